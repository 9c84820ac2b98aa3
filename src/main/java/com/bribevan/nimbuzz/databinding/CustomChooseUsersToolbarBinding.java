/*
 * Binds the choose-users toolbar, a RelativeLayout root holding a CustomTextView on the right, a
 * MaterialMenuView and a title CustomTextView. inflate creates the view tree and hands it to bind,
 * and bind can also wrap a tree that already exists. Lookups run in field order. The first child
 * not found stops the process with a NullPointerException carrying its resource name, so a
 * returned binding never has null fields.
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

public final class CustomChooseUsersToolbarBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Unlike the home toolbar's rightIcon, this one is a CustomTextView, so the same id is cast to a
   * different type in each binding.
   */
  public final CustomTextView rightIcon;

  public final MaterialMenuView sidebarBtnMaterial;

  public final CustomTextView toolbarTitle;

  public static CustomChooseUsersToolbarBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static CustomChooseUsersToolbarBinding inflate(LayoutInflater layoutInflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind casts the toolbar root, not the parent, and then attaches
    // it if asked.
    final View root = layoutInflater.inflate(R.layout.custom_choose_users_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private CustomChooseUsersToolbarBinding(RelativeLayout rootView,
      CustomTextView rightIcon, MaterialMenuView sidebarBtnMaterial,
      CustomTextView toolbarTitle) {
    this.rootView = rootView;
    this.rightIcon = rightIcon;
    this.sidebarBtnMaterial = sidebarBtnMaterial;
    this.toolbarTitle = toolbarTitle;
  }

  public static CustomChooseUsersToolbarBinding bind(View view) {
    int id;
    missingId: {
      // id is reassigned before each lookup so that a break leaves it pointing at the missing
      // view.
      id = R.id.rightIcon;
      CustomTextView rightIcon = (CustomTextView) ViewBindings.findChildViewById(view, id);
      if (rightIcon == null) {
        break missingId;
      }
      id = R.id.sidebarBtnMaterial;
      MaterialMenuView sidebarBtnMaterial = (MaterialMenuView) ViewBindings.findChildViewById(view, id);
      if (sidebarBtnMaterial == null) {
        break missingId;
      }
      id = R.id.toolbarTitle;
      CustomTextView toolbarTitle = (CustomTextView) ViewBindings.findChildViewById(view, id);
      if (toolbarTitle == null) {
        break missingId;
      }
      // The root must be a RelativeLayout. Any other root type fails the cast here.
      return new CustomChooseUsersToolbarBinding((RelativeLayout) view, rightIcon, sidebarBtnMaterial,
          toolbarTitle);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
