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
 * A view binding for {@code R.layout.shimmer_for_users} layout resource.
 * Use the static {@code .bind(view)} method to create a binding for an already present view.
 */
public final class ShimmerForUsersBinding implements ViewBinding {
    
    /**
     * Same instance as rootView; the layout binds no children.
     */
    public final ShimmerFrameLayout shimmer;
    
    private final ShimmerFrameLayout rootView;

    private ShimmerForUsersBinding(
        ShimmerFrameLayout rootView, ShimmerFrameLayout shimmer
    ) {
        this.rootView = rootView;
        this.shimmer = shimmer;
    }

    /**
     * Returns the shimmer root, which is also the shimmer field.
     */
    @Override
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the corresponding layout object, and binds the members with corresponding view
     * ids. The layout resource must be of a matching type.
     */
    public static ShimmerForUsersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the corresponding layout object, and binds the members with corresponding view
     * ids. The layout resource must be of a matching type.
     * @throws NullPointerException if {@code container} is {@code null} and {@code attachToRoot} is {@code true}
     */
    public static ShimmerForUsersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container, boolean attachToRoot) {
        // Inflated unattached so that bind works on the layout root itself.
        View view = inflater.inflate(R.layout.shimmer_for_users, container, false);
        if (attachToRoot) {
            // When attachToRoot is true, a null container throws NullPointerException.
            container.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the members with corresponding view ids. The view ids must match those found on
     * a corresponding layout resource.
     * @throws NullPointerException if {@code view} is {@code null}
     */
    public static ShimmerForUsersBinding bind(@NonNull View view) {
        // A null view is rejected before the cast with the message rootView.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // Both fields hold the root; a root of any other type throws ClassCastException.
        return new ShimmerForUsersBinding((ShimmerFrameLayout) view, (ShimmerFrameLayout) view);
    }
}
