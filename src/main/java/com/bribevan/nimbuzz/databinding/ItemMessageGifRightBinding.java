/*
 * Binds the views of the item_message_gif_right row layout to typed fields. inflate creates the
 * row from the layout resource and then calls bind, and bind can also take a row inflated
 * elsewhere. bind finds fifteen children by id, reuses the root as parentView, and passes
 * everything to a private constructor. An instance therefore exists only when every field points
 * at a view of the bound tree. Any lookup that fails stops binding with a NullPointerException
 * naming the first missing id.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMessageGifRightBinding implements ViewBinding {
  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final CustomTextView dateSeparatorTV;

  @NonNull
  public final View favoriteView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final RelativeLayout layoutForReplyParent;

  @NonNull
  public final RelativeLayout myContentRL;

  @NonNull
  public final CustomTextView name;

  /**
   * Holds the root itself rather than a child; bind fills it by casting, so it equals getRoot().
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final ImageView peakBelow;

  @NonNull
  public final View peakFillCenter;

  @NonNull
  public final ImageView peakOffAndAlignBottom;

  @NonNull
  public final ImageView peakOffAndBelow;

  @NonNull
  public final RelativeLayout rlDateSeparator;

  @NonNull
  public final View selectedView;

  @NonNull
  public final CustomTextView time;

  /**
   * The row's top view; getRoot returns it, and it is the same object as parentView.
   */
  private final RelativeLayout rootView;

  private ItemMessageGifRightBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView avatar, @NonNull CustomTextView dateSeparatorTV,
      @NonNull View favoriteView, @NonNull ImageView image, @NonNull RelativeLayout imageLayout,
      @NonNull RelativeLayout layoutForReplyParent, @NonNull RelativeLayout myContentRL,
      @NonNull CustomTextView name, @NonNull RelativeLayout parentView,
      @NonNull ImageView peakBelow, @NonNull View peakFillCenter,
      @NonNull ImageView peakOffAndAlignBottom, @NonNull ImageView peakOffAndBelow,
      @NonNull RelativeLayout rlDateSeparator, @NonNull View selectedView,
      @NonNull CustomTextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.dateSeparatorTV = dateSeparatorTV;
    this.favoriteView = favoriteView;
    this.image = image;
    this.imageLayout = imageLayout;
    this.layoutForReplyParent = layoutForReplyParent;
    this.myContentRL = myContentRL;
    this.name = name;
    this.parentView = parentView;
    this.peakBelow = peakBelow;
    this.peakFillCenter = peakFillCenter;
    this.peakOffAndAlignBottom = peakOffAndAlignBottom;
    this.peakOffAndBelow = peakOffAndBelow;
    this.rlDateSeparator = rlDateSeparator;
    this.selectedView = selectedView;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the top of the bound tree, whether it came from inflate or was handed to bind.
    return rootView;
  }

  @NonNull
  public static ItemMessageGifRightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from its layout_ attributes and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageGifRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater: parent, when present, is used only to build
    // LayoutParams, and the attach step follows separately.
    View root = inflater.inflate(R.layout.item_message_gif_right, parent, false);
    // When true, parent must be non-null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after addView, so a row missing a required view is already in parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemMessageGifRightBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id still set, for the error message below.
    int id;
    missingId: {
      id = R.id.avatar;
      // Lookups run in alphabetical field order and stop at the first null; for a row lacking both
      // myContentRL and time, only myContentRL is reported.
      RoundImageView avatar = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.dateSeparatorTV;
      CustomTextView dateSeparatorTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateSeparatorTV == null) {
        break missingId;
      }

      id = R.id.favoriteView;
      View favoriteView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      RelativeLayout imageLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.layout_for_reply_parent;
      RelativeLayout layoutForReplyParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutForReplyParent == null) {
        break missingId;
      }

      id = R.id.myContentRL;
      RelativeLayout myContentRL = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (myContentRL == null) {
        break missingId;
      }

      id = R.id.name;
      CustomTextView name = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // A cast, not a lookup, so there is no null check here; a non-RelativeLayout root fails at
      // this point.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.peak_below;
      ImageView peakBelow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (peakBelow == null) {
        break missingId;
      }

      id = R.id.peak_fill_center;
      View peakFillCenter = ViewBindings.findChildViewById(rootView, id);
      if (peakFillCenter == null) {
        break missingId;
      }

      id = R.id.peak_off_and_align_bottom;
      ImageView peakOffAndAlignBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (peakOffAndAlignBottom == null) {
        break missingId;
      }

      id = R.id.peak_off_and_below;
      ImageView peakOffAndBelow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (peakOffAndBelow == null) {
        break missingId;
      }

      id = R.id.rlDateSeparator;
      RelativeLayout rlDateSeparator = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDateSeparator == null) {
        break missingId;
      }

      id = R.id.selectedView;
      View selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      id = R.id.time;
      CustomTextView time = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // All fifteen lookups succeeded; the root is passed twice, once as the root field and once
      // as parentView.
      return new ItemMessageGifRightBinding((RelativeLayout) rootView, avatar, dateSeparatorTV,
              favoriteView, image, imageLayout, layoutForReplyParent, myContentRL, name, parentView,
              peakBelow, peakFillCenter, peakOffAndAlignBottom, peakOffAndBelow, rlDateSeparator,
              selectedView, time);
    }
    // getResourceName gives the package-qualified name, such as one ending in ":id/time", so the
    // message names the view rather than a number. It throws Resources.NotFoundException if the id
    // is not in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
