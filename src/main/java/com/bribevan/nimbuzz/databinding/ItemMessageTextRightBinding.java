package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.R.ViewIds;
import com.bribevan.nimbuzz.view.CustomEmojiTextView;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import m6.RootHolder;
import m6.ViewFinder;

/**
 * Holds the views of the item_message_text_right layout, so callers reach each child without
 * repeated lookups. Every field is final and non-null once bind succeeds.
 */
public final class ItemMessageTextRightBinding implements RootHolder {
  private final RelativeLayout rootView;

  public final RoundImageView avatar;

  public final CustomTextView dateSeparatorTV;

  public final View favoriteView;

  public final RelativeLayout layoutForReplyParent;

  public final CustomEmojiTextView message;

  public final RelativeLayout messageView;

  public final RelativeLayout myContentRL;

  public final CustomTextView name;

  public final RelativeLayout parentView;

  public final ImageView peakBelow;

  public final View peakFillCenter;

  public final ImageView peakOffAndAlignBottom;

  public final ImageView peakOffAndBelow;

  public final ImageButton rbStrike;

  public final RelativeLayout rlDateSeparator;

  public final View selectedView;

  public final CustomTextView time;

  public final CustomEmojiTextView translatedMessage;

  private ItemMessageTextRightBinding(RelativeLayout rootView, RoundImageView avatar,
      CustomTextView dateSeparatorTV, View favoriteView, RelativeLayout layoutForReplyParent,
      CustomEmojiTextView message, RelativeLayout messageView, RelativeLayout myContentRL,
      CustomTextView name, RelativeLayout parentView, ImageView peakBelow, View peakFillCenter,
      ImageView peakOffAndAlignBottom, ImageView peakOffAndBelow, ImageButton rbStrike,
      RelativeLayout rlDateSeparator, View selectedView, CustomTextView time,
      CustomEmojiTextView translatedMessage) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.dateSeparatorTV = dateSeparatorTV;
    this.favoriteView = favoriteView;
    this.layoutForReplyParent = layoutForReplyParent;
    this.message = message;
    this.messageView = messageView;
    this.myContentRL = myContentRL;
    this.name = name;
    this.parentView = parentView;
    this.peakBelow = peakBelow;
    this.peakFillCenter = peakFillCenter;
    this.peakOffAndAlignBottom = peakOffAndAlignBottom;
    this.peakOffAndBelow = peakOffAndBelow;
    this.rbStrike = rbStrike;
    this.rlDateSeparator = rlDateSeparator;
    this.selectedView = selectedView;
    this.time = time;
    this.translatedMessage = translatedMessage;
  }

  /**
   * The returned view is the same object as parentView, because bind casts the root itself rather
   * than looking it up.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemMessageTextRightBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false so the inflater returns the root
   * rather than the parent. When asked to attach, the root is added afterwards; then parent must
   * be non-null or addView throws.
   */
  public static ItemMessageTextRightBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_text_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id not found, and ClassCastException if a child
   * or the root has a different view type than the field expects.
   */
  public static ItemMessageTextRightBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Leaving this block with break is the only way to reach the throw below; a normal finish
    // returns from inside it.
    missingId: {
      // id is set before each lookup so that, on break, it holds the id that failed.
      id = ViewIds.avatar;
      RoundImageView avatar = (RoundImageView) ViewFinder.findView(rootView, ViewIds.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = ViewIds.dateSeparatorTV;
      CustomTextView dateSeparatorTV = (CustomTextView) ViewFinder.findView(rootView, ViewIds.dateSeparatorTV);
      if (dateSeparatorTV == null) {
        break missingId;
      }

      id = ViewIds.favoriteView;
      View favoriteView = ViewFinder.findView(rootView, ViewIds.favoriteView);
      if (favoriteView == null) {
        break missingId;
      }

      id = ViewIds.layout_for_reply_parent;
      RelativeLayout layoutForReplyParent = (RelativeLayout) ViewFinder.findView(rootView, ViewIds.layout_for_reply_parent);
      if (layoutForReplyParent == null) {
        break missingId;
      }

      id = ViewIds.message;
      CustomEmojiTextView message = (CustomEmojiTextView) ViewFinder.findView(rootView, ViewIds.message);
      if (message == null) {
        break missingId;
      }

      id = ViewIds.messageView;
      RelativeLayout messageView = (RelativeLayout) ViewFinder.findView(rootView, ViewIds.messageView);
      if (messageView == null) {
        break missingId;
      }

      id = ViewIds.myContentRL;
      RelativeLayout myContentRL = (RelativeLayout) ViewFinder.findView(rootView, ViewIds.myContentRL);
      if (myContentRL == null) {
        break missingId;
      }

      id = ViewIds.name;
      CustomTextView name = (CustomTextView) ViewFinder.findView(rootView, ViewIds.name);
      if (name == null) {
        break missingId;
      }

      // parentView needs no lookup or null check: it is the root itself, so rootView must be a
      // RelativeLayout.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = ViewIds.peak_below;
      ImageView peakBelow = (ImageView) ViewFinder.findView(rootView, ViewIds.peak_below);
      if (peakBelow == null) {
        break missingId;
      }

      id = ViewIds.peak_fill_center;
      View peakFillCenter = ViewFinder.findView(rootView, ViewIds.peak_fill_center);
      if (peakFillCenter == null) {
        break missingId;
      }

      id = ViewIds.peak_off_and_align_bottom;
      ImageView peakOffAndAlignBottom = (ImageView) ViewFinder.findView(rootView, ViewIds.peak_off_and_align_bottom);
      if (peakOffAndAlignBottom == null) {
        break missingId;
      }

      id = ViewIds.peak_off_and_below;
      ImageView peakOffAndBelow = (ImageView) ViewFinder.findView(rootView, ViewIds.peak_off_and_below);
      if (peakOffAndBelow == null) {
        break missingId;
      }

      id = ViewIds.rbStrike;
      ImageButton rbStrike = (ImageButton) ViewFinder.findView(rootView, ViewIds.rbStrike);
      if (rbStrike == null) {
        break missingId;
      }

      id = ViewIds.rlDateSeparator;
      RelativeLayout rlDateSeparator = (RelativeLayout) ViewFinder.findView(rootView, ViewIds.rlDateSeparator);
      if (rlDateSeparator == null) {
        break missingId;
      }

      id = ViewIds.selectedView;
      View selectedView = ViewFinder.findView(rootView, ViewIds.selectedView);
      if (selectedView == null) {
        break missingId;
      }

      id = ViewIds.time;
      CustomTextView time = (CustomTextView) ViewFinder.findView(rootView, ViewIds.time);
      if (time == null) {
        break missingId;
      }

      id = ViewIds.translatedMessage;
      CustomEmojiTextView translatedMessage = (CustomEmojiTextView) ViewFinder.findView(rootView, ViewIds.translatedMessage);
      if (translatedMessage == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and parentView, so both fields refer to the same
      // view.
      return new ItemMessageTextRightBinding((RelativeLayout) rootView, avatar, dateSeparatorTV,
          favoriteView, layoutForReplyParent, message, messageView, myContentRL, name, parentView,
          peakBelow, peakFillCenter, peakOffAndAlignBottom, peakOffAndBelow, rbStrike,
          rlDateSeparator, selectedView, time, translatedMessage);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
