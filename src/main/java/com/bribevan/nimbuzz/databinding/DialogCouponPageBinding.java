/*
 * Gives typed access to the views of the dialog_coupon_page layout: a button called btnPrint, an
 * ImageView called btnSkip and a TextView bound from the id welcome_to_. The inflate overloads
 * create the layout and pass its root through bind, which finds each child by id before building
 * the binding. parentLayout is a LinearLayout located under the root, so it is a separate view
 * from the one getRoot returns.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCouponPageBinding implements ViewBinding {
  /**
   * The inflated or bound root; it is not the same view as parentLayout.
   */
  private final LinearLayout rootView;

  public final Button btnPrint;

  public final ImageView btnSkip;

  public final LinearLayout parentLayout;

  /**
   * Bound from the id welcome_to_, so the layout has to keep that exact id.
   */
  public final TextView welcomeTo;

  /**
   * Inflates with no parent, so the root's XML layout params are not applied and nothing is
   * attached.
   */
  public static DialogCouponPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached and then added by hand; a null parent with attachToRoot true
   * fails on addView.
   */
  public static DialogCouponPageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    final View view = inflater.inflate(R.layout.dialog_coupon_page, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private DialogCouponPageBinding(final LinearLayout rootView, final Button btnPrint,
      final ImageView btnSkip, final LinearLayout parentLayout, final TextView welcomeTo) {
    this.rootView = rootView;
    this.btnPrint = btnPrint;
    this.btnSkip = btnSkip;
    this.parentLayout = parentLayout;
    this.welcomeTo = welcomeTo;
  }

  /**
   * Checks btnPrint, btnSkip, parentLayout and welcome_to_ in that order; the first null ends the
   * search and only that id is reported.
   */
  public static DialogCouponPageBinding bind(final View view) {
    // id of the view looked up last, named in the error if it is missing
    int id;
    id = R.id.btnPrint;
    final Button btnPrint = (Button) ViewBindings.findChildViewById(view, R.id.btnPrint);
    if (btnPrint != null) {
      id = R.id.btnSkip;
      final ImageView btnSkip = (ImageView) ViewBindings.findChildViewById(view, R.id.btnSkip);
      if (btnSkip != null) {
        id = R.id.parentLayout;
        final LinearLayout parentLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.parentLayout);
        if (parentLayout != null) {
          id = R.id.welcome_to_;
          final TextView welcomeTo = (TextView) ViewBindings.findChildViewById(view, R.id.welcome_to_);
          if (welcomeTo != null) {
            // Reached only when all four children exist; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new DialogCouponPageBinding((LinearLayout) view, btnPrint, btnSkip, parentLayout, welcomeTo);
          }
        }
      }
    }
    // getResourceName gives the full id name, so a missing btnSkip yields a message ending in the
    // form package:id/btnSkip.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
