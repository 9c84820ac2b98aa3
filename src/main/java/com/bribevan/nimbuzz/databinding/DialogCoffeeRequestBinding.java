/*
 * Gives typed access to the views of the dialog_coffee_request layout: a skip image, a submit
 * button, a feedback EditText, a name TextView, a RoundedImageView photo and a plain View called
 * firstView. The inflate overloads create the layout and send its root through bind, which
 * resolves all seven children by id before building the binding. Unlike layouts whose root doubles
 * as parentLayout, here parentLayout is a separate LinearLayout found among the root's
 * descendants. The root returned by getRoot is a different view from parentLayout.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.roundimage.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCoffeeRequestBinding implements ViewBinding {
  /**
   * The LinearLayout that was inflated or passed to bind; this is the view to hand to a dialog or
   * container.
   */
  private final LinearLayout rootView;

  public final ImageView btnSkip;

  public final Button btnSubmitFeedback;

  public final EditText feedbackEditText;

  /**
   * Typed only as View, so no cast is applied and any widget with this id is accepted.
   */
  public final View firstView;

  public final TextView name;

  /**
   * Found by id under the root, so it is a distinct view from rootView.
   */
  public final LinearLayout parentLayout;

  public final RoundedImageView userPhoto;

  /**
   * Inflates with no parent, so the root's XML layout params are dropped and nothing is attached.
   */
  public static DialogCoffeeRequestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own; when attachToRoot is true, parent must be non-null
   * because addView is called on it.
   */
  public static DialogCoffeeRequestBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    final View view = inflater.inflate(R.layout.dialog_coffee_request, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private DialogCoffeeRequestBinding(final LinearLayout rootView, final ImageView btnSkip,
      final Button btnSubmitFeedback, final EditText feedbackEditText, final View firstView,
      final TextView name, final LinearLayout parentLayout, final RoundedImageView userPhoto) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.btnSubmitFeedback = btnSubmitFeedback;
    this.feedbackEditText = feedbackEditText;
    this.firstView = firstView;
    this.name = name;
    this.parentLayout = parentLayout;
    this.userPhoto = userPhoto;
  }

  /**
   * Checks btnSkip, btnSubmitFeedback, feedbackEditText, firstView, name, parentLayout and
   * userPhoto in that order. The first null ends the chain, so if both name and userPhoto were
   * missing, only name would be reported.
   */
  public static DialogCoffeeRequestBinding bind(final View view) {
    // id of the view looked up last, named in the error if it is missing
    int id;
    id = R.id.btnSkip;
    final ImageView btnSkip = (ImageView) ViewBindings.findChildViewById(view, R.id.btnSkip);
    if (btnSkip != null) {
      id = R.id.btnSubmitFeedback;
      final Button btnSubmitFeedback = (Button) ViewBindings.findChildViewById(view, R.id.btnSubmitFeedback);
      if (btnSubmitFeedback != null) {
        id = R.id.feedbackEditText;
        final EditText feedbackEditText = (EditText) ViewBindings.findChildViewById(view, R.id.feedbackEditText);
        if (feedbackEditText != null) {
          id = R.id.firstView;
          final View firstView = ViewBindings.findChildViewById(view, R.id.firstView);
          if (firstView != null) {
            id = R.id.name;
            final TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.name);
            if (name != null) {
              id = R.id.parentLayout;
              final LinearLayout parentLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.parentLayout);
              if (parentLayout != null) {
                id = R.id.userPhoto;
                final RoundedImageView userPhoto = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.userPhoto);
                if (userPhoto != null) {
                  // Only reached when all seven lookups succeeded; the root must be a LinearLayout
                  // or the cast throws ClassCastException.
                  return new DialogCoffeeRequestBinding((LinearLayout) view, btnSkip, btnSubmitFeedback, feedbackEditText, firstView, name, parentLayout, userPhoto);
                }
              }
            }
          }
        }
      }
    }
    // The message carries the full resource name of the first missing id, for example one ending
    // in the form package:id/userPhoto.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
