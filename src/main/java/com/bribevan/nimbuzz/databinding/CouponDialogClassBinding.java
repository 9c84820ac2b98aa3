/*
 * Wraps the coupon dialog layout, whose root is a LinearLayout, and exposes its button and text
 * field as public fields. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up the two children by id and either returns a binding or throws, naming the first
 * view it could not find.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CouponDialogClassBinding implements ViewBinding {
  public final Button btnCoup;

  public final EditText txtCoup;

  private final LinearLayout rootView;

  private CouponDialogClassBinding(LinearLayout rootView, Button btnCoup, EditText txtCoup) {
    this.rootView = rootView;
      this.btnCoup = btnCoup;
      this.txtCoup = txtCoup;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CouponDialogClassBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it.
   * Inflating with attachToRoot false still lets the root take layout parameters from parent, and
   * addView then attaches it exactly once.
   */
  public static CouponDialogClassBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_dialog_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the id of the view being searched, so leaving the labeled block reports the
   * first missing view. A root that is not a LinearLayout fails at the cast with
   * ClassCastException.
   */
  public static CouponDialogClassBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_coup;
      Button btnCoup = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCoup == null) {
        break missingId;
      }

      id = R.id.txt_coup;
      EditText txtCoup = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (txtCoup == null) {
        break missingId;
      }

      return new CouponDialogClassBinding((LinearLayout) rootView, btnCoup, txtCoup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
