package com.bribevan.nimbuzz.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.databinding.DialogCustomOneButtonBinding;
import com.bribevan.nimbuzz.databinding.DialogCustomTwoButtonBinding;

/**
 * Information (one OK button, startInfo) or confirmation (Cancel / OK, startConfirm) message with
 * a title; the start methods show it at once. A button without a listener just dismisses; with
 * one, the listener decides (callers dismiss there). Back and outside taps do not close it.
 */
public class NotifyDialog extends Dialog {

    private Button leftButton;
    private Button rightButton;
    private OneButtonDialogListener oneButtonListener;
    private TwoButtonDialogListener twoButtonListener;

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
        super(context, R.style.bribevan_Dialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        TextView tvTitle;
        TextView tvText;
        LayoutInflater inflater = LayoutInflater.from(context);
        if (twoButtons) {
            DialogCustomTwoButtonBinding binding = DialogCustomTwoButtonBinding.inflate(inflater);
            tvTitle = binding.infoTitle;
            tvText = binding.infoText;
            leftButton = binding.leftButton;
            rightButton = binding.rightButton;
            leftButton.setText(R.string.cancel);
            rightButton.setText(R.string.ok);
            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (twoButtonListener != null)
                        twoButtonListener.onCancelClicked(NotifyDialog.this);
                    else
                        dismiss();
                }
            });
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (twoButtonListener != null)
                        twoButtonListener.onOkClicked(NotifyDialog.this);
                    else
                        dismiss();
                }
            });
            setContentView(binding.getRoot());
        } else {
            DialogCustomOneButtonBinding binding = DialogCustomOneButtonBinding.inflate(inflater);
            tvTitle = binding.infoTitle;
            tvText = binding.infoText;
            binding.oneButton.setText(R.string.ok);
            binding.oneButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (oneButtonListener != null)
                        oneButtonListener.onOkClicked(NotifyDialog.this);
                    else
                        dismiss();
                }
            });
            setContentView(binding.getRoot());
        }

        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvText.setText(text);
    }

    /** Labels of the two buttons: left is the cancel button, right the OK button. */
    public void setButtonsText(String leftText, String rightText) {
        if (leftButton != null)
            leftButton.setText(leftText);
        if (rightButton != null)
            rightButton.setText(rightText);
    }

    public void setTwoButtonListener(TwoButtonDialogListener listener) {
        this.twoButtonListener = listener;
    }

    public void setOneButtonListener(OneButtonDialogListener listener) {
        this.oneButtonListener = listener;
    }

    public interface OneButtonDialogListener {
        void onOkClicked(NotifyDialog dialog);
    }

    public interface TwoButtonDialogListener {
        void onCancelClicked(NotifyDialog dialog);

        void onOkClicked(NotifyDialog dialog);
    }
}
