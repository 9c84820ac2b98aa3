/*
 * Binds the row_editing_tools layout, a ConstraintLayout with a tool icon and a label, to typed
 * fields. Both inflate overloads end in bind, which looks up each required child by id. It either
 * returns a finished binding or throws, naming the first child it could not find. The fields are
 * set once in the private constructor and never change.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RowEditingToolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgToolIcon;

  @NonNull
  public final TextView txtTool;

  @NonNull
  public static RowEditingToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEditingToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching waits, so LayoutInflater can build layout params
    // from it; when attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.row_editing_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the row root itself, so the id lookups run against its descendants.
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private RowEditingToolsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgToolIcon,
      @NonNull TextView txtTool) {
    this.rootView = rootView;
    this.imgToolIcon = imgToolIcon;
    this.txtTool = txtTool;
  }

  @NonNull
  public static RowEditingToolsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.imgToolIcon;
      ImageView imgToolIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgToolIcon);
      if (imgToolIcon == null) {
        break missingId;
      }

      id = R.id.txtTool;
      TextView txtTool = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtTool);
      if (txtTool == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new RowEditingToolsBinding((ConstraintLayout) rootView, imgToolIcon, txtTool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if imgToolIcon is found but txtTool is not, id still holds R.id.txtTool and the
    // message names it in package:id/txtTool form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
