/*
 * Shows a read-only receipt for one prepaid transaction held in a BankUrlResponse and lets the
 * caller turn it into a PDF or share it. The constructor stores its arguments and calls show(),
 * which runs onCreate to inflate the layout and fill the text fields, then fades the content in.
 * Both action buttons hand the ScrollView holding the receipt to the caller's OnDialogListener and
 * then close the dialog. Every close path fades parentLayout out over 300 ms and only calls the
 * real Dialog dismissal when that animation ends. Extra tappable rows can be appended to
 * llInsideScrollViewChoose once the layout exists.
 */
package com.bribevan.nimbuzz.dialogs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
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
import com.bribevan.nimbuzz.utils.AnimationUtils;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;
import com.bribevan.nimbuzz.wallet.model.bankurlesponse.BankUrlResponse;

public class PrepaidViewDialog extends Dialog {
    LinearLayout parentLayout;
    LinearLayout llInsideScrollViewChoose;
    TextView date,categoryText, transactionMethod,transationId,phoneNo, amount,status,nameService;;
    Button buttonSubmit;
    Button buttonSkip;

    Context context;
    BasicProgressDialog mProgressDialog;
    int width;

    private String title;
    BankUrlResponse transactionsHistory;

    private APIService mAPIService;

    /**
     * Receives the receipt ScrollView; both buttons call it without a null check, so a null
     * listener throws on the first button tap.
     */
    OnDialogListener listener;
    ScrollView scrollView;


    /**
     * Called with this dialog after the fade-out has finished but before the underlying dismissal,
     * so the dialog is still showing inside onClicked.
     */
    public interface OnItemClickedListener {
        public void onClicked(Dialog dialog);
    }

    public interface OnDialogListener {
        public void pdf(ScrollView scrollView);
        public void share(ScrollView scrollView);
    }

    /**
     * Inflates a single-text row into llInsideScrollViewChoose; that container is only looked up
     * in onCreate, which the constructor already triggers through show(), so this works on any
     * constructed instance.
     */
    public void addTextAndClickListener(boolean isLineEnable, String text, int color, OnItemClickedListener itemClickedListener) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View addView = inflater.inflate(R.layout.include_row_for_custom_dialog,   llInsideScrollViewChoose, false);

