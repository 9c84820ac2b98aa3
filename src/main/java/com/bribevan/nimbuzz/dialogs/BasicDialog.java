package com.bribevan.nimbuzz.dialogs;

import android.content.Context;
import android.view.LayoutInflater;

import com.bribevan.nimbuzz.databinding.DialogBasicOneButtonBinding;
import com.bribevan.nimbuzz.databinding.DialogBasicTwoButtonBinding;

/**
 * Title, text and one (OK) or two (Cancel / OK) buttons (see MessageDialog); the start methods
 * show it at once. setCancelOnDim lets a tap outside close it.
 */
public class BasicDialog extends MessageDialog<BasicDialog> {

    public static BasicDialog startOneButtonDialog(Context context, String title, String text) {
        BasicDialog dialog = new BasicDialog(context, title, text, false);
        dialog.show();
        return dialog;
    }

    public static BasicDialog startTwoButtonDialog(Context context, String title, String text) {
        BasicDialog dialog = new BasicDialog(context, title, text, true);
        dialog.show();
        return dialog;
    }

    /**
     * Private: callers go through the start methods, which show the dialog at once.
     */
    private BasicDialog(Context context, String title, String text, boolean twoButtons) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        if (twoButtons) {
            DialogBasicTwoButtonBinding binding = DialogBasicTwoButtonBinding.inflate(inflater);
            // leftButton is Cancel and rightButton is OK.
            setUp(binding.getRoot(), binding.infoTitle, binding.infoText, binding.leftButton, binding.rightButton, title, text);
        } else {
            DialogBasicOneButtonBinding binding = DialogBasicOneButtonBinding.inflate(inflater);
            // The one-button layout has no Cancel, so null takes the left slot and oneButton acts
            // as OK.
            setUp(binding.getRoot(), binding.infoTitle, binding.infoText, null, binding.oneButton, title, text);
        }
    }

    /** A tap outside the dialog (on the dimmed screen) closes it. */
    public void setCancelOnDim() {
        setCanceledOnTouchOutside(true);
    }

    public interface OneButtonDialogListener extends OneButtonListener<BasicDialog> {
    }

    public interface TwoButtonDialogListener extends TwoButtonListener<BasicDialog> {
    }
}
