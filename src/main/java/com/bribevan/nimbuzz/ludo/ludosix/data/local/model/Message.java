package com.bribevan.nimbuzz.ludo.ludosix.data.local.model;

/**
 * A chat line of the game boards: a text, or an emoji icon (a drawable id), with its sender.
 */
public class Message {

    public enum Type {TEXT, ICON}

    private final String senderName;
    private final String text;
    private final int icon;
    private final Type type;

    /**
     * The type is passed in rather than derived, and it is not checked against the content.
     */
    public Message(String senderName, String text, Type type) {
        this.senderName = senderName;
        this.text = text;
        // A text message has icon 0.
        this.icon = 0;
        this.type = type;
    }

    public Message(String senderName, int icon, Type type) {
        this.senderName = senderName;
        // An icon message has null text, so read getType before getText or getIcon.
        this.text = null;
        this.icon = icon;
        this.type = type;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getText() {
        return text;
    }

    public int getIcon() {
        return icon;
    }

    public Type getType() {
        return type;
    }
}
