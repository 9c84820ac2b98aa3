/*
 * Gives typed access to the custom_users_in_chat_toolbar layout: a menu view and a title text
 * under a RelativeLayout root. Inflation always ends in bind, which checks the menu view first and
 * then the title, stopping at the first one missing.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialmenu.MaterialMenuView;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

public final class CustomUsersInChatToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialMenuView sidebarBtnMaterial;

  @NonNull
  public final CustomTextView toolbarTitle;

  private CustomUsersInChatToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialMenuView sidebarBtnMaterial, @NonNull CustomTextView toolbarTitle) {
    this.rootView = rootView;
    this.sidebarBtnMaterial = sidebarBtnMaterial;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomUsersInChatToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomUsersInChatToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching happens in the next step, which
    // needs parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.custom_users_in_chat_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomUsersInChatToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because id is set before each lookup, a failure reports that view; if both children are
      // absent, only sidebarBtnMaterial is named because it is checked first.
      id = R.id.sidebarBtnMaterial;
      MaterialMenuView sidebarBtnMaterial = ViewBindings.findChildViewById(rootView, id);
      if (sidebarBtnMaterial == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      CustomTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new CustomUsersInChatToolbarBinding((RelativeLayout) rootView, sidebarBtnMaterial,
          toolbarTitle);
    }
    // Resolving the id to its resource name makes the thrown message readable instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
