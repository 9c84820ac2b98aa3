/*
 * Builds the Learn-screen introduction by giving ShopPageDialog the dialog_learn_page layout and
 * the caller's listener; every other behaviour lives in that superclass.
 */
package com.bribevan.nimbuzz.dialogs;

import android.content.Context;

import com.bribevan.nimbuzz.R;

/** First-visit introduction to the Learn screen (see ShopPageDialog). */
public class LearnPageDialog extends ShopPageDialog {

    public LearnPageDialog(Context context, OnDialogListener onDialogListener) {
        super(context, onDialogListener, R.layout.dialog_learn_page);
    }

    /**
     * Only constructs the dialog; unlike NotifyDialog's start methods, no show call is made here.
     */
    public static LearnPageDialog startDialog(Context context, OnDialogListener onDialogListener) {
        return new LearnPageDialog(context, onDialogListener);
    }
}
