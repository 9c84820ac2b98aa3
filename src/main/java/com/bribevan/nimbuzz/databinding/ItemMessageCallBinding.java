/*
 * Binds the item_message_call layout: inflate builds the tree from that resource, and bind finds
 * five required children by ID, then wraps them with the root in an immutable holder. Any missing
 * child ends binding with a NullPointerException naming that ID, so a caller gets either every
 * field filled or no binding at all.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMessageCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView dateSeparatorTV;

  @NonNull
  public final CustomTextView info;

  @NonNull
  public final CustomTextView message;

  @NonNull
  public final RelativeLayout myContentRL;

  /**
   * Same object as rootView: bind obtains it by casting the root, not by an ID search.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final RelativeLayout rlDateSeparator;

  private ItemMessageCallBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView dateSeparatorTV, @NonNull CustomTextView info,
      @NonNull CustomTextView message, @NonNull RelativeLayout myContentRL,
      @NonNull RelativeLayout parentView, @NonNull RelativeLayout rlDateSeparator) {
    this.rootView = rootView;
    this.dateSeparatorTV = dateSeparatorTV;
    this.info = info;
    this.message = message;
    this.myContentRL = myContentRL;
    this.parentView = parentView;
    this.rlDateSeparator = rlDateSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached and without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout's own root; the optional addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCallBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declared order. On the first null, the break jumps past the constructor with
    // id still naming that view; for example, a missing info view gives a message ending in
    // id/info.
    missingId: {
      id = R.id.dateSeparatorTV;
      CustomTextView dateSeparatorTV = ViewBindings.findChildViewById(rootView, id);
      if (dateSeparatorTV == null) {
        break missingId;
      }

      id = R.id.info;
      CustomTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.message;
      CustomTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.myContentRL;
      RelativeLayout myContentRL = ViewBindings.findChildViewById(rootView, id);
      if (myContentRL == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is any other ViewGroup type; this step never
      // triggers the missing-ID path.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.rlDateSeparator;
      RelativeLayout rlDateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rlDateSeparator == null) {
        break missingId;
      }

      // Runs only after all five lookups returned non-null views.
      return new ItemMessageCallBinding((RelativeLayout) rootView, dateSeparatorTV, info, message,
          myContentRL, parentView, rlDateSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
