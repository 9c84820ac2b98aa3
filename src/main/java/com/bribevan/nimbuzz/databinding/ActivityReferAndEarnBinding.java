/*
 * Wraps the activity_refer_and_earn layout so callers reach its seventeen child views through
 * typed final fields instead of repeated id lookups. Either inflate overload builds the view tree
 * and hands it to bind, which finds every child by id and passes them all to the private
 * constructor. bind can also be called directly on a tree that was inflated elsewhere. The root
 * must be a ConstraintLayout and every listed id must be present, or bind throws and no binding is
 * made. The object holds only references fixed at construction, so nothing has to be kept in step
 * afterwards.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityReferAndEarnBinding implements ViewBinding {
    /**
     * Top-level view of the layout, returned by getRoot; every child field below is found beneath
     * it.
     */
    private final ConstraintLayout rootView;

    /**
     * No child field is null in an existing binding, because bind refuses to construct one if any
     * lookup fails.
     */
    public final ConstraintLayout constraintLayout2;
    public final ConstraintLayout constraintLayout3;
    public final ConstraintLayout constraintLayout4;
    public final ImageView imageView3;
    public final TextView referText;
    public final TextView textView14;
    public final TextView textView15;
    public final TextView textView16;
    public final TextView textView24;
    public final TextView textView25;
    public final TextView textView26;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final Toolbar toolbar2;

    /**
     * Builds a detached tree. With no parent, the root gets no layout parameters from a container,
     * so the caller must add getRoot to a parent itself if it needs one.
     */
    public static ActivityReferAndEarnBinding inflate(LayoutInflater inflater) {
        return ActivityReferAndEarnBinding.inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and addView attaches by hand instead, so bind
     * always receives the layout's own root rather than the parent. A non-null root still supplies
     * layout parameters. attachToRoot set to true needs a non-null root, because addView is called
     * on it directly.
     */
    public static ActivityReferAndEarnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.activity_refer_and_earn, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return ActivityReferAndEarnBinding.bind(view);
    }
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
    /**
     * Private so that instances come only from bind, which has already checked every argument
     * against null.
     */
    private ActivityReferAndEarnBinding(ConstraintLayout rootView, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ImageView imageView3, TextView referText, TextView textView14, TextView textView15, TextView textView16, TextView textView24, TextView textView25, TextView textView26, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, Toolbar toolbar2) {
        this.rootView = rootView;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.imageView3 = imageView3;
        this.referText = referText;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.toolbar2 = toolbar2;
    }
    /**
     * Looks up each id in a fixed order, nesting each step inside the success of the one before,
     * so the first missing view stops the search. id is overwritten just before each lookup, so
     * after a failure it holds exactly the id that was not found.
     */
    public static ActivityReferAndEarnBinding bind(View rootView) {
        int id;
        id = R.id.constraintLayout2;
        ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout2);
        if (constraintLayout2 != null) {
            id = R.id.constraintLayout3;
            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout3);
            if (constraintLayout3 != null) {
                id = R.id.constraintLayout4;
                ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout4);
                if (constraintLayout4 != null) {
                    id = R.id.imageView3;
                    ImageView imageView3 = ViewBindings.findChildViewById(rootView, R.id.imageView3);
                    if (imageView3 != null) {
                        id = R.id.refer_text;
                        // The field is referText but the resource is refer_text, so an error for
                        // this view names refer_text.
                        TextView referText = ViewBindings.findChildViewById(rootView, R.id.refer_text);
                        if (referText != null) {
                            id = R.id.textView14;
                            TextView textView14 = ViewBindings.findChildViewById(rootView, R.id.textView14);
                            if (textView14 != null) {
                                id = R.id.textView15;
                                TextView textView15 = ViewBindings.findChildViewById(rootView, R.id.textView15);
                                if (textView15 != null) {
                                    id = R.id.textView16;
                                    TextView textView16 = ViewBindings.findChildViewById(rootView, R.id.textView16);
                                    if (textView16 != null) {
                                        id = R.id.textView24;
                                        TextView textView24 = ViewBindings.findChildViewById(rootView, R.id.textView24);
                                        if (textView24 != null) {
                                            id = R.id.textView25;
                                            TextView textView25 = ViewBindings.findChildViewById(rootView, R.id.textView25);
                                            if (textView25 != null) {
                                                id = R.id.textView26;
                                                TextView textView26 = ViewBindings.findChildViewById(rootView, R.id.textView26);
                                                if (textView26 != null) {
                                                    id = R.id.textView3;
                                                    TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.textView3);
                                                    if (textView3 != null) {
                                                        id = R.id.textView4;
                                                        TextView textView4 = ViewBindings.findChildViewById(rootView, R.id.textView4);
                                                        if (textView4 != null) {
                                                            id = R.id.textView5;
                                                            TextView textView5 = ViewBindings.findChildViewById(rootView, R.id.textView5);
                                                            if (textView5 != null) {
                                                                id = R.id.textView6;
                                                                TextView textView6 = ViewBindings.findChildViewById(rootView, R.id.textView6);
                                                                if (textView6 != null) {
                                                                    id = R.id.textView7;
                                                                    TextView textView7 = ViewBindings.findChildViewById(rootView, R.id.textView7);
                                                                    if (textView7 != null) {
                                                                        id = R.id.toolbar2;
                                                                        Toolbar toolbar2 = ViewBindings.findChildViewById(rootView, R.id.toolbar2);
                                                                        if (toolbar2 != null) {
                                                                            // Casting rootView throws ClassCastException if the
                                                                            // tree's root is not a ConstraintLayout, even when
                                                                            // every child was found.
                                                                            return new ActivityReferAndEarnBinding((ConstraintLayout) rootView, constraintLayout2, constraintLayout3, constraintLayout4, imageView3, referText, textView14, textView15, textView16, textView24, textView25, textView26, textView3, textView4, textView5, textView6, textView7, toolbar2);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. Example: if constraintLayout2 and
        // constraintLayout3 are found but constraintLayout4 is not, id still holds
        // R.id.constraintLayout4 and the message ends with that id's full resource name. Lookups
        // after the failed one never run, so a layout missing several views reports only the first
        // in this order, where textView14 is checked before textView3.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
