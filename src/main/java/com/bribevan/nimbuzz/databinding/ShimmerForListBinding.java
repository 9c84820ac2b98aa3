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
 * A view binding for {@code R.layout.shimmer_for_list} layout resource.
 * Use the static {@code .bind(view)} method to create a binding for an already present view.
 */
public final class ShimmerForListBinding implements ViewBinding {
    
    /**
     * Same instance as rootView, since the root is the only view bound.
     */
    public final ShimmerFrameLayout shimmer;
    
    private final ShimmerFrameLayout rootView;

    private ShimmerForListBinding(
        ShimmerFrameLayout rootView, ShimmerFrameLayout shimmer
    ) {
        this.rootView = rootView;
        this.shimmer = shimmer;
    }

    /**
     * Returns the shimmer container that also backs the shimmer field.
     */
    @Override
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the corresponding layout object, and binds the members with corresponding view
     * ids. The layout resource must be of a matching type.
     */
    public static ShimmerForListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the corresponding layout object, and binds the members with corresponding view
     * ids. The layout resource must be of a matching type.
     * @throws NullPointerException if {@code container} is {@code null} and {@code attachToRoot} is {@code true}
     */
    public static ShimmerForListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container, boolean attachToRoot) {
        // Not attached during inflation, so bind sees the ShimmerFrameLayout root.
        View view = inflater.inflate(R.layout.shimmer_for_list, container, false);
        if (attachToRoot) {
            // A null container with attachToRoot true throws NullPointerException.
            container.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the members with corresponding view ids. The view ids must match those found on
     * a corresponding layout resource.
     * @throws NullPointerException if {@code view} is {@code null}
     */
    public static ShimmerForListBinding bind(@NonNull View view) {
        // Fails with a named error before the cast can throw.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // One view fills both fields; a root that is not a ShimmerFrameLayout throws
        // ClassCastException.
        return new ShimmerForListBinding((ShimmerFrameLayout) view, (ShimmerFrameLayout) view);
    }
}
