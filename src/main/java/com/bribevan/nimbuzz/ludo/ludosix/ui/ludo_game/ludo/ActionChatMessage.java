/*
 * Action by which a player sends a chat line; it carries only the text, the sender being the
 * player held by GameAction.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.ludo;

import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.GamePlayer;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.actionMsg.GameAction;

/**
 * A chat message of a player.
 */
public class ActionChatMessage extends GameAction {

    private final String message;

    public ActionChatMessage(GamePlayer gamePlayer, String message) {
        super(gamePlayer);
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
