/*
 * Binds the activity_location layout, whose root is a RelativeLayout. Its required children are
 * two button containers, two CustomButton widgets, a FrameLayout and a ProgressBar. inflate
 * creates the tree and bind resolves each child by id before constructing the holder. Unlike the
 * other layouts, no public field aliases the root, so getRoot is the only way to reach it.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLocationBinding implements ViewBinding {
  public static ActivityLocationBinding inflate(LayoutInflater inflater) {
    // Detached inflation: no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityLocationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself. With true it would
    // return the parent, and bind would fail on the root cast.
    final View view = inflater.inflate(R.layout.activity_location, parent, false);
    if(attachToParent) {
      // A null parent combined with attachToParent true throws here, before bind runs.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * The root of the layout; the constructor takes it as its first argument, separate from the
   * children.
   */
  private final RelativeLayout rootView;

  public final RelativeLayout buttonsAll;

  public final LinearLayout buttonsLayout;

  public final CustomButton cancelButton;

  public final FrameLayout frameForMap;

  public final CustomButton okButton;

  public final ProgressBar progressBarLoading;

  private ActivityLocationBinding(RelativeLayout rootView, RelativeLayout buttonsAll,
      LinearLayout buttonsLayout, CustomButton cancelButton, FrameLayout frameForMap,
      CustomButton okButton, ProgressBar progressBarLoading) {
    this.rootView = rootView;
    this.buttonsAll = buttonsAll;
    this.buttonsLayout = buttonsLayout;
    this.cancelButton = cancelButton;
    this.frameForMap = frameForMap;
    this.okButton = okButton;
    this.progressBarLoading = progressBarLoading;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Six children are required. The first missing one, in the order buttonsAll, buttonsLayout,
   * cancelButton, frameForMap, okButton, progressBarLoading, raises a NullPointerException
   * carrying its full resource name.
   */
  public static ActivityLocationBinding bind(View view) {
    int i;
    String missingId;
    i = R.id.buttonsAll;
    RelativeLayout buttonsAll = (RelativeLayout) ViewBindings.findChildViewById(view, i);
    if(buttonsAll == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.id.buttonsLayout;
    LinearLayout buttonsLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
    if(buttonsLayout == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.id.cancelButton;
    // Both cancelButton and okButton must be declared as CustomButton, or a subclass, in the
    // layout, or this cast throws a ClassCastException.
    CustomButton cancelButton = (CustomButton) ViewBindings.findChildViewById(view, i);
    if(cancelButton == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.id.frameForMap;
    FrameLayout frameForMap = (FrameLayout) ViewBindings.findChildViewById(view, i);
    if(frameForMap == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.id.okButton;
    CustomButton okButton = (CustomButton) ViewBindings.findChildViewById(view, i);
    if(okButton == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.id.progressBarLoading;
    ProgressBar progressBarLoading = (ProgressBar) ViewBindings.findChildViewById(view, i);
    if(progressBarLoading == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    // The root cast happens only here, after every child has been found, so a wrong root class is
    // reported only once all the ids exist.
    return new ActivityLocationBinding((RelativeLayout) view, buttonsAll, buttonsLayout, cancelButton,
        frameForMap, okButton, progressBarLoading);
  }
}
