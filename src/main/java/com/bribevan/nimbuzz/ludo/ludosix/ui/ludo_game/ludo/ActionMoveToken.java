package com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.ludo;

import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.GamePlayer;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.actionMsg.GameAction;

/**
 * Moves one of the player's tokens by the dice value; index is the token (4 a seat).
 */
public class ActionMoveToken extends GameAction {

    private final int index;

    /**
     * index runs over all seats, 4 * seat to 4 * seat + 3; players send it to other devices with
     * action code 2.
     */
    public ActionMoveToken(GamePlayer gamePlayer, int index) {
        super(gamePlayer);
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
