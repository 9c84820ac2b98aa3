/*
 * Gives typed access to the views of the dialog_layout layout: a RelativeLayout root holding four
 * CustomTextView fields, one ImageView, one LinearLayout and one nested RelativeLayout. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up every required
 * child by id and creates the binding only when all of them are found. Callers then read the
 * public final fields or getRoot instead of calling findViewById, and the references never change
 * for the life of the binding.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLayoutBinding implements ViewBinding {
  @NonNull
  public final CustomTextView cancelText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final CustomTextView okayText;

  @NonNull
  public final RelativeLayout rlApply;

  @NonNull
  public final CustomTextView textVerifiedSeller;

  @NonNull
  public final CustomTextView textview;

  /**
   * Root of the layout, returned by getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  private DialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CustomTextView cancelText,
      @NonNull ImageView imageView, @NonNull LinearLayout llImage, @NonNull CustomTextView okayText,
      @NonNull RelativeLayout rlApply, @NonNull CustomTextView textVerifiedSeller,
      @NonNull CustomTextView textview) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.imageView = imageView;
    this.llImage = llImage;
    this.okayText = okayText;
    this.rlApply = rlApply;
    this.textVerifiedSeller = textVerifiedSeller;
    this.textview = textview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root, which bind
    // needs, while parent still supplies the root's layout params. When attachToParent is true,
    // parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this labelled block leaves the id of the
    // first view not found; lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.cancel_text;
      CustomTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_image;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.okay_text;
      CustomTextView okayText = ViewBindings.findChildViewById(rootView, id);
      if (okayText == null) {
        break missingId;
      }

      id = R.id.rl_apply;
      RelativeLayout rlApply = ViewBindings.findChildViewById(rootView, id);
      if (rlApply == null) {
        break missingId;
      }

      id = R.id.text_verified_seller;
      CustomTextView textVerifiedSeller = ViewBindings.findChildViewById(rootView, id);
      if (textVerifiedSeller == null) {
        break missingId;
      }

      id = R.id.textview;
      CustomTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException even when
      // every child was found.
      return new DialogLayoutBinding((RelativeLayout) rootView, cancelText, imageView, llImage,
          okayText, rlApply, textVerifiedSeller, textview);
    }
    // Reached only through a break; the numeric id becomes its resource name, so a missing
    // okay_text gives a message ending in id/okay_text rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
