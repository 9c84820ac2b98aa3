/*
 * Game action with no data beyond the acting player, passed to GameAction; HumanPlayer sends it
 * whenever the state's action is ANIMATE_TOKEN_CUT.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.snakes;

import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.GamePlayer;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.actionMsg.GameAction;

public class ActionAnimateTokenCut extends GameAction {
    public ActionAnimateTokenCut(GamePlayer gamePlayer) {
        super(gamePlayer);
    }
}
