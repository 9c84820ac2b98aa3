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
 * A view binding for {@code R.layout.shimmer_category_fragment} layout resource.
 * Use the static {@code .bind(view)} method to create a binding for an already present view.
 */
public final class ShimmerCategoryFragmentBinding implements ViewBinding {
    
    /**
     * Same object as rootView; the layout has no child ids, only a ShimmerFrameLayout root.
     */
    public final ShimmerFrameLayout shimmer;
    
    private final ShimmerFrameLayout rootView;

    private ShimmerCategoryFragmentBinding(
        ShimmerFrameLayout rootView, ShimmerFrameLayout shimmer
    ) {
        this.rootView = rootView;
        this.shimmer = shimmer;
    }

    /**
     * Returns the shimmer container that callers start and stop.
     */
    @Override
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the corresponding layout object, and binds the members with corresponding view
     * ids. The layout resource must be of a matching type.
     */
    public static ShimmerCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the corresponding layout object, and binds the members with corresponding view
     * ids. The layout resource must be of a matching type.
     * @throws NullPointerException if {@code container} is {@code null} and {@code attachToRoot} is {@code true}
     */
    public static ShimmerCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container, boolean attachToRoot) {
        // Inflated unattached so that bind always gets the ShimmerFrameLayout root and not the
        // container.
        View view = inflater.inflate(R.layout.shimmer_category_fragment, container, false);
        if (attachToRoot) {
            // NullPointerException when attachToRoot is true and container is null.
            container.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the members with corresponding view ids. The view ids must match those found on
     * a corresponding layout resource.
     * @throws NullPointerException if {@code view} is {@code null}
     */
    public static ShimmerCategoryFragmentBinding bind(@NonNull View view) {
        // The explicit check gives a named error instead of failing later on the cast.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The root goes into both fields; a different root type throws ClassCastException.
        return new ShimmerCategoryFragmentBinding((ShimmerFrameLayout) view, (ShimmerFrameLayout) view);
    }
}
