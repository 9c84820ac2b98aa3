/*
 * Holds typed references to the views of the item_message_fund_right layout so callers read them
 * as fields instead of looking up ids. Both inflate overloads produce the tree and pass it to
 * bind, the single place where lookups happen and the only caller of the private constructor. bind
 * walks the ids in a fixed order, stops at the first absent one and throws with its resource name,
 * so any instance it returns has every field filled. The root RelativeLayout is reachable through
 * getRoot and also through parentView.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import at.grabner.circleprogress.CircleProgressView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomEmojiTextView;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;
import com.bribevan.nimbuzz.view.roundimage.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable holders for one view tree; binding another tree, such as a recycled row,
 * needs a new call to bind.
 */
public final class ItemMessageFundRightBinding implements ViewBinding {
  /**
   * Private, and read through getRoot; parentView refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is filled by bind with the child carrying the matching id. Because bind
   * refuses to return a binding while any id is absent, callers need no null check.
   */
  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final ImageButton cancelUpload;

  @NonNull
  public final CustomTextView dateSeparatorTV;

  @NonNull
  public final View favoriteView;

  @NonNull
  public final ImageView forwardView;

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
  public final RelativeLayout myContentRL;

  @NonNull
  public final CardView myContentRLView;

  @NonNull
  public final CustomTextView name;

  /**
   * Assigned the root itself in bind rather than found by id, so it equals getRoot().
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
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRs;

  @NonNull
  public final TextView tvTransfer;

  /**
   * Typed with CircleProgressView from the at.grabner.circleprogress library, so the layout's view
   * with this id must be of that class for bind to succeed.
   */
  @NonNull
  public final CircleProgressView uploadProgress;

  @NonNull
  public final ImageView videoIconInImage;

