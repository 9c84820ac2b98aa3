package com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.ludo;

import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.GamePlayer;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.actionMsg.GameAction;

/**
 * Brings a token out of its base onto the start square (after a 6); index is the token.
 */
public class ActionRemoveFromBase extends GameAction {

    private final int index;

    /**
     * index runs over all seats as in ActionMoveToken; players send it to other devices with
     * action code 3.
     */
    public ActionRemoveFromBase(GamePlayer gamePlayer, int index) {
        super(gamePlayer);
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
