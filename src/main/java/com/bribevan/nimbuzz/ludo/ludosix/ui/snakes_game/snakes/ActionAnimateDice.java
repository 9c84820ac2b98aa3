/*
 * Game action with no fields of its own: it only passes the acting player to GameAction, so its
 * type alone asks for the dice roll animation.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.snakes;

import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.GamePlayer;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.actionMsg.GameAction;

public class ActionAnimateDice extends GameAction {
    public ActionAnimateDice(GamePlayer gamePlayer) {
        super(gamePlayer);
    }
}
