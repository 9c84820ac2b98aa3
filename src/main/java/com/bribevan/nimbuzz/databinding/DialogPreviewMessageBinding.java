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

import viewbinding.RootHolder;
import viewbinding.ViewFinder;

/**
 * View binding for the message preview dialog. It holds the sender and sent-at rows, the two
 * divider views and the RecyclerView listing users who saw the message.
 */
public final class DialogPreviewMessageBinding implements RootHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final View firstLine;

  @NonNull
  public final CustomTextView messageInformation;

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
   * Private, so instances come only from bind after every lookup succeeds.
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
    // Inflates without a parent, so any root layout params come from defaults and not from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always returns the layout root itself, which bind then
    // casts to RelativeLayout. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_preview_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviewMessageBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order. On the first null, id still holds that view's ID for the
    // error message.
    missingId: {
      id = R.ViewIds.content;
      RelativeLayout content = (RelativeLayout) ViewFinder.find(rootView, R.ViewIds.content);
      if (content == null) {
        break missingId;
      }

      id = R.ViewIds.firstLine;
      View firstLine = ViewFinder.find(rootView, R.ViewIds.firstLine);
      if (firstLine == null) {
        break missingId;
      }

      id = R.ViewIds.messageInformation;
      CustomTextView messageInformation = (CustomTextView) ViewFinder.find(rootView, R.ViewIds.messageInformation);
      if (messageInformation == null) {
        break missingId;
      }

      id = R.ViewIds.rvUsersSeen;
      // The cast throws ClassCastException if the layout declares this ID on something other than
      // a RecyclerView. That is a different failure from the missing-view error.
      RecyclerView rvUsersSeen = (RecyclerView) ViewFinder.find(rootView, R.ViewIds.rvUsersSeen);
      if (rvUsersSeen == null) {
        break missingId;
      }

      id = R.ViewIds.secondLine;
      View secondLine = ViewFinder.find(rootView, R.ViewIds.secondLine);
      if (secondLine == null) {
        break missingId;
      }

      id = R.ViewIds.sender;
      CustomTextView sender = (CustomTextView) ViewFinder.find(rootView, R.ViewIds.sender);
      if (sender == null) {
        break missingId;
      }

      id = R.ViewIds.senderLabel;
      CustomTextView senderLabel = (CustomTextView) ViewFinder.find(rootView, R.ViewIds.senderLabel);
      if (senderLabel == null) {
        break missingId;
      }

      id = R.ViewIds.senderLayout;
      LinearLayout senderLayout = (LinearLayout) ViewFinder.find(rootView, R.ViewIds.senderLayout);
      if (senderLayout == null) {
        break missingId;
      }

      id = R.ViewIds.sentAt;
      CustomTextView sentAt = (CustomTextView) ViewFinder.find(rootView, R.ViewIds.sentAt);
      if (sentAt == null) {
        break missingId;
      }

      id = R.ViewIds.sentAtLabel;
      CustomTextView sentAtLabel = (CustomTextView) ViewFinder.find(rootView, R.ViewIds.sentAtLabel);
      if (sentAtLabel == null) {
        break missingId;
      }

      id = R.ViewIds.sentAtLayout;
      LinearLayout sentAtLayout = (LinearLayout) ViewFinder.find(rootView, R.ViewIds.sentAtLayout);
      if (sentAtLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A layout whose root is not a RelativeLayout fails
      // here after all children were found.
      return new DialogPreviewMessageBinding((RelativeLayout) rootView, content, firstLine,
          messageInformation, rvUsersSeen, secondLine, sender, senderLabel, senderLayout, sentAt,
          sentAtLabel, sentAtLayout);
    }
    // This is reached only by breaking out of the block. getResourceName throws if id is not a
    // valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
