/*
 * Wraps the custom_right_plus_toolbar layout and exposes its CustomButton, MaterialMenuView and
 * CustomTextView as final fields beside the RelativeLayout root. Both inflate overloads end in
 * bind, which finds the three views in order under the root and only then calls the private
 * constructor. The first missing view stops bind with a NullPointerException naming that id.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.balysv.materialmenu.MaterialMenuView;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomButton;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomRightPlusToolbarBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Typed as CustomButton, so bind throws ClassCastException if the view with id
   * right_button_toolbar is of another class.
   */
  public final CustomButton rightButtonToolbar;

  public final MaterialMenuView sidebarBtnMaterial;

  public final CustomTextView toolbarTitle;

  public static CustomRightPlusToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent gives the root LayoutParams from that parent's type. attachToRoot true also needs
   * that parent to be non-null for addView.
   */
  public static CustomRightPlusToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    View root = inflater.inflate(R.layout.custom_right_plus_toolbar, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private CustomRightPlusToolbarBinding(RelativeLayout rootView, CustomButton rightButtonToolbar,
      MaterialMenuView sidebarBtnMaterial, CustomTextView toolbarTitle) {
    this.rootView = rootView;
    this.rightButtonToolbar = rightButtonToolbar;
    this.sidebarBtnMaterial = sidebarBtnMaterial;
    this.toolbarTitle = toolbarTitle;
  }

  public static CustomRightPlusToolbarBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checked first, so when this view is missing the other two ids are not looked up and the
      // message names right_button_toolbar.
      id = R.id.right_button_toolbar;
      CustomButton rightButtonToolbar = (CustomButton) ViewBindings.findChildViewById(rootView, id);
      if (rightButtonToolbar == null) {
        break missingId;
      }

      id = R.id.sidebarBtnMaterial;
      MaterialMenuView sidebarBtnMaterial = (MaterialMenuView) ViewBindings.findChildViewById(rootView, id);
      if (sidebarBtnMaterial == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      CustomTextView toolbarTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // All three views were found, so the binding holds no null fields.
      return new CustomRightPlusToolbarBinding((RelativeLayout) rootView, rightButtonToolbar,
          sidebarBtnMaterial, toolbarTitle);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
