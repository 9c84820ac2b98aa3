/*
 * Binds six required child views of the feedback layout to typed final fields under a
 * ConstraintLayout root. The inflate overloads build the view tree and defer to bind. bind checks
 * the ids in declaration order and constructs the binding only when all six resolve; otherwise it
 * throws a NullPointerException naming the first id that is missing.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFeedbackBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Button btnSubmitFeedback;

    public final CustomEditText feedbackEditText;

    public final ImageView feedbackImageView;

    public final Toolbar feedbackToolbar;

    /**
     * Typed as plain View, so a widget of any class with this id satisfies bind.
     */
    public final View firstView;

    public final TextView tapToAdd;

    /**
     * Detached inflation with a null parent; the root's layout_* attributes are ignored until it
     * is added to a container.
     */
    public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true parent must be non-null; the root is added before bind runs, so
     * a failed bind leaves it attached.
     */
    public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ActivityFeedbackBinding(ConstraintLayout rootView, Button btnSubmitFeedback,
                                   CustomEditText feedbackEditText,
                                   ImageView feedbackImageView,
                                   Toolbar feedbackToolbar,
                                   View firstView,
                                   TextView tapToAdd) {
        this.rootView = rootView;
        this.btnSubmitFeedback = btnSubmitFeedback;
        this.feedbackEditText = feedbackEditText;
        this.feedbackImageView = feedbackImageView;
        this.feedbackToolbar = feedbackToolbar;
        this.firstView = firstView;
        this.tapToAdd = tapToAdd;
    }

    /**
     * Each lookup sits inside the previous null check, so one missing view skips all later lookups
     * and falls through to the throw with id still set to that view's id.
     */
    public static ActivityFeedbackBinding bind(View rootView) {
        int id;
        id = R.id.btnSubmitFeedback;
        Button btnSubmitFeedback = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnSubmitFeedback != null) {
            id = R.id.feedbackEditText;
            CustomEditText feedbackEditText = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
            if (feedbackEditText != null) {
                id = R.id.feedbackImageView;
                ImageView feedbackImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (feedbackImageView != null) {
                    id = R.id.feedbackToolbar;
                    Toolbar feedbackToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                    if (feedbackToolbar != null) {
                        id = R.id.firstView;
                        // This lookup has no cast, unlike the others, so it can fail only by being
                        // absent, never with ClassCastException.
                        View firstView = ViewBindings.findChildViewById(rootView, id);
                        if (firstView != null) {
                            id = R.id.tapToAdd;
                            TextView tapToAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tapToAdd != null) {
                                // The root is cast to ConstraintLayout only here, after all six
                                // children are confirmed; a root of another type throws
                                // ClassCastException at this point.
                                return new ActivityFeedbackBinding((ConstraintLayout) rootView, btnSubmitFeedback, feedbackEditText, feedbackImageView, feedbackToolbar, firstView, tapToAdd);
                            }
                        }
                    }
                }
            }
        }
        // Example: if the first four views exist but firstView does not, id equals R.id.firstView,
        // and its full resource name is appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
