package com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game;

import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.actionMsg.GameAction;

/**
 * A game the players send their actions to.
 */
public interface Game {

    /**
     * LocalGame makes its action thread here, so start must come before any sendAction.
     */
    void start(GamePlayer[] players);

    void sendAction(GameAction action);
}
