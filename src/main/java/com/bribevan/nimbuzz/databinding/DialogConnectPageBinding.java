/*
 * Gives typed access to the views of the dialog_connect_page layout: a button called btnPrint, an
 * ImageView called btnSkip and a TextView bound from the id welcome_to_. The inflate overloads
 * create the layout and pass its root to bind, which resolves each child by id. parentLayout is a
 * LinearLayout found under the root, so it is a different view from the one getRoot returns.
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

public final class DialogConnectPageBinding implements ViewBinding {
  /**
   * The inflated or bound root; it is distinct from parentLayout.
   */
  private final LinearLayout rootView;

  public final Button btnPrint;

  public final ImageView btnSkip;

  public final LinearLayout parentLayout;

  /**
   * Bound from the id welcome_to_, so a layout change must keep that id and not one named
   * welcomeTo.
   */
  public final TextView welcomeTo;

  /**
   * Inflates with no parent, so the root's XML layout params are dropped and nothing is attached.
   */
  public static DialogConnectPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached and added by hand; parent must be non-null when attachToRoot
   * is true.
   */
  public static DialogConnectPageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    final View view = inflater.inflate(R.layout.dialog_connect_page, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private DialogConnectPageBinding(final LinearLayout rootView, final Button btnPrint,
      final ImageView btnSkip, final LinearLayout parentLayout, final TextView welcomeTo) {
    this.rootView = rootView;
    this.btnPrint = btnPrint;
    this.btnSkip = btnSkip;
    this.parentLayout = parentLayout;
    this.welcomeTo = welcomeTo;
  }

  /**
   * Checks btnPrint, btnSkip, parentLayout and welcome_to_ in that order and reports only the
   * first missing one.
   */
  public static DialogConnectPageBinding bind(final View view) {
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
            // The root must be a LinearLayout or the cast throws ClassCastException even though
            // all four children were found.
            return new DialogConnectPageBinding((LinearLayout) view, btnPrint, btnSkip, parentLayout, welcomeTo);
          }
        }
      }
    }
    // The message holds the full resource name, for example one ending in the form
    // package:id/welcome_to_ when the TextView is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
