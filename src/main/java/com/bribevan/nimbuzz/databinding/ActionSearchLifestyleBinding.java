/*
 * Holds typed references to ten child views of the action_search_lifestyle layout, with the same
 * ids and view types as ActionSearchBinding but inflated from its own layout resource. Both
 * inflate methods create the view tree and pass it to bind. bind resolves every child before the
 * private constructor runs, so a finished binding never holds a null view. If a child is missing,
 * bind throws instead of returning.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActionSearchLifestyleBinding implements ViewBinding {

    public final TextView cartBadge;

    public final LottieAnimationView liveIcon;

    public final ImageButton muteIcon;

    public final RoundImageView myAvatar;

    public final ProgressBar myAvatarProgressBar;

    /**
     * Private; callers reach the root LinearLayout through getRoot from the ViewBinding interface.
     */
    private final LinearLayout rootView;

    public final ImageButton qrScan;

    public final RelativeLayout relativeForAvatar;

    public final EditText searchEditText;

    public final ImageView searchIconImageView;

    public final FrameLayout viewAlertRedCircle;

    /**
     * Only bind calls this, and only once all ten views are known to be non-null.
     */
    private ActionSearchLifestyleBinding(LinearLayout rootView, TextView cartBadge,
            LottieAnimationView liveIcon, ImageButton muteIcon, RoundImageView myAvatar,
            ProgressBar myAvatarProgressBar, ImageButton qrScan, RelativeLayout relativeForAvatar,
            EditText searchEditText, ImageView searchIconImageView,
            FrameLayout viewAlertRedCircle) {
        this.rootView = rootView;
        this.cartBadge = cartBadge;
        this.liveIcon = liveIcon;
        this.muteIcon = muteIcon;
        this.myAvatar = myAvatar;
        this.myAvatarProgressBar = myAvatarProgressBar;
        this.qrScan = qrScan;
        this.relativeForAvatar = relativeForAvatar;
        this.searchEditText = searchEditText;
        this.searchIconImageView = searchIconImageView;
        this.viewAlertRedCircle = viewAlertRedCircle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is neither attached nor given layout params by a parent.
     */
    public static ActionSearchLifestyleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActionSearchLifestyleBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so root is the layout's own top view even
        // when a parent is given. Attachment is then done by addView, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.action_search_lifestyle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The labeled block runs the lookups in order, and id always holds the id of the lookup in
     * progress. When a lookup returns null, break skips the constructor and leaves id naming the
     * missing view, so only the first absent child is reported.
     */
    public static ActionSearchLifestyleBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cart_badge;
            TextView cartBadge = ViewBindings.findChildViewById(rootView, R.id.cart_badge);
            if (cartBadge == null) {
                break missingId;
            }

            id = R.id.liveIcon;
            LottieAnimationView liveIcon = ViewBindings.findChildViewById(rootView, R.id.liveIcon);
            if (liveIcon == null) {
                break missingId;
            }

            id = R.id.muteIcon;
            ImageButton muteIcon = ViewBindings.findChildViewById(rootView, R.id.muteIcon);
            if (muteIcon == null) {
                break missingId;
            }

            id = R.id.myAvatar;
            RoundImageView myAvatar = ViewBindings.findChildViewById(rootView, R.id.myAvatar);
            if (myAvatar == null) {
                break missingId;
            }

            id = R.id.myAvatarProgressBar;
            ProgressBar myAvatarProgressBar = ViewBindings.findChildViewById(rootView, R.id.myAvatarProgressBar);
            if (myAvatarProgressBar == null) {
                break missingId;
            }

            id = R.id.qrScan;
            ImageButton qrScan = ViewBindings.findChildViewById(rootView, R.id.qrScan);
            if (qrScan == null) {
                break missingId;
            }

            id = R.id.relativeForAvatar;
            RelativeLayout relativeForAvatar = ViewBindings.findChildViewById(rootView, R.id.relativeForAvatar);
            if (relativeForAvatar == null) {
                break missingId;
            }

            id = R.id.searchEditText;
            EditText searchEditText = ViewBindings.findChildViewById(rootView, R.id.searchEditText);
            if (searchEditText == null) {
                break missingId;
            }

            id = R.id.searchIconImageView;
            ImageView searchIconImageView = ViewBindings.findChildViewById(rootView, R.id.searchIconImageView);
            if (searchIconImageView == null) {
                break missingId;
            }

            id = R.id.view_alert_red_circle;
            FrameLayout viewAlertRedCircle = ViewBindings.findChildViewById(rootView, R.id.view_alert_red_circle);
            if (viewAlertRedCircle == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActionSearchLifestyleBinding((LinearLayout) rootView, cartBadge, liveIcon,
                    muteIcon, myAvatar, myAvatarProgressBar, qrScan, relativeForAvatar, searchEditText,
                    searchIconImageView, viewAlertRedCircle);
        }
        // Runs only after a break. For example, if qrScan is absent, id holds R.id.qrScan and the
        // message ends with the resource name of that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
