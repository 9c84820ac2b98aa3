/*
 * Creates the binding for the activity_web_surfer_payment layout, which exposes only its root
 * because bind performs no child lookups. The inflate methods create the root and hand it to bind,
 * which rejects a null view and casts any other to ConstraintLayout.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityWebSurferPaymentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public static ActivityWebSurferPaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWebSurferPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_surfer_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ActivityWebSurferPaymentBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Unlike the lookup-based bindings, the only failure here is a null root, reported with the
   * message rootView. A root of another class fails at the cast with ClassCastException.
   */
  public static ActivityWebSurferPaymentBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityWebSurferPaymentBinding((ConstraintLayout) rootView);
  }
}
