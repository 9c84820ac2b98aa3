/*
 * Wraps alertmessage, a layout with no named child views, so the binding holds only its
 * LinearLayout root.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;

public final class AlertmessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public static AlertmessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root is returned, and adds it to parent only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.alertmessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private AlertmessageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static AlertmessageBinding bind(@NonNull View rootView) {
    // Rejects a null view up front with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no lookups; the cast to LinearLayout is the only check and throws
    // ClassCastException for any other root type.
    return new AlertmessageBinding((LinearLayout) rootView);
  }
}
