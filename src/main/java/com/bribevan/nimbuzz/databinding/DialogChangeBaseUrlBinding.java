/*
 * Gives typed access to the views of the dialog_change_base_url layout: a card with a label, a
 * CustomEditText for the URL and a left and right button, under a RelativeLayout root. The inflate
 * overloads inflate the layout and pass its root to bind, which can also wrap an existing tree.
 * bind looks up five children by id and reuses the root itself as parentLayout. It throws on the
 * first absent child.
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

public final class DialogChangeBaseUrlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView content;

  @NonNull
  public final CustomEditText etBaseUrl;

  @NonNull
  public final CustomButton leftButton;

  /**
   * Same object as the private rootView: bind casts the root into both, so parentLayout and
   * getRoot() always return one view.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final CustomButton rightButton;

  @NonNull
  public final CustomTextView tvBaseUrl;

  private DialogChangeBaseUrlBinding(@NonNull RelativeLayout rootView, @NonNull CardView content,
      @NonNull CustomEditText etBaseUrl, @NonNull CustomButton leftButton,
      @NonNull RelativeLayout parentLayout, @NonNull CustomButton rightButton,
      @NonNull CustomTextView tvBaseUrl) {
    this.rootView = rootView;
    this.content = content;
    this.etBaseUrl = etBaseUrl;
    this.leftButton = leftButton;
    this.parentLayout = parentLayout;
    this.rightButton = rightButton;
    this.tvBaseUrl = tvBaseUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeBaseUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeBaseUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; with attachToParent true, the addView below attaches
    // instead, and a null parent makes it throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_change_base_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeBaseUrlBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.content;
      CardView content = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.etBaseUrl;
      CustomEditText etBaseUrl = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (etBaseUrl == null) {
        break missingId;
      }

      id = R.id.leftButton;
      CustomButton leftButton = (CustomButton) ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      // This cast sits between the leftButton and rightButton checks, so a root that is not a
      // RelativeLayout throws ClassCastException only after content, etBaseUrl and leftButton were
      // found; a missing one of those is reported first.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.rightButton;
      CustomButton rightButton = (CustomButton) ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.tvBaseUrl;
      CustomTextView tvBaseUrl = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBaseUrl == null) {
        break missingId;
      }

      return new DialogChangeBaseUrlBinding((RelativeLayout) rootView, content, etBaseUrl,
          leftButton, parentLayout, rightButton, tvBaseUrl);
    }
    // id holds the lookup that came back null; with both rightButton and tvBaseUrl absent, the
    // message names rightButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
