/*
 * Binds the firebasephonenumberverification layout, whose root is a RelativeLayout, and exposes
 * its button and its mobile EditText as fields. Inflating goes through bind, which finds both
 * children by id in that order. bind returns an instance, or throws NullPointerException naming
 * the first id it did not find.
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

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings({"unused", "UnnecessaryLocalVariable"})
public final class FirebasephonenumberverificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText mobile;

  @NonNull
  public static FirebasephonenumberverificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirebasephonenumberverificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached below solely when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.firebasephonenumberverification, parent, false);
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

  private FirebasephonenumberverificationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button button, @NonNull EditText mobile) {
    this.rootView = rootView;
    this.button = button;
    this.mobile = mobile;
  }

  @NonNull
  public static FirebasephonenumberverificationBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.button;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's top view is
      // of another kind; by this point button and mobile have already passed their null checks.
      return new FirebasephonenumberverificationBinding((RelativeLayout) rootView, button, mobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
