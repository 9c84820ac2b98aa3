/*
 * Binds the change password and PIN screen: a Toolbar plus two sections, each wrapped in its own
 * binding type. bind finds the toolbar and the two section roots by id. It passes each section
 * root to ChangePasswordBinding.bind or ChangePinBinding.bind and stores the result, so callers
 * reach a section's views through these nested fields. If any of the three ids is missing, bind
 * throws an exception naming it.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityChangePasswordPinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar changePasswordPinToolbar;

  /**
   * Holds a nested binding rather than a View; its getRoot, required by ViewBinding, gives the
   * section's root view.
   */
  @NonNull
  public final ChangePasswordBinding changePasswordRelativeLayout;

  @NonNull
  public final ChangePinBinding changePinRelativeLayout;

  private ActivityChangePasswordPinBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar changePasswordPinToolbar,
      @NonNull ChangePasswordBinding changePasswordRelativeLayout,
      @NonNull ChangePinBinding changePinRelativeLayout) {
    this.rootView = rootView;
    this.changePasswordPinToolbar = changePasswordPinToolbar;
    this.changePasswordRelativeLayout = changePasswordRelativeLayout;
    this.changePinRelativeLayout = changePinRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_password_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordPinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.changePasswordPinToolbar;
      Toolbar changePasswordPinToolbar = ViewBindings.findChildViewById(rootView, R.id.changePasswordPinToolbar);
      if (changePasswordPinToolbar == null) {
        break missingId;
      }

      id = R.id.changePasswordRelativeLayout;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View bdChangePasswordRelativeLayout = ViewBindings.findChildViewById(rootView, R.id.changePasswordRelativeLayout);
      if (bdChangePasswordRelativeLayout == null) {
        break missingId;
      }
      // Runs right after the null check, in lookup order. If the PIN section turns out to be
      // missing, this result is dropped when the exception is thrown.
      ChangePasswordBinding changePasswordRelativeLayout = ChangePasswordBinding.bind(bdChangePasswordRelativeLayout);

      id = R.id.changePinRelativeLayout;
      View bdChangePinRelativeLayout = ViewBindings.findChildViewById(rootView, R.id.changePinRelativeLayout);
      if (bdChangePinRelativeLayout == null) {
        break missingId;
      }
      ChangePinBinding changePinRelativeLayout = ChangePinBinding.bind(bdChangePinRelativeLayout);

      return new ActivityChangePasswordPinBinding((RelativeLayout) rootView,
          changePasswordPinToolbar, changePasswordRelativeLayout, changePinRelativeLayout);
    }
    // id here is one of the three ids assigned in the block above, the last one tried before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
