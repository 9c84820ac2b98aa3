/*
 * Binds the user_token layout, whose LinearLayout root must hold one CustomTextView with id name,
 * to a typed field. Both inflate methods inflate that layout with attachToRoot false, optionally
 * add the root to parent, and pass it to bind, which finds the view and builds the binding through
 * the private constructor. A missing view makes bind throw a NullPointerException naming the id,
 * and a root of another class fails the LinearLayout cast.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserTokenBinding implements ViewBinding {
    @NonNull
    public final CustomTextView name;

    @NonNull
    private final LinearLayout rootView;

    private UserTokenBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView name) {
        this.rootView = rootView;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserTokenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent must be non-null when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.user_token, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserTokenBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id, which names it in the error.
        int id;
        missingId: {
            id = R.id.name;
            CustomTextView name = ViewBindings.findChildViewById(rootView, R.id.name);
            if (name == null) {
                break missingId;
            }

            return new UserTokenBinding((LinearLayout) rootView, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
