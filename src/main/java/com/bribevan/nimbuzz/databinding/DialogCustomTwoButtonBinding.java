/*
 * Gives typed access to the views of the dialog_custom_two_button layout: a card, an info
 * LinearLayout, title and text CustomTextViews, and left and right CustomButtons. The inflate
 * overloads create the layout and pass its root to bind, which resolves all six children by id
 * before building the binding. No parentLayout field exists here; the RelativeLayout root is
 * reached through getRoot.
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

public final class DialogCustomTwoButtonBinding implements ViewBinding {
  /**
   * The inflated or bound RelativeLayout; getRoot is its only accessor.
   */
  private final RelativeLayout rootView;

  public final CardView cardView;

  /**
   * Bound from the id info_layout, as infoText and infoTitle are bound from info_text and
   * info_title.
   */
  public final LinearLayout infoLayout;

  public final CustomTextView infoText;

  public final CustomTextView infoTitle;

  public final CustomButton leftButton;

  public final CustomButton rightButton;

  /**
   * Inflates with no parent, so the root's XML layout params are not applied and nothing is
   * attached.
   */
  public static DialogCustomTwoButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; when attachToRoot is true, parent must be non-null because
   * addView is called on it.
   */
  public static DialogCustomTwoButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    final View view = inflater.inflate(R.layout.dialog_custom_two_button, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private DialogCustomTwoButtonBinding(final RelativeLayout rootView, final CardView cardView,
      final LinearLayout infoLayout, final CustomTextView infoText, final CustomTextView infoTitle,
      final CustomButton leftButton, final CustomButton rightButton) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.infoLayout = infoLayout;
    this.infoText = infoText;
    this.infoTitle = infoTitle;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  /**
   * Checks cardView, info_layout, info_text, info_title, leftButton and rightButton in that order.
   * The first null ends the chain, so a layout missing both buttons is reported as missing
   * leftButton only.
   */
  public static DialogCustomTwoButtonBinding bind(final View view) {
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
            id = R.id.leftButton;
            final CustomButton leftButton = (CustomButton) ViewBindings.findChildViewById(view, R.id.leftButton);
            if (leftButton != null) {
              id = R.id.rightButton;
              final CustomButton rightButton = (CustomButton) ViewBindings.findChildViewById(view, R.id.rightButton);
              if (rightButton != null) {
                // Reached only when all six lookups succeeded; a root that is not a RelativeLayout
                // still throws ClassCastException here.
                return new DialogCustomTwoButtonBinding((RelativeLayout) view, cardView, infoLayout, infoText, infoTitle, leftButton, rightButton);
              }
            }
          }
        }
      }
    }
    // getResourceName gives the full id name, so a missing right button yields a message ending in
    // the form package:id/rightButton.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
