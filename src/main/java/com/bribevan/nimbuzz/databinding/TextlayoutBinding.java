/*
 * Gives typed access to a layout whose root is a single TextView, so there are no child views to
 * look up.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;

public final class TextlayoutBinding implements ViewBinding {
  private final TextView rootView;

  public static TextlayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TextlayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.textlayout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  private TextlayoutBinding(TextView rootView) {
    this.rootView = rootView;
  }

  /**
   * The root itself is the bound view, so bind only rejects null with a NullPointerException whose
   * message is rootView, then casts; a root that is not a TextView throws ClassCastException.
   */
  public static TextlayoutBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TextlayoutBinding((TextView) rootView);
  }
}
