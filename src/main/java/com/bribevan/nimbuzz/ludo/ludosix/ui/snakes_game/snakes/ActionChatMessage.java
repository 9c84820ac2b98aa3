/*
 * A chat action: LocalGame does not treat it as a move but forwards its message, as a
 * ChatMessageInfo, to each player that requires a GUI, skipping the turn check.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.snakes;

import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.Message;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.GamePlayer;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.actionMsg.GameAction;

/**
 * A chat message a remote player sent.
 */
public class ActionChatMessage extends GameAction {

    private final Message message;

    public ActionChatMessage(GamePlayer gamePlayer, Message message) {
        super(gamePlayer);
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }
}
