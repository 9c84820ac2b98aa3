/*
 * Binds the item_sub_profile layout, exposing its edit image, user image, name text and root
 * layout as typed final fields. bind looks up the three children in order and throws a
 * NullPointerException naming the first that is missing. The root, which must be a LinearLayout,
 * serves as both rootView and userRoot.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSubProfileBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView userEditImg;

  public final ImageView userImage;

  public final TextView userName;

  public final LinearLayout userRoot;

  public static ItemSubProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSubProfileBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets it shape the root's layout params while the returned
    // view stays the inflated root; attaching then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sub_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemSubProfileBinding(LinearLayout rootView, ImageView userEditImg, ImageView userImage,
      TextView userName, LinearLayout userRoot) {
    this.rootView = rootView;
    this.userEditImg = userEditImg;
    this.userImage = userImage;
    this.userName = userName;
    this.userRoot = userRoot;
  }

  public static ItemSubProfileBinding bind(View rootView) {
    int id;
    // Each break leaves id at the lookup that returned null, which is what the exception message
    // names.
    missingId: {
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
      // The cast runs after the three lookups, so a missing child is reported before a wrong root
      // type could raise ClassCastException.
      LinearLayout userRoot = (LinearLayout) rootView;

      return new ItemSubProfileBinding((LinearLayout) rootView, userEditImg, userImage, userName, userRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
