/*
 * Binds the dialog_learn_page layout, whose LinearLayout root holds a Button, an ImageView, a
 * nested LinearLayout and a TextView, to typed final fields. The inflate overloads build the view
 * tree and hand its root to bind, which finds the four children by id. bind throws if any child is
 * absent, so a returned binding has every field set.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLearnPageBinding implements ViewBinding {
  @NonNull
  public final Button btnPrint;

  @NonNull
  public final ImageView btnSkip;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView welcomeTo;

  /**
   * Same object getRoot returns; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  private DialogLearnPageBinding(@NonNull LinearLayout rootView, @NonNull Button btnPrint,
      @NonNull ImageView btnSkip, @NonNull LinearLayout parentLayout,
      @NonNull TextView welcomeTo) {
    this.rootView = rootView;
    this.btnPrint = btnPrint;
    this.btnSkip = btnSkip;
    this.parentLayout = parentLayout;
    this.welcomeTo = welcomeTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLearnPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLearnPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself, so the result is the layout root; attaching is done
    // by hand only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_learn_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLearnPageBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the error below names the first child not found; for
    // example, if btnPrint exists but btnSkip does not, the message reports btnSkip, and
    // parentLayout and welcome_to_ are never searched.
    missingId: {
      id = R.id.btnPrint;
      Button btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      ImageView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.welcome_to_;
      TextView welcomeTo = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTo == null) {
        break missingId;
      }

      return new DialogLearnPageBinding((LinearLayout) rootView, btnPrint, btnSkip, parentLayout,
          welcomeTo);
    }
    // Only reached by a break; the message uses the resource name rather than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
