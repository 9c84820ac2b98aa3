/*
 * Binds the dialog_request_permission layout to typed references: inflate turns the layout into a
 * view tree, and bind looks up each required child by resource id and hands the views to a private
 * constructor. Both inflate overloads end in bind, so every instance holds non-null views, and a
 * missing id fails at once with a NullPointerException that names that id. The root is held twice,
 * as root (returned by getRoot) and as the public rootView field, and both refer to the same
 * RelativeLayout object.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRequestPermissionBinding implements ViewBinding {
  private final RelativeLayout root;

  public final Button btnNegative;

  public final Button btnPositive;

  public final CardView cardView;

  public final LinearLayout llPermissionDrawables;

  public final RelativeLayout rootView;

  public final CustomTextView tvDescription;

  public static DialogRequestPermissionBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the inflated view gets no LayoutParams from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  public static DialogRequestPermissionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated view itself rather than the parent,
    // so bind always receives this layout's root; the parent only supplies LayoutParams. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_request_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  private DialogRequestPermissionBinding(RelativeLayout root, Button btnNegative,
      Button btnPositive, CardView cardView,
      LinearLayout llPermissionDrawables, RelativeLayout rootView,
      CustomTextView tvDescription) {
    this.root = root;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.cardView = cardView;
    this.llPermissionDrawables = llPermissionDrawables;
    this.rootView = rootView;
    this.tvDescription = tvDescription;
  }

  public static DialogRequestPermissionBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.btnNegative;
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.llPermissionDrawables;
      LinearLayout llPermissionDrawables = ViewBindings.findChildViewById(rootView, id);
      if (llPermissionDrawables == null) {
        break missingId;
      }

      // This same root object later fills both root and rootView; the cast throws
      // ClassCastException if the view passed to bind is not a RelativeLayout.
      RelativeLayout rootView3 = (RelativeLayout) rootView;

      id = R.id.tvDescription;
      CustomTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new DialogRequestPermissionBinding((RelativeLayout) rootView, btnNegative, btnPositive,
          cardView, llPermissionDrawables, rootView3, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
