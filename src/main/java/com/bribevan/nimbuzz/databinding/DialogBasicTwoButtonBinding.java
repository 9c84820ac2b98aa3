/*
 * Gives typed access to the views of the dialog_basic_two_button layout: a card holding a title,
 * an info text and a left and right button, all under a RelativeLayout root. Both inflate
 * overloads build the view tree and pass its root to bind, and bind can also be called on a tree
 * inflated elsewhere. bind resolves every required child before the private constructor runs, so a
 * returned binding never holds a null field.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomButton;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBasicTwoButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final CustomTextView infoText;

  @NonNull
  public final CustomTextView infoTitle;

  @NonNull
  public final CustomButton leftButton;

  @NonNull
  public final CustomButton rightButton;

  /**
   * Same object as rootLayout, taken by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout rootView;

  private DialogBasicTwoButtonBinding(@NonNull RelativeLayout rootLayout,
      @NonNull CardView cardView, @NonNull LinearLayout infoLayout,
      @NonNull CustomTextView infoText, @NonNull CustomTextView infoTitle,
      @NonNull CustomButton leftButton, @NonNull CustomButton rightButton,
      @NonNull RelativeLayout rootView) {
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.infoLayout = infoLayout;
    this.infoText = infoText;
    this.infoTitle = infoTitle;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogBasicTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBasicTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater uses parent only for the root's layout params and
    // the addView below does any attaching; with attachToParent true, a null parent fails there
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_basic_two_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBasicTwoButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.info_text;
      CustomTextView infoText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.info_title;
      CustomTextView infoTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.leftButton;
      CustomButton leftButton = (CustomButton) ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.rightButton;
      CustomButton rightButton = (CustomButton) ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException, and that
      // happens only after all six children were found.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      return new DialogBasicTwoButtonBinding((RelativeLayout) rootView, cardView, infoLayout,
          infoText, infoTitle, leftButton, rightButton, rootView1);
    }
    // Reached only by a break, so id still holds the first id whose lookup returned null; if
    // info_text is absent, the message names it, and info_title and both buttons are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
