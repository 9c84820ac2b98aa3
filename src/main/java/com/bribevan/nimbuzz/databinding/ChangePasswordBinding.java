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
 * Holds typed references to the password change form; the root must be a RelativeLayout.
 */
public final class ChangePasswordBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDoneChangePassword;

  @NonNull
  public final CustomEditText etConfirmPassword;

  @NonNull
  public final CustomEditText etNewPassword;

  @NonNull
  public final CustomEditText etOldPassword;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final CustomTextView text;

  @NonNull
  public final View thirdView;

  /**
   * Inflates layout R.layout.change_password.
   *
   * @param inflater The inflater to use.
   * @return A new instance of binding class ChangePasswordBinding.
   */
  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates layout R.layout.change_password.
   *
   * @param inflater The inflater to use.
   * @param parent The view to attach the new view to.
   * @param attachToParent Whether to attach the view to the parent.
   * @return A new instance of binding class ChangePasswordBinding.
   */
  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so parent's layout params apply while bind still gets this
    // layout's root.
    View view = inflater.inflate(R.layout.change_password, parent, false);
    // addView on a null parent throws, so callers passing true must also pass a parent.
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

  private ChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDoneChangePassword, @NonNull CustomEditText etConfirmPassword,
      @NonNull CustomEditText etNewPassword, @NonNull CustomEditText etOldPassword,
      @NonNull View firstView, @NonNull View secondView, @NonNull CustomTextView text,
      @NonNull View thirdView) {
    this.rootView = rootView;
    this.btnDoneChangePassword = btnDoneChangePassword;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.firstView = firstView;
    this.secondView = secondView;
    this.text = text;
    this.thirdView = thirdView;
  }

  /**
   * Binds the views of layout R.layout.change_password.
   *
   * @param rootView the root view of the layout.
   * @return A ChangePasswordBinding bound to the layout.
   * @throws NullPointerException if a required view ID is missing.
   */
  @NonNull
  public static ChangePasswordBinding bind(@NonNull View rootView) {
    int viewId;
    // Each required view is looked up in order; any null jumps past the constructor to the
    // exception with the id just tried.
    missingId: {
      viewId = R.id.btnDoneChangePassword;
      Button btnDoneChangePassword = (Button) ViewBindings.findChildViewById(rootView, viewId);
      if (btnDoneChangePassword == null) {
        break missingId;
      }

      viewId = R.id.etConfirmPassword;
      // This cast needs the view with this id to be a CustomEditText; a different widget type
      // throws ClassCastException instead of the missing-view error.
      CustomEditText etConfirmPassword = (CustomEditText) ViewBindings.findChildViewById(rootView, viewId);
      if (etConfirmPassword == null) {
        break missingId;
      }

      viewId = R.id.etNewPassword;
      CustomEditText etNewPassword = (CustomEditText) ViewBindings.findChildViewById(rootView, viewId);
      if (etNewPassword == null) {
        break missingId;
      }

      viewId = R.id.etOldPassword;
      CustomEditText etOldPassword = (CustomEditText) ViewBindings.findChildViewById(rootView, viewId);
      if (etOldPassword == null) {
        break missingId;
      }

      viewId = R.id.firstView;
      // firstView, secondView and thirdView are kept as plain View, so any widget type with these
      // ids is accepted.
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

      // Construction happens only after all eight lookups succeed, so every public field is
      // non-null.
      return new ChangePasswordBinding((RelativeLayout) rootView, btnDoneChangePassword, etConfirmPassword, etNewPassword, etOldPassword, firstView, secondView, text, thirdView);
    }
    // Only the first missing id is reported; fixing it may reveal a later one on the next run.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(viewId)));
  }
}
