/*
 * Runs a one-shot purchase confirmation. The constructor stores the display strings and the
 * listener, then calls show(). On first use, show() runs onCreate, which inflates the layout,
 * fills the three text views and attaches the click handlers. Each handler returns early once
 * answered is set; otherwise it calls the listener and then dismiss(), which fades the layout out
 * over 300 ms before the window really closes. show() fades the same layout in after onCreate has
 * bound it.
 */
package com.bribevan.nimbuzz.dialogs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.utils.AnimationUtils;

/**
 * Confirms the purchase of a lifestyle product: shows its title, delivery area and price, takes
 * the authorization code the buyer received, and reports pay(code) or deny() through
 * OnDialogListener. Pay needs a code; deny comes from the skip button or a tap on the background.
 * It shows itself from the constructor.
 */
public class BuyProductConfirmRequestDialog extends Dialog {

    /**
     * These views are null until onCreate runs inside the first show(); both show() and dismiss()
     * read parentLayout.
     */
    Button buttonSubmit;
    Button buttonSkip;
    LinearLayout parentLayout;
    EditText enterVerificationCode;
    TextView tvTitle;
    TextView tvArea;
    TextView tvPrice;

    private final String title;
    private final String area;
    private final String price;
    OnDialogListener listener;
    /**
     * Set just before the first listener call and never reset, so a second tap during the 300 ms
     * fade-out is ignored and the listener hears at most one answer.
     */
    private boolean answered;

    /**
     * The context must be an Activity. Back and outside touches are disabled, so the dialog
     * closes only through its own views.
     */
    public BuyProductConfirmRequestDialog(Context context, String title, String area, String price, OnDialogListener listener) {
        super(context, R.style.Theme_AppCompat);
        setOwnerActivity((Activity) context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // The fields are assigned before show() below because show() runs onCreate, which reads
        // title, area, price and listener.
        this.title = title;
        this.area = area;
        this.price = price;
        this.listener = listener;
        show();
    }

    /**
     * Same as calling the constructor; the returned dialog is already showing.
     */
    public static BuyProductConfirmRequestDialog startDialog(Context context, String title, String area, String price, OnDialogListener listener) {
        return new BuyProductConfirmRequestDialog(context, title, area, price, listener);
    }

    @Override
    public void dismiss() {
        // The window closes only after the fade completes, in onAnimationEnd.
        AnimationUtils.fade(parentLayout, 1.0f, 0.0f, 300, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                BuyProductConfirmRequestDialog.super.dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_buy_product_confirmation);

        parentLayout = (LinearLayout) findViewById(R.id.parentLayout);
        tvTitle = findViewById(R.id.feedbackEditText);
        tvArea = findViewById(R.id.perImageQuantity);
        tvPrice = findViewById(R.id.ImagePrice);
        enterVerificationCode = findViewById(R.id.enterVerificationCode);
        buttonSubmit = (Button) findViewById(R.id.btnPrint);
        buttonSkip = (Button) findViewById(R.id.btnSkip);

        tvTitle.setText(title);
        // Values are shown as given, with only a fixed prefix; for price "250" the text reads
        // "Total payable Cost Rs. 250".
        tvArea.setText("Delivery area: " + area);
        tvPrice.setText("Total payable Cost Rs. " + price);

        parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answered) return;
                answered = true;
                listener.deny();
                dismiss();
            }
        });
        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answered) return;
                // Surrounding whitespace is trimmed, so "  " becomes empty and is rejected;
                // answered stays false, so the buyer can correct the field and tap again.
                String code = enterVerificationCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    enterVerificationCode.setError("Enter the authorization code");
                    return;
                }
                answered = true;
                listener.pay(code);
                dismiss();
            }
        });
        buttonSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answered) return;
                answered = true;
                listener.deny();
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // The fade comes after super.show() because that call is what first runs onCreate and
        // binds parentLayout.
        AnimationUtils.fade(parentLayout, 0.0f, 1.0f, 300, null);
    }

    /** Exactly one of pay or deny is called per button or background tap. */
    public interface OnDialogListener {
        void pay(String authorizedCode);

        void deny();
    }
}
