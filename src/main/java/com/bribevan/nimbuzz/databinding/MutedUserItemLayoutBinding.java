/*
 * Binds the four children of muted_user_item_layout (two SourceSansPro text views, an ImageView
 * and a RoundedImageView) to final fields next to its LinearLayout root. inflate turns the layout
 * into views and passes the root to bind. bind looks up each id in order and stops at the first
 * missing one with a NullPointerException naming it; otherwise it builds the binding through the
 * private constructor.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.roundimage.RoundedImageView;
import com.bribevan.nimbuzz.widgets.SourceSansProLightTextView;
import com.bribevan.nimbuzz.widgets.SourceSansProRegularTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MutedUserItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SourceSansProLightTextView mutedTime;

  @NonNull
  public final ImageView removeFromMuted;

  @NonNull
  public final SourceSansProRegularTextView userName;

  @NonNull
  public final RoundedImageView userPhoto;

  /**
   * Only bind calls this, with references that are all non-null.
   */
  private MutedUserItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SourceSansProLightTextView mutedTime, @NonNull ImageView removeFromMuted,
      @NonNull SourceSansProRegularTextView userName, @NonNull RoundedImageView userPhoto) {
    this.rootView = rootView;
    this.mutedTime = mutedTime;
    this.removeFromMuted = removeFromMuted;
    this.userName = userName;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MutedUserItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MutedUserItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view, and parent only provides layout
    // parameters.
    View root = inflater.inflate(R.layout.muted_user_item_layout, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MutedUserItemLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.mutedTime;
      // Casts to the app's custom text view class, so a plain TextView with this id in the layout
      // would throw ClassCastException here.
      SourceSansProLightTextView mutedTime = (SourceSansProLightTextView) ViewBindings.findChildViewById(rootView, id);
      if (mutedTime == null) {
        break missingId;
      }

      id = R.id.removeFromMuted;
      ImageView removeFromMuted = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (removeFromMuted == null) {
        break missingId;
      }

      id = R.id.userName;
      SourceSansProRegularTextView userName = (SourceSansProRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      RoundedImageView userPhoto = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MutedUserItemLayoutBinding((LinearLayout) rootView, mutedTime, removeFromMuted,
          userName, userPhoto);
    }
    // For example, with mutedTime and removeFromMuted present but no userName view, id is
    // R.id.userName and the message ends with the name in package:id/userName form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
