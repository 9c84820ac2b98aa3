/*
 * Holds typed references to the edit-profile layout: three text fields with their TextInputLayout
 * wrappers for name, email and phone, a save button and a circular profile picture. inflate uses
 * the parent only for layout params and then runs bind. bind searches for each of the eight views
 * by id in a fixed order and constructs the binding only after all are found. The first absent
 * view ends the search and raises an exception carrying its resource name, so no binding with a
 * null field is returned.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;
import com.bribevan.nimbuzz.R;
import com.mikhaellopez.circularimageview.CircularImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutEditProfileBinding implements ViewBinding {

    @NonNull
    public final EditText edEmail;
    @NonNull
    public final EditText edName;
    @NonNull
    public final EditText edPhone;
    @NonNull
    public final TextInputLayout layoutEmail;
    @NonNull
    public final TextInputLayout layoutName;
    @NonNull
    public final TextInputLayout layoutPhone;
    @NonNull
    public final Button saveProfile;
    @NonNull
    public final CircularImageView userPicture;

    /**
     * Fields are final and set once, so a binding always refers to the views of the single tree it
     * was bound to.
     */
    private LayoutEditProfileBinding(@NonNull LinearLayout rootView, @NonNull EditText edEmail,
            @NonNull EditText edName, @NonNull EditText edPhone,
            @NonNull TextInputLayout layoutEmail, @NonNull TextInputLayout layoutName,
            @NonNull TextInputLayout layoutPhone, @NonNull Button saveProfile,
            @NonNull CircularImageView userPicture) {
        this.rootView = rootView;
        this.edEmail = edEmail;
        this.edName = edName;
        this.edPhone = edPhone;
        this.layoutEmail = layoutEmail;
        this.layoutName = layoutName;
        this.layoutPhone = layoutPhone;
        this.saveProfile = saveProfile;
        this.userPicture = userPicture;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * rootView is exposed only through getRoot, typed as LinearLayout.
     */
    @NonNull

    private final LinearLayout rootView;

    @NonNull
    public static LayoutEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's declared layout params are not resolved against a container,
        // and the caller attaches the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEditProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params from parent
        // without adding the view yet.
        final View view = inflater.inflate(R.layout.layout_edit_profile, parent, false);
        if (attachToParent) {
            // Added after inflation so bind still receives the layout root; a null parent with
            // attachToParent true throws here.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutEditProfileBinding bind(@NonNull View rootView) {
        int id;
        // Order decides only which id is reported: with both ed_email and save_profile absent, the
        // error names ed_email because it is checked first.
        missingId: {
            id = R.id.ed_email;
            EditText edEmail = ViewBindings.findChildViewById(rootView, id);
            if (edEmail == null) {
                break missingId;
            }

            id = R.id.ed_name;
            EditText edName = ViewBindings.findChildViewById(rootView, id);
            if (edName == null) {
                break missingId;
            }

            id = R.id.ed_phone;
            EditText edPhone = ViewBindings.findChildViewById(rootView, id);
            if (edPhone == null) {
                break missingId;
            }

            id = R.id.layout_email;
            // Each wrapper is looked up separately from the field it holds, so both must carry
            // their own ids in the layout.
            TextInputLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmail == null) {
                break missingId;
            }

            id = R.id.layout_name;
            TextInputLayout layoutName = ViewBindings.findChildViewById(rootView, id);
            if (layoutName == null) {
                break missingId;
            }

            id = R.id.layout_phone;
            TextInputLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
            if (layoutPhone == null) {
                break missingId;
            }

            id = R.id.save_profile;
            Button saveProfile = ViewBindings.findChildViewById(rootView, id);
            if (saveProfile == null) {
                break missingId;
            }

            id = R.id.userPicture;
            CircularImageView userPicture = ViewBindings.findChildViewById(rootView, id);
            if (userPicture == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new LayoutEditProfileBinding((LinearLayout) rootView, edEmail, edName, edPhone,
                    layoutEmail, layoutName, layoutPhone, saveProfile, userPicture);
        }
        // getResourceName gives the qualified id name, for example one ending in ":id/userPicture"
        // when the picture is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
