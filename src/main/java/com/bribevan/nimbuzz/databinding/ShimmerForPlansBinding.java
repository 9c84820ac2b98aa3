package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding for {@code R.layout.shimmer_for_plans} layout resource.
 * Use the static {@code .bind(view)} method to create a binding for an already present view.
 */
public final class ShimmerForPlansBinding implements ViewBinding {
    
    /**
     * Same instance as rootView; no child views are bound.
     */
    public final ShimmerFrameLayout shimmer;
    
    private final ShimmerFrameLayout rootView;

    private ShimmerForPlansBinding(
        ShimmerFrameLayout rootView, ShimmerFrameLayout shimmer
    ) {
        this.rootView = rootView;
        this.shimmer = shimmer;
    }

    /**
     * Returns the shimmer root, which is also held in the shimmer field.
     */
    @Override
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the corresponding layout object, and binds the members with corresponding view
     * ids. The layout resource must be of a matching type.
     */
    public static ShimmerForPlansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the corresponding layout object, and binds the members with corresponding view
     * ids. The layout resource must be of a matching type.
     * @throws NullPointerException if {@code container} is {@code null} and {@code attachToRoot} is {@code true}
     */
    public static ShimmerForPlansBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container, boolean attachToRoot) {
        // Inflated without a parent attached, so that bind receives the layout root.
        View view = inflater.inflate(R.layout.shimmer_for_plans, container, false);
        if (attachToRoot) {
            // Throws NullPointerException when attachToRoot is true and container is null.
            container.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the members with corresponding view ids. The view ids must match those found on
     * a corresponding layout resource.
     * @throws NullPointerException if {@code view} is {@code null}
     */
    public static ShimmerForPlansBinding bind(@NonNull View view) {
        // A null view fails here with the message rootView and not at the cast.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // Casts the root once for each field; the layout root has to be a ShimmerFrameLayout.
        return new ShimmerForPlansBinding((ShimmerFrameLayout) view, (ShimmerFrameLayout) view);
    }
}
