package com.bribevan.nimbuzz.dialogs;

import android.content.Context;

import com.bribevan.nimbuzz.R;

/** First-visit introduction to the Learn screen (see PageDialog). */
public class LearnPageDialog extends PageDialog {

    public LearnPageDialog(Context context, OnDialogListener onDialogListener) {
        super(context, onDialogListener, R.layout.dialog_learn_page);
    }

    public static LearnPageDialog startDialog(Context context, OnDialogListener onDialogListener) {
        return new LearnPageDialog(context, onDialogListener);
    }
}
