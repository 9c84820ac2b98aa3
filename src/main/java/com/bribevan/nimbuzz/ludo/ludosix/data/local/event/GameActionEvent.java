package com.bribevan.nimbuzz.ludo.ludosix.data.local.event;

import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.Message;

/**
 * A game action as sent between devices (as JSON): who acted (seat, or user id when leaving)
 * and the action: 1 roll dice (index = dice value), 2 move token, 3 remove from base (index =
 * token), 4 left the game, 5 animate dice, 6 chat message.
 */
public class GameActionEvent {

    /**
     * Fields a constructor does not set stay at 0 or null. For example, index is 0 for an action
     * built without one.
     */
    private int playerId;
    private String userId;
    private int action;
    private int index;
    private String message;
    private Message chatMessage;

    /**
     * Used for leaving the game: the user id names the player and playerId stays 0.
     */
    public GameActionEvent(String userId, int action) {
        this.userId = userId;
        this.action = action;
    }

    public GameActionEvent(int playerId, int action) {
        this.playerId = playerId;
        this.action = action;
    }

    /**
     * index holds the dice value for a roll or the token for a base exit.
     */
    public GameActionEvent(int playerId, int action, int index) {
        this.playerId = playerId;
        this.action = action;
        this.index = index;
    }

    public GameActionEvent(int playerId, String message, int action) {
        this.playerId = playerId;
        this.message = message;
        this.action = action;
    }

    /**
     * A null second argument is ambiguous between this constructor and the String one, so cast it.
     */
    public GameActionEvent(int playerId, Message chatMessage, int action) {
        this.playerId = playerId;
        this.chatMessage = chatMessage;
        this.action = action;
    }

    public int getPlayerId() {
        return playerId;
    }

    public String getUserId() {
        return userId;
    }

    public int getAction() {
        return action;
    }

    public int getIndex() {
        return index;
    }

    public String getMessage() {
        return message;
    }

    public Message getChatMessage() {
        return chatMessage;
    }
}
