/*
 * Wraps the error-loading layout, a RelativeLayout holding an image and two custom text views.
 * bind treats the root itself as the layoutErrorLoading container, so that view is never looked up
 * and cannot be reported missing. The three children are then found by id, and the first absent
 * one aborts with an exception naming it. inflate always inflates without attaching, optionally
 * adds the result to the parent, and returns the result of bind.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutErrorLoadingBinding implements ViewBinding {

    /**
     * Same object as the root: bind passes the cast rootView for both.
     */
    @NonNull
    public final RelativeLayout layoutErrorLoading;
    @NonNull
    public final ImageView redPanda;
    @NonNull
    public final CustomTextView txtErrorLoading;
    @NonNull
    public final CustomTextView txtErrorLoadingMessage;

    /**
     * rootView and layoutErrorLoading arrive from bind as the same instance.
     */
    private LayoutErrorLoadingBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout layoutErrorLoading, @NonNull ImageView redPanda,
            @NonNull CustomTextView txtErrorLoading,
            @NonNull CustomTextView txtErrorLoadingMessage) {
        this.rootView = rootView;
        this.layoutErrorLoading = layoutErrorLoading;
        this.redPanda = redPanda;
        this.txtErrorLoading = txtErrorLoading;
        this.txtErrorLoadingMessage = txtErrorLoadingMessage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull

    private final RelativeLayout rootView;

    @NonNull
    public static LayoutErrorLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutErrorLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the returned view the layout root, which bind needs because it casts
        // that view.
        final View view = inflater.inflate(R.layout.layout_error_loading, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutErrorLoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is the container itself; a root of another type throws ClassCastException
            // here, before any id lookup.
            RelativeLayout layoutErrorLoading = (RelativeLayout) rootView;

            // From here id records the last view searched, which is what the error message
            // reports.
            id = R.id.redPanda;
            ImageView redPanda = ViewBindings.findChildViewById(rootView, id);
            if (redPanda == null) {
                break missingId;
            }

            id = R.id.txt_error_loading;
            CustomTextView txtErrorLoading = ViewBindings.findChildViewById(rootView, id);
            if (txtErrorLoading == null) {
                break missingId;
            }

            id = R.id.txt_error_loading_message;
            CustomTextView txtErrorLoadingMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtErrorLoadingMessage == null) {
                break missingId;
            }

            return new LayoutErrorLoadingBinding((RelativeLayout) rootView, layoutErrorLoading,
                    redPanda, txtErrorLoading, txtErrorLoadingMessage);
        }
        // Reached only through a break, so id is always one of the three child ids, never the
        // root.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
