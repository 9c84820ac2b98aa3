/*
 * Inflates either the one-button or the two-button layout and passes its root, title, text and
 * button views to MessageDialog.setUp, which does all the wiring. A listener can be attached after
 * the dialog is returned and already showing, because the click handlers read the listener field
 * only when a button is tapped.
 */
package com.bribevan.nimbuzz.dialogs;

import android.content.Context;
import android.view.LayoutInflater;

import com.bribevan.nimbuzz.databinding.DialogCustomOneButtonBinding;
import com.bribevan.nimbuzz.databinding.DialogCustomTwoButtonBinding;

/**
 * Information (one OK button, startInfo) or confirmation (Cancel / OK, startConfirm) message with
 * a title (see MessageDialog); the start methods show it at once.
 */
public class NotifyDialog extends MessageDialog<NotifyDialog> {

    public static NotifyDialog startInfo(Context context, String title, String text) {
        NotifyDialog dialog = new NotifyDialog(context, title, text, false);
        dialog.show();
        return dialog;
    }

    public static NotifyDialog startConfirm(Context context, String title, String text) {
        NotifyDialog dialog = new NotifyDialog(context, title, text, true);
        dialog.show();
        return dialog;
    }

    private NotifyDialog(Context context, String title, String text, boolean twoButtons) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        if (twoButtons) {
            DialogCustomTwoButtonBinding binding = DialogCustomTwoButtonBinding.inflate(inflater);
            setUp(binding.getRoot(), binding.infoTitle, binding.infoText, binding.leftButton, binding.rightButton, title, text);
        } else {
            DialogCustomOneButtonBinding binding = DialogCustomOneButtonBinding.inflate(inflater);
            // Passing null as the left button sends setUp into its single-button branch, which
            // labels oneButton OK.
            setUp(binding.getRoot(), binding.infoTitle, binding.infoText, null, binding.oneButton, title, text);
        }
    }

    /**
     * These interfaces fix the generic type to NotifyDialog, so callers can write listeners
     * without type arguments.
     */
    public interface OneButtonDialogListener extends OneButtonListener<NotifyDialog> {
    }

    public interface TwoButtonDialogListener extends TwoButtonListener<NotifyDialog> {
    }
}
