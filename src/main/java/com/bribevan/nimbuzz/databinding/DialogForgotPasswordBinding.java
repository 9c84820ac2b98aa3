/*
 * Inflates the forgot-password dialog layout and keeps typed references to its card, the new and
 * confirm password fields, the left and right buttons and the title text. The inflate overloads
 * hand the root to bind, which finds each child by id. bind builds the binding if all are present
 * and throws otherwise, naming the first missing id. The root must be a RelativeLayout, and it is
 * exposed both through getRoot and through parentLayout.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomButton;
import com.bribevan.nimbuzz.view.CustomEditText;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView content;

  @NonNull
  public final CustomEditText etConfirmNewPassword;

  @NonNull
  public final CustomEditText etNewPassword;

  @NonNull
  public final CustomButton leftButton;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final CustomButton rightButton;

  @NonNull
  public final CustomTextView tvTitleChangePassword;

  @NonNull
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, giving a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, while attachToRoot stays false so bind gets
    // the layout's own root. A null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.dialog_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private DialogForgotPasswordBinding(@NonNull RelativeLayout rootView, @NonNull CardView content,
      @NonNull CustomEditText etConfirmNewPassword, @NonNull CustomEditText etNewPassword,
      @NonNull CustomButton leftButton, @NonNull RelativeLayout parentLayout,
      @NonNull CustomButton rightButton, @NonNull CustomTextView tvTitleChangePassword) {
    this.rootView = rootView;
    this.content = content;
    this.etConfirmNewPassword = etConfirmNewPassword;
    this.etNewPassword = etNewPassword;
    this.leftButton = leftButton;
    this.parentLayout = parentLayout;
    this.rightButton = rightButton;
    this.tvTitleChangePassword = tvTitleChangePassword;
  }

  @NonNull
  public static DialogForgotPasswordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each lookup stores its id before searching, so a break reports that id. Order is content,
    // etConfirmNewPassword, etNewPassword, leftButton, rightButton, tvTitleChangePassword. With
    // both password fields missing, the message names etConfirmNewPassword.
    missingId: {
      id = R.id.content;
      CardView content = (CardView) ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.etConfirmNewPassword;
      CustomEditText etConfirmNewPassword = (CustomEditText) ViewBindings.findChildViewById(rootView, R.id.etConfirmNewPassword);
      if (etConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      CustomEditText etNewPassword = (CustomEditText) ViewBindings.findChildViewById(rootView, R.id.etNewPassword);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.leftButton;
      CustomButton leftButton = (CustomButton) ViewBindings.findChildViewById(rootView, R.id.leftButton);
      if (leftButton == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a child search, and id is not updated, so this step
      // can never be the one reported missing.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.rightButton;
      CustomButton rightButton = (CustomButton) ViewBindings.findChildViewById(rootView, R.id.rightButton);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.tvTitleChangePassword;
      CustomTextView tvTitleChangePassword = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitleChangePassword);
      if (tvTitleChangePassword == null) {
        break missingId;
      }

      // Reached only when all six children exist; rootView and parentLayout receive the same
      // object.
      return new DialogForgotPasswordBinding((RelativeLayout) rootView, content,
          etConfirmNewPassword, etNewPassword, leftButton, parentLayout, rightButton,
          tvTitleChangePassword);
    }
    // Turns the stored id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
