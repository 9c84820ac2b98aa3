/*
 * Provides typed access to six required child views of the gallery layout under a RelativeLayout
 * root. The inflate overloads inflate the layout and delegate to bind. bind resolves each id in
 * declaration order and creates the binding only when all six are present. A missing view raises a
 * NullPointerException carrying the first absent id's resource name, and a view of the wrong class
 * raises ClassCastException at its cast.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGalleryBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final Button btnCancel;

    public final Button btnSend;

    public final FrameLayout flFragmentContainer;

    public final RelativeLayout rlBottomBar;

    public final Toolbar tToolbar;

    public final TextView tvSelectedMediaBadge;

    /**
     * Detached inflation; with no parent the root's layout_* attributes are not applied.
     */
    public static ActivityGalleryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment is done by addView rather than by the inflater, so a non-null parent is needed
     * whenever attachToParent is true.
     */
    public static ActivityGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Called after any attachment, so if bind throws the root remains added to parent.
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    private ActivityGalleryBinding(RelativeLayout rootView, Button btnCancel,
                                   Button btnSend,
                                   FrameLayout flFragmentContainer,
                                   RelativeLayout rlBottomBar, Toolbar tToolbar,
                                   TextView tvSelectedMediaBadge) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSend = btnSend;
        this.flFragmentContainer = flFragmentContainer;
        this.rlBottomBar = rlBottomBar;
        this.tToolbar = tToolbar;
        this.tvSelectedMediaBadge = tvSelectedMediaBadge;
    }

    /**
     * Lookups are nested, so a missing view skips every later lookup; id always holds the id of
     * the last lookup attempted.
     */
    public static ActivityGalleryBinding bind(View rootView) {
        int id;
        id = R.id.btnCancel;
        Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnCancel != null) {
            id = R.id.btnSend;
            Button btnSend = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnSend != null) {
                id = R.id.flFragmentContainer;
                FrameLayout flFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (flFragmentContainer != null) {
                    id = R.id.rlBottomBar;
                    RelativeLayout rlBottomBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                    if (rlBottomBar != null) {
                        id = R.id.tToolbar;
                        Toolbar tToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                        if (tToolbar != null) {
                            id = R.id.tvSelectedMediaBadge;
                            TextView tvSelectedMediaBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvSelectedMediaBadge != null) {
                                // The root is cast to RelativeLayout only once all six children
                                // are confirmed.
                                return new ActivityGalleryBinding((RelativeLayout) rootView, btnCancel, btnSend, flFragmentContainer, rlBottomBar, tToolbar, tvSelectedMediaBadge);
                            }
                        }
                    }
                }
            }
        }
        // Example: if btnCancel, btnSend and flFragmentContainer exist but rlBottomBar does not,
        // id is R.id.rlBottomBar, and its resource name is appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
