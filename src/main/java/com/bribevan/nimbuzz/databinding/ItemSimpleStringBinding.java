/*
 * Binds the item_simple_string layout: a RelativeLayout root, exposed as parentView, and one text
 * view found by id as name. inflate passes the new root to bind, which returns the binding or
 * throws if the name view is missing.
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

/**
 * Only bind constructs instances, so name and parentView are always set on a returned object.
 */
public final class ItemSimpleStringBinding implements ViewBinding {
  @NonNull
  public final CustomTextView name;

  /**
   * The root view itself, cast in bind, and identical to getRoot's result.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  private final RelativeLayout rootView;

  private ItemSimpleStringBinding(@NonNull RelativeLayout rootView, @NonNull CustomTextView name,
      @NonNull RelativeLayout parentView) {
    this.rootView = rootView;
    this.name = name;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so no container LayoutParams are applied and the root stays detached.
   */
  @NonNull
  public static ItemSimpleStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; that happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_simple_string, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleStringBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The name lookup precedes the root cast. A missing name is reported as a missing view even
    // when the root is of the wrong type.
    missingId: {
      id = R.id.name;
      CustomTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only after name was found. A non-RelativeLayout root throws ClassCastException
      // here.
      RelativeLayout parentView = (RelativeLayout) rootView;

      return new ItemSimpleStringBinding((RelativeLayout) rootView, name, parentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
