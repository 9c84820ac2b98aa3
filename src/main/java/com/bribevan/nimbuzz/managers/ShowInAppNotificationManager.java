/*
 * Shows a banner for an incoming message at the top of a parent the caller supplies, animates it
 * in and out, and dismisses it after a timeout. setData restarts the auto-dismiss timer, then
 * either refreshes a banner that is already visible through updateData or binds the views, adds
 * the inflated layout and starts openAnimation after a short delay. closeAnimation slides the
 * content up, then removes the layout and clears isShown, and that flag decides whether the next
 * setData binds afresh or only updates. The stored "WATCH_PUBLIC_KEY" preference is read to build
 * the message text and is reset after each bind.
 */
package com.bribevan.nimbuzz.managers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.showtime.utils.DebugMode;
import com.bribevan.nimbuzz.utils.AnimationUtils;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsImage;

public class ShowInAppNotificationManager {

    private static final int AUTO_DISMISS_TIMEOUT = 3000; // 3 seconds
    private String TAG = "ShowInAppNotificationManager";
    private Context context;
    private View parentView;
    /**
     * This is true from a full bind in setData until a close animation ends, and while it is true
     * setData only updates the text.
     */
    private boolean isShown = false;
    RelativeLayout rlContentData;
    TextView tvUserName, tvFirstParagraph, tvSecondParagraph;
    ImageView avatar;
    ImageButton closeButton;
    /**
     * The handler is bound to the looper of the thread that builds the manager, so the posted
     * dismissals run on that thread.
     */
    private Handler autoDismissHandler = new Handler();

    private OnNotificationClicked onNotificationClickedListener;

    public interface OnNotificationClicked {
        void onNotificationClicked(Message message);
    }

    public ShowInAppNotificationManager(Context context) {
        this.context = context;
        // The layout is inflated once and reused for every banner, being removed and added again
        // instead of inflated anew.
        parentView = LayoutInflater.from(context).inflate(R.layout.layout_new_message, null, false);
    }

