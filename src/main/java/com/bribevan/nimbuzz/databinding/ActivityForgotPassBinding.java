/*
 * Wraps the forgot-password layout, exposing four required child views as typed fields under a
 * LinearLayout root. The inflate overloads build the tree and call bind. bind resolves the ids in
 * order, returns a binding only when every view is found, and otherwise throws naming the first
 * missing id.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityForgotPassBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView backBtn;

    public final EditText edEmail;

    public final TextInputLayout layoutEmail;

    public final Button submitBtn;

    public static ActivityForgotPassBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached and added with addView only when attachToParent is true,
     * which requires a non-null parent.
     */
    public static ActivityForgotPassBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_forgot_pass, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private ActivityForgotPassBinding(LinearLayout rootView, ImageView backBtn,
                                     EditText edEmail,
                                     TextInputLayout layoutEmail,
                                     Button submitBtn) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.edEmail = edEmail;
        this.layoutEmail = layoutEmail;
        this.submitBtn = submitBtn;
    }

    /**
     * Views are checked in declaration order; the id variable tracks the current lookup so that
     * the failure message can name it.
     */
    public static ActivityForgotPassBinding bind(View rootView) {
        int id;
        id = R.id.back_btn;
        ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (backBtn != null) {
            id = R.id.ed_email;
            EditText edEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (edEmail != null) {
                id = R.id.layout_email;
                // A view with this id that is not a Material TextInputLayout throws
                // ClassCastException rather than being reported as missing.
                TextInputLayout layoutEmail = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                if (layoutEmail != null) {
                    id = R.id.submit_btn;
                    Button submitBtn = (Button) ViewBindings.findChildViewById(rootView, id);
                    if (submitBtn != null) {
                        // Reached only when all four lookups succeeded; only then is the root cast
                        // to LinearLayout.
                        return new ActivityForgotPassBinding((LinearLayout) rootView, backBtn, edEmail, layoutEmail, submitBtn);
                    }
                }
            }
        }
        // Example: if back_btn is found but ed_email is absent, id is R.id.ed_email and the
        // message ends with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
