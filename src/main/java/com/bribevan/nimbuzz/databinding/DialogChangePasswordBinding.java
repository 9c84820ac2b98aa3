/*
 * Gives typed access to the views of the dialog_change_password layout: a card with a title, three
 * CustomEditText fields for the current, new and confirmed password, and a left and right button,
 * under a RelativeLayout root. Both inflate overloads inflate the layout and pass its root to
 * bind, which can also wrap a tree inflated elsewhere. bind resolves seven children by id and
 * reuses the root as parentLayout. A binding is returned only when every lookup succeeds;
 * otherwise bind throws, naming the first absent id.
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

public final class DialogChangePasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as parentLayout, since bind casts the one root into
   * both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView content;

  @NonNull
  public final CustomEditText etConfirmNewPassword;

  @NonNull
  public final CustomEditText etCurrentPassword;

  @NonNull
  public final CustomEditText etNewPassword;

  @NonNull
  public final CustomButton leftButton;

  /**
   * Not looked up by id; bind assigns the root view itself here.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final CustomButton rightButton;

  @NonNull
  public final CustomTextView tvTitleChangePassword;

  private DialogChangePasswordBinding(@NonNull RelativeLayout rootView, @NonNull CardView content,
      @NonNull CustomEditText etConfirmNewPassword, @NonNull CustomEditText etCurrentPassword,
      @NonNull CustomEditText etNewPassword, @NonNull CustomButton leftButton,
      @NonNull RelativeLayout parentLayout, @NonNull CustomButton rightButton,
      @NonNull CustomTextView tvTitleChangePassword) {
    this.rootView = rootView;
    this.content = content;
    this.etConfirmNewPassword = etConfirmNewPassword;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.leftButton = leftButton;
    this.parentLayout = parentLayout;
    this.rightButton = rightButton;
    this.tvTitleChangePassword = tvTitleChangePassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the addView below does it when attachToParent is
    // true, and it throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.content;
      CardView content = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.etConfirmNewPassword;
      // The checks run in alphabetical order of field name, not in on-screen order, so
      // etConfirmNewPassword is checked before etCurrentPassword and etNewPassword; with both
      // etNewPassword and rightButton missing, the message names etNewPassword.
      CustomEditText etConfirmNewPassword = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (etConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.etCurrentPassword;
      CustomEditText etCurrentPassword = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      CustomEditText etNewPassword = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.leftButton;
      CustomButton leftButton = (CustomButton) ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      // The root is cast here, after the first five lookups; a root that is not a RelativeLayout
      // throws ClassCastException before rightButton or tvTitleChangePassword is checked.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.rightButton;
      CustomButton rightButton = (CustomButton) ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.tvTitleChangePassword;
      CustomTextView tvTitleChangePassword = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleChangePassword == null) {
        break missingId;
      }

      return new DialogChangePasswordBinding((RelativeLayout) rootView, content,
          etConfirmNewPassword, etCurrentPassword, etNewPassword, leftButton, parentLayout,
          rightButton, tvTitleChangePassword);
    }
    // Only a break reaches this point, so id is the first lookup that returned null, and
    // getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
