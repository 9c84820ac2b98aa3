/*
 * Holds typed references to the message-sync dialog's views. inflate builds the layout and passes
 * the root to bind, which looks up each required child by id in a fixed order. bind creates the
 * binding only when every lookup succeeds, and throws instead of returning a partial binding.
 * getRoot then returns the root it was given.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSyncMessagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView content;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CustomTextView progressTextView;

  @NonNull
  public final CustomTextView progressTextViewAdditional;

  @NonNull
  public static DialogSyncMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the view is neither attached nor sized by a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSyncMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when a parent is given, so the parent's layout params still apply.
    // If attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.dialog_sync_messages, parent, false);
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

  private DialogSyncMessagesBinding(@NonNull RelativeLayout rootView, @NonNull CardView content,
      @NonNull RelativeLayout parentLayout, @NonNull ProgressBar progress,
      @NonNull CustomTextView progressTextView, @NonNull CustomTextView progressTextViewAdditional) {
    this.rootView = rootView;
    this.content = content;
    this.parentLayout = parentLayout;
    this.progress = progress;
    this.progressTextView = progressTextView;
    this.progressTextViewAdditional = progressTextViewAdditional;
  }

  @NonNull
  public static DialogSyncMessagesBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break leaves it naming the absent view and skips
    // straight to the throw.
    missingId: {
      id = R.id.content;
      CardView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // parentLayout is the root itself rather than a lookup, so id is left unchanged here. A root
      // that is not a RelativeLayout fails with ClassCastException.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_text_view;
      CustomTextView progressTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressTextView == null) {
        break missingId;
      }

      id = R.id.progress_text_view_additional;
      CustomTextView progressTextViewAdditional = ViewBindings.findChildViewById(rootView, id);
      if (progressTextViewAdditional == null) {
        break missingId;
      }

      return new DialogSyncMessagesBinding((RelativeLayout) rootView, content, parentLayout,
          progress, progressTextView, progressTextViewAdditional);
    }
    // Example: if progress_text_view is absent, id still holds that id, and the message ends with
    // its full resource name of the form package:id/progress_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
