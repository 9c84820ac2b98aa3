/*
 * Shows a progress panel for message syncing at the bottom of the screen, without dimming the
 * screen behind it; the user can close it by touching outside or pressing back. The constructor
 * adjusts the window and calls show(). The first show() runs onCreate, which binds the text views
 * and sets the initial description. addToDesc then updates the counter as syncing progresses, and
 * dismiss fades the panel out before closing.
 */
package com.bribevan.nimbuzz.dialogs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.utils.AnimationUtils;

public class SyncMessagesDialog extends Dialog {
    RelativeLayout parentLayout;
    TextView progressTextView, progressTextViewAdditional;

    public SyncMessagesDialog(Context context) {
        super(context, R.style.Theme_Dialog_no_dim);
        setOwnerActivity((Activity) context);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = super.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        // Clears the dim flag so the screen behind the panel is not darkened.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        show();
    }

    public static SyncMessagesDialog startDialog(Context context) {
        return new SyncMessagesDialog(context);
    }

    /**
     * Needs the views from onCreate, which the constructor's show() has already run. A zero total
     * switches the main text to the contact-sync message and blanks the counter. Otherwise the
     * counter shows progress capped at total: (10, 4) gives "4/10" and (10, 12) gives "10/10".
     */
    public void addToDesc(int total, int progress) {
        if(total==0){
            String desc = getContext().getString(R.string.sync_contact_message);
            progressTextView.setText(desc);
            progressTextViewAdditional.setText("");
        }else{
            int c;
            if(total>progress){
                c=progress;
            }else{
                c=total;
            }
            String desc = ""+c+"/"+total;
            progressTextViewAdditional.setText(desc);
        }
    }

    /**
     * The real dismissal happens only at the end of a 300 ms fade-out of parentLayout.
     */
    @Override
    public void dismiss() {
        AnimationUtils.fade(parentLayout, 1.0f, 0.0f, 300, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                SyncMessagesDialog.super.dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sync_messages);
        parentLayout = (RelativeLayout) findViewById(R.id.parentLayout);
        progressTextView = (TextView) findViewById(R.id.progress_text_view);
        progressTextViewAdditional = (TextView) findViewById(R.id.progress_text_view_additional);
        String desc = getContext().getString(R.string.sync_message_desc);
        progressTextView.setText(desc);
    }

    @Override
    public void show() {
        super.show();
        AnimationUtils.fade(parentLayout, 0.0f, 1.0f, 300, null);
    }
}
