/*
 * Holds direct references to the floating action button and toolbar inside the global-travel
 * layout, whose root is a CoordinatorLayout. Both inflate overloads build the view tree and pass
 * it to bind. Bind looks up the two children by id and fails at once if either is absent, then
 * keeps the root and both children for the caller.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGlobalTravelBinding implements ViewBinding {

  public final FloatingActionButton fab;

  public final MaterialToolbar toolbar;

  private final CoordinatorLayout rootView;

  private ActivityGlobalTravelBinding(

      final CoordinatorLayout rootView,

      final FloatingActionButton fab,

      final MaterialToolbar toolbar

  ) {

    this.rootView = rootView;

    this.fab = fab;

    this.toolbar = toolbar;

  }

  @Override

  public CoordinatorLayout getRoot() {

    return rootView;

  }

  public static ActivityGlobalTravelBinding inflate(

      final LayoutInflater layoutInflater

  ) {

    // Inflates with no parent and no attaching, so no parent layout params are produced for the
    // root.
    return inflate(layoutInflater, null, false);

  }

  public static ActivityGlobalTravelBinding inflate(

      final LayoutInflater layoutInflater,

      final ViewGroup viewGroup,

      final boolean attachToParent

  ) {

    // Inflation never attaches here; attaching is done by hand below, so when attachToParent is
    // true viewGroup must be non-null or addView throws a NullPointerException.
    final View view = layoutInflater.inflate(

        R.layout.activity_global_travel,

        viewGroup,

        false

    );

    
    if (attachToParent) {
      viewGroup.addView(view);
    }

    return bind(view);

  }

  public static ActivityGlobalTravelBinding bind(

      final View view

  ) {

    /* Body */

    final int fabId = R.id.fab;

    // Each required child is searched for beneath the given view; a missing id throws with the
    // resource name in the message instead of leaving a null field.
    final FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(view, fabId);
    if (fab == null) {
      final String fabName = view.getResources().getResourceName(fabId);
      throw new NullPointerException("" +
          "Missing required view with ID: ".concat(fabName));
    }

    final int toolbarId = R.id.toolbar;

    final MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, toolbarId);
    if (toolbar == null) {
      final String toolbarName = view.getResources().getResourceName(toolbarId);
      throw new NullPointerException("" +
          "Missing required view with ID: ".concat(toolbarName));
    }

    /* Return */

    return new ActivityGlobalTravelBinding(

        (CoordinatorLayout) view,

        fab,

        toolbar

    );

  }

}
