/*
 * Binds the dialog_nea_payment_page layout to typed fields: a Button, an ImageView, a nested
 * LinearLayout and a TextView under a LinearLayout root. Inflating builds the tree and passes its
 * root to bind. bind resolves each child by id and either returns a fully populated binding or
 * throws naming the first missing view.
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

public final class DialogNeaPaymentPageBinding implements ViewBinding {
  @NonNull
  public final Button btnPrint;

  @NonNull
  public final ImageView btnSkip;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView welcomeTo;

  /**
   * Returned by getRoot; bind obtains it by casting the view it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  private DialogNeaPaymentPageBinding(@NonNull LinearLayout rootView, @NonNull Button btnPrint,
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
  public static DialogNeaPaymentPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNeaPaymentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind
    // expects; the parent, when given, only provides layout params unless attachToParent adds the
    // view afterwards.
    View root = inflater.inflate(R.layout.dialog_nea_payment_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNeaPaymentPageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order btnPrint, btnSkip, parentLayout, welcome_to_; id always holds the id
    // being searched, so after a break it names the missing view.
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

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new DialogNeaPaymentPageBinding((LinearLayout) rootView, btnPrint, btnSkip,
          parentLayout, welcomeTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
