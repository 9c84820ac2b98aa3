/*
 * Wraps a layout whose root view is a single SwitchCompat and exposes it through getRoot as a
 * ViewBinding, with no data binding.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutSwitchBinding implements ViewBinding {
  private final SwitchCompat rootView;

  private LayoutSwitchBinding(SwitchCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  public SwitchCompat getRoot() {
    return rootView;
  }

  public static LayoutSwitchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSwitchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards. parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSwitchBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SwitchCompat fails this cast with a ClassCastException.
    return new LayoutSwitchBinding((SwitchCompat) rootView);
  }
}
