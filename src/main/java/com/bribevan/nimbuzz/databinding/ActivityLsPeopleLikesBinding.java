package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Objects of this class can be used to access views in an inflated layout.
 */
public final class ActivityLsPeopleLikesBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView pp1;

    public final ImageView pp2;

    public final ImageView pp3;

    public final Toolbar toolbar;

    private ActivityLsPeopleLikesBinding(LinearLayout rootView, ImageView pp1, ImageView pp2,
            ImageView pp3, Toolbar toolbar) {
        this.rootView = rootView;
        this.pp1 = pp1;
        this.pp2 = pp2;
        this.pp3 = pp3;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater object.
     * @return Fully instantiated ActivityLsPeopleLikesBinding for the layout.
     */
    public static ActivityLsPeopleLikesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater object.
     * @param parent Optional parent container. After the layout is inflated,
     *               it is added as a child to this parent if attachToParent is {@code true}.
     * @param attachToParent Determines whether the inflated layout should be added as a child
     *                       to parent or not. If parent is {@code null}, set this to {@code false}.
     * @return Fully instantiated ActivityLsPeopleLikesBinding for the layout.
     */
    public static ActivityLsPeopleLikesBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so the inflated root, not the parent, is what gets bound.
        View view = inflater.inflate(R.layout.activity_ls_people_likes, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the views in the layout.
     *
     * @param rootView The root view.
     * @return Fully instantiated ActivityLsPeopleLikesBinding for the layout.
     */
    public static ActivityLsPeopleLikesBinding bind(View rootView) {
        int id;
        // Lookups run in field order, and the first one returning null stops the rest and is the
        // one reported.
        missingId: {
            id = R.id.pp1;
            ImageView pp1 = ViewBindings.findChildViewById(rootView, R.id.pp1);
            if (pp1 == null) {
                break missingId;
            }

            id = R.id.pp2;
            ImageView pp2 = ViewBindings.findChildViewById(rootView, R.id.pp2);
            if (pp2 == null) {
                break missingId;
            }

            id = R.id.pp3;
            ImageView pp3 = ViewBindings.findChildViewById(rootView, R.id.pp3);
            if (pp3 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast fails.
            return new ActivityLsPeopleLikesBinding((LinearLayout) rootView, pp1, pp2, pp3,
                    toolbar);
        }
        // Converts the recorded id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
