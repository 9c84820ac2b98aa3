/*
 * Wraps the dropdown_view_item layout: a LinearLayout root holding one TextView with the platform
 * id android.R.id.text1. Inflation always goes through bind, which looks up that child and throws
 * a NullPointerException naming the id when it is absent.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DropdownViewItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView text1;

  private DropdownViewItemBinding(LinearLayout rootView, TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DropdownViewItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DropdownViewItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment forced off, so parent only lends layout parameters. The view is
    // added by hand below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dropdown_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DropdownViewItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new DropdownViewItemBinding((LinearLayout) rootView, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
