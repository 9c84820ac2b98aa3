/*
 * Binds a view inflated from the item_message_info layout and exposes its date and info text views
 * as final fields. The inflate overloads inflate the layout and call bind, which looks up each id
 * in order and throws, naming the first one missing. The RelativeLayout root doubles as
 * parentView.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMessageInfoBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final CustomTextView date;

  public final CustomTextView dateSeparatorTV;

  public final CustomTextView info;

  /**
   * Same object as rootView; bind assigns the root here rather than looking it up.
   */
  public final RelativeLayout parentView;

  public final RelativeLayout rlDateSeparator;

  private ItemMessageInfoBinding(RelativeLayout rootView, CustomTextView date,
      CustomTextView dateSeparatorTV, CustomTextView info, RelativeLayout parentView,
      RelativeLayout rlDateSeparator) {
    this.rootView = rootView;
    this.date = date;
    this.dateSeparatorTV = dateSeparatorTV;
    this.info = info;
    this.parentView = parentView;
    this.rlDateSeparator = rlDateSeparator;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemMessageInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null if attachToParent is true, and it receives the view before bind, so
   * the view stays attached even when bind throws.
   */
  public static ItemMessageInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a RelativeLayout root, or the casts throw ClassCastException.
   */
  public static ItemMessageInfoBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.date;
      CustomTextView date = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.date);
      if (date != null) {
        id = R.id.dateSeparatorTV;
        CustomTextView dateSeparatorTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.dateSeparatorTV);
        if (dateSeparatorTV != null) {
          id = R.id.info;
          CustomTextView info = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.info);
          if (info != null) {
            // The root is used as parentView with no lookup, so no id is recorded for it; a
            // failure after this reports rlDateSeparator.
            RelativeLayout parentView = (RelativeLayout) rootView;
            id = R.id.rlDateSeparator;
            RelativeLayout rlDateSeparator = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlDateSeparator);
            if (rlDateSeparator != null) {
              return new ItemMessageInfoBinding((RelativeLayout) rootView, date, dateSeparatorTV, info, parentView, rlDateSeparator);
            }
          }
        }
      }
    }
    // For example, with date and dateSeparatorTV found but info absent, id is R.id.info and the
    // message ends with id/info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
