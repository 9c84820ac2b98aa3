/*
 * Game action carrying nothing but the player handed to GameAction, so receivers can tell it apart
 * from other actions only by its class.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.snakes;

import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.GamePlayer;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.actionMsg.GameAction;

public class ActionHostDisconnected extends GameAction {
    public ActionHostDisconnected(GamePlayer gamePlayer) {
        super(gamePlayer);
    }
}
