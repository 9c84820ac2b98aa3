/*
 * Binds the contact variant of the toast layout: the tree from toast_layout_contact must have a
 * LinearLayout root holding a CustomTextView with id txtToast, which is the only child this
 * binding exposes.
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

public final class ToastLayoutContactBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CustomTextView txtToast;

  public static ToastLayoutContactBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToastLayoutContactBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.toast_layout_contact, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ToastLayoutContactBinding(LinearLayout rootView, CustomTextView txtToast) {
    this.rootView = rootView;
    this.txtToast = txtToast;
  }

  public static ToastLayoutContactBinding bind(View rootView) {
    // The same id, txtToast, is looked up here as in the other toast bindings, but only within
    // this layout's own tree. A missing view throws NullPointerException naming the id, and a
    // non-LinearLayout root throws ClassCastException at the constructor call.
    CustomTextView txtToast = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.txtToast);
    if (txtToast == null) {
      String missingId = rootView.getResources().getResourceName(R.id.txtToast);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ToastLayoutContactBinding((LinearLayout) rootView, txtToast);
  }
}
