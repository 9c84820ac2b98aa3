/*
 * Shows a non-cancellable quiz prompt that appears as soon as it is constructed, fading in on show
 * and fading out before it really closes. The constructor calls show(), which makes Dialog run
 * onCreate to inflate the layout and wire the clicks, and then starts the fade-in. Submit reports
 * ok to the listener, while skip or a tap on the root layout reports cancel, and each then calls
 * the animated dismiss. showToast gives callers a toast with a custom layout.
 */
package com.bribevan.nimbuzz.dialogs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.utils.AnimationUtils;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

public class QuizPageDialog extends Dialog {
    LinearLayout parentLayout;
    Button buttonSubmit;
    ImageView buttonSkip;

    Context context;
    BasicProgressDialog mProgressDialog;
    int width;

    LinearLayoutManager mLayoutManager;

    private String title;

    private APIService mAPIService;

    OnDialogListener listener;

    public interface OnItemClickedListener {
        public void onClicked(Dialog dialog);
    }

    public interface OnDialogListener {
        public void ok();
        public void cancel();
    }



    /**
     * Same as calling the constructor; the returned dialog is already showing.
     */
    public static QuizPageDialog startDialog(Context context, OnDialogListener listener) {
        return new QuizPageDialog(context,listener);
    }

    public QuizPageDialog(Context context, OnDialogListener listener) {
        super(context,R.style.Theme_AppCompat);
        mAPIService=ApiUtils.getAPIService();
        this.context=context;
        this.listener=listener;
        // The context must be an Activity, or this cast throws ClassCastException.
        setOwnerActivity((Activity)context);
        // With back press and outside touches disabled, only the click handlers set in onCreate
        // can close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        mProgressDialog=new BasicProgressDialog(context);
        mProgressDialog.setCancelable(true);

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        width = metrics.widthPixels;

        this.title=title;

        // Showing here runs onCreate, so every field onCreate uses must be assigned above this
        // call.
        show();
    }

    @Override
    public void dismiss() {
        // The real Dialog dismissal waits for the fade-out's end callback, so the window stays
        // visible until the alpha reaches 0; parentLayout is only set once onCreate has run.
        AnimationUtils.fade(parentLayout,1, 0, 300, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                QuizPageDialog.super.dismiss();
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_quiz_page);

        parentLayout = (LinearLayout) findViewById(R.id.parentLayout);



        // A tap on the root layout that no child handles counts as skip: the listener hears cancel
        // before the fade-out starts.
        parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.cancel();
                dismiss();
            }
        });

        buttonSubmit = (Button) findViewById(R.id.btnPrint);
        buttonSkip = (ImageView) findViewById(R.id.btnSkip);

        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs first, and because dismiss only starts a fade, the dialog is
                // still on screen while ok() executes.
                listener.ok();
                dismiss();
            }
        });
        buttonSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.cancel();
                dismiss();
            }
        });

    }




    @Override
    public void show() {
        // On first show, super.show() triggers onCreate, which assigns parentLayout, so the
        // fade-in has to come after it.
        super.show();
        AnimationUtils.fade(parentLayout,0, 1, 300, null);
    }

    public void showToast(String message){
        // Inflates toast_layout with no parent and puts the message in txtToast, then shows it
        // briefly at the bottom, stretched across the width.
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
