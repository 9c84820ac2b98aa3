package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Objects of this class can be used to access views in an inflated layout.
 */
public final class ActivityMainChessBinding implements ViewBinding {

    private final CoordinatorLayout rootView;

    public final Button fab;

    private ActivityMainChessBinding(CoordinatorLayout rootView, Button fab) {
        this.rootView = rootView;
        this.fab = fab;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater object.
     * @return Fully instantiated ActivityMainChessBinding for the layout.
     */
    public static ActivityMainChessBinding inflate(LayoutInflater inflater) {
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
     * @return Fully instantiated ActivityMainChessBinding for the layout.
     */
    public static ActivityMainChessBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so bind receives the layout's own root.
        View view = inflater.inflate(R.layout.activity_main_chess, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the views in the layout.
     *
     * @param rootView The root view.
     * @return Fully instantiated ActivityMainChessBinding for the layout.
     */
    public static ActivityMainChessBinding bind(View rootView) {
        int id;
        // With only one lookup, reaching the break means fab is the missing view.
        missingId: {
            id = R.id.fab;
            Button fab = ViewBindings.findChildViewById(rootView, R.id.fab);
            if (fab == null) {
                break missingId;
            }

            // Fails with a ClassCastException if the root is not a CoordinatorLayout.
            return new ActivityMainChessBinding((CoordinatorLayout) rootView, fab);
        }
        // Names the missing id in the thrown exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
