/*
 * Gives typed access to the views of the remittance_receiver_item_layout. Its LinearLayout root is
 * returned by getRoot, and seven required children are exposed as public fields. inflate builds
 * the tree without attaching it, optionally adds it to a parent, then calls bind. bind looks up
 * each child by id in a fixed order and either builds the binding or throws on the first id it
 * cannot find. A binding that is returned therefore has no null fields.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.roundimage.RoundedImageView;
import com.bribevan.nimbuzz.widgets.SourceSansProLightTextView;
import com.bribevan.nimbuzz.widgets.SourceSansProRegularTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class RemittanceReceiverItemLayoutBinding implements ViewBinding {
  @NonNull
  public final SourceSansProLightTextView description;

  /**
   * This is a CardView, so the lookup in bind expects the view with this id to be a CardView.
   */
  @NonNull
  public final CardView fullLineView;

  @NonNull
  public final ImageView hideConnection;

  @NonNull
  public final SourceSansProRegularTextView name;

  @NonNull
  public final SourceSansProLightTextView status;

  @NonNull
  public final ImageButton userCv;

  @NonNull
  public final RoundedImageView userPhoto;

  /**
   * This is the view passed to bind, cast to LinearLayout; it is not looked up by id, so unlike
   * the children it is never checked by the missing-id logic.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is private, so instances come only from bind, which checks every argument for null first.
   */
  private RemittanceReceiverItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SourceSansProLightTextView description, @NonNull CardView fullLineView,
      @NonNull ImageView hideConnection, @NonNull SourceSansProRegularTextView name,
      @NonNull SourceSansProLightTextView status, @NonNull ImageButton userCv,
      @NonNull RoundedImageView userPhoto) {
    this.rootView = rootView;
    this.description = description;
    this.fullLineView = fullLineView;
    this.hideConnection = hideConnection;
    this.name = name;
    this.status = status;
    this.userCv = userCv;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemittanceReceiverItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller must place getRoot() in
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemittanceReceiverItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed for attaching so that the returned view is the item's own root. If the
    // inflater attached it, the call would return the parent, and bind would then search the wrong
    // tree.
    View root = inflater.inflate(R.layout.remittance_receiver_item_layout, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemittanceReceiverItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: description, fullLineView, hideConnection, name, status, userCv,
    // userPhoto. For example, if fullLineView is absent, id is left at R.id.fullLineView and the
    // block is exited before hideConnection is searched, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.description;
      // The result type is inferred from the variable, so a view with this id but of another class
      // throws ClassCastException rather than returning null.
      SourceSansProLightTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.fullLineView;
      CardView fullLineView = ViewBindings.findChildViewById(rootView, id);
      if (fullLineView == null) {
        break missingId;
      }

      id = R.id.hideConnection;
      ImageView hideConnection = ViewBindings.findChildViewById(rootView, id);
      if (hideConnection == null) {
        break missingId;
      }

      id = R.id.name;
      SourceSansProRegularTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      SourceSansProLightTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.userCv;
      ImageButton userCv = ViewBindings.findChildViewById(rootView, id);
      if (userCv == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      RoundedImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeeded; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new RemittanceReceiverItemLayoutBinding((LinearLayout) rootView, description,
          fullLineView, hideConnection, name, status, userCv, userPhoto);
    }
    // Converts the id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
