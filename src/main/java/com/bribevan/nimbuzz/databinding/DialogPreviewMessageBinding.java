/*
 * Gives typed access to the views of the dialog_preview_message layout. These are a RelativeLayout
 * root, a RelativeLayout content field, two plain Views, five text views, two LinearLayouts and a
 * RecyclerView. inflate creates the view tree, and bind resolves 11 child ids in a fixed order. It
 * builds the binding only if all are found and otherwise throws with the name of the first missing
 * id. Unlike DialogPinBinding, there is no public field for the root, only getRoot.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPreviewMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  /**
   * Plain View type, so its lookup can fail only on an absent id, never on a cast.
   */
  @NonNull
  public final View firstLine;

  @NonNull
  public final CustomTextView messageInformation;

  /**
   * Handed over as found; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvUsersSeen;

  @NonNull
  public final View secondLine;

  @NonNull
  public final CustomTextView sender;

  @NonNull
  public final CustomTextView senderLabel;

  @NonNull
  public final LinearLayout senderLayout;

  @NonNull
  public final CustomTextView sentAt;

  @NonNull
  public final CustomTextView sentAtLabel;

  @NonNull
  public final LinearLayout sentAtLayout;

  /**
   * Private; bind is the only caller, and it has null-checked every argument before calling.
   */
  private DialogPreviewMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull View firstLine,
      @NonNull CustomTextView messageInformation, @NonNull RecyclerView rvUsersSeen,
      @NonNull View secondLine, @NonNull CustomTextView sender, @NonNull CustomTextView senderLabel,
      @NonNull LinearLayout senderLayout, @NonNull CustomTextView sentAt,
      @NonNull CustomTextView sentAtLabel, @NonNull LinearLayout sentAtLayout) {
    this.rootView = rootView;
    this.content = content;
    this.firstLine = firstLine;
    this.messageInformation = messageInformation;
    this.rvUsersSeen = rvUsersSeen;
    this.secondLine = secondLine;
    this.sender = sender;
    this.senderLabel = senderLabel;
    this.senderLayout = senderLayout;
    this.sentAt = sentAt;
    this.sentAtLabel = sentAtLabel;
    this.sentAtLayout = sentAtLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, then attaches it
    // to parent only when asked.
    View root = inflater.inflate(R.layout.dialog_preview_message, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviewMessageBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the code after the labelled block can name the id whose lookup
    // returned null.
    int id;
    missingId: {
      id = R.id.content;
      // Each lookup casts straight to the field's type. A view of another type under the same id
      // throws ClassCastException instead of reaching the null check.
      RelativeLayout content = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.firstLine;
      View firstLine = ViewBindings.findChildViewById(rootView, R.id.firstLine);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.messageInformation;
      CustomTextView messageInformation = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.messageInformation);
      if (messageInformation == null) {
        break missingId;
      }

      id = R.id.rvUsersSeen;
      RecyclerView rvUsersSeen = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvUsersSeen);
      if (rvUsersSeen == null) {
        break missingId;
      }

      id = R.id.secondLine;
      View secondLine = ViewBindings.findChildViewById(rootView, R.id.secondLine);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.sender;
      CustomTextView sender = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.sender);
      if (sender == null) {
        break missingId;
      }

      id = R.id.senderLabel;
      CustomTextView senderLabel = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.senderLabel);
      if (senderLabel == null) {
        break missingId;
      }

      id = R.id.senderLayout;
      LinearLayout senderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.senderLayout);
      if (senderLayout == null) {
        break missingId;
      }

      id = R.id.sentAt;
      CustomTextView sentAt = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.sentAt);
      if (sentAt == null) {
        break missingId;
      }

      id = R.id.sentAtLabel;
      CustomTextView sentAtLabel = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.sentAtLabel);
      if (sentAtLabel == null) {
        break missingId;
      }

      id = R.id.sentAtLayout;
      LinearLayout sentAtLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.sentAtLayout);
      if (sentAtLayout == null) {
        break missingId;
      }

      // Reached only when all 11 lookups returned views, and the argument order must match the
      // private constructor.
      return new DialogPreviewMessageBinding((RelativeLayout) rootView, content, firstLine,
          messageInformation, rvUsersSeen, secondLine, sender, senderLabel, senderLayout, sentAt,
          sentAtLabel, sentAtLayout);
    }
    // If, say, sentAt were missing, id holds R.id.sentAt and the message carries its full resource
    // name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
