/*
 * Shows a full-screen confirmation for buying story images, with the image count and the total
 * price, and reports the user's choice through OnDialogListener. The constructor stores its
 * arguments and then calls show(). The first show() runs onCreate, so the fields must be set
 * before that call, and the views exist once the constructor returns. onCreate fills in the texts
 * and wires the buttons. Every closing path runs a 300 ms fade of parentLayout, and the fade's end
 * listener does the real dismissal.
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
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.ArrayList;
import java.util.List;

public class StoryImageConfirmRequestDialog extends Dialog {
    private APIService mAPIService = ApiUtils.getAPIService();
    Button buttonSubmit;
    Button buttonSkip;
    Context context;
    BasicProgressDialog mProgressDialog;
    LinearLayout llInsideScrollViewChoose;
    TextView imageQuantity;

    LinearLayout parentLayout;

    int width;
    private String title;

    String quantity;

    String price;

    TextView perImage;

    LinearLayoutManager mLayoutManager;
    OnDialogListener listener;

    /**
     * Callback for rows added by the add...ClickListener helpers; it receives this dialog after
     * the fade-out finishes and just before the dialog is dismissed.
     */
    public interface OnItemClickedListener {
        void onClicked(Dialog dialog);
    }

    /**
     * Inflates one row into llInsideScrollViewChoose with the given text and color, and hides its
     * separator line when addSep is false. Tapping the text fades the dialog out and then calls
     * onClickListener, which may be null. This only works after onCreate has set
     * llInsideScrollViewChoose, which the constructor's show() already does.
     */
    public void addTextAndClickListener(boolean addSep, String text, int color, final OnItemClickedListener onClickListener) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.include_row_for_custom_dialog, llInsideScrollViewChoose, false);
        TextView tvItem = (TextView) view.findViewById(R.id.title_item);
        View viewLine = view.findViewById(R.id.line_item);
        tvItem.setText(text);
        tvItem.setTextColor(color);
        if (!addSep)
            viewLine.setVisibility(View.GONE);
        llInsideScrollViewChoose.addView(view);

        tvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissWithListener(onClickListener);
            }
        });
    }

    /**
     * Same as the method above, with the color taken from the best_gray resource through the
     * dialog's context.
     */
    public void addTextAndClickListener(boolean addSep, String text, final OnItemClickedListener onClickListener) {
        addTextAndClickListener(addSep, text, ContextCompat.getColor(getContext(), R.color.best_gray), onClickListener);
    }

    /**
     * context must be an Activity, because it is cast for setOwnerActivity. quantity and
     * pricePerImage must be strings that Float.parseFloat accepts, because onCreate parses them.
     * Back presses and outside touches do not close the dialog, so the only exits are the buttons
     * and the background tap wired in onCreate.
     */
    public StoryImageConfirmRequestDialog(Context context, String title, String quantity, String pricePerImage, OnDialogListener listener) {
        super(context, R.style.Theme_AppCompat);
        this.context = context;
        setOwnerActivity((Activity) context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mProgressDialog = new BasicProgressDialog(context);
        mProgressDialog.setCancelable(true);
        this.width = context.getResources().getDisplayMetrics().widthPixels;
        this.title = title;
        this.quantity = quantity;
        this.price = pricePerImage;
        this.listener = listener;
        // Runs onCreate on the first show, and onCreate reads quantity, price and listener, so
        // this call must stay after the assignments above.
        show();
    }

    /**
     * Convenience factory; the returned dialog is already showing.
     */
    public static StoryImageConfirmRequestDialog startDialog(Context context, String title, String quantity,String pricePerImage, OnDialogListener listener) {
        return new StoryImageConfirmRequestDialog(context, title,quantity,pricePerImage, listener);
    }

    /**
     * Like addTextAndClickListener, but with two best_gray texts in one row; each tap fades the
     * dialog out and then calls its own listener.
     */
    public void addTwoTextAndClickListener(boolean addSep, String textLeft, String textRight, final OnItemClickedListener onClickListenerLeft, final OnItemClickedListener onClickListenerRight) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.include_row_with_two_tv_for_custom_dialog, llInsideScrollViewChoose, false);
        TextView tvItemLeft = (TextView) view.findViewById(R.id.title_item_left);
        TextView tvItemRight = (TextView) view.findViewById(R.id.title_item_right);
        View viewLine = view.findViewById(R.id.line_item);

        tvItemLeft.setText(textLeft);
        tvItemLeft.setTextColor(ContextCompat.getColor(getContext(), R.color.best_gray));

        tvItemRight.setText(textRight);
        tvItemRight.setTextColor(ContextCompat.getColor(getContext(), R.color.best_gray));

        if (!addSep)
            viewLine.setVisibility(View.GONE);
        llInsideScrollViewChoose.addView(view);

        tvItemLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissWithListener(onClickListenerLeft);
            }
        });

        tvItemRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissWithListener(onClickListenerRight);
            }
        });
    }

    /**
     * Defers the real Dialog.dismiss to the end of a 300 ms fade from opaque to transparent, so
     * the content does not vanish abruptly.
     */
    @Override
    public void dismiss() {
        AnimationUtils.fade(parentLayout, 1.0f, 0.0f, 300, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                StoryImageConfirmRequestDialog.super.dismiss();
            }
        });
    }

    /**
     * Fades out like dismiss, but calls listener (when non-null) with this dialog before the real
     * dismissal, so the callback still sees the dialog as showing.
     */
    public void dismissWithListener(final OnItemClickedListener listener) {
        AnimationUtils.fade(parentLayout, 1.0f, 0.0f, 300, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (listener != null)
                    listener.onClicked(StoryImageConfirmRequestDialog.this);
                StoryImageConfirmRequestDialog.super.dismiss();

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_buy_image_confirmation);

        llInsideScrollViewChoose = (LinearLayout) findViewById(R.id.llInsideScrollViewChoose);

        parentLayout = (LinearLayout) findViewById(R.id.parentLayout);

        imageQuantity = findViewById(R.id.perImageQuantity);
        perImage = findViewById(R.id.ImagePrice);

        // The quantity is shown as given. The total is quantity × price computed in float, so "3"
        // and "50" give 150.0, displayed as "Total payable Cost Rs. 150.0".
        imageQuantity.setText("Total Image: "+quantity);
        float price1 = Float.parseFloat(price);
        float quantity1 = Float.parseFloat(quantity);

        float cost = quantity1 * price1;
        perImage.setText("Total payable Cost Rs. "+cost);

        List<String> dataArray = new ArrayList<>();
        for (int i=1; i<100;i++) {
            dataArray.add(i+"");
        }
        // A tap on the background container counts as a refusal: deny() is called and the dialog
        // fades out.
        parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               listener.deny();
                dismiss();
            }
        });


        buttonSubmit = (Button) findViewById(R.id.btnPrint);
        buttonSkip = (Button) findViewById(R.id.btnSkip);

        // Submit passes the original quantity string to pay() and then starts the fade-out.
        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.pay(quantity);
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
    }

    /**
     * On the first call, super.show() runs onCreate, which sets parentLayout, so the fade-in
     * target exists by the next line.
     */
    @Override
    public void show() {
        super.show();
        AnimationUtils.fade(parentLayout, 0.0f, 1.0f, 300, null);
    }

    /**
     * Shows a short custom toast built from toast_layout, with txtToast set to the argument,
     * anchored to the bottom and stretched across the width.
     */
    public void showToast(String title) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.toast_layout, null);
        Toast toast = new Toast(context);
        toast.setView(layout);
        TextView txtToast = layout.findViewById(R.id.txtToast);
        txtToast.setText(title);
        toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Receives the outcome: pay with the quantity string on submit, and deny on skip or a
     * background tap.
     */
    public interface OnDialogListener {
        void pay(String quantity);
        void deny();
    }

}
