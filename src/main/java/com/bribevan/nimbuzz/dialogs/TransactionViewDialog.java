/*
 * Shows the details of one TransactionNew in a dialog and passes the user's choice back through
 * OnDialogListener. The constructor stores its arguments and then calls show(). The first show()
 * runs onCreate, which binds the layout and fills the text views. The show() override then fades
 * parentLayout in over 300 ms. Each close path, including back presses and outside taps that reach
 * dismiss() through Dialog.cancel(), fades out over 300 ms and removes the window only when the
 * animation ends. The row-adding methods append tappable rows to llInsideScrollViewChoose, which
 * exists only after onCreate, so they work on an already constructed instance.
 */
package com.bribevan.nimbuzz.dialogs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.kkUtils.CommMethods;
import com.bribevan.nimbuzz.utils.AnimationUtils;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.walletnew.model.transaction.TransactionNew;

public class TransactionViewDialog extends Dialog {
    Context context;
    int width;
    LinearLayout parentLayout;
    ScrollView scrollView;
    LinearLayout llInsideScrollViewChoose;
    OnDialogListener listener;
    Button buttonSubmit, buttonSkip;

    TextView date, categoryText, transationId, transactionMethod, nameService, status, amount, transactionNo;

    private String title;

    TransactionNew transactionsHistory;
    BasicProgressDialog mProgressDialog;

