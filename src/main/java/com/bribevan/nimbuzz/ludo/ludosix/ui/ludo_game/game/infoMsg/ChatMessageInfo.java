/*
 * Game info that carries one chat line to a player: the sender's name and the message text, both
 * fixed at construction.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.infoMsg;

/**
 * A chat message from another player.
 */
public class ChatMessageInfo extends GameInfo {

    private final String senderName;
    private final String message;

    public ChatMessageInfo(String senderName, String message) {
        this.senderName = senderName;
        this.message = message;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getMessage() {
        return message;
    }
}
