/*
 * Binds the fragment_first layout, a NestedScrollView holding a button and a text view, to typed
 * fields. inflate creates the tree and passes it to bind. bind looks up both ids in order and
 * throws a NullPointerException naming the first absent one; otherwise it builds the binding
 * through the private constructor.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFirstBinding implements ViewBinding {
    private final NestedScrollView rootView;

    public final Button buttonFirst;

    public final TextView textviewFirst;

    private FragmentFirstBinding(@NonNull NestedScrollView rootView, @NonNull Button buttonFirst,
            @NonNull TextView textviewFirst) {
        this.rootView = rootView;
        this.buttonFirst = buttonFirst;
        this.textviewFirst = textviewFirst;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind receives the layout root rather than the parent.
        // Attaching, if requested, follows with addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFirstBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.button_first;
            Button buttonFirst = ViewBindings.findChildViewById(rootView, id);
            if (buttonFirst == null) {
                break missingId;
            }

            id = R.id.textview_first;
            TextView textviewFirst = ViewBindings.findChildViewById(rootView, id);
            if (textviewFirst == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the cast fails with ClassCastException if
            // the root is not a NestedScrollView.
            return new FragmentFirstBinding((NestedScrollView) rootView, buttonFirst, textviewFirst);
        }
        // id still holds button_first or textview_first, whichever was checked first and found
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
