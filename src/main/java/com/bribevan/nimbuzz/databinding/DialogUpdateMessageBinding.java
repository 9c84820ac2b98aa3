/*
 * Holds typed references to the update-message dialog's views: a card, a text entry, two buttons
 * and a title. inflate builds the layout and passes the root to bind. bind looks up each child by
 * id and uses the root itself as parentLayout. A binding is returned only when all five lookups
 * succeed; otherwise a NullPointerException names the first missing id.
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

public final class DialogUpdateMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView content;

  @NonNull
  public final CustomEditText etTextMessage;

  @NonNull
  public final CustomButton leftButton;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final CustomButton rightButton;

  @NonNull
  public final CustomTextView tvTitleUpdateMessage;

  @NonNull
  public static DialogUpdateMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the view is neither attached nor sized by a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when a parent is given, so the parent's layout params still apply.
    // If attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.dialog_update_message, parent, false);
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

  /**
   * Private, so bind is the only way to create an instance; rootView and parentLayout refer to the
   * same view.
   */
  private DialogUpdateMessageBinding(@NonNull RelativeLayout rootView, @NonNull CardView content,
      @NonNull CustomEditText etTextMessage, @NonNull CustomButton leftButton,
      @NonNull RelativeLayout parentLayout, @NonNull CustomButton rightButton,
      @NonNull CustomTextView tvTitleUpdateMessage) {
    this.rootView = rootView;
    this.content = content;
    this.etTextMessage = etTextMessage;
    this.leftButton = leftButton;
    this.parentLayout = parentLayout;
    this.rightButton = rightButton;
    this.tvTitleUpdateMessage = tvTitleUpdateMessage;
  }

  @NonNull
  public static DialogUpdateMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the view that was absent and control
    // jumps to the throw.
    missingId: {
      id = R.id.content;
      CardView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.etTextMessage;
      CustomEditText etTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (etTextMessage == null) {
        break missingId;
      }

      id = R.id.leftButton;
      CustomButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      // parentLayout is the root, cast rather than looked up, so id still holds the leftButton id
      // here. A root that is not a RelativeLayout fails with ClassCastException.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.rightButton;
      CustomButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.tvTitleUpdateMessage;
      CustomTextView tvTitleUpdateMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUpdateMessage == null) {
        break missingId;
      }

      // The root cast repeats the one made for parentLayout, so both fields hold the same object.
      return new DialogUpdateMessageBinding((RelativeLayout) rootView, content, etTextMessage,
          leftButton, parentLayout, rightButton, tvTitleUpdateMessage);
    }
    // Example: if rightButton is missing, content, etTextMessage and leftButton resolve first,
    // then id holds the rightButton id, whose full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
