/*
 * Binds the custom_user_detail_toolbar layout to four typed child views plus its RelativeLayout
 * root. Both inflate overloads end in bind, which checks the children in a fixed order and throws
 * on the first absent one, so a binding object exists only when every field is non-null.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialmenu.MaterialMenuView;
import com.bribevan.nimbuzz.R;

public final class CustomUserDetailToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton rightIcon;

  @NonNull
  public final MaterialMenuView sidebarBtnMaterial;

  @NonNull
  public final ImageButton subRightIcon;

  @NonNull
  public final TextView toolbarTitle;

  private CustomUserDetailToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton rightIcon, @NonNull MaterialMenuView sidebarBtnMaterial,
      @NonNull ImageButton subRightIcon, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.rightIcon = rightIcon;
    this.sidebarBtnMaterial = sidebarBtnMaterial;
    this.subRightIcon = subRightIcon;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomUserDetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomUserDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so its layout params still come from parent; the
    // optional addView follows, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_user_detail_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomUserDetailToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that was just searched for.
    missingId: {
      id = R.id.rightIcon;
      ImageButton rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.sidebarBtnMaterial;
      MaterialMenuView sidebarBtnMaterial = ViewBindings.findChildViewById(rootView, id);
      if (sidebarBtnMaterial == null) {
        break missingId;
      }

      id = R.id.subRightIcon;
      ImageButton subRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (subRightIcon == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here rather than a null error.
      return new CustomUserDetailToolbarBinding((RelativeLayout) rootView, rightIcon,
          sidebarBtnMaterial, subRightIcon, toolbarTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
