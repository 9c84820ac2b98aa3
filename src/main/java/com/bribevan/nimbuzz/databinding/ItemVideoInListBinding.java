/*
 * Holds the child views of one inflated item_video_in_list row, whose root must be a LinearLayout.
 * Both inflate overloads load the layout and pass the root to bind. bind looks up each required
 * child in turn and either builds the holder or throws, naming the first ID it could not find.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoInListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView duration;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView wishListImage;

  @NonNull
  public static ItemVideoInListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching happens
    // just below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_in_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemVideoInListBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull TextView duration, @NonNull LinearLayout layout, @NonNull TextView title,
      @NonNull ImageView wishListImage) {
    this.rootView = rootView;
    this.desc = desc;
    this.duration = duration;
    this.layout = layout;
    this.title = title;
    this.wishListImage = wishListImage;
  }

  @NonNull
  public static ItemVideoInListBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup, so a break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, R.id.desc);

      if (desc == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, R.id.duration);
      if (duration == null) {
        break missingId;
      }

      // The root doubles as the layout field, so layout and getRoot return the same view.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.wishListImage;
      ImageView wishListImage = ViewBindings.findChildViewById(rootView, R.id.wishListImage);
      if (wishListImage == null) {
        break missingId;
      }

      return new ItemVideoInListBinding((LinearLayout) rootView, desc, duration, layout, title, wishListImage);
    }
    // Example: if desc and duration are found but title is absent, id is R.id.title here and the
    // message ends with id/title after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
