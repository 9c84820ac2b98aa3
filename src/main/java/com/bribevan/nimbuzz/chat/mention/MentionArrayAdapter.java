package com.bribevan.nimbuzz.chat.mention;

import android.content.Context;

/**
 * Completions for "@" and "#": each row shows the item's username, which is also what filtering
 * matches and what a pick writes into the text.
 */
public class MentionArrayAdapter<T extends Mentionable> extends SocialArrayAdapter<T> {

    /**
     * This is the platform's one-line dropdown row, whose text view is text1.
     */
    public MentionArrayAdapter(Context context) {
        super(context, android.R.layout.simple_dropdown_item_1line, android.R.id.text1);
    }
}
