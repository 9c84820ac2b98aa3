/*
 * Binds the small toast layout from toast_layout_small, exposing its LinearLayout root and one
 * CustomTextView child with id txtToast. Instances come only from inflate or bind, since the
 * constructor is private.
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

public final class ToastLayoutSmallBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CustomTextView txtToast;

  public static ToastLayoutSmallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToastLayoutSmallBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.toast_layout_small, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ToastLayoutSmallBinding(LinearLayout rootView, CustomTextView txtToast) {
    this.rootView = rootView;
    this.txtToast = txtToast;
  }

  public static ToastLayoutSmallBinding bind(View rootView) {
    // The lookup happens once, at bind time; when txtToast cannot be found, the call throws
    // NullPointerException with the resource name in its message, so a caller never receives a
    // binding with a null field.
    CustomTextView txtToast = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.txtToast);
    if (txtToast == null) {
      String missingId = rootView.getResources().getResourceName(R.id.txtToast);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ToastLayoutSmallBinding((LinearLayout) rootView, txtToast);
  }
}
