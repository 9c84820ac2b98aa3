/*
 * View binding for layout_change_password that exposes three text fields, three TextInputLayout
 * views and a submit button. inflate inflates without attaching, adds the root to the parent when
 * asked, and passes it to bind. bind looks up the seven views one at a time. It either builds the
 * binding from all of them or throws at the first one that is missing. The root must be a
 * LinearLayout, because bind casts it to one.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutChangePasswordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText edConfirmPassword;

  public final EditText edNewPassword;

  public final EditText edOldPassword;

  public final TextInputLayout layoutConfirmPassword;

  public final TextInputLayout layoutNewPassword;

  public final TextInputLayout layoutOldPassword;

  public final Button submitBtn;

  private LayoutChangePasswordBinding(LinearLayout rootView,
      EditText edConfirmPassword, EditText edNewPassword,
      EditText edOldPassword, TextInputLayout layoutConfirmPassword,
      TextInputLayout layoutNewPassword, TextInputLayout layoutOldPassword,
      Button submitBtn) {
    this.rootView = rootView;
    this.edConfirmPassword = edConfirmPassword;
    this.edNewPassword = edNewPassword;
    this.edOldPassword = edOldPassword;
    this.layoutConfirmPassword = layoutConfirmPassword;
    this.layoutNewPassword = layoutNewPassword;
    this.layoutOldPassword = layoutOldPassword;
    this.submitBtn = submitBtn;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutChangePasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater so the root's layout params are resolved against it, even
   * when the root is not attached.
   */
  public static LayoutChangePasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_change_password, parent, false);

    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order, and id is overwritten before each one, so the error reports
   * the first absent view in that order. For example, if ed_confirm_password is found but
   * ed_new_password is not, the block breaks with id set to R.id.ed_new_password, and that
   * resource name appears in the message. ViewBindings.findChildViewById searches below the root,
   * not the root itself.
   */
  public static LayoutChangePasswordBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ed_confirm_password;
      EditText edConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edConfirmPassword == null) {
        break missingId;
      }

      id = R.id.ed_new_password;
      EditText edNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edNewPassword == null) {
        break missingId;
      }

      id = R.id.ed_old_password;
      EditText edOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (edOldPassword == null) {
        break missingId;
      }

      id = R.id.layout_confirm_password;
      TextInputLayout layoutConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmPassword == null) {
        break missingId;
      }

      id = R.id.layout_new_password;
      TextInputLayout layoutNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewPassword == null) {
        break missingId;
      }

      id = R.id.layout_old_password;
      TextInputLayout layoutOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutOldPassword == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // Reached only when all seven lookups have returned non-null views.
      return new LayoutChangePasswordBinding((LinearLayout) rootView, edConfirmPassword,
          edNewPassword, edOldPassword, layoutConfirmPassword, layoutNewPassword, layoutOldPassword,
          submitBtn);
    }
    // getResourceName gives the full resource name of the missing id, which is added to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
