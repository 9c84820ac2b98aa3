/*
 * Offers a submit-or-skip choice in a dialog and reports the answer through OnDialogListener.
 * Constructing the dialog shows it. onCreate wires the submit button to ok, and both the skip
 * image and a tap on the root layout to cancel. Each handler calls the listener first and then
 * dismiss, which fades parentLayout out before the real Dialog.dismiss. The back button and
 * outside touches do not cancel the dialog, so these views are how the user closes it.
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

public class StickerPageDialog extends Dialog {
    Context context;
    LinearLayout parentLayout;
    int width;
    BasicProgressDialog mProgressDialog;
    Button buttonSubmit;
    ImageView buttonSkip;
    LinearLayoutManager mLayoutManager;
    OnDialogListener listener;

    /**
     * The context must be an Activity because it is cast for setOwnerActivity. show() at the end
     * runs onCreate, so the dialog is open and wired once the constructor returns.
     */
    public StickerPageDialog(Context context, OnDialogListener onDialogListener){
        super(context, R.style.Theme_AppCompat);
        this.context = context;
        final Context context1 = context;
        setOwnerActivity((Activity) context1);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        mProgressDialog = new BasicProgressDialog(context);
        mProgressDialog.setCancelable(true);

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();


        this.width = displayMetrics.widthPixels;

        this.title = title;
        this.listener = onDialogListener;
        show();
    }


    private APIService mAPIService = ApiUtils.getAPIService();


    /**
     * Creates the dialog and shows it in one call.
     */
    public static StickerPageDialog startDialog(Context context, OnDialogListener onDialogListener) {
        return new StickerPageDialog(context, onDialogListener);
    }

    private String title;


    /**
     * Fades parentLayout from 1 to 0 over 300 and calls Dialog.dismiss only in the end callback,
     * so the window stays until the fade finishes.
     */
    @Override
    public void dismiss() {
        AnimationUtils.fade(parentLayout, 1, 0, 300, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                StickerPageDialog.super.dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_coupon_page);
        parentLayout = (LinearLayout) findViewById(R.id.parentLayout);
        // Clicks on the root layout itself count as a skip, so a tap that no clickable child takes
        // cancels and closes the dialog.
        parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.cancel();
                dismiss();
            }
        });
        buttonSubmit = (Button) findViewById(R.id.btnPrint);
        buttonSkip = (ImageView) findViewById(R.id.btnSkip);

        // ok is reported before the fade starts, so the listener runs while the dialog is still
        // visible.
        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    /**
     * super.show() triggers onCreate on first use, so parentLayout is set before the fade-in runs.
     */
    @Override
    public void show() {
        super.show();
        AnimationUtils.fade(parentLayout, 0, 1, 300, null);
    }
    /**
     * Shows a short toast built from a custom layout, pinned to the bottom and stretched across
     * the width. It uses the stored context, not the dialog's window.
     */
    public void showToast(String message){
        View view = LayoutInflater.from(context).inflate(R.layout.toast_layout,null);
        Toast toast = new Toast(context);
        toast.setView(view);
        TextView txtToast = view.findViewById(R.id.txtToast);
        txtToast.setText(message);
        toast.setGravity(Gravity.BOTTOM| Gravity.FILL_HORIZONTAL,0,0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
    /**
     * ok follows the submit button; cancel follows the skip image or a tap on the background.
     */
    public interface OnDialogListener {
        void ok();

        void cancel();
    }
    public interface OnItemClickedListener {
        void onClicked(Dialog dialog);
    }
}
