/*
 * Binds the action_search_user layout, a LinearLayout root with nine required children, to typed
 * fields. Unlike the other search bars it has no liveIcon or muteIcon, and it adds
 * searchEditTextUser and a nested searchView. Both inflate methods funnel into bind. bind resolves
 * every child in order before constructing, so either all nine fields are non-null or bind throws
 * with the id of the first missing view.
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

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActionSearchUserBinding implements ViewBinding {

    public final TextView cartBadge;

    public final RoundImageView myAvatar;

    public final ProgressBar myAvatarProgressBar;

    /**
     * Private and exposed only through getRoot.
     */
    private final LinearLayout rootView;

    public final ImageButton qrScan;

    public final RelativeLayout relativeForAvatar;

    public final EditText searchEditTextUser;

    public final ImageView searchIconImageView;

    /**
     * A LinearLayout child inside the layout, separate from the root LinearLayout returned by
     * getRoot.
     */
    public final LinearLayout searchView;

    public final FrameLayout viewAlertRedCircle;

    /**
     * Private; bind calls it only after all nine lookups have returned non-null views.
     */
    private ActionSearchUserBinding(LinearLayout rootView, TextView cartBadge,
            RoundImageView myAvatar, ProgressBar myAvatarProgressBar, ImageButton qrScan,
            RelativeLayout relativeForAvatar, EditText searchEditTextUser,
            ImageView searchIconImageView, LinearLayout searchView,
            FrameLayout viewAlertRedCircle) {
        this.rootView = rootView;
        this.cartBadge = cartBadge;
        this.myAvatar = myAvatar;
        this.myAvatarProgressBar = myAvatarProgressBar;
        this.qrScan = qrScan;
        this.relativeForAvatar = relativeForAvatar;
        this.searchEditTextUser = searchEditTextUser;
        this.searchIconImageView = searchIconImageView;
        this.searchView = searchView;
        this.viewAlertRedCircle = viewAlertRedCircle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is detached and gets no layout params from a parent.
     */
    public static ActionSearchUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActionSearchUserBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here, so root is always the layout's top view. When
        // attachToParent is true, addView attaches it, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.action_search_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is reassigned before each lookup, so a null result followed by break leaves the offending
     * id in place for the error message. Views later in the order are then not looked up at all.
     */
    public static ActionSearchUserBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cart_badge;
            TextView cartBadge = ViewBindings.findChildViewById(rootView, R.id.cart_badge);
            if (cartBadge == null) {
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

            id = R.id.searchEditTextUser;
            EditText searchEditTextUser = ViewBindings.findChildViewById(rootView, R.id.searchEditTextUser);
            if (searchEditTextUser == null) {
                break missingId;
            }

            id = R.id.searchIconImageView;
            ImageView searchIconImageView = ViewBindings.findChildViewById(rootView, R.id.searchIconImageView);
            if (searchIconImageView == null) {
                break missingId;
            }

            id = R.id.searchView;
            LinearLayout searchView = ViewBindings.findChildViewById(rootView, R.id.searchView);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.view_alert_red_circle;
            FrameLayout viewAlertRedCircle = ViewBindings.findChildViewById(rootView, R.id.view_alert_red_circle);
            if (viewAlertRedCircle == null) {
                break missingId;
            }

            // rootView must be a LinearLayout or this cast throws ClassCastException.
            return new ActionSearchUserBinding((LinearLayout) rootView, cartBadge, myAvatar,
                    myAvatarProgressBar, qrScan, relativeForAvatar, searchEditTextUser,
                    searchIconImageView, searchView, viewAlertRedCircle);
        }
        // Reached only by a break out of the labeled block; getResourceName turns the id into a
        // readable name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
