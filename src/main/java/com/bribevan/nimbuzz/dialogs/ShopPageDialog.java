/*
 * Shows a dialog that back and outside touches cannot cancel, with a submit button and a skip
 * image, and reports the choice to an OnDialogListener: submit calls ok(), while skip or a tap on
 * parentLayout calls cancel(), and each then fades the dialog out. The constructor stores the
 * listener and layout and calls show(), so onCreate inflates the layout immediately.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.utils.AnimationUtils;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

public class ShopPageDialog extends Dialog {

    Context context;
    BasicProgressDialog mProgressDialog;

    private String title;
    LinearLayout parentLayout;
    ImageView buttonSkip;
    int width;
    Button buttonSubmit;
    LinearLayoutManager mLayoutManager;
    private APIService mAPIService = ApiUtils.getAPIService();
    OnDialogListener listener;
    /**
     * Read by onCreate, so it must be set before show() in the constructor.
     */
    private final int layoutId;

    public ShopPageDialog(Context context, OnDialogListener onDialogListener) {
        // Default layout; any other layout must hold parentLayout as a LinearLayout, btnPrint as a
        // Button and btnSkip as an ImageView, or onCreate fails on the casts or on null views.
        this(context, onDialogListener, R.layout.dialog_shop_page);
    }

    /**
     * The same first-visit introduction for another screen, in that screen's layout. The context
     * must be an Activity, because of the cast below. The dialog shows itself before the
     * constructor returns, so onDialogListener must already be set.
     */
    ShopPageDialog(Context context, OnDialogListener onDialogListener, int layoutId) {
        super(context, R.style.Theme_AppCompat);
        this.layoutId = layoutId;
        this.context = context;
        setOwnerActivity((Activity) context);
        // With both off, the back key and outside touches do nothing, so the user closes the
        // dialog only through the three views that report to the listener.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mProgressDialog = new BasicProgressDialog(context);
        mProgressDialog.setCancelable(true);
        width = context.getResources().getDisplayMetrics().widthPixels;
        this.title = title;
        this.listener = onDialogListener;
        // Last, because onCreate, run by show(), reads layoutId, and the click handlers it sets
        // read listener.
        show();
    }


    public static ShopPageDialog startDialog(Context context, OnDialogListener onDialogListener) {
        return new ShopPageDialog(context, onDialogListener);
    }

    /**
     * Fades parentLayout out over 300 ms and removes the window only when the fade ends.
     */
    @Override
    public void dismiss() {
        AnimationUtils.fade(parentLayout, 1f, 0f, 300, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ShopPageDialog.super.dismiss();
            }
        });
    }

    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
        parentLayout = (LinearLayout) findViewById(R.id.parentLayout);
        parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // listener must be non-null; it is called before the fade starts, while the dialog
                // is still showing.
                listener.cancel();
                dismiss();
            }
        });
        buttonSubmit = (Button) findViewById(R.id.btnPrint);
        buttonSkip = (ImageView) findViewById(R.id.btnSkip);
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

    public interface OnItemClickedListener {
        void onClicked(Dialog d);
    }

    /**
     * Custom toast from toast_layout, spread across the bottom for the short duration.
     */
    public void showToast(String message){
        View layout = LayoutInflater.from(context).inflate(R.layout.toast_layout,null);
        Toast toast = new Toast(context);
        toast.setView(layout);
        TextView textView = (TextView) layout.findViewById(R.id.txtToast);
        textView.setText(message);
        toast.setGravity(Gravity.BOTTOM|Gravity.FILL_HORIZONTAL,0,0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * ok() follows the submit button; cancel() follows the skip image or a tap on parentLayout.
     */
    public interface OnDialogListener {
        void ok();

        void cancel();
    }
}
