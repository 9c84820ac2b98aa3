/*
 * Binds the custom_tab_view layout, whose LinearLayout root holds a single CustomTextView, txtTab.
 * inflate creates the view tree, and bind finds txtTab beneath the root. bind returns the binding,
 * or throws a NullPointerException with the resource name of txtTab when it is absent.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomTabViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CustomTextView txtTab;

  public static CustomTabViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent works only with attachToRoot false, because true calls parent.addView.
   */
  public static CustomTabViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    View root = inflater.inflate(R.layout.custom_tab_view, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private CustomTabViewBinding(LinearLayout rootView, CustomTextView txtTab) {
    this.rootView = rootView;
    this.txtTab = txtTab;
  }

  /**
   * With only one required view, a failed lookup always leaves id equal to R.id.txtTab.
   */
  public static CustomTabViewBinding bind(View rootView) {
    // Leaves the block with the id of the view that is not found.
    int id;
    missingId: {
      id = R.id.txtTab;
      CustomTextView txtTab = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTab == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // here.
      return new CustomTabViewBinding((LinearLayout) rootView, txtTab);
    }
    // Resolves R.id.txtTab to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
