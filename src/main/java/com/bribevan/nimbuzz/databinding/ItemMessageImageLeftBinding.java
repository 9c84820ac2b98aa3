/*
 * Binds the item_message_image_left row layout to typed fields, covering the image, its progress
 * bar, a description text view, a video icon, and the surrounding card, avatar and separator
 * views. inflate builds the row and passes it to bind; bind also accepts a row inflated elsewhere.
 * bind finds twenty-one children by id, takes the root as parentView, and only then calls the
 * private constructor. Every built instance therefore holds a non-null reference for all
 * twenty-two public fields. The first id that cannot be found ends binding with a
 * NullPointerException that carries its resource name.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomEmojiTextView;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;
import com.bribevan.nimbuzz.view.roundimage.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMessageImageLeftBinding implements ViewBinding {
  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final RelativeLayout avatarRl;

  @NonNull
  public final CustomTextView dateSeparatorTV;

  @NonNull
  public final View favoriteView;

  /**
   * Typed as RoundedImageView, so the layout's image view must be that class or a subclass for
   * bind's cast to pass.
   */
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final CustomEmojiTextView imageDescriptionTv;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ProgressBar imagePB;

  @NonNull
  public final RelativeLayout layoutForReplyParent;

  @NonNull
  public final CustomTextView name;

  /**
   * Set from the root by a cast in bind, so it is the same object as getRoot() and not a separate
   * child.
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
  public final ImageView videoIconInImage;

  @NonNull
  public final ImageView viewAdminStatus;

  @NonNull
  public final RelativeLayout youContentRL;

  /**
   * The last view bind looks up; a row lacking only this one passes every other lookup before
   * failing.
   */
  @NonNull
  public final CardView youContentRLView;

  /**
   * The row's top view; getRoot exposes it and parentView refers to the same object.
   */
  private final RelativeLayout rootView;

  /**
   * Reached only from bind after all twenty-one lookups succeed; the argument order here must
   * match bind's call.
   */
  private ItemMessageImageLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView avatar, @NonNull RelativeLayout avatarRl,
      @NonNull CustomTextView dateSeparatorTV, @NonNull View favoriteView,
      @NonNull RoundedImageView image, @NonNull CustomEmojiTextView imageDescriptionTv,
      @NonNull RelativeLayout imageLayout, @NonNull ProgressBar imagePB,
      @NonNull RelativeLayout layoutForReplyParent, @NonNull CustomTextView name,
      @NonNull RelativeLayout parentView, @NonNull ImageView peakBelow,
      @NonNull View peakFillCenter, @NonNull ImageView peakOffAndAlignBottom,
      @NonNull ImageView peakOffAndBelow, @NonNull RelativeLayout rlDateSeparator,
      @NonNull View selectedView, @NonNull CustomTextView time,
      @NonNull ImageView videoIconInImage, @NonNull ImageView viewAdminStatus,
      @NonNull RelativeLayout youContentRL, @NonNull CardView youContentRLView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarRl = avatarRl;
    this.dateSeparatorTV = dateSeparatorTV;
    this.favoriteView = favoriteView;
    this.image = image;
    this.imageDescriptionTv = imageDescriptionTv;
    this.imageLayout = imageLayout;
    this.imagePB = imagePB;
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
    this.videoIconInImage = videoIconInImage;
    this.viewAdminStatus = viewAdminStatus;
    this.youContentRL = youContentRL;
    this.youContentRLView = youContentRLView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the top of the bound tree, the same view given to bind.
    return rootView;
  }

  @NonNull
  public static ItemMessageImageLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no LayoutParams and the
    // row is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageImageLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent is used only to build LayoutParams from the
    // root element, and attaching is done below.
    View root = inflater.inflate(R.layout.item_message_image_left, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows addView, so a missing required view throws after the row has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ItemMessageImageLeftBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id still set, for the error message below.
    int id;
    missingId: {
      id = R.id.avatar;
      // Lookups follow alphabetical field order and stop at the first null, so the reported id is
      // the first missing one in that order; if image and time are both absent, only image is
      // named.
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
      // The cast checks the found view's class; a plain ImageView under this id passes the null
      // check but fails the cast.
      RoundedImageView image = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_description_tv;
      CustomEmojiTextView imageDescriptionTv = (CustomEmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (imageDescriptionTv == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      RelativeLayout imageLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imagePB;
      // Also required: a layout without imagePB fails binding even though it is only a progress
      // indicator.
      ProgressBar imagePB = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (imagePB == null) {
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

      // The root is cast rather than searched, so no null check follows; id still holds R.id.name
      // until the next lookup overwrites it.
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

      id = R.id.video_icon_in_image;
      ImageView videoIconInImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoIconInImage == null) {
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

      id = R.id.youContentRLView;
      CardView youContentRLView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (youContentRLView == null) {
        break missingId;
      }

      // Every lookup found its view; the root is passed both as the root field and as parentView.
      return new ItemMessageImageLeftBinding((RelativeLayout) rootView, avatar, avatarRl,
              dateSeparatorTV, favoriteView, image, imageDescriptionTv, imageLayout, imagePB,
              layoutForReplyParent, name, parentView, peakBelow, peakFillCenter,
              peakOffAndAlignBottom, peakOffAndBelow, rlDateSeparator, selectedView, time,
              videoIconInImage, viewAdminStatus, youContentRL, youContentRLView);
    }
    // getResourceName turns the numeric id into a package-qualified name, such as one ending in
    // ":id/imagePB", and throws Resources.NotFoundException if the id is not in the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The label and this local share the name missingId; labels and variables live in separate
    // namespaces, so this compiles.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
