/*
 * Inflates the delete-account dialog layout and keeps typed references to its password field and
 * input wrapper, its two buttons and its description text. Both inflate overloads end in bind,
 * which looks up each required child by id. bind then either builds the immutable binding or
 * throws, naming the first id it could not find. getRoot returns the LinearLayout that the
 * layout's root view must be.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;
import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout deleteAccountLayout;

  @NonNull
  public final EditText deleteAccountPassword;

  @NonNull
  public final Button noBtn;

  @NonNull
  public final TextView sureToDeleteTextDesc;

  @NonNull
  public final Button yesBtn;

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no container layout params for the root, and the view
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout params;
    // attaching is always false here and done by hand below. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private DialogDeleteAccountBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout deleteAccountLayout,
      @NonNull EditText deleteAccountPassword, @NonNull Button noBtn,
      @NonNull TextView sureToDeleteTextDesc, @NonNull Button yesBtn) {
    this.rootView = rootView;
    this.deleteAccountLayout = deleteAccountLayout;
    this.deleteAccountPassword = deleteAccountPassword;
    this.noBtn = noBtn;
    this.sureToDeleteTextDesc = sureToDeleteTextDesc;
    this.yesBtn = yesBtn;
  }

  @NonNull
  public static DialogDeleteAccountBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is reassigned before every lookup so that after a break it names exactly the view that
    // was absent. Lookups run in field order, so if both noBtn and yesBtn are missing, the
    // exception names noBtn.
    missingId: {
      id = R.id.deleteAccountLayout;
      TextInputLayout deleteAccountLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.deleteAccountLayout);
      if (deleteAccountLayout == null) {
        break missingId;
      }

      id = R.id.deleteAccountPassword;
      EditText deleteAccountPassword = (EditText) ViewBindings.findChildViewById(rootView, R.id.deleteAccountPassword);
      if (deleteAccountPassword == null) {
        break missingId;
      }

      id = R.id.noBtn;
      Button noBtn = (Button) ViewBindings.findChildViewById(rootView, R.id.noBtn);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.sureToDeleteTextDesc;
      TextView sureToDeleteTextDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.sureToDeleteTextDesc);
      if (sureToDeleteTextDesc == null) {
        break missingId;
      }

      id = R.id.yesBtn;
      Button yesBtn = (Button) ViewBindings.findChildViewById(rootView, R.id.yesBtn);
      if (yesBtn == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so every public field of the binding is
      // non-null.
      return new DialogDeleteAccountBinding((LinearLayout) rootView, deleteAccountLayout,
          deleteAccountPassword, noBtn, sureToDeleteTextDesc, yesBtn);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
