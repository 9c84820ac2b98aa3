/*
 * Binds the one-button info dialog layout: a card, an info container, title and body text, and a
 * single button, plus the root itself exposed under a public name. inflate builds the view tree
 * and passes it to bind. bind requires each of the five children, stops at the first missing one
 * with a NullPointerException naming it, and only then constructs the binding. The root must be a
 * RelativeLayout for the casts to succeed.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomButton;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBasicOneButtonBinding implements ViewBinding {
    /**
     * Carries a trailing underscore because the public field rootView is also declared. Both
     * fields end up referring to the same RelativeLayout object.
     */
    private final RelativeLayout rootView_;

    public final CardView cardView;

    public final LinearLayout infoLayout;

    public final CustomTextView infoText;

    public final CustomTextView infoTitle;

    public final CustomButton oneButton;

    /**
     * The root view itself rather than a child, so getRoot() and this field return the same
     * object.
     */
    public final RelativeLayout rootView;

    public static DialogBasicOneButtonBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    public static DialogBasicOneButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done only by the addView below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_basic_one_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView_;
    }

    /**
     * rootView and rootView0 receive the same object from bind. They are stored separately so that
     * both the getRoot() field and the public rootView field are set.
     */
    private DialogBasicOneButtonBinding(RelativeLayout rootView,
            CardView cardView, LinearLayout infoLayout, CustomTextView infoText,
            CustomTextView infoTitle, CustomButton oneButton, RelativeLayout rootView0) {
        this.rootView_ = rootView;
        this.cardView = cardView;
        this.infoLayout = infoLayout;
        this.infoText = infoText;
        this.infoTitle = infoTitle;
        this.oneButton = oneButton;
        this.rootView = rootView0;
    }

    public static DialogBasicOneButtonBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cardView;
            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            // The lookups use underscore-style ids while the fields use camel case; only the id
            // has to match the layout.
            id = R.id.info_layout;
            LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.info_text;
            CustomTextView infoText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = R.id.info_title;
            CustomTextView infoTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (infoTitle == null) {
                break missingId;
            }

            id = R.id.oneButton;
            CustomButton oneButton = (CustomButton) ViewBindings.findChildViewById(rootView, id);
            if (oneButton == null) {
                break missingId;
            }

            // Taken from the root itself rather than looked up among the children, so it can never
            // trigger the missing-id path.
            RelativeLayout rootView0 = (RelativeLayout) rootView;

            return new DialogBasicOneButtonBinding((RelativeLayout) rootView, cardView, infoLayout, infoText, infoTitle, oneButton, rootView0);
        }
        // Example: if cardView is present but info_layout is absent, the message names
        // info_layout, even if later views are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
