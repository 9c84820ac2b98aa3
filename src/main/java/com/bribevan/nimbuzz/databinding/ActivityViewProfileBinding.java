/*
 * Binds the views of the activity_view_profile layout to typed final fields. Callers get an
 * instance from an inflate method, which creates the root and passes it to bind, or from bind on a
 * root they already hold. bind looks up each required child by id in a fixed order and builds the
 * binding only when every lookup succeeds; otherwise it throws, naming the first missing id.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.mikhaellopez.circularimageview.CircularImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityViewProfileBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  private final LinearLayout rootView;

  public final ImageView backBtn;

  public final RecyclerView profileSettingRecycler;

  public final ImageView userEditProfile;

  public final TextView userEmail;

  public final TextView userName;

  public final TextView userPhone;

  public final CircularImageView userPicture;

  public static ActivityViewProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach set to false, so parent only supplies layout parameters.
   * When attachToParent is true the root is added to parent here before binding, which needs a
   * non-null parent or addView fails with a NullPointerException.
   */
  public static ActivityViewProfileBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Reached only from bind after all seven lookups succeeded, so each public field is non-null.
   */
  private ActivityViewProfileBinding(LinearLayout rootView, ImageView backBtn,
      RecyclerView profileSettingRecycler, ImageView userEditProfile, TextView userEmail,
      TextView userName, TextView userPhone, CircularImageView userPicture) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.profileSettingRecycler = profileSettingRecycler;
    this.userEditProfile = userEditProfile;
    this.userEmail = userEmail;
    this.userName = userName;
    this.userPhone = userPhone;
    this.userPicture = userPicture;
  }

  public static ActivityViewProfileBinding bind(View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still holding the missing view's id,
    // while success returns from inside it. So the lines after the block run only on failure.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.profileSettingRecycler;
      RecyclerView profileSettingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingRecycler == null) {
        break missingId;
      }

      id = R.id.userEditProfile;
      ImageView userEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (userEditProfile == null) {
        break missingId;
      }

      id = R.id.userEmail;
      TextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPhone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.userPicture;
      CircularImageView userPicture = ViewBindings.findChildViewById(rootView, id);
      if (userPicture == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException instead of the
      // missing-view error.
      return new ActivityViewProfileBinding((LinearLayout) rootView, backBtn, profileSettingRecycler, userEditProfile, userEmail, userName, userPhone, userPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
