/*
 * Gives typed access to the views of the dialog_buy_story_image layout: a per-image price text, a
 * text view named feedbackEditText, a Spinner and two buttons inside a LinearLayout root. Both
 * inflate overloads inflate the layout and send its root through bind, the single place where a
 * binding is constructed. bind checks each of its six children by id in a fixed order and either
 * returns a fully filled binding or throws, naming the first absent id.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBuyStoryImageBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final CustomTextView feedbackEditText;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final CustomTextView perImagePrice;

  /**
   * Bound from the id spinner_view; if that view is missing, the error names spinner_view, not the
   * field name.
   */
  @NonNull
  public final Spinner spinnerView;

  private DialogBuyStoryImageBinding(@NonNull LinearLayout rootView, @NonNull Button btnPrint,
      @NonNull Button btnSkip, @NonNull CustomTextView feedbackEditText,
      @NonNull LinearLayout parentLayout, @NonNull CustomTextView perImagePrice,
      @NonNull Spinner spinnerView) {
    this.rootView = rootView;
    this.btnPrint = btnPrint;
    this.btnSkip = btnSkip;
    this.feedbackEditText = feedbackEditText;
    this.parentLayout = parentLayout;
    this.perImagePrice = perImagePrice;
    this.spinnerView = spinnerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyStoryImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyStoryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does when attachToParent is true, and it
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_buy_story_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyStoryImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnPrint;
      Button btnPrint = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      Button btnSkip = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.feedbackEditText;
      CustomTextView feedbackEditText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackEditText == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.perImagePrice;
      CustomTextView perImagePrice = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (perImagePrice == null) {
        break missingId;
      }

      id = R.id.spinner_view;
      // Checked last, so a missing spinner is reported only when the five earlier children were
      // all found.
      Spinner spinnerView = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      return new DialogBuyStoryImageBinding((LinearLayout) rootView, btnPrint, btnSkip,
          feedbackEditText, parentLayout, perImagePrice, spinnerView);
    }
    // Only a break lands here, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
