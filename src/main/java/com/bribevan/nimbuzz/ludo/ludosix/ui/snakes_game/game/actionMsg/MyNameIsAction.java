package com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.actionMsg;

import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.GamePlayer;

/**
 * A player announcing itself; the game answers with the current state.
 */
public class MyNameIsAction extends GameAction {

    private static final long serialVersionUID = 1L;

    /**
     * GameHumanPlayer sends this once it is bound to a RemoteGame.
     */
    public MyNameIsAction(GamePlayer player) {
        super(player);
    }
}
