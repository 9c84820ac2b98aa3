/*
 * Binds an inflated item_message_link_right layout to typed, non-null view references, in the same
 * way as the left-hand message binding. Its field set differs from that binding: it has
 * myContentRL and myLinkInfo in place of youContentRL and youLinkInfo, and it has no avatarRl or
 * viewAdminStatus. inflate builds the tree from the layout resource and passes it to bind. bind
 * resolves each id in a fixed order, and the first id it fails to find aborts the whole binding.
 * The root is cast to RelativeLayout and is exposed both by getRoot and by parentView.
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
 * Every reference is final and set exactly once. The object never touches the view tree again
 * after construction.
 */
public final class ItemMessageLinkRightBinding implements ViewBinding {
  /**
   * Same object as parentView, since bind passes the cast root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView avatar;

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
  public final RelativeLayout myContentRL;

  @NonNull
  public final RelativeLayout myLinkInfo;

  @NonNull
  public final CustomTextView name;

  /**
   * Filled from the root view by a cast rather than by an id lookup.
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

  /**
   * Reachable only through bind, which has already rejected null for every argument passed here.
   */
  private ItemMessageLinkRightBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView avatar, @NonNull CustomTextView dateSeparatorTV,
      @NonNull View favoriteView, @NonNull RelativeLayout layoutForReplyParent,
      @NonNull CustomTextView linkDescription, @NonNull CustomTextView linkHost,
      @NonNull RoundedImageView linkImgView, @NonNull CustomTextView linkTitle,
      @NonNull RelativeLayout myContentRL, @NonNull RelativeLayout myLinkInfo,
      @NonNull CustomTextView name, @NonNull RelativeLayout parentView, @NonNull ImageView peakBelow,
      @NonNull View peakFillCenter, @NonNull ImageView peakOffAndAlignBottom,
      @NonNull ImageView peakOffAndBelow, @NonNull RelativeLayout rlDateSeparator,
      @NonNull View selectedView, @NonNull CustomEmojiTextView textMessage,
      @NonNull CustomTextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.dateSeparatorTV = dateSeparatorTV;
    this.favoriteView = favoriteView;
    this.layoutForReplyParent = layoutForReplyParent;
    this.linkDescription = linkDescription;
    this.linkHost = linkHost;
    this.linkImgView = linkImgView;
    this.linkTitle = linkTitle;
    this.myContentRL = myContentRL;
    this.myLinkInfo = myLinkInfo;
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the top-level view of the layout that was bound, not any container it was later
    // added to.
    return rootView;
  }

  @NonNull
  public static ItemMessageLinkRightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root element's layout_ attributes yield no LayoutParams and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageLinkRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root needed by bind.
    // Passing parent still gives that root LayoutParams matching the parent's type.
    View root = inflater.inflate(R.layout.item_message_link_right, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageLinkRightBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    // id is assigned before each search, and a null result breaks out with that id still set. The
    // exception below therefore names the earliest missing view in this order, even if later ones
    // are missing too.
    missingId: {
      id = R.id.avatar;
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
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

      id = R.id.myContentRL;
      RelativeLayout myContentRL = ViewBindings.findChildViewById(rootView, id);
      if (myContentRL == null) {
        break missingId;
      }

      id = R.id.myLinkInfo;
      RelativeLayout myLinkInfo = ViewBindings.findChildViewById(rootView, id);
      if (myLinkInfo == null) {
        break missingId;
      }

      id = R.id.name;
      CustomTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is taken as-is rather than searched for. A root of another type makes this cast
      // throw ClassCastException before peak_below is looked up.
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

      // The same root cast is repeated, so rootView and parentView hold one instance.
      return new ItemMessageLinkRightBinding((RelativeLayout) rootView, avatar, dateSeparatorTV,
          favoriteView, layoutForReplyParent, linkDescription, linkHost, linkImgView, linkTitle,
          myContentRL, myLinkInfo, name, parentView, peakBelow, peakFillCenter, peakOffAndAlignBottom,
          peakOffAndBelow, rlDateSeparator, selectedView, textMessage, time);
    }
    // getResourceName converts the int id to its package:type/entry name. For example, if
    // myLinkInfo is absent, the message ends in id/myLinkInfo.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException carrying that name, so bind never returns a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
