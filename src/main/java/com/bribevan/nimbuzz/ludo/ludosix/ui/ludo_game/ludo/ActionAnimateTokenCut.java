package com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.ludo;

import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.GamePlayer;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.actionMsg.GameAction;

/**
 * One step of a cut token going back to its base.
 */
public class ActionAnimateTokenCut extends GameAction {
    /**
     * Carries only the player; the board sends one of these for each step of the cut.
     */
    public ActionAnimateTokenCut(GamePlayer gamePlayer) {
        super(gamePlayer);
    }
}
