/*
 * Binds the four children of more_shops_item_layout (a CardView, two TextViews and an ImageView)
 * to final fields beside its LinearLayout root. inflate produces the views and passes the root to
 * bind. bind looks each id up in turn and throws a NullPointerException naming the first absent
 * id.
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
import androidx.cardview.widget.CardView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MoreShopsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView fullLineView;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ImageView productPhoto;

  @NonNull
  public final TextView productPrice;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private MoreShopsItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView fullLineView, @NonNull TextView productName,
      @NonNull ImageView productPhoto, @NonNull TextView productPrice) {
    this.rootView = rootView;
    this.fullLineView = fullLineView;
    this.productName = productName;
    this.productPhoto = productPhoto;
    this.productPrice = productPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreShopsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreShopsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.more_shops_item_layout, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreShopsItemLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Setting id before each search lets a break leave it naming the missing view.
    missingId: {
      id = R.id.fullLineView;
      CardView fullLineView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (fullLineView == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPhoto;
      ImageView productPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productPhoto == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TextView productPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MoreShopsItemLayoutBinding((LinearLayout) rootView, fullLineView, productName,
          productPhoto, productPrice);
    }
    // For example, if productPhoto is absent, fullLineView and productName were found, so id is
    // R.id.productPhoto and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
