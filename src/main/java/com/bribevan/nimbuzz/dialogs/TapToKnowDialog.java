/*
 * Shows a full-screen informational panel that fades in when shown and fades out when the user
 * taps its background or the skip image. The constructor calls show(), and the first show() runs
 * onCreate, which sets the layout and wires both taps to the animated dismiss. No result is
 * reported to the caller. Back presses and outside touches are disabled, so those two taps are the
 * only ways to close the panel.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.utils.AnimationUtils;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

public class TapToKnowDialog extends Dialog {
    private APIService mAPIService = ApiUtils.getAPIService();
    ImageView buttonSkip;
    Context context;
    BasicProgressDialog mProgressDialog;
    LinearLayout parentLayout;
    int width;
    private String title;

    LinearLayoutManager mLayoutManager;

    public interface OnItemClickedListener {
        void onClicked(Dialog dialog);
    }

    /**
     * context must be an Activity, because it is cast for setOwnerActivity.
     */
    public TapToKnowDialog(Context context) {
        super(context, R.style.Theme_AppCompat);
        this.context = context;
        setOwnerActivity((Activity) context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mProgressDialog = new BasicProgressDialog(context);
        mProgressDialog.setCancelable(true);
        this.width = context.getResources().getDisplayMetrics().widthPixels;
        this.title = title;
        show();
    }

    public static TapToKnowDialog startDialog(Context context) {
        return new TapToKnowDialog(context);
    }

    /**
     * The real dismissal runs only at the end of a 300 ms fade-out of parentLayout.
     */
    @Override
    public void dismiss() {
        AnimationUtils.fade(parentLayout, 1.0f, 0.0f, 300, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                TapToKnowDialog.super.dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tap_to_know);


        parentLayout = (LinearLayout) findViewById(R.id.parentLayout);

        // Tapping anywhere on the panel's background closes it, the same as the skip image.
        parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        buttonSkip = (ImageView) findViewById(R.id.btnSkip);

        buttonSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The first super.show() runs onCreate, so parentLayout is assigned before the fade-in starts.
     */
    @Override
    public void show() {
        super.show();
        AnimationUtils.fade(parentLayout, 0.0f, 1.0f, 300, null);
    }

    /**
     * Short toast built from toast_layout, with its txtToast text set to the argument, anchored to
     * the bottom and spanning the width.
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

    public interface OnDialogListener {
        void ok();

        void cancel();
    }

}
