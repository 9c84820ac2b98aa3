/*
 * Wraps one bus seat item view: two image views and a text view under a LinearLayout root. inflate
 * creates the layout and passes it to bind. bind looks up gender, seatName and seatView in that
 * order and stops at the first one that is missing, throwing an error that names its id.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.widgets.SourceSansProLightTextView;

public final class BusSeatItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gender;

  /**
   * Uses a custom text view class, so the layout must declare that class for this view or the
   * generic lookup fails its cast.
   */
  @NonNull
  public final SourceSansProLightTextView seatName;

  @NonNull
  public final ImageView seatView;

  private BusSeatItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView gender,
      @NonNull SourceSansProLightTextView seatName, @NonNull ImageView seatView) {
    this.rootView = rootView;
    this.gender = gender;
    this.seatName = seatName;
    this.seatView = seatView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusSeatItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusSeatItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent still supplies layout params; when attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.bus_seat_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusSeatItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so on failure id always names the view that was
    // not found.
    missingId: {
      id = R.id.gender;
      ImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.seatName;
      SourceSansProLightTextView seatName = ViewBindings.findChildViewById(rootView, id);
      if (seatName == null) {
        break missingId;
      }

      id = R.id.seatView;
      ImageView seatView = ViewBindings.findChildViewById(rootView, id);
      if (seatView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree with another root type throws
      // ClassCastException.
      return new BusSeatItemLayoutBinding((LinearLayout) rootView, gender, seatName, seatView);
    }
    // Reached only by a break from the block above, with id still set to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