    /**
     * Inflates the row with attachToRoot false so it takes its layout params from
     * llInsideScrollViewChoose, then appends it. The divider stays visible only when topLine is
     * true. A tap on the text starts the fade-out and runs listener once it ends; listener may be
     * null.
     */
    public void addTextAndClickListener(boolean topLine, String text, int color, final OnItemClickedListener listener) {
        View row = LayoutInflater.from(getContext()).inflate(R.layout.include_row_for_custom_dialog,
                llInsideScrollViewChoose, false);
        TextView titleItem = row.findViewById(R.id.title_item);
        View line = row.findViewById(R.id.line_item);

        titleItem.setText(text);
        titleItem.setTextColor(color);
        if (!topLine) {
            line.setVisibility(View.GONE);
        }
        llInsideScrollViewChoose.addView(row);
        titleItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissWithListener(listener);
            }
        });
    }

    /**
     * Same row in the default best_gray colour.
     */
    public void addTextAndClickListener(boolean topLine, String text, final OnItemClickedListener listener) {
        addTextAndClickListener(topLine, text, ContextCompat.getColor(getContext(), R.color.best_gray), listener);
    }

    private APIService mAPIService;


    /**
     * context must be an Activity because of the cast passed to setOwnerActivity.
     * transactionsHistory and listener are assigned before show(), because the first show() runs
     * onCreate synchronously and onCreate reads both.
     */
    public TransactionViewDialog(Context context, String title, TransactionNew transactionsHistory, final TransactionViewDialog.OnDialogListener listener) {
        super(context, R.style.Theme_Dialog_no_dim);
        this.context = context;
        mAPIService = ApiUtils.getAPIService();
        setOwnerActivity((Activity) context);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        mProgressDialog = new BasicProgressDialog(context);
        mProgressDialog.setCancelable(true);
        this.width = context.getResources().getDisplayMetrics().widthPixels;
        this.title = title;
        this.transactionsHistory = transactionsHistory;
        this.listener = listener;
        show();
    }

    /**
     * The constructor already shows the dialog, so the returned instance is visible.
     */
    public static TransactionViewDialog startDialog(Context context, String title, TransactionNew transactionsHistory, OnDialogListener listener) {
        return new TransactionViewDialog(context, title, transactionsHistory, listener);
    }

    /**
     * Works like the one-text row, but each side has its own listener and both texts use the fixed
     * best_gray colour. Only the listener for the side that was tapped runs, after the fade.
     */
    public void addTwoTextAndClickListener(boolean topLine,
                                           String leftText,
                                           String rightText,
                                           final OnItemClickedListener leftTextListener,
                                           final OnItemClickedListener rightTextListener) {
        View row = LayoutInflater.from(getContext()).inflate(R.layout.include_row_with_two_tv_for_custom_dialog,
                llInsideScrollViewChoose, false);
        TextView leftTextItem = (TextView) row.findViewById(R.id.title_item_left);
        TextView rightTextItem = (TextView) row.findViewById(R.id.title_item_right);

        View line = row.findViewById(R.id.line_item);

        leftTextItem.setText(leftText);
        leftTextItem.setTextColor(ContextCompat.getColor(getContext(), R.color.best_gray));
        rightTextItem.setText(rightText);
        rightTextItem.setTextColor(ContextCompat.getColor(getContext(), R.color.best_gray));

        if (!topLine) {
            line.setVisibility(View.GONE);
        }
        llInsideScrollViewChoose.addView(row);
        leftTextItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissWithListener(leftTextListener);
            }
        });

        rightTextItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissWithListener(rightTextListener);
            }
        });
    }


    /**
     * The window stays until the 300 ms fade to alpha 0 finishes; only then is Dialog.dismiss()
     * called.
     */
    @Override
    public void dismiss() {
        AnimationUtils.fade(parentLayout, 1.0f, 0.0f, 300, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                TransactionViewDialog.super.dismiss();
            }
        });
    }

    /**
     * The listener receives this dialog and runs before super.dismiss(), while the dialog is still
     * showing but already faded out.
     */
    public void dismissWithListener(final OnItemClickedListener listener) {
        AnimationUtils.fade(parentLayout, 1.0f, 0.0f, 300, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (listener != null) {
                    listener.onClicked(TransactionViewDialog.this);
                }
                TransactionViewDialog.super.dismiss();

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transaction_view_dialog);
        Log.v("devlog", transactionsHistory.toString());
        llInsideScrollViewChoose = (LinearLayout) findViewById(R.id.llInsideScrollViewChoose);
        parentLayout = (LinearLayout) findViewById(R.id.parentLayout);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        date = findViewById(R.id.date);
        categoryText = findViewById(R.id.categoryText);
        transationId = findViewById(R.id.transactionText);
        transactionMethod = findViewById(R.id.methodText);
        nameService = findViewById(R.id.nameOfServiceText);
        status = findViewById(R.id.statusText);
        amount = findViewById(R.id.amountText);


        date.setText("Date and Time: " + CommMethods.getTimestampLocal(transactionsHistory.getCreated(), "yyyy-MM-dd'T'HH:mm:ss.SSS"));

        String category = transactionsHistory.getService();

        categoryText.setText(transactionsHistory.getService());
        transationId.setText("#" + transactionsHistory.getRef());


        nameService.setText(transactionsHistory.getType());

        // Status strings are matched case-sensitively. "true" and "success" both show success in
        // green, and "Pending" also shows green. "failed" shows in red. Any other value, such as
        // "pending" or "queued", falls to the last branch and shows as Pending in the accent
        // colour. getStatus() must not be null, because equals is called on it.
        if (transactionsHistory.getStatus().equals("processing")) {
            status.setText("Processing");
            status.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else if (transactionsHistory.getStatus().equals("true") || transactionsHistory.getStatus().equals("success")) {
            status.setText("success");
            status.setTextColor(context.getResources().getColor(R.color.green_color));
        } else if (transactionsHistory.getStatus().equals("Pending")) {
            status.setText("Pending");
            status.setTextColor(context.getResources().getColor(R.color.green_color));
        } else if (transactionsHistory.getStatus().equals("failed")) {
            status.setText("failed");
            status.setTextColor(context.getResources().getColor(android.R.color.holo_red_dark));
        } else {
            status.setText("Pending");
            status.setTextColor(context.getResources().getColor(R.color.colorAccent));

        }


        amount.setText("Rs. " + transactionsHistory.getAmount());

        buttonSubmit = findViewById(R.id.btnPrint);
        buttonSkip = findViewById(R.id.btnSkip);

        // Neither button checks listener for null, so the dialog needs a non-null
        // OnDialogListener. Each callback runs first, then the fade-out starts.
        buttonSubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                listener.pdf(transactionsHistory);
                dismiss();
            }
        });
        buttonSkip.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Passes the ScrollView from this layout, not the transaction data.
                listener.share(scrollView);
                dismiss();
            }
        });
        // A tap on parentLayout itself closes the dialog without calling the listener.
        parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    /**
     * super.show() must come first: on the first call it runs onCreate, which assigns parentLayout
     * for the fade that follows.
     */
    @Override
    public void show() {
        super.show();

        AnimationUtils.fade(parentLayout, 0.0f, 1.0f, 300, null);
    }

    public interface OnDialogListener {
        void pdf(TransactionNew transactionsHistory);

        void share(ScrollView scrollView);
    }

    public interface OnItemClickedListener {
        void onClicked(Dialog dialog);
    }

    /**
     * Builds a short toast from toast_layout with message in txtToast, anchored at the bottom and
     * stretched to full width.
     */
    public void showToast(final String message) {
        View view = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
        final Toast toast = new Toast(context);
        toast.setView(view);
        TextView textView = view.findViewById(R.id.txtToast);
        textView.setText(message);
        toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
