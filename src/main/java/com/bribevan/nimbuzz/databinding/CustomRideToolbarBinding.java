/*
 * Binds the custom_ride_toolbar layout and holds its RelativeLayout root plus an ImageView, a
 * TextView and a CustomTextView in final fields. inflate creates the views and hands the root to
 * bind. bind looks the three ids up in order and throws a NullPointerException naming the first
 * one that is absent.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomRideToolbarBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivLogoKurakani;

  public final TextView myRide;

  public final CustomTextView toolbarTitle;

  public static CustomRideToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed when attachToRoot is true, because parent.addView is then called
   * on it.
   */
  public static CustomRideToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    // Attaching is done by addView below rather than by the inflater, which would otherwise return
    // the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.custom_ride_toolbar, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private CustomRideToolbarBinding(RelativeLayout rootView, ImageView ivLogoKurakani,
      TextView myRide, CustomTextView toolbarTitle) {
    this.rootView = rootView;
    this.ivLogoKurakani = ivLogoKurakani;
    this.myRide = myRide;
    this.toolbarTitle = toolbarTitle;
  }

  public static CustomRideToolbarBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ivLogoKurakani;
      ImageView ivLogoKurakani = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogoKurakani == null) {
        break missingId;
      }

      // If ivLogoKurakani was found but myRide was not, the block is left here with id set to
      // R.id.myRide.
      id = R.id.myRide;
      TextView myRide = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myRide == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      CustomTextView toolbarTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all three views exist, and the root must be a RelativeLayout for this
      // cast to succeed.
      return new CustomRideToolbarBinding((RelativeLayout) rootView, ivLogoKurakani, myRide,
          toolbarTitle);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
