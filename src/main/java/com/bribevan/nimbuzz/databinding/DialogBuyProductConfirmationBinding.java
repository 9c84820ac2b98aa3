/*
 * Gives typed access to the views of the dialog_buy_product_confirmation layout: a price text, a
 * quantity text, a text view named feedbackEditText, a plain EditText for a verification code and
 * two buttons, all inside a LinearLayout root. The inflate overloads inflate the layout and pass
 * its root to bind, which can also wrap a tree inflated elsewhere. bind looks up all seven
 * children in a fixed order and throws on the first one that is absent, so every field of a
 * returned binding is set.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBuyProductConfirmationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind supplies it by casting the given view to LinearLayout, which throws
   * ClassCastException for any other root type.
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
   * Declared as a plain EditText, so any EditText subclass under this id passes the cast in bind.
   */
  @NonNull
  public final EditText enterVerificationCode;

  @NonNull
  public final CustomTextView feedbackEditText;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final CustomTextView perImageQuantity;

  private DialogBuyProductConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView ImagePrice, @NonNull Button btnPrint, @NonNull Button btnSkip,
      @NonNull EditText enterVerificationCode, @NonNull CustomTextView feedbackEditText,
      @NonNull LinearLayout parentLayout, @NonNull CustomTextView perImageQuantity) {
    this.rootView = rootView;
    this.ImagePrice = ImagePrice;
    this.btnPrint = btnPrint;
    this.btnSkip = btnSkip;
    this.enterVerificationCode = enterVerificationCode;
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
  public static DialogBuyProductConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyProductConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; when attachToParent is true, the addView below attaches the
    // root, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_buy_product_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyProductConfirmationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ImagePrice;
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

      // Checked fourth, after ImagePrice and both buttons; if it is missing, feedbackEditText,
      // parentLayout and perImageQuantity are never looked up.
      id = R.id.enterVerificationCode;
      EditText enterVerificationCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (enterVerificationCode == null) {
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

      return new DialogBuyProductConfirmationBinding((LinearLayout) rootView, ImagePrice, btnPrint,
          btnSkip, enterVerificationCode, feedbackEditText, parentLayout, perImageQuantity);
    }
    // id is left at the lookup that came back null, and getResourceName turns it into the resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
