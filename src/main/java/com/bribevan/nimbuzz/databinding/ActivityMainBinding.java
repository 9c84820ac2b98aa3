/*
 * Binds activity_main: twelve looked-up child views and the root LinearLayout become public final
 * fields, and the field main is the root itself. inflate always defers to bind, which checks each
 * view in a fixed order. If a view is absent, bind throws a NullPointerException naming it;
 * otherwise it calls the private constructor. rootView and main hold the same object, and getRoot
 * returns it typed as LinearLayout.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Objects of this class can be used to access views in an inflated layout.
 */
public final class ActivityMainBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * Bound from the id LinearLayout1; the name follows the id, not the type.
     */
    public final LinearLayout LinearLayout1;

    /**
     * TextView1 and textView1 are separate fields bound from two ids that differ only in case.
     * Both are TextView, so mixing them up still compiles.
     */
    public final TextView TextView1;

    public final LinearLayout layoutDataView;

    /**
     * Not looked up: bind assigns the root here, so main and rootView reference one view, and
     * binding needs no child with a main id.
     */
    public final LinearLayout main;

    public final EditText nicknameEditView;

    public final RecyclerView recyclerView;

    public final Button restartButton;

    public final Button resumeButton;

    /**
     * scoredivider, spacer0, spacer2 and titledivider are plain View, so any widget class at those
     * ids binds; only their presence is checked.
     */
    public final View scoredivider;

    public final View spacer0;

    public final View spacer2;

    public final TextView textView1;

    public final View titledivider;

    /**
     * Parameter order must match the arguments in bind. Several neighbours share a type, so a swap
     * would compile and bind views to the wrong fields.
     */
    private ActivityMainBinding(LinearLayout rootView, LinearLayout LinearLayout1,
            TextView TextView1, LinearLayout layoutDataView, LinearLayout main,
            EditText nicknameEditView, RecyclerView recyclerView, Button restartButton,
            Button resumeButton, View scoredivider, View spacer0, View spacer2, TextView textView1,
            View titledivider) {
        this.rootView = rootView;
        this.LinearLayout1 = LinearLayout1;
        this.TextView1 = TextView1;
        this.layoutDataView = layoutDataView;
        this.main = main;
        this.nicknameEditView = nicknameEditView;
        this.recyclerView = recyclerView;
        this.restartButton = restartButton;
        this.resumeButton = resumeButton;
        this.scoredivider = scoredivider;
        this.spacer0 = spacer0;
        this.spacer2 = spacer2;
        this.textView1 = textView1;
        this.titledivider = titledivider;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater object.
     * @return Fully instantiated ActivityMainBinding for the layout.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater object.
     * @param parent Optional parent container. After the layout is inflated,
     *               it is added as a child to this parent if attachToParent is {@code true}.
     * @param attachToParent Determines whether the inflated layout should be added as a child
     *                       to parent or not. If parent is {@code null}, set this to {@code false}.
     * @return Fully instantiated ActivityMainBinding for the layout.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent only provides layout parameters during inflation. addView happens only when
        // attachToParent is true, and then a null parent throws NullPointerException.
        View view = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the views in the layout.
     *
     * @param rootView The root view.
     * @return Fully instantiated ActivityMainBinding for the layout.
     */
    public static ActivityMainBinding bind(View rootView) {
        // Tracks the id being looked up so the error path reports the first missing view. The main
        // step leaves it unchanged because that step cannot fail.
        int id;
        missingId: {
            id = R.id.LinearLayout1;
            LinearLayout LinearLayout1 = ViewBindings.findChildViewById(rootView, R.id.LinearLayout1);
            if (LinearLayout1 == null) {
                break missingId;
            }

            id = R.id.TextView1;
            TextView TextView1 = ViewBindings.findChildViewById(rootView, R.id.TextView1);
            if (TextView1 == null) {
                break missingId;
            }

            id = R.id.layoutDataView;
            LinearLayout layoutDataView = ViewBindings.findChildViewById(rootView, R.id.layoutDataView);
            if (layoutDataView == null) {
                break missingId;
            }

            // Taken straight from rootView with no null check. A root that is not a LinearLayout
            // throws ClassCastException here, before the remaining lookups run.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.nicknameEditView;
            EditText nicknameEditView = ViewBindings.findChildViewById(rootView, R.id.nicknameEditView);
            if (nicknameEditView == null) {
                break missingId;
            }

            // The field is recyclerView, but the id searched is recycler_view, so the layout must
            // use that spelling.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.restartButton;
            Button restartButton = ViewBindings.findChildViewById(rootView, R.id.restartButton);
            if (restartButton == null) {
                break missingId;
            }

            id = R.id.resumeButton;
            Button resumeButton = ViewBindings.findChildViewById(rootView, R.id.resumeButton);
            if (resumeButton == null) {
                break missingId;
            }

            id = R.id.scoredivider;
            View scoredivider = ViewBindings.findChildViewById(rootView, R.id.scoredivider);
            if (scoredivider == null) {
                break missingId;
            }

            id = R.id.spacer0;
            View spacer0 = ViewBindings.findChildViewById(rootView, R.id.spacer0);
            if (spacer0 == null) {
                break missingId;
            }

            id = R.id.spacer2;
            View spacer2 = ViewBindings.findChildViewById(rootView, R.id.spacer2);
            if (spacer2 == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, R.id.textView1);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.titledivider;
            View titledivider = ViewBindings.findChildViewById(rootView, R.id.titledivider);
            if (titledivider == null) {
                break missingId;
            }

            // Casts the same root object again; it is already known to be a LinearLayout from the
            // cast for main.
            return new ActivityMainBinding((LinearLayout) rootView, LinearLayout1, TextView1,
                    layoutDataView, main, nicknameEditView, recyclerView, restartButton,
                    resumeButton, scoredivider, spacer0, spacer2, textView1, titledivider);
        }
        // For example, if spacer0 is absent after the first eight lookups succeed, id still holds
        // R.id.spacer0 and the message ends in id/spacer0.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
