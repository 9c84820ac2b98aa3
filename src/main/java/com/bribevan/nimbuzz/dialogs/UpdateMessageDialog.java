/*
 * Shows a text-entry dialog with cancel and update buttons and reports the typed text through
 * OnChangePasswordListener. The constructor calls show(), which runs onCreate to bind the views,
 * fades the layout in and raises the soft keyboard. Cancel, outside taps and taps on the parent
 * layout fade out over 300 ms and hide the keyboard. Update only hands the text and this dialog to
 * the listener, which is left to close it.
 */
package com.bribevan.nimbuzz.dialogs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.utils.AnimationUtils;

public class UpdateMessageDialog extends Dialog {
    RelativeLayout parentLayout;
    OnChangePasswordListener listener;
    Button cancelButton, updateButton;
    public EditText etUpdateMessage;

    /**
     * context must be an Activity. Besides the cast here, the owner activity is later used to get
     * the InputMethodManager in show() and on each dismiss.
     */
    public UpdateMessageDialog(Context context, OnChangePasswordListener listener) {
        super(context, R.style.Theme_Dialog_no_dim);
        setOwnerActivity((Activity) context);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        this.listener = listener;
        show();
    }

    /**
     * Same steps as dismiss(). The keyboard is hidden at once, while the fade is still running,
     * but the window is removed only when the animation ends.
     */
    private void dismissWithCancel() {
        AnimationUtils.fade(parentLayout, 1.0f, 0.0f, 300, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                UpdateMessageDialog.super.dismiss();
            }
        });

        InputMethodManager imm = (InputMethodManager) getOwnerActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etUpdateMessage.getWindowToken(), 0);
    }

    /**
     * Does not close the dialog. The listener gets the dialog and the current text, possibly "" if
     * nothing was typed, and can call dialog.dismiss() itself. With a null listener the tap does
     * nothing.
     */
    private void dismissWithUpdate() {
        if (listener != null) {
            listener.onChange(this, etUpdateMessage.getText().toString());
        }
    }

    public static UpdateMessageDialog startDialog(Context context, OnChangePasswordListener listener) {
        return new UpdateMessageDialog(context, listener);
    }

    @Override
    public void dismiss() {
        AnimationUtils.fade(parentLayout, 1.0f, 0.0f, 300, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                UpdateMessageDialog.super.dismiss();
            }
        });
        InputMethodManager imm = (InputMethodManager) getOwnerActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etUpdateMessage.getWindowToken(), 0);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_message);
        parentLayout = findViewById(R.id.parent_layout);
        cancelButton = findViewById(R.id.leftButton);
        updateButton = findViewById(R.id.rightButton);
        etUpdateMessage = findViewById(R.id.etTextMessage);

        parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissWithCancel();

            }
        });
        // Unlike the cancel button and parent-layout taps, the update button leaves the dialog and
        // keyboard up.
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissWithUpdate();
            }
        });

    }

    @Override
    public void show() {
        super.show();
        AnimationUtils.fade(parentLayout, 0.0f, 1.0f, 300, null);
        // toggleSoftInput flips the keyboard state, and SHOW_FORCED makes it show when hidden. The
        // dismiss paths hide it again with hideSoftInputFromWindow on the text field's window
        // token.
        InputMethodManager imm = (InputMethodManager) getOwnerActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public interface OnChangePasswordListener {
        void onChange(Dialog dialog, String text);
    }
}
