/*
 * Inflates the fingerprint dialog layout and keeps typed references to its card, icon and two text
 * views, plus the root again as parentLayout. The inflate overloads feed bind, which searches the
 * root's children for each id. bind returns the finished binding or throws NullPointerException
 * naming the first id not found. The root must be a RelativeLayout.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFingerprintAuthinticateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView content;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textview;

  @NonNull
  public static DialogFingerprintAuthinticateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to provide layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFingerprintAuthinticateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so the inflated root, not the parent, reaches bind. parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fingerprint_authinticate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private DialogFingerprintAuthinticateBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView content, @NonNull ImageView imageView,
      @NonNull RelativeLayout parentLayout, @NonNull TextView textView2,
      @NonNull TextView textview) {
    this.rootView = rootView;
    this.content = content;
    this.imageView = imageView;
    this.parentLayout = parentLayout;
    this.textView2 = textView2;
    this.textview = textview;
  }

  @NonNull
  public static DialogFingerprintAuthinticateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id holds the id of the lookup in progress, so a break reports that view; lookups go content,
    // imageView, textView2, textview.
    missingId: {
      id = R.id.content;
      CardView content = (CardView) ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      // parentLayout is the root view itself, so it is taken by cast rather than searched for
      // among the children; it leaves id unchanged and cannot fail with a missing id.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = (TextView) ViewBindings.findChildViewById(rootView, R.id.textview);
      if (textview == null) {
        break missingId;
      }

      // Every required child was found here; a root that is not a RelativeLayout fails on the
      // casts with ClassCastException.
      return new DialogFingerprintAuthinticateBinding((RelativeLayout) rootView, content, imageView,
          parentLayout, textView2, textview);
    }
    // The resource name of the recorded id makes the error show which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
