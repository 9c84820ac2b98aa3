/*
 * Gives typed access to four required child views of the favorites layout under a RelativeLayout
 * root. The inflate overloads build the view tree and pass its root to bind. bind looks each view
 * up by id in declaration order, constructs the binding only if all four are present, and
 * otherwise throws a NullPointerException naming the first one missing.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFavoritesBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final CustomTextView chatName;

    public final FrameLayout frameForFragment;

    public final CustomTextView noInternetConnection;

    public final Toolbar tToolbar;

    public static ActivityFavoritesBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and no attachment, so the root's
        // own layout params are not resolved.
        return inflate(inflater, null, false);
    }

    public static ActivityFavoritesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; when attachment is requested it is done
        // by addView, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_favorites, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    private ActivityFavoritesBinding(RelativeLayout rootView,
                                     CustomTextView chatName,
                                     FrameLayout frameForFragment,
                                     CustomTextView noInternetConnection,
                                     Toolbar tToolbar) {
        this.rootView = rootView;
        this.chatName = chatName;
        this.frameForFragment = frameForFragment;
        this.noInternetConnection = noInternetConnection;
        this.tToolbar = tToolbar;
    }

    /**
     * The nesting means a later id is looked up only after every earlier one succeeded; the root
     * is cast to RelativeLayout only after all four are found.
     */
    public static ActivityFavoritesBinding bind(View rootView) {
        int id;
        id = R.id.chat_name;
        CustomTextView chatName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
        if (chatName != null) {
            id = R.id.frame_for_fragment;
            FrameLayout frameForFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameForFragment != null) {
                id = R.id.noInternetConnection;
                CustomTextView noInternetConnection = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                if (noInternetConnection != null) {
                    id = R.id.tToolbar;
                    Toolbar tToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                    if (tToolbar != null) {
                        return new ActivityFavoritesBinding((RelativeLayout) rootView, chatName, frameForFragment, noInternetConnection, tToolbar);
                    }
                }
            }
        }
        // id holds whichever lookup failed. Example: with chat_name and frame_for_fragment present
        // but noInternetConnection absent, the message names R.id.noInternetConnection.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
