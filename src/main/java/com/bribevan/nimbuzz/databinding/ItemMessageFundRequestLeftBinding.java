/*
 * Holds typed references to the views of the item_message_fund_request_left layout, so callers
 * reach each one without their own id lookups. Both inflate methods build the tree and then hand
 * it to bind; callers with an already inflated tree call bind directly. bind resolves every id
 * below the root, checks that each view is present, and passes the results to the private
 * constructor. Because bind is the only caller of that constructor, every returned instance holds
 * a non-null reference in each field, and getRoot exposes the RelativeLayout at the top.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

/**
 * Every field is final and set once, so a binding stays tied to the one tree it was bound to; a
 * different tree needs its own call to bind.
 */
public final class ItemMessageFundRequestLeftBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that parentView holds.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is filled by bind with the child of matching id and declared type, so
   * callers can use it without a null check.
   */
  @NonNull
  public final Button accetFundRequest;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final RelativeLayout avatarRl;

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
  public final CustomTextView name;

  /**
   * Not found by id: bind stores the root itself here, so parentView and getRoot() return one
   * object.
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

  @NonNull
  public final ImageView videoIconInImage;

  @NonNull
  public final ImageView viewAdminStatus;

  @NonNull
  public final RelativeLayout youContentRL;

  @NonNull
  public final CardView youContentRLView;

  /**
   * Private so that only bind creates instances. It just stores its arguments, so adding a view
   * means changing the field, this parameter list and the call in bind together, keeping the
   * argument order aligned.
   */
  private ItemMessageFundRequestLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull Button accetFundRequest, @NonNull RoundImageView avatar,
      @NonNull RelativeLayout avatarRl, @NonNull CustomTextView dateSeparatorTV,
      @NonNull View favoriteView, @NonNull ImageView forwardView, @NonNull RoundedImageView image,
      @NonNull CustomEmojiTextView imageDescriptionTv, @NonNull RelativeLayout imageLayout,
      @NonNull ProgressBar imagePB, @NonNull RelativeLayout layoutForReplyParent,
      @NonNull CustomTextView name, @NonNull RelativeLayout parentView, @NonNull ImageView peakBelow,
      @NonNull View peakFillCenter, @NonNull ImageView peakOffAndAlignBottom,
      @NonNull ImageView peakOffAndBelow, @NonNull RelativeLayout rlDateSeparator,
      @NonNull View selectedView, @NonNull CustomTextView time, @NonNull TextView tvAmount,
      @NonNull TextView tvDate, @NonNull TextView tvRs, @NonNull TextView tvTransfer,
      @NonNull ImageView videoIconInImage, @NonNull ImageView viewAdminStatus,
      @NonNull RelativeLayout youContentRL, @NonNull CardView youContentRLView) {
    this.rootView = rootView;
    this.accetFundRequest = accetFundRequest;
    this.avatar = avatar;
    this.avatarRl = avatarRl;
    this.dateSeparatorTV = dateSeparatorTV;
    this.favoriteView = favoriteView;
    this.forwardView = forwardView;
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
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvRs = tvRs;
    this.tvTransfer = tvTransfer;
    this.videoIconInImage = videoIconInImage;
    this.viewAdminStatus = viewAdminStatus;
    this.youContentRL = youContentRL;
    this.youContentRLView = youContentRLView;
  }

  /**
   * Returns the RelativeLayout passed to bind, which is the view a caller places in its container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout params from, and
   * nothing is attached; the caller must add getRoot() itself.
   */
  @NonNull
  public static ItemMessageFundRequestLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageFundRequestLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asks to attach. Passing parent here
    // still lets the inflater create layout params that suit that parent.
    View root = inflater.inflate(R.layout.item_message_fund_request_left, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      // Adding here rather than inside inflate keeps root as the inflated layout;
      // LayoutInflater.inflate with attach set to true returns the parent instead, which bind
      // could not use.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The tree's top must be a RelativeLayout, and each id must map to a view of the declared type.
   * A view of another type throws ClassCastException at its assignment, because the generic lookup
   * result is cast to the local's type.
   */
  @NonNull
  public static ItemMessageFundRequestLeftBinding bind(@NonNull View rootView) {
    // Looks up every child view in turn; the first one missing is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path. id is
    // assigned before each lookup, so after a break it still names the view that was not found.
    missingId: {
      id = R.id.accetFundRequest;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing below it has the id.
      Button accetFundRequest = ViewBindings.findChildViewById(rootView, id);
      if (accetFundRequest == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_rl;
      RelativeLayout avatarRl = ViewBindings.findChildViewById(rootView, id);
      if (avatarRl == null) {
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

      id = R.id.name;
      CustomTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A tree whose top is not a RelativeLayout throws
      // ClassCastException here, but only after the earlier lookups pass, so a missing earlier id
      // is reported first.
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

      id = R.id.video_icon_in_image;
      ImageView videoIconInImage = ViewBindings.findChildViewById(rootView, id);
      if (videoIconInImage == null) {
        break missingId;
      }

      id = R.id.viewAdminStatus;
      ImageView viewAdminStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewAdminStatus == null) {
        break missingId;
      }

      id = R.id.youContentRL;
      RelativeLayout youContentRL = ViewBindings.findChildViewById(rootView, id);
      if (youContentRL == null) {
        break missingId;
      }

      id = R.id.youContentRLView;
      CardView youContentRLView = ViewBindings.findChildViewById(rootView, id);
      if (youContentRLView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the second cast of rootView yields the same
      // object as parentView.
      return new ItemMessageFundRequestLeftBinding((RelativeLayout) rootView, accetFundRequest,
          avatar, avatarRl, dateSeparatorTV, favoriteView, forwardView, image, imageDescriptionTv,
          imageLayout, imagePB, layoutForReplyParent, name, parentView, peakBelow, peakFillCenter,
          peakOffAndAlignBottom, peakOffAndBelow, rlDateSeparator, selectedView, time, tvAmount,
          tvDate, tvRs, tvTransfer, videoIconInImage, viewAdminStatus, youContentRL, youContentRLView);
    }
    // Worked example: if no child has id avatar, the first lookup passes and the second breaks out
    // with id equal to R.id.avatar. getResourceName then gives the full name ending in id/avatar,
    // which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here names the absent view at bind time, instead of leaving a null that would
    // surface later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