        TextView textView = (TextView) addView.findViewById(R.id.title_item);
        View view = addView.findViewById(R.id.line_item);
        textView.setText(text);
        textView.setTextColor(color);
        // GONE removes the divider's space as well, so a row added with isLineEnable false has no
        // trailing line.
        if(!isLineEnable){
            view.setVisibility(View.GONE);
        }
        llInsideScrollViewChoose.addView(addView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissWithListener(itemClickedListener);
            }
        });
    }

    /**
     * Uses the best_gray resource colour for the row text.
     */
    public void addTextAndClickListener(boolean isLineEnable, String text, OnItemClickedListener itemClickedListener) {
        addTextAndClickListener(isLineEnable, text, ContextCompat.getColor(getContext(), R.color.best_gray), itemClickedListener);
    }

    /**
     * The returned dialog is already on screen because the constructor calls show().
     */
    public static PrepaidViewDialog startDialog(Context context, String title, BankUrlResponse transactionsHistory, OnDialogListener listener) {
        return new PrepaidViewDialog(context,title,transactionsHistory,listener);
    }

    /**
     * context must be an Activity; the cast passed to setOwnerActivity throws ClassCastException
     * for any other Context.
     */
    public PrepaidViewDialog(Context context, String title, BankUrlResponse transactionsHistory,OnDialogListener listener) {
        super(context,R.style.Theme_Dialog_no_dim);
        mAPIService=ApiUtils.getAPIService();
        this.context=context;
        setOwnerActivity((Activity)context);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        mProgressDialog=new BasicProgressDialog(context);
        mProgressDialog.setCancelable(true);

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        width = metrics.widthPixels;

        // These must be assigned before show() below, because the first show() runs onCreate,
        // which reads transactionsHistory immediately.
        this.title=title;
        this.transactionsHistory=transactionsHistory;
        this.listener=listener;

        // Showing from the constructor makes onCreate run now, so parentLayout is bound by the
        // time the overridden show() starts its fade-in.
        show();
    }

    /**
     * Same as the single-text row, but the left and right texts each get their own listener and
     * both are coloured best_gray.
     */
    public void addTwoTextAndClickListener(boolean isLineEnable, String text, String text2, OnItemClickedListener itemClickedListener,OnItemClickedListener itemClickedListenerRight) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View addView = inflater.inflate(R.layout.include_row_with_two_tv_for_custom_dialog,   llInsideScrollViewChoose, false);

        TextView textView = (TextView) addView.findViewById(R.id.title_item_left);
        TextView textView2 = (TextView) addView.findViewById(R.id.title_item_right);
        View view = addView.findViewById(R.id.line_item);
        textView.setText(text);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.best_gray));
        textView2.setText(text2);
        textView2.setTextColor(ContextCompat.getColor(getContext(), R.color.best_gray));
        if(!isLineEnable){
            view.setVisibility(View.GONE);
        }
        llInsideScrollViewChoose.addView(addView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissWithListener(itemClickedListener);
            }
        });
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissWithListener(itemClickedListenerRight);
            }
        });
    }


    /**
     * The real dismissal is deferred until the 300 ms fade from alpha 1 to 0 ends, so the dialog
     * stays on screen and still takes touches during the fade.
     */
    @Override
    public void dismiss() {
        AnimationUtils.fade(parentLayout,1, 0, 300, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                PrepaidViewDialog.super.dismiss();
            }
        });

    }
    /**
     * Runs the item listener first and then the real dismissal, both after the fade; a null
     * listener just closes the dialog.
     */
    public void dismissWithListener(OnItemClickedListener itemClickedListener) {
        AnimationUtils.fade(parentLayout,1, 0, 300, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if(itemClickedListener!=null)
                    itemClickedListener.onClicked(PrepaidViewDialog.this);
                PrepaidViewDialog.super.dismiss();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prepaid_view_dialog);
        // Dereferences transactionsHistory, so a null response throws here before any view is
        // bound.
        Log.v("tracelog",transactionsHistory.toString());
        llInsideScrollViewChoose = (LinearLayout) findViewById(R.id.llInsideScrollViewChoose);
        parentLayout = (LinearLayout) findViewById(R.id.parentLayout);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        date = (TextView) findViewById(R.id.date);
        categoryText = (TextView) findViewById(R.id.categoryText);
        transationId = (TextView) findViewById(R.id.transactionText);
        transactionMethod = (TextView) findViewById(R.id.methodText);

        nameService = (TextView) findViewById(R.id.nameOfServiceText);
        phoneNo = (TextView) findViewById(R.id.phoneNumber);

        status = (TextView) findViewById(R.id.statusText);
        amount = (TextView) findViewById(R.id.amountText);


        // GeneralUtil.convertDateAndTime formats the response time, and the result is prefixed
        // with the label text.
        date.setText("Date and Time: "+ GeneralUtil.convertDateAndTime(transactionsHistory.getTime()));
        categoryText.setText(transactionsHistory.getData().getServiceName());
        // Concatenating with an empty string turns whatever getmReferenceId returns into text,
        // including "null" for a null object.
        transationId.setText(""+transactionsHistory.getData().getmReferenceId());
        nameService.setText(transactionsHistory.getData().getmBankName());
        phoneNo.setText(transactionsHistory.getData().getUsePhoneNumber());
        // Shows the due amount after the currency prefix; a due amount of 250 is displayed as "Rs.
        // 250".
        amount.setText("Rs. "+transactionsHistory.getData().getDueAmount());


        buttonSubmit = (Button) findViewById(R.id.btnPrint);
        buttonSkip = (Button) findViewById(R.id.btnSkip);


        // The listener runs synchronously before dismiss() starts its fade, so the ScrollView is
        // still attached and laid out while pdf() uses it.
        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.pdf(scrollView);
                dismiss();
            }
        });
        // The button bound from btnSkip calls share, not a skip action, and then closes the
        // dialog.
        buttonSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.share(scrollView);
                dismiss();
            }
        });
        // A tap anywhere on parentLayout that no child consumes closes the dialog with the
        // fade-out.
        parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }




    /**
     * super.show() runs onCreate on first use, so parentLayout is set before it is faded from
     * alpha 0 to 1 over 300 ms.
     */
    @Override
    public void show() {
        super.show();
        AnimationUtils.fade(parentLayout,0, 1, 300, null);
    }

    /**
     * Builds a custom toast from toast_layout using the constructor's Activity context, pinned to
     * the bottom and stretched horizontally, shown for the short duration.
     */
    public void showToast(String message){
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.toast_layout, null);
        Toast mtoast = new Toast(context);
        mtoast.setView(view);
        TextView mTextView = (TextView) view.findViewById(R.id.txtToast);
        mTextView.setText(message);
        mtoast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
        mtoast.setDuration(Toast.LENGTH_SHORT);
        mtoast.show();
    }


}
