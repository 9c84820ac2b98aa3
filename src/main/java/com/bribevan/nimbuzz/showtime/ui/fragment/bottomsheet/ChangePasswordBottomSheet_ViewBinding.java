/*
 * Connects a ChangePasswordBottomSheet to its layout: three password EditText fields with their
 * TextInputLayout wrappers, and a submit button whose taps call changePasswordClicked. Every view
 * is required, so a missing id or a wrong view type fails inside the constructor. unbind may run
 * only once; it nulls the fields and removes the button's listener.
 */
package com.bribevan.nimbuzz.showtime.ui.fragment.bottomsheet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.bribevan.nimbuzz.R;

public class ChangePasswordBottomSheet_ViewBinding implements Unbinder {
  private ChangePasswordBottomSheet target;

  /**
   * Held apart from target.submitBtn because unbind nulls the sheet's field before it uses this
   * view to detach the listener.
   */
  private View submitBtnView;

  public ChangePasswordBottomSheet_ViewBinding(final ChangePasswordBottomSheet target, View source) {
    this.target = target;

    View view;
    target.edOldPassword = Utils.findRequiredViewAsType(source, R.id.ed_old_password, "field 'edOldPassword'", EditText.class);
    target.layoutOldPassword = Utils.findRequiredViewAsType(source, R.id.layout_old_password, "field 'layoutOldPassword'", TextInputLayout.class);
    target.edNewPassword = Utils.findRequiredViewAsType(source, R.id.ed_new_password, "field 'edNewPassword'", EditText.class);
    target.layoutNewPassword = Utils.findRequiredViewAsType(source, R.id.layout_new_password, "field 'layoutNewPassword'", TextInputLayout.class);
    target.edConfirmPassword = Utils.findRequiredViewAsType(source, R.id.ed_confirm_password, "field 'edConfirmPassword'", EditText.class);
    target.layoutConfirmPassword = Utils.findRequiredViewAsType(source, R.id.layout_confirm_password, "field 'layoutConfirmPassword'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'changePasswordClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    // The handler ignores its view argument, since changePasswordClicked takes none, and
    // debouncing keeps a quick double tap from calling it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changePasswordClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordBottomSheet target = this.target;
    // A second call finds target already null and throws here, before it could reach the nulled
    // submitBtnView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edOldPassword = null;
    target.layoutOldPassword = null;
    target.edNewPassword = null;
    target.layoutNewPassword = null;
    target.edConfirmPassword = null;
    target.layoutConfirmPassword = null;
    target.submitBtn = null;

    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
