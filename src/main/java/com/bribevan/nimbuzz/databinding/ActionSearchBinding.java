/*
 * Wraps the action_search layout, whose root is a LinearLayout, and holds direct references to ten
 * of its child views so callers need not look them up. Callers either inflate the layout through
 * one of the two inflate methods or hand an existing view to bind, and both paths end in bind.
 * bind finds each child by id and only then calls the private constructor. So no binding is ever
 * built with a null view field: a missing child stops bind with an exception that names its id.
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

public final class ActionSearchBinding implements ViewBinding {

    public final TextView cartBadge;

    public final LottieAnimationView liveIcon;

    public final ImageButton muteIcon;

    public final RoundImageView myAvatar;

    public final ProgressBar myAvatarProgressBar;

    /**
     * Private and reached only through getRoot, which is how the ViewBinding interface exposes the
     * layout's top view.
     */
    private final LinearLayout rootView;

    public final ImageButton qrScan;

    public final RelativeLayout relativeForAvatar;

    public final EditText searchEditText;

    public final ImageView searchIconImageView;

    public final FrameLayout viewAlertRedCircle;

    /**
     * Private, so instances come only from bind after every lookup has returned a non-null view;
     * it stores the references without further checks.
     */
    private ActionSearchBinding(LinearLayout rootView, TextView cartBadge,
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
     * Inflates with no parent, so no parent supplies layout params for the root and the root is
     * not attached anywhere.
     */
    public static ActionSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActionSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passes false to the inflater even when attaching, so the returned view is always the
        // layout's own root rather than parent; the parent still shapes the root's layout params.
        // Attaching is done by hand below, which requires parent to be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.action_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the children in a fixed order inside the labeled block. id is set before every
     * lookup, so when one returns null the break leaves id holding that view's id for the code
     * after the block. Only the first missing view is reported, even if several are absent.
     */
    public static ActionSearchBinding bind(View rootView) {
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

            // Casts rootView to LinearLayout, so a root of any other type fails here with
            // ClassCastException even after every lookup has succeeded.
            return new ActionSearchBinding((LinearLayout) rootView, cartBadge, liveIcon, muteIcon,
                    myAvatar, myAvatarProgressBar, qrScan, relativeForAvatar, searchEditText,
                    searchIconImageView, viewAlertRedCircle);
        }
        // Reached only through a break; getResourceName turns the numeric id into its readable
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the resource name, e.g. "Missing required view with
        // ID: com.bribevan.nimbuzz:id/cart_badge".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