  /**
   * Only bind calls this constructor, and it merely stores its arguments. Adding a view means
   * changing the field, this parameter list and the call in bind together, with the argument order
   * kept aligned.
   */
  private ItemMessageFundRightBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView avatar, @NonNull ImageButton cancelUpload,
      @NonNull CustomTextView dateSeparatorTV, @NonNull View favoriteView,
      @NonNull ImageView forwardView, @NonNull RoundedImageView image,
      @NonNull CustomEmojiTextView imageDescriptionTv, @NonNull RelativeLayout imageLayout,
      @NonNull ProgressBar imagePB, @NonNull RelativeLayout layoutForReplyParent,
      @NonNull RelativeLayout myContentRL, @NonNull CardView myContentRLView,
      @NonNull CustomTextView name, @NonNull RelativeLayout parentView, @NonNull ImageView peakBelow,
      @NonNull View peakFillCenter, @NonNull ImageView peakOffAndAlignBottom,
      @NonNull ImageView peakOffAndBelow, @NonNull RelativeLayout rlDateSeparator,
      @NonNull View selectedView, @NonNull CustomTextView time, @NonNull TextView tvAmount,
      @NonNull TextView tvDate, @NonNull TextView tvRs, @NonNull TextView tvTransfer,
      @NonNull CircleProgressView uploadProgress, @NonNull ImageView videoIconInImage) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cancelUpload = cancelUpload;
    this.dateSeparatorTV = dateSeparatorTV;
    this.favoriteView = favoriteView;
    this.forwardView = forwardView;
    this.image = image;
    this.imageDescriptionTv = imageDescriptionTv;
    this.imageLayout = imageLayout;
    this.imagePB = imagePB;
    this.layoutForReplyParent = layoutForReplyParent;
    this.myContentRL = myContentRL;
    this.myContentRLView = myContentRLView;
    this.name = name;
    this.parentView = parentView;
    this.peakBelow = peakBelow;
    this.peakFillCenter = peakFillCenter;
    this.peakOffAndAlignBottom = peakOffAndAlignBottom;
    this.peakOffAndBelow = peakOffAndBelow;
    this.rlDateSeparator = rlDateSeparator;
    this.selectedView = selectedView;
    this.time = time;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvRs = tvRs;
    this.tvTransfer = tvTransfer;
    this.uploadProgress = uploadProgress;
    this.videoIconInImage = videoIconInImage;
  }

  /**
   * Returns the RelativeLayout given to bind, the view a caller attaches to its container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the root gets no parent-specific layout params and the
   * caller must add getRoot() to a container.
   */
  @NonNull
  public static ItemMessageFundRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageFundRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching in every case; passing parent still lets the inflater build
    // layout params that fit that parent.
    View root = inflater.inflate(R.layout.item_message_fund_right, parent, false);
    // If attachToParent is true, parent must not be null, because addView is then called on it.
    if (attachToParent) {
      // Adding the view here keeps root as the inflated layout; LayoutInflater.inflate with attach
      // set to true returns the parent, which bind could not use.
      parent.addView(root);
    }
    // A layout missing any required child makes this call throw the exception from bind.
    return bind(root);
  }

  /**
   * The tree's top must be a RelativeLayout, and each id must belong to a view of the declared
   * type. A mismatched view type throws ClassCastException at its assignment, because the generic
   * lookup result is cast to the local's type.
   */
  @NonNull
  public static ItemMessageFundRightBinding bind(@NonNull View rootView) {
    // Looks up every child view in turn; the first one missing is reported by its id.
    int id;
    // Breaking out of the labeled block skips the constructor and goes to the error path. id is
    // set before each lookup, so after a break it holds the id that failed.
    missingId: {
      id = R.id.avatar;
      // findChildViewById looks among the children of rootView, not at rootView itself, and
      // returns null if none of them has the id.
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cancel_upload;
      ImageButton cancelUpload = ViewBindings.findChildViewById(rootView, id);
      if (cancelUpload == null) {
        break missingId;
      }

      id = R.id.dateSeparatorTV;
      CustomTextView dateSeparatorTV = ViewBindings.findChildViewById(rootView, id);
      if (dateSeparatorTV == null) {
        break missingId;
      }

      id = R.id.favoriteView;
      View favoriteView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteView == null) {
        break missingId;
      }

      id = R.id.forwardView;
      ImageView forwardView = ViewBindings.findChildViewById(rootView, id);
      if (forwardView == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_description_tv;
      CustomEmojiTextView imageDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (imageDescriptionTv == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imagePB;
      ProgressBar imagePB = ViewBindings.findChildViewById(rootView, id);
      if (imagePB == null) {
        break missingId;
      }

      id = R.id.layout_for_reply_parent;
      RelativeLayout layoutForReplyParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutForReplyParent == null) {
        break missingId;
      }

      id = R.id.myContentRL;
      RelativeLayout myContentRL = ViewBindings.findChildViewById(rootView, id);
      if (myContentRL == null) {
        break missingId;
      }

      id = R.id.myContentRLView;
      CardView myContentRLView = ViewBindings.findChildViewById(rootView, id);
      if (myContentRLView == null) {
        break missingId;
      }

      id = R.id.name;
      CustomTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A top that is not a RelativeLayout throws
      // ClassCastException here, but only after the avatar through name lookups pass, so a missing
      // earlier id is reported first.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.peak_below;
      ImageView peakBelow = ViewBindings.findChildViewById(rootView, id);
      if (peakBelow == null) {
        break missingId;
      }

      id = R.id.peak_fill_center;
      View peakFillCenter = ViewBindings.findChildViewById(rootView, id);
      if (peakFillCenter == null) {
        break missingId;
      }

      id = R.id.peak_off_and_align_bottom;
      ImageView peakOffAndAlignBottom = ViewBindings.findChildViewById(rootView, id);
      if (peakOffAndAlignBottom == null) {
        break missingId;
      }

      id = R.id.peak_off_and_below;
      ImageView peakOffAndBelow = ViewBindings.findChildViewById(rootView, id);
      if (peakOffAndBelow == null) {
        break missingId;
      }

      id = R.id.rlDateSeparator;
      RelativeLayout rlDateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rlDateSeparator == null) {
        break missingId;
      }

      id = R.id.selectedView;
      View selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      id = R.id.time;
      CustomTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_rs;
      TextView tvRs = ViewBindings.findChildViewById(rootView, id);
      if (tvRs == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.upload_progress;
      CircleProgressView uploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgress == null) {
        break missingId;
      }

      id = R.id.video_icon_in_image;
      ImageView videoIconInImage = ViewBindings.findChildViewById(rootView, id);
      if (videoIconInImage == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; casting rootView again gives the same object
      // already held in parentView.
      return new ItemMessageFundRightBinding((RelativeLayout) rootView, avatar, cancelUpload,
          dateSeparatorTV, favoriteView, forwardView, image, imageDescriptionTv, imageLayout,
          imagePB, layoutForReplyParent, myContentRL, myContentRLView, name, parentView, peakBelow,
          peakFillCenter, peakOffAndAlignBottom, peakOffAndBelow, rlDateSeparator, selectedView,
          time, tvAmount, tvDate, tvRs, tvTransfer, uploadProgress, videoIconInImage);
    }
    // Worked example: if the tree lacks upload_progress, every earlier lookup passes, id is left
    // at R.id.upload_progress, and getResourceName yields the full name ending in
    // id/upload_progress for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here reports the absent view by name during binding, rather than leaving a null
    // that would fail later when a caller uses the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
