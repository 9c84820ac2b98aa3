/*
 * Gives typed access to the views of the dialog_boost_confirmation_layout layout: a title, a
 * message, a price text and two buttons inside a LinearLayout root. The inflate overloads inflate
 * the layout and hand its root to bind, which can also take a tree inflated elsewhere. Lookups run
 * in a fixed order and stop at the first absent child, so a returned binding has all six child
 * fields set.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBoostConfirmationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView ImagePrice;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final CustomTextView message;

  /**
   * Looked up by id like the other children rather than taken from the root, unlike the
   * RelativeLayout-rooted dialogs that reuse their root for this field.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final CustomTextView titleTv;

  private DialogBoostConfirmationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView ImagePrice, @NonNull Button btnPrint, @NonNull Button btnSkip,
      @NonNull CustomTextView message, @NonNull LinearLayout parentLayout,
      @NonNull CustomTextView titleTv) {
    this.rootView = rootView;
    this.ImagePrice = ImagePrice;
    this.btnPrint = btnPrint;
    this.btnSkip = btnSkip;
    this.message = message;
    this.parentLayout = parentLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoostConfirmationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoostConfirmationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true the addView below
    // does it, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_boost_confirmation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoostConfirmationLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ImagePrice;
      // The cast expects a CustomTextView under this id; a view of another type throws
      // ClassCastException instead of the missing-view error.
      CustomTextView ImagePrice = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ImagePrice == null) {
        break missingId;
      }

      id = R.id.btnPrint;
      Button btnPrint = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      Button btnSkip = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.message;
      CustomTextView message = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      CustomTextView titleTv = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogBoostConfirmationLayoutBinding((LinearLayout) rootView, ImagePrice, btnPrint,
          btnSkip, message, parentLayout, titleTv);
    }
    // id still holds the last id tried, which is the one found null; with message and titleTv both
    // absent, the exception names message, because titleTv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
