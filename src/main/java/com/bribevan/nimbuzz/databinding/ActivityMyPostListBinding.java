/*
 * Builds a typed handle over the views of the post-list layout, with one public final field per
 * required child plus the root. inflate creates the layout and then calls bind, and bind is the
 * only caller of the private constructor. So an instance exists only after every child has been
 * found and cast to its declared type. bind checks the children one at a time in a fixed order.
 * The first absent one stops the search and is reported by resource name in a
 * NullPointerException. A child of the wrong class fails earlier, with a ClassCastException at its
 * cast.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.tab.SlidingTabLayout;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable after construction: every field is final and set once from values bind
 * has already checked for null.
 */
public final class ActivityMyPostListBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the interface's View return type to
   * RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final CustomTextView attachmentsBtn;

  public final ImageView audioCallButton;

  public final RoundImageView avatar;

  public final LinearLayout avatarAndNameRl;

  public final ProgressBar avatarPb;

  public final RelativeLayout avatarRl;

  public final SwitchCompat blockSwitch;

  public final Button deleteRequest;

  public final SwitchCompat dndSwitch;

  public final TextView followersCount;

  public final LinearLayout followersView;

  public final TextView followingCount;

  public final LinearLayout followingView;

  public final ImageView infoIcon;

  public final TextView lastSeen;

  /**
   * Declared as plain View, so bind accepts any view class under this id without a cast.
   */
  public final View lineOne;

  public final CustomTextView muteEightHourBtn;

  public final CustomTextView muteFifteenMinBtn;

  public final CustomTextView muteOneDayBtn;

  public final CustomTextView muteOneHourBtn;

  public final RelativeLayout muteRl;

  public final CustomTextView muteTag;

  public final CustomTextView noInternetConnection;

  public final ProgressBar pbForBlock;

  public final ProgressBar pbForMute;

  public final CustomTextView postBtn;

  public final TextView postCount;

  public final LinearLayout postView;

  public final TextView reportUser;

  public final RecyclerView rvAttachments;

  public final LinearLayout senMessageView;

  public final ImageView sendMessage;

  public final ImageView sendMessageButton;

  public final Button sendRequest;

  public final LinearLayout separatorLayout;

  public final Toolbar tToolbar;

  public final SlidingTabLayout tabs;

  public final TextView userDesc;

  public final LinearLayout userInfo;

  public final LinearLayout userInfoView;

  public final TextView userName;

  public final ImageView videoCallButton;

  /**
   * Declared as plain View, like lineOne, so any view class is accepted under this id.
   */
  public final View viewOnlineStatus;

  public final ViewPager viewPager;

  /**
   * Shortcut with a null parent and no attaching, so the returned root is detached until the
   * caller adds it somewhere.
   */
  public static ActivityMyPostListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyPostListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, the root is added to
    // parent on the next line instead, so parent must then be non-null. The root is added before
    // bind runs, so if a child is missing, the root is already in parent when the exception is
    // thrown.
    View root = inflater.inflate(R.layout.activity_my_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the same root object that bind was given, cast to RelativeLayout.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so only bind can create instances. Its arguments are copied into the fields of the
   * same names, and the long parameter list must stay in the same order as the call at the end of
   * bind.
   */
  private ActivityMyPostListBinding(RelativeLayout rootView, CustomTextView attachmentsBtn,
      ImageView audioCallButton, RoundImageView avatar, LinearLayout avatarAndNameRl,
      ProgressBar avatarPb, RelativeLayout avatarRl, SwitchCompat blockSwitch, Button deleteRequest,
      SwitchCompat dndSwitch, TextView followersCount, LinearLayout followersView,
      TextView followingCount, LinearLayout followingView, ImageView infoIcon, TextView lastSeen,
      View lineOne, CustomTextView muteEightHourBtn, CustomTextView muteFifteenMinBtn,
      CustomTextView muteOneDayBtn, CustomTextView muteOneHourBtn, RelativeLayout muteRl,
      CustomTextView muteTag, CustomTextView noInternetConnection, ProgressBar pbForBlock,
      ProgressBar pbForMute, CustomTextView postBtn, TextView postCount, LinearLayout postView,
      TextView reportUser, RecyclerView rvAttachments, LinearLayout senMessageView,
      ImageView sendMessage, ImageView sendMessageButton, Button sendRequest,
      LinearLayout separatorLayout, Toolbar tToolbar, SlidingTabLayout tabs, TextView userDesc,
      LinearLayout userInfo, LinearLayout userInfoView, TextView userName,
      ImageView videoCallButton, View viewOnlineStatus, ViewPager viewPager) {
    this.rootView = rootView;
    this.attachmentsBtn = attachmentsBtn;
    this.audioCallButton = audioCallButton;
    this.avatar = avatar;
    this.avatarAndNameRl = avatarAndNameRl;
    this.avatarPb = avatarPb;
    this.avatarRl = avatarRl;
    this.blockSwitch = blockSwitch;
    this.deleteRequest = deleteRequest;
    this.dndSwitch = dndSwitch;
    this.followersCount = followersCount;
    this.followersView = followersView;
    this.followingCount = followingCount;
    this.followingView = followingView;
    this.infoIcon = infoIcon;
    this.lastSeen = lastSeen;
    this.lineOne = lineOne;
    this.muteEightHourBtn = muteEightHourBtn;
    this.muteFifteenMinBtn = muteFifteenMinBtn;
    this.muteOneDayBtn = muteOneDayBtn;
    this.muteOneHourBtn = muteOneHourBtn;
    this.muteRl = muteRl;
    this.muteTag = muteTag;
    this.noInternetConnection = noInternetConnection;
    this.pbForBlock = pbForBlock;
    this.pbForMute = pbForMute;
    this.postBtn = postBtn;
    this.postCount = postCount;
    this.postView = postView;
    this.reportUser = reportUser;
    this.rvAttachments = rvAttachments;
    this.senMessageView = senMessageView;
    this.sendMessage = sendMessage;
    this.sendMessageButton = sendMessageButton;
    this.sendRequest = sendRequest;
    this.separatorLayout = separatorLayout;
    this.tToolbar = tToolbar;
    this.tabs = tabs;
    this.userDesc = userDesc;
    this.userInfo = userInfo;
    this.userInfoView = userInfoView;
    this.userName = userName;
    this.videoCallButton = videoCallButton;
    this.viewOnlineStatus = viewOnlineStatus;
    this.viewPager = viewPager;
  }

  public static ActivityMyPostListBinding bind(View rootView) {
    int id;
    // Labelled block: every successful path returns from inside it, so control reaches the code
    // after it only through a break. id is assigned just before each lookup so that, at a break,
    // it names the view that was not found. For example, if both deleteRequest and tabs are
    // absent, the search stops at deleteRequest and tabs is never looked up.
    missingId: {
      id = R.id.attachments_btn;
      // The cast runs before the null check. A null result passes the cast unharmed and is caught
      // on the next line. A non-null view of another class throws ClassCastException here, not the
      // missing-view exception.
      CustomTextView attachmentsBtn = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (attachmentsBtn == null) {
        break missingId;
      }

      id = R.id.audioCallButton;
      ImageView audioCallButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (audioCallButton == null) {
        break missingId;
      }

      id = R.id.avatar;
      // Casts to the project's RoundImageView, so the layout must place that class, or a subclass,
      // under this id.
      RoundImageView avatar = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_and_name_rl;
      LinearLayout avatarAndNameRl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarAndNameRl == null) {
        break missingId;
      }

      id = R.id.avatar_pb;
      ProgressBar avatarPb = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (avatarPb == null) {
        break missingId;
      }

      id = R.id.avatar_rl;
      RelativeLayout avatarRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarRl == null) {
        break missingId;
      }

      id = R.id.blockSwitch;
      // SwitchCompat is the AppCompat switch class. A platform Switch under this id would fail the
      // cast.
      SwitchCompat blockSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (blockSwitch == null) {
        break missingId;
      }

      id = R.id.deleteRequest;
      Button deleteRequest = (Button) ViewBindings.findChildViewById(rootView, id);
      if (deleteRequest == null) {
        break missingId;
      }

      id = R.id.dnd_switch;
      // Same cast rule as blockSwitch: the view under dnd_switch must be a SwitchCompat.
      SwitchCompat dndSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (dndSwitch == null) {
        break missingId;
      }

      id = R.id.followersCount;
      TextView followersCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (followersCount == null) {
        break missingId;
      }

      id = R.id.followersView;
      LinearLayout followersView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (followersView == null) {
        break missingId;
      }

      id = R.id.followingCount;
      TextView followingCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (followingCount == null) {
        break missingId;
      }

      id = R.id.followingView;
      LinearLayout followingView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (followingView == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.lastSeen;
      TextView lastSeen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lastSeen == null) {
        break missingId;
      }

      id = R.id.line_one;
      // No cast is applied, so only the null check can fail for this id.
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.mute_eight_hour_btn;
      // The four mute buttons are looked up one by one in this order, so the earliest missing one
      // among them is the one reported.
      CustomTextView muteEightHourBtn = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (muteEightHourBtn == null) {
        break missingId;
      }

      id = R.id.mute_fifteen_min_btn;
      CustomTextView muteFifteenMinBtn = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (muteFifteenMinBtn == null) {
        break missingId;
      }

      id = R.id.mute_one_day_btn;
      CustomTextView muteOneDayBtn = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (muteOneDayBtn == null) {
        break missingId;
      }

      id = R.id.mute_one_hour_btn;
      CustomTextView muteOneHourBtn = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (muteOneHourBtn == null) {
        break missingId;
      }

      id = R.id.mute_rl;
      RelativeLayout muteRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (muteRl == null) {
        break missingId;
      }

      id = R.id.mute_tag;
      CustomTextView muteTag = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (muteTag == null) {
        break missingId;
      }

      id = R.id.noInternetConnection;
      // Same pattern as the rest; the only difference is that the cast is wrapped onto a second
      // line.
      CustomTextView noInternetConnection =
          (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (noInternetConnection == null) {
        break missingId;
      }

      id = R.id.pbForBlock;
      ProgressBar pbForBlock = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbForBlock == null) {
        break missingId;
      }

      id = R.id.pbForMute;
      ProgressBar pbForMute = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbForMute == null) {
        break missingId;
      }

      id = R.id.post_btn;
      CustomTextView postBtn = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (postBtn == null) {
        break missingId;
      }

      id = R.id.postCount;
      TextView postCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (postCount == null) {
        break missingId;
      }

      id = R.id.postView;
      LinearLayout postView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (postView == null) {
        break missingId;
      }

      id = R.id.reportUser;
      TextView reportUser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reportUser == null) {
        break missingId;
      }

      id = R.id.rvAttachments;
      // Casts to the AndroidX RecyclerView. The layout must use that class, not another list
      // widget, under rvAttachments.
      RecyclerView rvAttachments = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAttachments == null) {
        break missingId;
      }

      id = R.id.senMessageView;
      LinearLayout senMessageView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (senMessageView == null) {
        break missingId;
      }

      id = R.id.sendMessage;
      ImageView sendMessage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.sendMessageButton;
      ImageView sendMessageButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sendMessageButton == null) {
        break missingId;
      }

      id = R.id.sendRequest;
      Button sendRequest = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sendRequest == null) {
        break missingId;
      }

      id = R.id.separator_layout;
      LinearLayout separatorLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (separatorLayout == null) {
        break missingId;
      }

      id = R.id.tToolbar;
      // The toolbar field is named tToolbar after its id and is cast to the AppCompat Toolbar
      // class.
      Toolbar tToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (tToolbar == null) {
        break missingId;
      }

      id = R.id.tabs;
      // Casts to the project's SlidingTabLayout, so that class must be the one declared under tabs
      // in the layout.
      SlidingTabLayout tabs = (SlidingTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.user_desc;
      TextView userDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userDesc == null) {
        break missingId;
      }

      id = R.id.user_info;
      LinearLayout userInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.user_info_view;
      LinearLayout userInfoView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userInfoView == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.videoCallButton;
      ImageView videoCallButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoCallButton == null) {
        break missingId;
      }

      id = R.id.viewOnlineStatus;
      // Untyped like lineOne: the cast cannot fail here, only the null check can.
      View viewOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlineStatus == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Last lookup: if it succeeds, every child has been found and the constructor call below
      // runs.
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all children are found. So a root of another
      // class is reported by ClassCastException, and only when no child is missing. The argument
      // order here must match the constructor signature.
      return new ActivityMyPostListBinding((RelativeLayout) rootView, attachmentsBtn,
          audioCallButton, avatar, avatarAndNameRl, avatarPb, avatarRl, blockSwitch, deleteRequest,
          dndSwitch, followersCount, followersView, followingCount, followingView, infoIcon,
          lastSeen, lineOne, muteEightHourBtn, muteFifteenMinBtn, muteOneDayBtn, muteOneHourBtn,
          muteRl, muteTag, noInternetConnection, pbForBlock, pbForMute, postBtn, postCount,
          postView, reportUser, rvAttachments, senMessageView, sendMessage, sendMessageButton,
          sendRequest, separatorLayout, tToolbar, tabs, userDesc, userInfo, userInfoView, userName,
          videoCallButton, viewOnlineStatus, viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch only ClassCastException or resource
    // exceptions will not catch a missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
