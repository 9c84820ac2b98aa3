/*
 * Binds the toast layout, whose LinearLayout root must contain a CustomTextView with id txtToast.
 * inflate builds the tree, and bind looks the text view up and keeps both references.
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

public final class ToastLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CustomTextView txtToast;

  public static ToastLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToastLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ToastLayoutBinding(LinearLayout rootView, CustomTextView txtToast) {
    this.rootView = rootView;
    this.txtToast = txtToast;
  }

  public static ToastLayoutBinding bind(View rootView) {
    // This is the only required child; if it is absent, bind throws with the txtToast resource
    // name rather than returning a partly filled binding, and a root that is not a LinearLayout
    // fails the cast below.
    CustomTextView txtToast = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.txtToast);
    if (txtToast == null) {
      String missingId = rootView.getResources().getResourceName(R.id.txtToast);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ToastLayoutBinding((LinearLayout) rootView, txtToast);
  }
}
