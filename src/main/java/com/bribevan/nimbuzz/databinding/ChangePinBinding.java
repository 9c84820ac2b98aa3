package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomEditText;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds typed references to the PIN change form; the root must be a RelativeLayout.
 */
public final class ChangePinBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDoneChangePin;

  @NonNull
  public final CustomEditText etConfirmPin;

  @NonNull
  public final CustomEditText etNewPin;

  @NonNull
  public final CustomEditText etOldPin;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final CustomTextView text;

  @NonNull
  public final View thirdView;

  /**
   * Inflates layout R.layout.change_pin.
   *
   * @param inflater The inflater to use.
   * @return A new instance of binding class ChangePinBinding.
   */
  @NonNull
  public static ChangePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates layout R.layout.change_pin.
   *
   * @param inflater The inflater to use.
   * @param parent The view to attach the new view to.
   * @param attachToParent Whether to attach the view to the parent.
   * @return A new instance of binding class ChangePinBinding.
   */
  @NonNull
  public static ChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind always sees this layout's own root.
    View view = inflater.inflate(R.layout.change_pin, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Returns the root view.
   *
   * @return The root view.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ChangePinBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDoneChangePin,
      @NonNull CustomEditText etConfirmPin, @NonNull CustomEditText etNewPin,
      @NonNull CustomEditText etOldPin, @NonNull View firstView, @NonNull View secondView,
      @NonNull CustomTextView text, @NonNull View thirdView) {
    this.rootView = rootView;
    this.btnDoneChangePin = btnDoneChangePin;
    this.etConfirmPin = etConfirmPin;
    this.etNewPin = etNewPin;
    this.etOldPin = etOldPin;
    this.firstView = firstView;
    this.secondView = secondView;
    this.text = text;
    this.thirdView = thirdView;
  }

  /**
   * Binds the views of layout R.layout.change_pin.
   *
   * @param rootView the root view of the layout.
   * @return A ChangePinBinding bound to the layout.
   * @throws NullPointerException if a required view ID is missing.
   */
  @NonNull
  public static ChangePinBinding bind(@NonNull View rootView) {
    int viewId;
    // viewId records the id being looked up, so a break reports exactly the view that was absent.
    missingId: {
      viewId = R.id.btnDoneChangePin;
      Button btnDoneChangePin = (Button) ViewBindings.findChildViewById(rootView, viewId);
      if (btnDoneChangePin == null) {
        break missingId;
      }

      viewId = R.id.etConfirmPin;
      // The three PIN fields must be CustomEditText instances or the cast fails before the null
      // check.
      CustomEditText etConfirmPin = (CustomEditText) ViewBindings.findChildViewById(rootView, viewId);
      if (etConfirmPin == null) {
        break missingId;
      }

      viewId = R.id.etNewPin;
      CustomEditText etNewPin = (CustomEditText) ViewBindings.findChildViewById(rootView, viewId);
      if (etNewPin == null) {
        break missingId;
      }

      viewId = R.id.etOldPin;
      CustomEditText etOldPin = (CustomEditText) ViewBindings.findChildViewById(rootView, viewId);
      if (etOldPin == null) {
        break missingId;
      }

      viewId = R.id.firstView;
      // Declared as plain View, so these lookups impose no widget type.
      View firstView = ViewBindings.findChildViewById(rootView, viewId);
      if (firstView == null) {
        break missingId;
      }

      viewId = R.id.secondView;
      View secondView = ViewBindings.findChildViewById(rootView, viewId);
      if (secondView == null) {
        break missingId;
      }

      viewId = R.id.text;
      CustomTextView text = (CustomTextView) ViewBindings.findChildViewById(rootView, viewId);
      if (text == null) {
        break missingId;
      }

      viewId = R.id.thirdView;
      View thirdView = ViewBindings.findChildViewById(rootView, viewId);
      if (thirdView == null) {
        break missingId;
      }

      // All eight views are present at this point; the root cast throws if the layout's root is
      // not a RelativeLayout.
      return new ChangePinBinding((RelativeLayout) rootView, btnDoneChangePin, etConfirmPin, etNewPin, etOldPin, firstView, secondView, text, thirdView);
    }
    // Reached only through a break, with viewId set to the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(viewId)));
  }
}
