/*
 * Shows a fixed-height bar at the top of a content ViewGroup while a call runs in the background,
 * and removes it again. showView pushes the content's first child down by the bar height using its
 * top margin, then inflates the bar and adds it. It wires one button to bring CallActivity back to
 * the front and another to tear the bar down and send a local end-call broadcast. destroyView
 * undoes the margin, removes the bar and clears both references, and isViewsNotNull reports that
 * state.
 */
package com.bribevan.nimbuzz.managers;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.call.new_webrtc.apprtc.CallActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;

public class CallInBackgroundViewManager {

    private Context context;
    private View parentView;
    private ViewGroup contentView;

    public CallInBackgroundViewManager(Context context) {
        this.context = context;
    }

    /**
     * Each step checks its own reference, so a call before showView or a second call in a row
     * changes nothing.
     */
    public void destroyView() {
        if (contentView != null) {
            ((FrameLayout.LayoutParams) contentView.getChildAt(0).getLayoutParams()).topMargin = 0;
        }
        if (parentView != null) {
            parentView.setVisibility(View.GONE);
        }
        if (parentView != null && contentView != null) {
            contentView.removeView(parentView);
        }
        parentView = null;
        contentView = null;
    }

    public boolean isViewsNotNull() {
        return parentView != null && contentView != null ? true : false;
    }

    /**
     * The first child of contentView must carry FrameLayout.LayoutParams, or the cast fails.
     * Calling this again before destroyView adds another bar and overwrites parentView, so
     * destroyView then removes only the newest bar.
     */
    public void showView(ViewGroup contentView) {
        this.contentView = contentView;
        (((FrameLayout.LayoutParams) contentView.getChildAt(0).getLayoutParams())).topMargin = (int) context.getResources().getDimension(R.dimen.height_of_call_in_background_view);
        parentView = LayoutInflater.from(context).inflate(R.layout.inflate_call_in_background, null, false);
        this.contentView.addView(parentView);
        ((ImageButton) (parentView.findViewById(R.id.maximizeCall))).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CallActivity.class);
                // REORDER_TO_FRONT brings an existing CallActivity instance forward instead of
                // stacking a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                context.startActivity(intent);
            }
        });

        ((ImageButton) (parentView.findViewById(R.id.endCallInBackground))).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bar is removed before the broadcast goes out, so it disappears whatever the
                // receivers do.
                destroyView();
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("END_CALL_FROM_BACKGROUND_VIEW"));
            }
        });

        // The bar was inflated with a null root and gets layout params only from addView, so its
        // height and gravity can be set only after the add. The gravity cast needs contentView to
        // produce FrameLayout.LayoutParams.
        parentView.getLayoutParams().height = ((int) context.getResources().getDimension(R.dimen.height_of_call_in_background_view));
        ((FrameLayout.LayoutParams) parentView.getLayoutParams()).gravity = Gravity.TOP | Gravity.CENTER;
        ((TextView) parentView.findViewById(R.id.centerTextViewInCallInBackground)).setText(UserSingleton.getInstance().userInCall != null ? UserSingleton.getInstance().userInCall.name : context.getString(R.string.in_call));
    }

}
