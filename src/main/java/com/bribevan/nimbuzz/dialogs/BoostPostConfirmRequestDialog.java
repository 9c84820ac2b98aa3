/*
 * Shows a boost payment confirmation with a message, the payable price and submit/skip buttons,
 * and reports the choice through OnDialogListener. The constructor stores its arguments and then
 * calls show(), which runs onCreate to inflate the layout and wire the buttons before parentLayout
 * is faded in. Callers can append extra tappable rows to llInsideScrollViewChoose with the addText
 * methods. Each such row fades the dialog out before running its own OnItemClickedListener,
 * whereas pay and deny are called before the fade starts.
 */
package com.bribevan.nimbuzz.dialogs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.utils.AnimationUtils;

import java.util.ArrayList;
import java.util.List;

public class BoostPostConfirmRequestDialog extends Dialog {
    TextView tvTitle, perImage;
    Button buttonSubmit, buttonSkip;
    TextView tvMessage;
    LinearLayout parentLayout;
    int width;
    private String title;
    String message, price;
    Context context;
    LinearLayout llInsideScrollViewChoose;
    OnDialogListener listener;

    /**
     * Callback for rows added by the addText methods; it runs when the fade-out ends, just before
     * the dialog closes.
     */
    public interface OnItemClickedListener {
        void onClicked(Dialog dialog);
    }

    LinearLayoutManager mLayoutManager;
    BasicProgressDialog mProgressDialog;


    /**
     * Uses best_gray as the default text colour.
     */
    public void addTextAndClickListener(boolean showLine, String text, final OnItemClickedListener listener) {
        addTextAndClickListener(showLine, text, ContextCompat.getColor(getContext(), R.color.best_gray), listener);
    }

    /**
     * llInsideScrollViewChoose is assigned in onCreate, so rows can only be added after the dialog
     * has been shown, which the constructor already does. Rows are appended in call order.
     */
    public void addTextAndClickListener(boolean showLine, String text, int textColor, final OnItemClickedListener listener) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.include_row_for_custom_dialog, llInsideScrollViewChoose, false);
        TextView titleItem = view.findViewById(R.id.title_item);
        View line = view.findViewById(R.id.line_item);
        titleItem.setText(text);
        titleItem.setTextColor(textColor);
        // With showLine false, only the row's divider view is hidden; the row itself still shows.
        if (!showLine) {
            line.setVisibility(View.GONE);
        }
        llInsideScrollViewChoose.addView(view);
        titleItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissWithListener(listener);
            }
        });
    }

    /**
     * Builds one row with two tappable texts, both in best_gray; each text closes the dialog and
     * then fires its own listener.
     */
    public void addTwoTextAndClickListener(boolean showLine, String textLeft, String textRight, final OnItemClickedListener listenerLeft, final OnItemClickedListener listenerRight) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.include_row_with_two_tv_for_custom_dialog, llInsideScrollViewChoose, false);
        TextView titleItemLeft = view.findViewById(R.id.title_item_left);
        TextView titleItemRight = view.findViewById(R.id.title_item_right);
        View line = view.findViewById(R.id.line_item);
        titleItemLeft.setText(textLeft);
        titleItemLeft.setTextColor(ContextCompat.getColor(getContext(), R.color.best_gray));
        titleItemRight.setText(textRight);
        titleItemRight.setTextColor(ContextCompat.getColor(getContext(), R.color.best_gray));
        if (!showLine) {
            line.setVisibility(View.GONE);
        }
        llInsideScrollViewChoose.addView(view);
        titleItemLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissWithListener(listenerLeft);
            }
        });

        titleItemRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissWithListener(listenerRight);
            }
        });
    }

    /**
     * setCancelable(false) means back does not close the dialog; only the buttons, a background
     * tap or an added row do. The cast requires an Activity context. Fields are assigned before
     * show(), since show runs onCreate, which reads title, message, price and listener.
     */
    public BoostPostConfirmRequestDialog(Context context, String title, String message, String price, OnDialogListener listener) {
        super(context, R.style.Theme_AppCompat);
        this.context = context;
        setOwnerActivity((Activity) context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mProgressDialog = new BasicProgressDialog(context);
        mProgressDialog.setCancelable(true);
        width = context.getResources().getDisplayMetrics().widthPixels;
        this.title = title;
        this.message = message;
        this.price = price;
        this.listener = listener;
        show();
    }

    public static BoostPostConfirmRequestDialog startDialog(Context context, String title, String message, String price, OnDialogListener listener) {
        return new BoostPostConfirmRequestDialog(context, title, message, price, listener);
    }

    /**
     * Inflates toast_layout into a custom Toast stretched across the bottom of the screen for the
     * short duration; it needs only context, not a shown dialog.
     */
    public void showToast(String message) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View toastView = inflater.inflate(R.layout.toast_layout, null);
        Toast toast = new Toast(context);
        toast.setView(toastView);
        TextView txtToast = toastView.findViewById(R.id.txtToast);
        txtToast.setText(message);
        toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.BOTTOM, 0, 0);

        toast.setDuration(Toast.LENGTH_SHORT);

        toast.show();
    }

    /**
     * pay is fired by the submit button, and deny by the skip button and by a background tap.
     */
    public interface OnDialogListener {
        void pay();

        void deny();
    }

    /**
     * Closing waits for the fade of parentLayout from 1 to 0 to reach onAnimationEnd before
     * Dialog's own dismiss runs.
     */
    @Override
    public void dismiss() {
        AnimationUtils.fade(parentLayout, 1, 0, 300, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                BoostPostConfirmRequestDialog.super.dismiss();
            }
        });

    }

    /**
     * Same fade-then-close as dismiss, but the item listener fires at the end of the fade, before
     * super.dismiss; a null listener just closes.
     */
    public void dismissWithListener(final OnItemClickedListener listener) {
        AnimationUtils.fade(parentLayout, 1, 0, 300, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (listener != null) {
                    listener.onClicked(BoostPostConfirmRequestDialog.this);
                }
                BoostPostConfirmRequestDialog.super.dismiss();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must define every id looked up below, since parentLayout, the buttons and the
        // text views are all used without null checks.
        setContentView(R.layout.dialog_boost_confirmation_layout);

        llInsideScrollViewChoose = findViewById(R.id.llInsideScrollViewChoose);
        parentLayout = findViewById(R.id.parentLayout);
        tvMessage = findViewById(R.id.message);
        tvTitle = findViewById(R.id.titleTv);
        perImage = findViewById(R.id.ImagePrice);
        tvMessage.setText(message);
        // price is appended as is: a price of "$5" shows "Total payable $5", and a null price
        // shows "Total payable null".
        perImage.setText("Total payable "+price);
        List<String> listAddresses = new ArrayList<>();
        for (int i = 1; i < 100; i++) {
            listAddresses.add("" + i);
        }

        // listener is called without a null check here and in both buttons, so a non-null
        // OnDialogListener is required.
        parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.deny();
                dismiss();
            }
        });
        buttonSubmit = findViewById(R.id.btnPrint);
        buttonSkip = findViewById(R.id.btnSkip);
        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.pay();
                dismiss();

            }
        });
        buttonSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.deny();
                dismiss();

            }
        });


        // A null or empty title keeps whatever text titleTv has from the layout.
        if (title != null && title.length() > 0) {
            tvTitle.setText(title);
        }
    }

    @Override
    public void show() {
        // super.show must come first so that onCreate has assigned parentLayout before the fade
        // from 0 to 1 starts.
        super.show();
        AnimationUtils.fade(parentLayout, 0, 1, 300, null);

    }
}
