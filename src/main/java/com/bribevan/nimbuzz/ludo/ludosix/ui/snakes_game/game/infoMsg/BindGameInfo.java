package com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.infoMsg;

import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.Game;

/**
 * Tells a player which game it plays in and at which seat.
 */
public class BindGameInfo extends GameInfo {

    /**
     * Transient: the game reference is not serialized.
     */
    private final transient Game game;
    /**
     * The seat position, not the index in the players array.
     */
    private final int playerNum;

    public BindGameInfo(Game game, int playerNum) {
        this.game = game;
        this.playerNum = playerNum;
    }

    public Game getGame() {
        return game;
    }

    public int getPlayerNum() {
        return playerNum;
    }
}
