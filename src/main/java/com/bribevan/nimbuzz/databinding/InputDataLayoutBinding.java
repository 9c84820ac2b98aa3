/*
 * Wraps a view tree rooted at a ConstraintLayout and keeps direct references to its input views,
 * so callers avoid repeated id lookups. Both inflate overloads build the tree and pass its root to
 * bind. bind finds each child by id and either builds the holder or throws a NullPointerException
 * naming the first id it could not find. inputLayoutContainer is not looked up: bind stores the
 * root itself there, so it and getRoot return the same view.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InputDataLayoutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind fills it with the view it received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkFiledInput;

  @NonNull
  public final TextInputEditText inputFieldInput;

  @NonNull
  public final TextInputLayout inputFieldLayout;

  /**
   * The same object as the root, because the private constructor is only called from bind, which
   * passes rootView for both.
   */
  @NonNull
  public final ConstraintLayout inputLayoutContainer;

  @NonNull
  public final TextView textField;

  @NonNull
  public final TextView titleAddData;

  private InputDataLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkFiledInput, @NonNull TextInputEditText inputFieldInput,
      @NonNull TextInputLayout inputFieldLayout, @NonNull ConstraintLayout inputLayoutContainer,
      @NonNull TextView textField, @NonNull TextView titleAddData) {
    this.rootView = rootView;
    this.checkFiledInput = checkFiledInput;
    this.inputFieldInput = inputFieldInput;
    this.inputFieldLayout = inputFieldLayout;
    this.inputLayoutContainer = inputLayoutContainer;
    this.textField = textField;
    this.titleAddData = titleAddData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere, so
    // the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply. Attaching is left to the explicit
    // addView below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.input_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the view can already be a child of parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static InputDataLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one jumps to the error below.
    int id;
    // Each failed lookup breaks out of this block with id still holding the view it was searching
    // for. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.check_filed_input;
      CheckBox checkFiledInput = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkFiledInput == null) {
        break missingId;
      }

      id = R.id.input_field_input;
      TextInputEditText inputFieldInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputFieldInput == null) {
        break missingId;
      }

      id = R.id.input_field_layout;
      TextInputLayout inputFieldLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputFieldLayout == null) {
        break missingId;
      }

      // This cast throws ClassCastException rather than the missing-view error if the root is not
      // a ConstraintLayout.
      ConstraintLayout inputLayoutContainer = (ConstraintLayout) rootView;

      id = R.id.text_field;
      TextView textField = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      id = R.id.title_add_data;
      TextView titleAddData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleAddData == null) {
        break missingId;
      }

      return new InputDataLayoutBinding((ConstraintLayout) rootView, checkFiledInput,
          inputFieldInput, inputFieldLayout, inputLayoutContainer, textField, titleAddData);
    }
    // For example, if check_filed_input is found but input_field_input is not, id still holds
    // input_field_input, so the message names that view and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
