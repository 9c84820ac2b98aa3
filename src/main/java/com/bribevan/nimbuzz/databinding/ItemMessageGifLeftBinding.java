/*
 * Gives typed access to the views of the item_message_gif_left row layout. Callers either inflate
 * the layout with one of the inflate methods or pass an existing row to bind. Both routes end in
 * bind, which resolves seventeen child ids, takes the root itself, and hands them all to the
 * private constructor. The constructor is reached only after every lookup succeeds, so each public
 * field of a built instance refers to a view in that one tree. The object keeps no other state, so
 * it can be read as often as needed once built.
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

public final class ItemMessageGifLeftBinding implements ViewBinding {
  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final RelativeLayout avatarRl;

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
  public final CustomTextView name;

  /**
   * Not found by id: bind casts the root itself into this field, so it is the same object getRoot
   * returns.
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

  @NonNull
  public final ImageView viewAdminStatus;

  @NonNull
  public final RelativeLayout youContentRL;

  /**
   * Backs getRoot and holds the view passed to bind, cast to RelativeLayout; no setter exists, so
   * it never changes after construction.
   */
  private final RelativeLayout rootView;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument;
   * the argument order here must match the call at the end of bind or views land in the wrong
   * fields.
   */
  private ItemMessageGifLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView avatar, @NonNull RelativeLayout avatarRl,
      @NonNull CustomTextView dateSeparatorTV, @NonNull View favoriteView, @NonNull ImageView image,
      @NonNull RelativeLayout imageLayout, @NonNull RelativeLayout layoutForReplyParent,
      @NonNull CustomTextView name, @NonNull RelativeLayout parentView,
      @NonNull ImageView peakBelow, @NonNull View peakFillCenter,
      @NonNull ImageView peakOffAndAlignBottom, @NonNull ImageView peakOffAndBelow,
      @NonNull RelativeLayout rlDateSeparator, @NonNull View selectedView,
      @NonNull CustomTextView time, @NonNull ImageView viewAdminStatus,
      @NonNull RelativeLayout youContentRL) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarRl = avatarRl;
    this.dateSeparatorTV = dateSeparatorTV;
    this.favoriteView = favoriteView;
    this.image = image;
    this.imageLayout = imageLayout;
    this.layoutForReplyParent = layoutForReplyParent;
    this.name = name;
    this.parentView = parentView;
    this.peakBelow = peakBelow;
    this.peakFillCenter = peakFillCenter;
    this.peakOffAndAlignBottom = peakOffAndAlignBottom;
    this.peakOffAndBelow = peakOffAndBelow;
    this.rlDateSeparator = rlDateSeparator;
    this.selectedView = selectedView;
    this.time = time;
    this.viewAdminStatus = viewAdminStatus;
    this.youContentRL = youContentRL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that was inflated or passed to bind, the top of the bound tree.
    return rootView;
  }

  @NonNull
  public static ItemMessageGifLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not turn the root element's layout_ attributes into
    // LayoutParams, so the returned root carries none from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageGifLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a given parent only supplies LayoutParams built
    // from the root's layout_ attributes, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_message_gif_left, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required id is missing the exception is thrown with the
    // row already added to parent.
    return bind(root);
  }

  /**
   * Accepts a row inflated elsewhere as long as its root is a RelativeLayout holding every
   * required id; a root or child of another class fails with ClassCastException instead of the
   * NullPointerException below.
   */
  @NonNull
  public static ItemMessageGifLeftBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id still set, for the error message below.
    int id;
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches below the root. Ids are tried in alphabetical field order, so
      // the id reported is the first missing one in that order, not in layout order.
      RoundImageView avatar = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_rl;
      RelativeLayout avatarRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarRl == null) {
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

      id = R.id.name;
      CustomTextView name = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step cannot break out; id still holds
      // R.id.name until the next lookup overwrites it.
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

      id = R.id.viewAdminStatus;
      ImageView viewAdminStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewAdminStatus == null) {
        break missingId;
      }

      id = R.id.youContentRL;
      RelativeLayout youContentRL = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (youContentRL == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. rootView is cast again for the root field,
      // giving the same object as parentView.
      return new ItemMessageGifLeftBinding((RelativeLayout) rootView, avatar, avatarRl,
              dateSeparatorTV, favoriteView, image, imageLayout, layoutForReplyParent, name,
              parentView, peakBelow, peakFillCenter, peakOffAndAlignBottom, peakOffAndBelow,
              rlDateSeparator, selectedView, time, viewAdminStatus, youContentRL);
    }
    // Turns the numeric id into its full resource name; a missing time view, for example, yields a
    // message ending in ":id/time". getResourceName throws Resources.NotFoundException instead if
    // the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The block label and this local are both named missingId; Java keeps labels and variables in
    // separate namespaces, so they do not clash.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
