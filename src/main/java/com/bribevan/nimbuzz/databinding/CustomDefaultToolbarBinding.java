/*
 * Binds the default toolbar, a RelativeLayout root with a MaterialMenuView, a CustomTextView
 * subtitle and a TextView title. inflate inflates unattached, optionally adds the view to the
 * parent, then calls bind. bind looks up the three children in order and either returns a binding
 * with all fields set or throws a NullPointerException naming the first id it could not find.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.balysv.materialmenu.MaterialMenuView;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomDefaultToolbarBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final MaterialMenuView sidebarBtnMaterial;

  public final CustomTextView toolbarSubtitle;

  /**
   * The title is typed as TextView here, while the chat and home toolbars type their toolbarTitle
   * as CustomTextView. Code using this field only gets TextView methods.
   */
  public final TextView toolbarTitle;

  public static CustomDefaultToolbarBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static CustomDefaultToolbarBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the toolbar as the return value, which bind then casts to
    // RelativeLayout.
    final View root = layoutInflater.inflate(R.layout.custom_default_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private CustomDefaultToolbarBinding(RelativeLayout rootView,
      MaterialMenuView sidebarBtnMaterial, CustomTextView toolbarSubtitle,
      TextView toolbarTitle) {
    this.rootView = rootView;
    this.sidebarBtnMaterial = sidebarBtnMaterial;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  public static CustomDefaultToolbarBinding bind(View view) {
    int id;
    // id records the current lookup, so breaking out of this block leaves it set to the missing
    // view.
    missingId: {
      id = R.id.sidebarBtnMaterial;
      MaterialMenuView sidebarBtnMaterial = (MaterialMenuView) ViewBindings.findChildViewById(view, id);
      if (sidebarBtnMaterial == null) {
        break missingId;
      }
      id = R.id.toolbarSubtitle;
      CustomTextView toolbarSubtitle = (CustomTextView) ViewBindings.findChildViewById(view, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }
      id = R.id.toolbarTitle;
      // The cast to TextView succeeds for any TextView subclass the layout places under this id.
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(view, id);
      if (toolbarTitle == null) {
        break missingId;
      }
      // Only reached once all three children exist.
      return new CustomDefaultToolbarBinding((RelativeLayout) view, sidebarBtnMaterial,
          toolbarSubtitle, toolbarTitle);
    }
    // Builds the error text from the failing id's resource name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
