/*
 * Binds the otpauthenticatoin layout, a RelativeLayout root holding a Button named login and an
 * EditText named otp, both required. The inflate overloads inflate the layout, add it to the
 * parent only on request, and pass the root to bind. bind finds each child by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unchecked")
public final class OtpauthenticatoinBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button login;

    @NonNull
    public final EditText otp;

  private OtpauthenticatoinBinding(@NonNull RelativeLayout rootView, @NonNull Button login,
      @NonNull EditText otp) {
    this.rootView = rootView;
    this.login = login;
    this.otp = otp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpauthenticatoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpauthenticatoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the layout's own view. addView
    // attaches it only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(com.bribevan.nimbuzz.R.layout.otpauthenticatoin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpauthenticatoinBinding bind(@NonNull View rootView) {
    int id;
// The lookup order is login, then otp. When both are missing, the error names login.
missingId: {
      id = com.bribevan.nimbuzz.R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = com.bribevan.nimbuzz.R.id.otp;
      EditText otp = ViewBindings.findChildViewById(rootView, id);
      if (otp == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view with a different root type throws
      // ClassCastException.
      return new OtpauthenticatoinBinding((RelativeLayout) rootView,  login,  otp );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
