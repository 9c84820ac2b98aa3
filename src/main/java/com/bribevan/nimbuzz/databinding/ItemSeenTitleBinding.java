/*
 * Binds the item_seen_title layout: a RelativeLayout root exposed as parentView, and one text view
 * found by id. inflate feeds the new root into bind, which returns the binding or throws if the
 * title view is absent.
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
 * Created only by bind, so title is never null on an instance.
 */
public final class ItemSeenTitleBinding implements ViewBinding {
  /**
   * The root itself, not a child; bind stores the cast rootView here.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final CustomTextView title;

  @NonNull
  private final RelativeLayout rootView;

  private ItemSeenTitleBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout parentView,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no LayoutParams from a container and no attachment.
   */
  @NonNull
  public static ItemSeenTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeenTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the branch below adds the root to parent only when asked.
    View root = inflater.inflate(R.layout.item_seen_title, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeenTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The root cast comes first here, so a non-RelativeLayout root throws ClassCastException
    // before title is checked.
    missingId: {
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemSeenTitleBinding((RelativeLayout) rootView, parentView, title);
    }
    // Reached only when title is missing; id still holds the title id, so the message ends in
    // id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