    private void closeAnimation(ViewGroup parent) {
        // Slides the content from rest to minus its own height over 200 ms. Removal and the
        // isShown reset happen only when the animation ends, so a setData that arrives during
        // those 200 ms updates a banner that is about to be removed.
        AnimationUtils.translateY(rlContentData, 0, -rlContentData.getHeight(), 200, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (parent != null) {
                    parent.removeView(parentView);
                }
                isShown = false;
            }
        });
        // Cancels the pending auto-dismiss so that a manual close is not followed by a second
        // close animation. It also drops anything else posted on this handler.
        autoDismissHandler.removeCallbacksAndMessages(null);
    }

    private void openAnimation() {
        rlContentData.setVisibility(View.VISIBLE);
        // With a height of 120, the content starts at -120 and overshoots to 50 while scaling from
        // 0.7 to 1.2 over 300 ms. It then settles to 0 and 1.0 over 100 ms.
        AnimationUtils.translateY(rlContentData, -rlContentData.getHeight(), 50.0f, 300, null);
        AnimationUtils.scale(rlContentData, 0.7f, 1.2f, 300, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                AnimationUtils.translateY(rlContentData, 50.0f, 0.0f, 100, null);
                AnimationUtils.scale(rlContentData, 1.2f, 1.0f, 100, null);
            }
        });
    }

    public void setData(Message message, ViewGroup parent) {

        // If there's already a pending auto-dismiss, clear it
        autoDismissHandler.removeCallbacksAndMessages(null);

        // Schedule the auto-dismiss after the timeout
        autoDismissHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                closeAnimation(parent);
            }
        }, AUTO_DISMISS_TIMEOUT);

        // The timer is restarted before this check, so each new message that arrives while the
        // banner is visible gives it a full new timeout.
        if (isShown) {
            updateData(message, parent);
            return;
        }

        // The fields are looked up only on a full bind. updateData relies on them, so it must not
        // run before setData has bound once.
        tvUserName = (TextView) parentView.findViewById(R.id.tvUserName);
        tvFirstParagraph = (TextView) parentView.findViewById(R.id.tvFirstParagraph);
        tvSecondParagraph = (TextView) parentView.findViewById(R.id.tvSecondParagraph);
        avatar = (ImageView) parentView.findViewById(R.id.avatar);
        closeButton = (ImageButton) parentView.findViewById(R.id.closeButton);
        rlContentData = (RelativeLayout) parentView.findViewById(R.id.contentData);

        tvUserName.setText(message.getUser().name);

        String firstParagraph;
        // A room takes precedence over a group, and a message with neither gets the plain
        // sent-message wording.
        if (message.room != null) {
            firstParagraph = message.getUser().name + " " + context.getString(R.string.posted_in_room) + " " + message.room.name;
        } else {
            if (message.group != null) {
                firstParagraph = message.getUser().name + " " + context.getString(R.string.posted_in_group) + " " + message.group.name;
            } else {
                firstParagraph = message.getUser().name + " " + context.getString(R.string.sent_message);
            }
        }
        tvFirstParagraph.setText(firstParagraph);
        String secondParagraph = Utils.generateLastMessageText(context, message, context.getResources(), BribevanApp.getEnterpriseSharedPreferences().getCustomString("WATCH_PUBLIC_KEY"));
        tvSecondParagraph.setText(secondParagraph);
        DebugMode.e(TAG, "MESSAGE TO SEND -> " + secondParagraph);
        DebugMode.e(TAG, "MESSAGE TO SEND  key-> " + BribevanApp.getEnterpriseSharedPreferences().getCustomString("WATCH_PUBLIC_KEY"));

        UtilsImage.setImage(Utils.getAvatarUrl(message.getUser()), avatar, true, null, null, Utils.getDefaultAvatar(message));
        // The key is emptied after it is passed to the text builder, so it affects only this
        // notification until something stores it again.
        BribevanApp.getEnterpriseSharedPreferences().setCustomString("WATCH_PUBLIC_KEY", "");
        rlContentData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onNotificationClickedListener != null) {
                    onNotificationClickedListener.onNotificationClicked(message);
                }
                closeAnimation(parent);
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAnimation(parent);
            }
        });
        isShown = true;

        // The content stays invisible but is still laid out. The 100 ms delay below lets getHeight
        // return its real value before openAnimation uses it as the start offset.
        rlContentData.setVisibility(View.INVISIBLE);

        // With a null parent, the views are still bound and isShown is set, but nothing is added,
        // and closeAnimation later skips the removal.
        if (parent != null) {
            parent.addView(parentView);
        }

        // This uses a separate Handler, so clearing autoDismissHandler in closeAnimation does not
        // cancel a pending open.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                openAnimation();
            }
        }, 100);
    }

    public void setOnNotificationClickedListener(OnNotificationClicked onNotificationClickedListener) {
        this.onNotificationClickedListener = onNotificationClickedListener;
    }

    /**
     * Rebinds the text, avatar and content click target of a banner that is already visible. The
     * close button keeps the listener from the first bind, including that bind's parent.
     */
    public void updateData(Message message, ViewGroup parent) {
        tvUserName.setText(message.getUser().name);

        String firstParagraph;
        if (message.room != null) {
            firstParagraph = message.getUser().name + " " + context.getString(R.string.posted_in_room) + " " + message.room.name;
        } else {
            if (message.group != null) {
                firstParagraph = message.getUser().name + " " + context.getString(R.string.posted_in_group) + " " + message.group.name;
            } else {
                firstParagraph = message.getUser().name + " " + context.getString(R.string.sent_message);
            }
        }
        tvFirstParagraph.setText(firstParagraph);
        String secondParagraph = Utils.generateLastMessageText(context, message, context.getResources(), BribevanApp.getEnterpriseSharedPreferences().getCustomString("WATCH_PUBLIC_KEY"));
        tvSecondParagraph.setText(secondParagraph);

        UtilsImage.setImage(Utils.getAvatarUrl(message.getUser()), avatar, true, null, null, Utils.getDefaultAvatar(message));
        BribevanApp.getEnterpriseSharedPreferences().setCustomString("WATCH_PUBLIC_KEY", "");
        rlContentData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onNotificationClickedListener != null) {
                    onNotificationClickedListener.onNotificationClicked(message);
                }
                closeAnimation(parent);
            }
        });
    }
}
