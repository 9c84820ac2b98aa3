/*
 * Gives typed access to the two views of the custom_only_left_toolbar layout, a MaterialMenuView
 * and a CustomTextView under a RelativeLayout root. Both inflate overloads finish in bind. bind
 * looks the two views up in order and throws a NullPointerException naming the first missing id;
 * otherwise it calls the private constructor.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.balysv.materialmenu.MaterialMenuView;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomOnlyLeftToolbarBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final MaterialMenuView sidebarBtnMaterial;

  public final CustomTextView toolbarTitle;

  /**
   * Inflates detached with no parent, leaving the root without parent-derived LayoutParams until
   * the caller adds it somewhere.
   */
  public static CustomOnlyLeftToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomOnlyLeftToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    // The inflater never attaches the view itself, so the root passed to bind is always this
    // layout's RelativeLayout, even when a parent is given.
    View root = inflater.inflate(R.layout.custom_only_left_toolbar, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private CustomOnlyLeftToolbarBinding(RelativeLayout rootView,
      MaterialMenuView sidebarBtnMaterial, CustomTextView toolbarTitle) {
    this.rootView = rootView;
    this.sidebarBtnMaterial = sidebarBtnMaterial;
    this.toolbarTitle = toolbarTitle;
  }

  public static CustomOnlyLeftToolbarBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If sidebarBtnMaterial is missing, toolbarTitle is never looked up and the error names
    // sidebarBtnMaterial.
    missingId: {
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

      // Both views were found, so both fields of the binding are non-null.
      return new CustomOnlyLeftToolbarBinding((RelativeLayout) rootView, sidebarBtnMaterial,
          toolbarTitle);
    }
    // id is still R.id.sidebarBtnMaterial or R.id.toolbarTitle, whichever lookup returned null,
    // and is resolved to its resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
