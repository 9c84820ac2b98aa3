/*
 * Carries a chat message from the game to a player; LocalGame builds one for each player that
 * requires a GUI.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.infoMsg;

import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.Message;

/**
 * A chat message from another player.
 */
public class ChatMessageInfo extends GameInfo {

    private final Message message;

    public ChatMessageInfo(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }
}
