package com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.infoMsg;

import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.Game;

/**
 * Tells a player which game it plays in, at which seat, and the names of all seats.
 */
public class BindGameInfo extends GameInfo {

    private final Game game;
    private final int playerNum;
    private final String[] playerNames;

    public BindGameInfo(Game game, int playerNum, String[] playerNames) {
        this.game = game;
        // playerNum is the seat of the bound player; the names array is held as given, indexed by
        // seat, with null at empty seats.
        this.playerNum = playerNum;
        this.playerNames = playerNames;
    }

    public Game getGame() {
        return game;
    }

    public int getPlayerNum() {
        return playerNum;
    }

    public String[] getPlayerNames() {
        return playerNames;
    }
}
