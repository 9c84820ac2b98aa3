package com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.ludo;

import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.GamePlayer;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.actionMsg.GameAction;

/**
 * A player starts rolling: the board shows the rolling dice before the roll itself.
 */
public class ActionAnimateDice extends GameAction {
    /**
     * The roll itself follows as ActionRollDice once the rolling dice has been shown.
     */
    public ActionAnimateDice(GamePlayer gamePlayer) {
        super(gamePlayer);
    }
}
