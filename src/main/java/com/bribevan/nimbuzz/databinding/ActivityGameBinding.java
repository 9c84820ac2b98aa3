/*
 * Binds the game layout's views to typed fields under a LinearLayout root, splitting them into
 * required and optional sets. Nine lookups are required and checked in order, and the first one
 * missing makes bind throw with that view's resource name. Ten spacer views are looked up without
 * any check, so those fields can be null. LinearLayout1 is not looked up at all but taken from the
 * root itself. The inflate overloads build the tree and then call bind.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.game.blockinger.BlockBoardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGameBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Never looked up: bind assigns the root itself, so this is the same object as rootView.
     */
    public final LinearLayout LinearLayout1;

    public final LinearLayout LinearLayout2;

    /**
     * May be null, like every field filled without a null check (View01 to View07,
     * bottomRightSpacer, spacerl0, topRightSpacer); callers must test before use.
     */
    public final View View01;

    public final View View02;

    public final View View03;

    public final View View04;

    public final View View05;

    public final View View06;

    public final View View07;

    /**
     * Required; bind throws if no view with this id exists below the root.
     */
    public final BlockBoardView boardView;

    public final View bottomRightSpacer;

    public final ImageButton hardDropButton;

    public final ImageButton leftButton;

    /**
     * Cast to Button, unlike the movement controls, which are ImageButton; a view of another type
     * with this id throws ClassCastException.
     */
    public final Button pausebutton1;

    public final ImageButton rightButton;

    public final ImageButton rotateLeftButton;

    public final ImageButton rotateRightButton;

    public final ImageButton softDropButton;

    public final View spacerl0;

    public final View topRightSpacer;

    /**
     * Detached inflation with a null parent, so the root's layout_* attributes are not applied.
     */
    public static ActivityGameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added to parent by addView only when attachToParent is true, which requires
     * parent to be non-null; bind then runs on the attached root.
     */
    public static ActivityGameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private ActivityGameBinding(LinearLayout rootView,
                                LinearLayout LinearLayout1,
                                LinearLayout LinearLayout2, View View01,
                                View View02, View View03, View View04,
                                View View05, View View06, View View07,
                                BlockBoardView boardView,
                                View bottomRightSpacer,
                                ImageButton hardDropButton,
                                ImageButton leftButton, Button pausebutton1,
                                ImageButton rightButton,
                                ImageButton rotateLeftButton,
                                ImageButton rotateRightButton,
                                ImageButton softDropButton, View spacerl0,
                                View topRightSpacer) {
        this.rootView = rootView;
        this.LinearLayout1 = LinearLayout1;
        this.LinearLayout2 = LinearLayout2;
        this.View01 = View01;
        this.View02 = View02;
        this.View03 = View03;
        this.View04 = View04;
        this.View05 = View05;
        this.View06 = View06;
        this.View07 = View07;
        this.boardView = boardView;
        this.bottomRightSpacer = bottomRightSpacer;
        this.hardDropButton = hardDropButton;
        this.leftButton = leftButton;
        this.pausebutton1 = pausebutton1;
        this.rightButton = rightButton;
        this.rotateLeftButton = rotateLeftButton;
        this.rotateRightButton = rotateRightButton;
        this.softDropButton = softDropButton;
        this.spacerl0 = spacerl0;
        this.topRightSpacer = topRightSpacer;
    }

    /**
     * Required views are checked in nested order. Optional lookups are interleaved between them,
     * but they never write id, so they cannot affect which view the exception names.
     */
    public static ActivityGameBinding bind(View rootView) {
        int id;
        // This cast runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException before any missing-view check.
        LinearLayout LinearLayout1 = (LinearLayout) rootView;
        id = R.id.LinearLayout2;
        LinearLayout LinearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (LinearLayout2 != null) {
            // The spacer views are optional and may be absent from the layout
            View View01 = ViewBindings.findChildViewById(rootView, R.id.View01);
            // Each spacer is fetched without a cast, so a view of any class with its id is
            // accepted, and a missing one leaves the field null.
            View View02 = ViewBindings.findChildViewById(rootView, R.id.View02);
            View View03 = ViewBindings.findChildViewById(rootView, R.id.View03);
            View View04 = ViewBindings.findChildViewById(rootView, R.id.View04);
            View View05 = ViewBindings.findChildViewById(rootView, R.id.View05);
            View View06 = ViewBindings.findChildViewById(rootView, R.id.View06);
            View View07 = ViewBindings.findChildViewById(rootView, R.id.View07);
            // The first required lookup after the spacers; id is set again here because the spacer
            // lookups did not update it.
            id = R.id.boardView;
            BlockBoardView boardView = (BlockBoardView) ViewBindings.findChildViewById(rootView, id);
            if (boardView != null) {
                // Optional as well; its result is kept even when null and does not stop binding.
                View bottomRightSpacer = ViewBindings.findChildViewById(rootView, R.id.bottom_right_spacer);
                id = R.id.hardDropButton;
                ImageButton hardDropButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                if (hardDropButton != null) {
                    id = R.id.leftButton;
                    ImageButton leftButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                    if (leftButton != null) {
                        id = R.id.pausebutton_1;
                        Button pausebutton1 = (Button) ViewBindings.findChildViewById(rootView, id);
                        if (pausebutton1 != null) {
                            id = R.id.rightButton;
                            ImageButton rightButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                            if (rightButton != null) {
                                id = R.id.rotateLeftButton;
                                ImageButton rotateLeftButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                                if (rotateLeftButton != null) {
                                    id = R.id.rotateRightButton;
                                    ImageButton rotateRightButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                                    if (rotateRightButton != null) {
                                        id = R.id.softDropButton;
                                        ImageButton softDropButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                                        if (softDropButton != null) {
                                            // Fetched only after all required views are confirmed,
                                            // so their absence never leads to the throw.
                                            View spacerl0 = ViewBindings.findChildViewById(rootView, R.id.spacerl0);
                                            View topRightSpacer = ViewBindings.findChildViewById(rootView, R.id.top_right_spacer);
                                            // The root is passed twice, once as rootView and once
                                            // as LinearLayout1.
                                            return new ActivityGameBinding((LinearLayout) rootView, LinearLayout1, LinearLayout2, View01, View02, View03, View04, View05, View06, View07, boardView, bottomRightSpacer, hardDropButton, leftButton, pausebutton1, rightButton, rotateLeftButton, rotateRightButton, softDropButton, spacerl0, topRightSpacer);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if boardView is present but hardDropButton is missing, id equals
        // R.id.hardDropButton; a missing View01 or spacerl0 would never be named here.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
