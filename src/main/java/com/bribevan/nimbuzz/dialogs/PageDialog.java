package com.bribevan.nimbuzz.dialogs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.utils.AnimationUtils;

/**
 * First-visit introduction to a screen (the layout its subclass names), shown at once. The button
 * reports ok(), the skip icon and a tap on the background report cancel(); each then fades the
 * dialog out. Back and outside touches do not close it.
 */
public abstract class PageDialog extends Dialog {

    LinearLayout parentLayout;
    Button buttonSubmit;
    ImageView buttonSkip;
    OnDialogListener listener;
    private final int layoutId;

    PageDialog(Context context, OnDialogListener onDialogListener, int layoutId) {
        super(context, R.style.Theme_AppCompat);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.listener = onDialogListener;
        this.layoutId = layoutId;
        show();
    }

    @Override
    public void dismiss() {
        AnimationUtils.fade(parentLayout, 1f, 0f, 300, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                PageDialog.super.dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
        parentLayout = (LinearLayout) findViewById(R.id.parentLayout);
        buttonSubmit = (Button) findViewById(R.id.btnPrint);
        buttonSkip = (ImageView) findViewById(R.id.btnSkip);

        parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.cancel();
                dismiss();
            }
        });
        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.ok();
                dismiss();
            }
        });
        buttonSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.cancel();
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        AnimationUtils.fade(parentLayout, 0f, 1f, 300, null);
    }

    public interface OnDialogListener {
        void ok();

        void cancel();
    }
}
