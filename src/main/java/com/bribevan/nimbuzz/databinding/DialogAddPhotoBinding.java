/*
 * Wraps the add-photo dialog layout and exposes its six required child views as final fields, so
 * callers reach them without repeated lookups. inflate builds the view tree and hands it to bind,
 * which finds each child by id, stops at the first missing one with an error that names it, and
 * only then calls the private constructor. Because of that order, every instance holds non-null
 * references. The root must be a LinearLayout, or the cast in bind throws ClassCastException.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAddPhotoBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout camera;

    public final LinearLayout gallery;

    public final LinearLayout remove;

    public final CustomTextView takePhoto;

    public final CustomTextView title;

    public final CustomTextView txtGallery;

    public static DialogAddPhotoBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and stays detached, so the
        // caller must place getRoot() in a window or view itself.
        return inflate(inflater, null, false);
    }

    public static DialogAddPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is always deferred to the addView below, so it happens once and only when
        // asked. When attachToParent is true the parent must be non-null, because addView is
        // called on it.
        View root = inflater.inflate(R.layout.dialog_add_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private DialogAddPhotoBinding(LinearLayout rootView, LinearLayout camera,
            LinearLayout gallery, LinearLayout remove, CustomTextView takePhoto,
            CustomTextView title, CustomTextView txtGallery) {
        this.rootView = rootView;
        this.camera = camera;
        this.gallery = gallery;
        this.remove = remove;
        this.takePhoto = takePhoto;
        this.title = title;
        this.txtGallery = txtGallery;
    }

    public static DialogAddPhotoBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks to the shared error path. id is set before every lookup, so
        // after a break it holds the id that was missing. Example: if camera is present and both
        // gallery and remove are absent, the error names gallery only.
        missingId: {
            id = R.id.camera;
            LinearLayout camera = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (camera == null) {
                break missingId;
            }

            id = R.id.gallery;
            LinearLayout gallery = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (gallery == null) {
                break missingId;
            }

            id = R.id.remove;
            LinearLayout remove = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (remove == null) {
                break missingId;
            }

            id = R.id.takePhoto;
            CustomTextView takePhoto = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (takePhoto == null) {
                break missingId;
            }

            id = R.id.title;
            CustomTextView title = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.txtGallery;
            CustomTextView txtGallery = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtGallery == null) {
                break missingId;
            }

            return new DialogAddPhotoBinding((LinearLayout) rootView, camera, gallery, remove,
                    takePhoto, title, txtGallery);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
