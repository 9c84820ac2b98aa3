/*
 * Holds the custom_lifestyle_toolbar layout's RelativeLayout root and five of its child views as
 * typed final fields. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up button, camera_button, sidebarBtnMaterial, toolbarSubtitle and toolbarTitle in that
 * order and builds the binding only when all five are found. Otherwise it throws a
 * NullPointerException naming the first id that is missing.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.balysv.materialmenu.MaterialMenuView;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomLifestyleToolbarBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button button;

  public final ImageButton cameraButton;

  public final MaterialMenuView sidebarBtnMaterial;

  public final CustomTextView toolbarSubtitle;

  /**
   * toolbarTitle is typed as a plain TextView here while toolbarSubtitle is a CustomTextView, and
   * bind casts each view it finds to exactly these types.
   */
  public final TextView toolbarTitle;

  public static CustomLifestyleToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToRoot is true, parent must not be null, because the root is added with
   * parent.addView after inflation.
   */
  public static CustomLifestyleToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    // attachToRoot stays false in this call so the inflater returns the layout's root itself
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.custom_lifestyle_toolbar, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private CustomLifestyleToolbarBinding(RelativeLayout rootView, Button button,
      ImageButton cameraButton, MaterialMenuView sidebarBtnMaterial,
      CustomTextView toolbarSubtitle, TextView toolbarTitle) {
    this.rootView = rootView;
    this.button = button;
    this.cameraButton = cameraButton;
    this.sidebarBtnMaterial = sidebarBtnMaterial;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  public static CustomLifestyleToolbarBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.button;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The id resource is camera_button while the field is cameraButton. On a miss, the message
      // uses the resource name, camera_button.
      id = R.id.camera_button;
      ImageButton cameraButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.sidebarBtnMaterial;
      MaterialMenuView sidebarBtnMaterial = (MaterialMenuView) ViewBindings.findChildViewById(rootView, id);
      if (sidebarBtnMaterial == null) {
        break missingId;
      }

      id = R.id.toolbarSubtitle;
      CustomTextView toolbarSubtitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new CustomLifestyleToolbarBinding((RelativeLayout) rootView, button, cameraButton,
          sidebarBtnMaterial, toolbarSubtitle, toolbarTitle);
    }
    // Resolves the id saved before the break into its full resource name for the message, for
    // example R.id.camera_button when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
