/*
 * Action raised when the hosting device leaves; it carries nothing beyond the player it is made
 * for.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.ludo;

import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.GamePlayer;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.actionMsg.GameAction;

/**
 * The hosting device has left the game.
 */
public class ActionHostDisconnected extends GameAction {
    public ActionHostDisconnected(GamePlayer gamePlayer) {
        super(gamePlayer);
    }
}
