/*
 * Gives callers typed references to the views of one inflated item_message_link_left layout, with
 * every reference guaranteed non-null. The inflate overloads build the view tree from that layout
 * resource and hand it to bind, and bind also serves callers that already have a view tree. bind
 * resolves each required descendant by id in a fixed order and casts the root itself to
 * RelativeLayout. Only after every lookup succeeds does it call the private constructor, so a
 * partly filled binding never exists. The root view is reachable twice, through getRoot and
 * through parentView.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomEmojiTextView;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;
import com.bribevan.nimbuzz.view.roundimage.RoundedImageView;

/**
 * Holds only final view references that are assigned once in the constructor. Nothing is looked up
 * again after bind returns, so views added or replaced later are not reflected here.
 */
public final class ItemMessageLinkLeftBinding implements ViewBinding {
  /**
   * The same RelativeLayout instance as parentView, because both come from the view passed to
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final RelativeLayout avatarRl;

  @NonNull
  public final CustomTextView dateSeparatorTV;

  @NonNull
  public final View favoriteView;

  @NonNull
  public final RelativeLayout layoutForReplyParent;

  @NonNull
  public final CustomTextView linkDescription;

  @NonNull
  public final CustomTextView linkHost;

  @NonNull
  public final RoundedImageView linkImgView;

  @NonNull
  public final CustomTextView linkTitle;

  @NonNull
  public final CustomTextView name;

  /**
   * Not found by id: bind fills it by casting the root view, so it never refers to a descendant of
   * the root.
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
  public final CustomEmojiTextView textMessage;

  @NonNull
  public final CustomTextView time;

  @NonNull
  public final ImageView viewAdminStatus;

  @NonNull
  public final RelativeLayout youContentRL;

  @NonNull
  public final RelativeLayout youLinkInfo;

  private ItemMessageLinkLeftBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView avatar,
      @NonNull RelativeLayout avatarRl, @NonNull CustomTextView dateSeparatorTV,
      @NonNull View favoriteView, @NonNull RelativeLayout layoutForReplyParent,
      @NonNull CustomTextView linkDescription, @NonNull CustomTextView linkHost,
      @NonNull RoundedImageView linkImgView, @NonNull CustomTextView linkTitle,
      @NonNull CustomTextView name, @NonNull RelativeLayout parentView,
      @NonNull ImageView peakBelow, @NonNull View peakFillCenter,
      @NonNull ImageView peakOffAndAlignBottom, @NonNull ImageView peakOffAndBelow,
      @NonNull RelativeLayout rlDateSeparator, @NonNull View selectedView,
      @NonNull CustomEmojiTextView textMessage, @NonNull CustomTextView time,
      @NonNull ImageView viewAdminStatus, @NonNull RelativeLayout youContentRL,
      @NonNull RelativeLayout youLinkInfo) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarRl = avatarRl;
    this.dateSeparatorTV = dateSeparatorTV;
    this.favoriteView = favoriteView;
    this.layoutForReplyParent = layoutForReplyParent;
    this.linkDescription = linkDescription;
    this.linkHost = linkHost;
    this.linkImgView = linkImgView;
    this.linkTitle = linkTitle;
    this.name = name;
    this.parentView = parentView;
    this.peakBelow = peakBelow;
    this.peakFillCenter = peakFillCenter;
    this.peakOffAndAlignBottom = peakOffAndAlignBottom;
    this.peakOffAndBelow = peakOffAndBelow;
    this.rlDateSeparator = rlDateSeparator;
    this.selectedView = selectedView;
    this.textMessage = textMessage;
    this.time = time;
    this.viewAdminStatus = viewAdminStatus;
    this.youContentRL = youContentRL;
    this.youLinkInfo = youLinkInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received. After inflate this is the layout's own top-level view, never
    // the parent passed in.
    return rootView;
  }

  @NonNull
  public static ItemMessageLinkLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes of the layout's root element are not turned into
    // LayoutParams, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageLinkLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that LayoutInflater returns the layout's own root rather
    // than parent, which is the view bind needs. When parent is given, it still supplies the
    // LayoutParams type for that root.
    View root = inflater.inflate(R.layout.item_message_link_left, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageLinkLeftBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    // Each lookup stores its id in id before searching and breaks out of this block on null. After
    // a break, id therefore holds the first id that was not found. The only way to leave the block
    // normally is the return at its end.
    missingId: {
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

      id = R.id.layout_for_reply_parent;
      RelativeLayout layoutForReplyParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutForReplyParent == null) {
        break missingId;
      }

      id = R.id.linkDescription;
      CustomTextView linkDescription = ViewBindings.findChildViewById(rootView, id);
      if (linkDescription == null) {
        break missingId;
      }

      id = R.id.linkHost;
      CustomTextView linkHost = ViewBindings.findChildViewById(rootView, id);
      if (linkHost == null) {
        break missingId;
      }

      id = R.id.linkImgView;
      RoundedImageView linkImgView = ViewBindings.findChildViewById(rootView, id);
      if (linkImgView == null) {
        break missingId;
      }

      id = R.id.linkTitle;
      CustomTextView linkTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkTitle == null) {
        break missingId;
      }

      id = R.id.name;
      CustomTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Uses the root itself instead of a lookup. If the inflated root is not a RelativeLayout,
      // this cast throws ClassCastException before peak_below or any later id is checked.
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

      id = R.id.textMessage;
      CustomEmojiTextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.time;
      CustomTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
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

      id = R.id.youLinkInfo;
      RelativeLayout youLinkInfo = ViewBindings.findChildViewById(rootView, id);
      if (youLinkInfo == null) {
        break missingId;
      }

      // rootView is cast again here, so the rootView field and parentView end up as the same
      // object.
      return new ItemMessageLinkLeftBinding((RelativeLayout) rootView, avatar, avatarRl,
          dateSeparatorTV, favoriteView, layoutForReplyParent, linkDescription, linkHost,
          linkImgView, linkTitle, name, parentView, peakBelow, peakFillCenter, peakOffAndAlignBottom,
          peakOffAndBelow, rlDateSeparator, selectedView, textMessage, time, viewAdminStatus,
          youContentRL, youLinkInfo);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a
    // missing linkHost yields a name ending in id/linkHost.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, never by returning null. Callers therefore get
    // either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
