/*
 * Holds typed references to the child views of the enter-name-and-password layout, so callers
 * avoid repeated findViewById calls. Both inflate overloads inflate the layout and hand its root
 * to bind. bind looks up eleven required child views by id in a fixed order, stops at the first
 * one that is absent, and throws with that view's resource name. Instances come only from bind
 * through the private constructor, so every field of a returned binding is non-null and set once.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEnterNameAndPasswordBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind, narrowed to LinearLayout; getRoot returns it
     * unchanged.
     */
    private final LinearLayout rootView;

    public final ImageView avatar;

    public final ProgressBar avatarProgressBar;

    public final CustomTextView labelTapToChange;

    public final ImageView logoSpika;

    public final RelativeLayout mainContainer;

    public final RelativeLayout relativeForAvatar;

    public final RelativeLayout rlLoginCard;

    public final RelativeLayout rlfirst;

    public final Toolbar tToolbar;

    public final TextView tv;

    public final Button tvFinish;

    /**
     * With a null parent the inflater has no container to build layout params from, so the root's
     * layout_* attributes are dropped until a caller adds it somewhere.
     */
    public static ActivityEnterNameAndPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * False is always passed to the inflater and attachment is done by addView, so the root gets
     * parent-derived layout params in both cases; parent must be non-null whenever attachToParent
     * is true.
     */
    public static ActivityEnterNameAndPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_enter_name_and_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so if a required view is missing the exception is thrown
        // while the root is already inside parent.
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so instances come only from bind, which passes arguments it has already checked
     * against null.
     */
    private ActivityEnterNameAndPasswordBinding(LinearLayout rootView, ImageView avatar,
                                               ProgressBar avatarProgressBar,
                                               CustomTextView labelTapToChange,
                                               ImageView logoSpika,
                                               RelativeLayout mainContainer,
                                               RelativeLayout relativeForAvatar,
                                               RelativeLayout rlLoginCard,
                                               RelativeLayout rlfirst,
                                               Toolbar tToolbar, TextView tv,
                                               Button tvFinish) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.avatarProgressBar = avatarProgressBar;
        this.labelTapToChange = labelTapToChange;
        this.logoSpika = logoSpika;
        this.mainContainer = mainContainer;
        this.relativeForAvatar = relativeForAvatar;
        this.rlLoginCard = rlLoginCard;
        this.rlfirst = rlfirst;
        this.tToolbar = tToolbar;
        this.tv = tv;
        this.tvFinish = tvFinish;
    }

    /**
     * Accepts any root that carries these ids, for example one from an inflate overload. Each
     * lookup is reached only when all earlier ones returned non-null. The single id variable
     * always holds the id of the most recent lookup, so the exception below names the first absent
     * view.
     */
    public static ActivityEnterNameAndPasswordBinding bind(View rootView) {
        int id;
        id = R.id.avatar;
        // Each found view is cast to the type recorded for its id; a view with that id but an
        // incompatible class throws ClassCastException here, not the NullPointerException below.
        ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (avatar != null) {
            id = R.id.avatarProgressBar;
            ProgressBar avatarProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (avatarProgressBar != null) {
                id = R.id.labelTapToChange;
                CustomTextView labelTapToChange = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                if (labelTapToChange != null) {
                    id = R.id.logoSpika;
                    ImageView logoSpika = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (logoSpika != null) {
                        id = R.id.mainContainer;
                        RelativeLayout mainContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                        if (mainContainer != null) {
                            id = R.id.relativeForAvatar;
                            RelativeLayout relativeForAvatar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                            if (relativeForAvatar != null) {
                                id = R.id.rlLoginCard;
                                RelativeLayout rlLoginCard = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                if (rlLoginCard != null) {
                                    id = R.id.rlfirst;
                                    RelativeLayout rlfirst = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (rlfirst != null) {
                                        id = R.id.tToolbar;
                                        Toolbar tToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                        if (tToolbar != null) {
                                            id = R.id.tv;
                                            TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tv != null) {
                                                id = R.id.tvFinish;
                                                Button tvFinish = (Button) ViewBindings.findChildViewById(rootView, id);
                                                if (tvFinish != null) {
                                                    // Reached only when all eleven lookups succeeded;
                                                    // the root is cast last, so a missing child is
                                                    // reported before a wrong root type would be.
                                                    return new ActivityEnterNameAndPasswordBinding((LinearLayout) rootView, avatar, avatarProgressBar, labelTapToChange, logoSpika, mainContainer, relativeForAvatar, rlLoginCard, rlfirst, tToolbar, tv, tvFinish);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if avatar and avatarProgressBar are found but labelTapToChange is not, id still
        // equals R.id.labelTapToChange, and the message ends with its resource name in
        // package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
