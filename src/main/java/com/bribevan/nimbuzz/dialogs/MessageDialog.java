package com.bribevan.nimbuzz.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;

/**
 * Title, text and one (OK) or two (Cancel / OK) buttons (BasicDialog, NotifyDialog). A button
 * without a listener just dismisses; with one, the listener decides (callers dismiss there).
 * Back and outside taps do not close it unless setCancelable / setCanceledOnTouchOutside say so.
 */
public abstract class MessageDialog<D extends MessageDialog<D>> extends Dialog {

    private Button leftButton;
    private Button rightButton;
    private OneButtonListener<D> oneButtonListener;
    private TwoButtonListener<D> twoButtonListener;

    MessageDialog(Context context) {
        super(context, R.style.bribevan_Dialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /** Two buttons (Cancel / OK) when left is given; without it, right is the one (OK) button. */
    @SuppressWarnings("unchecked")
    void setUp(View root, TextView tvTitle, TextView tvText, Button left, Button right, String title, String text) {
        // Unchecked cast: each subclass must name itself as D (as NotifyDialog does), or listeners
        // receive the wrong type.
        final D self = (D) this;
        // In the one-button form leftButton and rightButton stay null, so setButtonsText then
        // changes nothing.
        if (left != null) {
            leftButton = left;
            rightButton = right;
            leftButton.setText(R.string.cancel);
            rightButton.setText(R.string.ok);
            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Listeners are read at tap time, so they may be set after setUp. A set
                    // listener replaces the dismiss and must close the dialog itself.
                    if (twoButtonListener != null)
                        twoButtonListener.onCancelClicked(self);
                    else
                        dismiss();
                }
            });
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (twoButtonListener != null)
                        twoButtonListener.onOkClicked(self);
                    else
                        dismiss();
                }
            });
        } else {
            right.setText(R.string.ok);
            right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (oneButtonListener != null)
                        oneButtonListener.onOkClicked(self);
                    else
                        dismiss();
                }
            });
        }
        setContentView(root);

        tvTitle.setText(title);
        // A null or empty title hides the title view; the text view is always shown.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvText.setText(text);
    }

    /** Labels of the two buttons: left is the cancel button, right the OK button. */
    public void setButtonsText(String leftText, String rightText) {
        // Both fields are null in the one-button form, where the single button keeps its OK label.
        if (leftButton != null)
            leftButton.setText(leftText);
        if (rightButton != null)
            rightButton.setText(rightText);
    }

    /**
     * Used only by the two-button form; the single button reads oneButtonListener instead.
     */
    public void setTwoButtonListener(TwoButtonListener<D> listener) {
        this.twoButtonListener = listener;
    }

    public void setOneButtonListener(OneButtonListener<D> listener) {
        this.oneButtonListener = listener;
    }

    public interface OneButtonListener<D> {
        void onOkClicked(D dialog);
    }

    public interface TwoButtonListener<D> {
        void onCancelClicked(D dialog);

        void onOkClicked(D dialog);
    }
}
