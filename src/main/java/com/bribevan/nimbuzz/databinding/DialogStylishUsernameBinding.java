/*
 * Binds the dialog_stylish_username layout to typed fields for its two buttons, three
 * CustomTextView labels and inner LinearLayout. inflate builds the tree and always routes it
 * through bind. bind requires all six child ids and throws a NullPointerException naming the first
 * one absent, so a binding never holds null views. getRoot returns the root LinearLayout that bind
 * was given.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogStylishUsernameBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as CustomTextView, like message and titleTv; bind assigns it through an implicit cast,
   * so a view of another class with this id raises ClassCastException.
   */
  public final CustomTextView ImagePrice;

  public final Button btnPrint;

  public final Button btnSkip;

  public final CustomTextView message;

  public final LinearLayout parentLayout;

  public final CustomTextView titleTv;

  public static DialogStylishUsernameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogStylishUsernameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is this layout's root; addView attaches
    // it afterwards only if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_stylish_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private DialogStylishUsernameBinding(LinearLayout rootView,
      CustomTextView ImagePrice, Button btnPrint, Button btnSkip,
      CustomTextView message, LinearLayout parentLayout,
      CustomTextView titleTv) {
    this.rootView = rootView;
    this.ImagePrice = ImagePrice;
    this.btnPrint = btnPrint;
    this.btnSkip = btnSkip;
    this.message = message;
    this.parentLayout = parentLayout;
    this.titleTv = titleTv;
  }

  public static DialogStylishUsernameBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Checked first, so if ImagePrice and titleTv are both absent the exception names
      // ImagePrice; lookups follow the field order.
      id = R.id.ImagePrice;
      CustomTextView ImagePrice = ViewBindings.findChildViewById(rootView, id);
      if (ImagePrice == null) {
        break missingId;
      }

      id = R.id.btnPrint;
      Button btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.message;
      CustomTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      CustomTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a root of another type that holds all six ids gets
      // past every lookup and fails only here with ClassCastException.
      return new DialogStylishUsernameBinding((LinearLayout) rootView, ImagePrice, btnPrint,
          btnSkip, message, parentLayout, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
