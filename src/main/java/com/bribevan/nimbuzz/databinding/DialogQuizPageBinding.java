/*
 * Gives typed access to the dialog_quiz_page layout: a LinearLayout root plus a Button, an
 * ImageView, a LinearLayout and a TextView. inflate creates the tree, and bind looks up the four
 * child ids in order, throwing with the resource name of the first one not found.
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

public final class DialogQuizPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final ImageView btnSkip;

  /**
   * Found by id lookup under the root, not taken from the root itself as DialogPinBinding does.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView welcomeTo;

  private DialogQuizPageBinding(@NonNull LinearLayout rootView, @NonNull Button btnPrint,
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
  public static DialogQuizPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuizPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the layout root. A true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_quiz_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuizPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnPrint;
      Button btnPrint = (Button) ViewBindings.findChildViewById(rootView, R.id.btnPrint);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      ImageView btnSkip = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnSkip);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.parentLayout);
      if (parentLayout == null) {
        break missingId;
      }

      // The field welcomeTo is filled from the id welcome_to_, so a missing view is reported under
      // the name welcome_to_.
      id = R.id.welcome_to_;
      TextView welcomeTo = (TextView) ViewBindings.findChildViewById(rootView, R.id.welcome_to_);
      if (welcomeTo == null) {
        break missingId;
      }

      return new DialogQuizPageBinding((LinearLayout) rootView, btnPrint, btnSkip, parentLayout,
          welcomeTo);
    }
    // id still holds the value of the failed lookup, for example R.id.btnSkip when btnSkip is
    // absent, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
