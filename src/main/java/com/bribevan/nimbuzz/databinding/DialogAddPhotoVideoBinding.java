/*
 * Wraps the add-photo-or-video dialog layout and exposes eight required child views as final
 * fields. inflate builds the view tree and delegates to bind. bind checks the children in field
 * order and only constructs an instance when all of them are found, so every field of a returned
 * object is non-null. A missing child ends binding with a NullPointerException naming the first
 * absent id. A root that is not a LinearLayout fails the cast with ClassCastException.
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

public final class DialogAddPhotoVideoBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout camera;

    public final LinearLayout gallery;

    public final CustomTextView inviteFromVivaText;

    public final LinearLayout remove;

    public final CustomTextView title;

    public final CustomTextView txtGallery;

    public final CustomTextView txtVideo;

    public final LinearLayout video;

    public static DialogAddPhotoVideoBinding inflate(LayoutInflater inflater) {
        // Leaves the root detached and without parent layout params, so the caller must add
        // getRoot() to a window or view itself.
        return inflate(inflater, null, false);
    }

    public static DialogAddPhotoVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The root is never attached by the inflater itself. Attaching happens only through
        // addView below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_add_photo_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so instances come only from bind, which guarantees every argument is non-null. The
     * argument order must match the call in bind: five neighbours share the CustomTextView or
     * LinearLayout type, and a swap would still compile.
     */
    private DialogAddPhotoVideoBinding(LinearLayout rootView, LinearLayout camera,
            LinearLayout gallery, CustomTextView inviteFromVivaText, LinearLayout remove,
            CustomTextView title, CustomTextView txtGallery, CustomTextView txtVideo,
            LinearLayout video) {
        this.rootView = rootView;
        this.camera = camera;
        this.gallery = gallery;
        this.inviteFromVivaText = inviteFromVivaText;
        this.remove = remove;
        this.title = title;
        this.txtGallery = txtGallery;
        this.txtVideo = txtVideo;
        this.video = video;
    }

    public static DialogAddPhotoVideoBinding bind(View rootView) {
        int id;
        // The labeled block gives every failed lookup one exit. Because id is reassigned before
        // each lookup, it names exactly the view that broke out.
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

            // Only the id has to match the layout. The id is written in underscore style while the
            // field uses camel case, so renaming one does not rename the other.
            id = R.id.invite_from_viva_text;
            CustomTextView inviteFromVivaText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (inviteFromVivaText == null) {
                break missingId;
            }

            id = R.id.remove;
            LinearLayout remove = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (remove == null) {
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

            id = R.id.txtVideo;
            CustomTextView txtVideo = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtVideo == null) {
                break missingId;
            }

            id = R.id.video;
            LinearLayout video = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (video == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null.
            return new DialogAddPhotoVideoBinding((LinearLayout) rootView, camera, gallery, inviteFromVivaText, remove, title, txtGallery, txtVideo, video);
        }
        // Example: if txtVideo and video are both absent, the lookups stop at txtVideo, and the
        // message ends with that id's package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
