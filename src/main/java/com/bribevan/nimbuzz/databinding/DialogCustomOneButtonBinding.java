/*
 * Gives typed access to the views of the dialog_custom_one_button layout: a card, an info
 * LinearLayout, title and text CustomTextViews, and one CustomButton. The inflate overloads create
 * the layout and send its root through bind, which resolves all five children by id before
 * building the binding. This binding keeps no parentLayout field; the RelativeLayout root is
 * reached only through getRoot.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomButton;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCustomOneButtonBinding implements ViewBinding {
  /**
   * The inflated or bound RelativeLayout; getRoot is its only accessor.
   */
  private final RelativeLayout rootView;

  public final CardView cardView;

  /**
   * Bound from the id info_layout; the text and title fields likewise come from info_text and
   * info_title.
   */
  public final LinearLayout infoLayout;

  public final CustomTextView infoText;

  public final CustomTextView infoTitle;

  public final CustomButton oneButton;

  /**
   * Inflates with no parent, so the root's XML layout params are not applied and nothing is
   * attached.
   */
  public static DialogCustomOneButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached and added afterwards; parent must be non-null when
   * attachToRoot is true.
   */
  public static DialogCustomOneButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    final View view = inflater.inflate(R.layout.dialog_custom_one_button, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private DialogCustomOneButtonBinding(final RelativeLayout rootView, final CardView cardView,
      final LinearLayout infoLayout, final CustomTextView infoText, final CustomTextView infoTitle,
      final CustomButton oneButton) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.infoLayout = infoLayout;
    this.infoText = infoText;
    this.infoTitle = infoTitle;
    this.oneButton = oneButton;
  }

  /**
   * Checks cardView, info_layout, info_text, info_title and oneButton in that order and stops at
   * the first missing one. If info_text and oneButton were both absent, only info_text would be
   * reported.
   */
  public static DialogCustomOneButtonBinding bind(final View view) {
    // id of the view looked up last, named in the error if it is missing
    int id;
    id = R.id.cardView;
    final CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.cardView);
    if (cardView != null) {
      id = R.id.info_layout;
      final LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.info_layout);
      if (infoLayout != null) {
        id = R.id.info_text;
        final CustomTextView infoText = (CustomTextView) ViewBindings.findChildViewById(view, R.id.info_text);
        if (infoText != null) {
          id = R.id.info_title;
          final CustomTextView infoTitle = (CustomTextView) ViewBindings.findChildViewById(view, R.id.info_title);
          if (infoTitle != null) {
            id = R.id.oneButton;
            final CustomButton oneButton = (CustomButton) ViewBindings.findChildViewById(view, R.id.oneButton);
            if (oneButton != null) {
              // Reached only when all five children were found; the root must still be a
              // RelativeLayout or the cast throws ClassCastException.
              return new DialogCustomOneButtonBinding((RelativeLayout) view, cardView, infoLayout, infoText, infoTitle, oneButton);
            }
          }
        }
      }
    }
    // getResourceName expands the id, so a missing button gives a message ending in the form
    // package:id/oneButton.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
