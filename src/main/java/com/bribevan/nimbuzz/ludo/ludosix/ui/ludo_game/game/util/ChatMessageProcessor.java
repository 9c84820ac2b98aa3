/*
 * Keeps the board's chat lines in one shared list, in arrival order, and turns them into text
 * views for display. Every method that touches the list locks the instance, so lines added on one
 * thread and views built on another see a consistent list.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat lines shown on a game board, oldest first.
 */
public final class ChatMessageProcessor {

    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares one list.
     */
    private static final ChatMessageProcessor INSTANCE = new ChatMessageProcessor();
    private final List<Message> messages = new ArrayList<>();

    private ChatMessageProcessor() {
    }

    public static ChatMessageProcessor getInstance() {
        return INSTANCE;
    }

    public synchronized void addMessage(Message message) {
        messages.add(message);
    }

    /** Drops the oldest line. */
    public synchronized void removeLastMessage() {
        // Index 0 is the oldest line because addMessage appends; on an empty list nothing happens.
        if (!messages.isEmpty()) messages.remove(0);
    }

    public synchronized void clearMessageQueue() {
        messages.clear();
    }

    /** A view per line: "sender: text", or the sender with the emoji. */
    public synchronized List<View> getChatMessageViews(Context context) {
        List<View> views = new ArrayList<>();
        for (Message message : messages) {
            // A fresh view is built per line on each call, so callers replace the views they
            // showed before rather than keep them.
            TextView view = new TextView(context);
            if (message.getType() == Message.Type.ICON) {
                view.setText(message.getSenderName() + ": ");
                // An icon line shows the drawable resource to the right of the sender text instead
                // of message text.
                view.setCompoundDrawablesWithIntrinsicBounds(0, 0, message.getIcon(), 0);
            } else {
                view.setText(message.getSenderName() + ": " + message.getText());
            }
            views.add(view);
        }
        return views;
    }
}
