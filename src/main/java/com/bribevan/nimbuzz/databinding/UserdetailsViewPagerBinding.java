/*
 * Binds the userdetails_view_pager layout, whose LinearLayout root must hold one ImageView with id
 * imageViewMain, to a typed field. Both inflate methods inflate that layout with attachToRoot
 * false so the returned view is the layout's own root, add it to parent only when asked, and pass
 * it to bind. bind finds the view, throws a NullPointerException naming the id if it is absent,
 * and otherwise builds the binding through the private constructor.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserdetailsViewPagerBinding implements ViewBinding {
    @NonNull
    public final ImageView imageViewMain;

    @NonNull
    private final LinearLayout rootView;

    private UserdetailsViewPagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewMain) {
        this.rootView = rootView;
        this.imageViewMain = imageViewMain;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserdetailsViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserdetailsViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.userdetails_view_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserdetailsViewPagerBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id, which names it in the error.
        int id;
        missingId: {
            id = R.id.imageViewMain;
            ImageView imageViewMain = ViewBindings.findChildViewById(rootView, R.id.imageViewMain);
            if (imageViewMain == null) {
                break missingId;
            }

            // The cast runs only after the lookup succeeds, so a root of another class that holds
            // imageViewMain fails with a ClassCastException, not the missing-view error.
            return new UserdetailsViewPagerBinding((LinearLayout) rootView, imageViewMain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
