/*
 * Binds the item_user_small layout, holding the same edit image, user image and name fields as
 * ItemSubProfileBinding plus a RelativeLayout photoLayout. bind looks up four children in order
 * and throws a NullPointerException naming the first missing one. The LinearLayout root is stored
 * as both rootView and userRoot.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUserSmallBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout photoLayout;

  public final ImageView userEditImg;

  public final ImageView userImage;

  public final TextView userName;

  public final LinearLayout userRoot;

  public static ItemUserSmallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemUserSmallBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent supplies layout params without being attached by the inflater, so the returned root
    // is the item itself; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.item_user_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemUserSmallBinding(LinearLayout rootView, RelativeLayout photoLayout,
      ImageView userEditImg, ImageView userImage, TextView userName, LinearLayout userRoot) {
    this.rootView = rootView;
    this.photoLayout = photoLayout;
    this.userEditImg = userEditImg;
    this.userImage = userImage;
    this.userName = userName;
    this.userRoot = userRoot;
  }

  public static ItemUserSmallBinding bind(View rootView) {
    int id;
    // photoLayout is checked first, so when several children are missing it is the one named; id
    // holds whichever lookup failed.
    missingId: {
      id = R.id.photoLayout;
      RelativeLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }
      id = R.id.userEditImg;
      ImageView userEditImg = ViewBindings.findChildViewById(rootView, id);
      if (userEditImg == null) {
        break missingId;
      }
      id = R.id.userImage;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }
      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }
      // Cast only after all four lookups succeed, so a missing child is reported before a root
      // that is not a LinearLayout could raise ClassCastException.
      LinearLayout userRoot = (LinearLayout) rootView;

      return new ItemUserSmallBinding((LinearLayout) rootView, photoLayout, userEditImg, userImage, userName, userRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if userName is absent, id equals R.id.userName here and the message ends with that
    // entry's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
