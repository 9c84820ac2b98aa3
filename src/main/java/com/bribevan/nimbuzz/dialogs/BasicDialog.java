package com.bribevan.nimbuzz.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.databinding.DialogBasicOneButtonBinding;
import com.bribevan.nimbuzz.databinding.DialogBasicTwoButtonBinding;

/**
 * Title, text and one (OK) or two (Cancel / OK) buttons; the start methods show it at once. A
 * button without a listener just dismisses; with one, the listener decides (callers dismiss
 * there). Back and outside taps do not close it unless setCancelable / setCancelOnDim say so.
 */
public class BasicDialog extends Dialog {

    private Button leftButton;
    private Button rightButton;
    private OneButtonDialogListener oneButtonListener;
    private TwoButtonDialogListener twoButtonListener;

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

    private BasicDialog(Context context, String title, String text, boolean twoButtons) {
        super(context, R.style.bribevan_Dialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        TextView tvTitle;
        TextView tvText;
        LayoutInflater inflater = LayoutInflater.from(context);
        if (twoButtons) {
            DialogBasicTwoButtonBinding binding = DialogBasicTwoButtonBinding.inflate(inflater);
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
                        twoButtonListener.onCancelClicked(BasicDialog.this);
                    else
                        dismiss();
                }
            });
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (twoButtonListener != null)
                        twoButtonListener.onOkClicked(BasicDialog.this);
                    else
                        dismiss();
                }
            });
            setContentView(binding.getRoot());
        } else {
            DialogBasicOneButtonBinding binding = DialogBasicOneButtonBinding.inflate(inflater);
            tvTitle = binding.infoTitle;
            tvText = binding.infoText;
            binding.oneButton.setText(R.string.ok);
            binding.oneButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (oneButtonListener != null)
                        oneButtonListener.onOkClicked(BasicDialog.this);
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

    /** A tap outside the dialog (on the dimmed screen) closes it. */
    public void setCancelOnDim() {
        setCanceledOnTouchOutside(true);
    }

    public interface OneButtonDialogListener {
        void onOkClicked(BasicDialog dialog);
    }

    public interface TwoButtonDialogListener {
        void onCancelClicked(BasicDialog dialog);

        void onOkClicked(BasicDialog dialog);
    }
}
