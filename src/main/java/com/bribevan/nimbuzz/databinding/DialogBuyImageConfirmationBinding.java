/*
 * Gives typed access to the views of the dialog_buy_image_confirmation layout: a price text, a
 * quantity text, a further text view named feedbackEditText and two buttons inside a LinearLayout
 * root. Either inflate overload inflates the layout and routes the root through bind, which checks
 * each child by id in a fixed order. A binding is only built when all six lookups succeed;
 * otherwise bind throws, naming the first absent id.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBuyImageConfirmationBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView ImagePrice;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final Button btnSkip;

  /**
   * Typed and looked up as a CustomTextView, so the cast in bind throws ClassCastException if a
   * view of another type carries this id.
   */
  @NonNull
  public final CustomTextView feedbackEditText;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final CustomTextView perImageQuantity;

  private DialogBuyImageConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView ImagePrice, @NonNull Button btnPrint, @NonNull Button btnSkip,
      @NonNull CustomTextView feedbackEditText, @NonNull LinearLayout parentLayout,
      @NonNull CustomTextView perImageQuantity) {
    this.rootView = rootView;
    this.ImagePrice = ImagePrice;
    this.btnPrint = btnPrint;
    this.btnSkip = btnSkip;
    this.feedbackEditText = feedbackEditText;
    this.parentLayout = parentLayout;
    this.perImageQuantity = perImageQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyImageConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyImageConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; with attachToParent true the explicit addView does
    // it, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_buy_image_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyImageConfirmationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ImagePrice;
      // ImagePrice is checked first, so if it is absent the exception names it even when later
      // children are missing too.
      CustomTextView ImagePrice = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ImagePrice == null) {
        break missingId;
      }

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

      id = R.id.perImageQuantity;
      CustomTextView perImageQuantity = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (perImageQuantity == null) {
        break missingId;
      }

      return new DialogBuyImageConfirmationBinding((LinearLayout) rootView, ImagePrice, btnPrint,
          btnSkip, feedbackEditText, parentLayout, perImageQuantity);
    }
    // Only a break reaches here, leaving id at the child that was null; for example, a missing
    // perImageQuantity means the five earlier lookups all succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
