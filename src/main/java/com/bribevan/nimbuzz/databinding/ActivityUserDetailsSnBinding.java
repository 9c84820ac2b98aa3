/*
 * Holds typed references to the views of the activity_user_details_sn layout so callers avoid
 * repeated id lookups. Either inflate overload inflates that layout and hands its root to bind,
 * which looks up each id under the root, casts each found view to its declared class and passes
 * all of them to the private constructor. tToolbar is the only lookup whose absence aborts
 * binding; every other field is stored exactly as found, so callers must null-check those before
 * use. All fields are final and set once, so a binding reflects the view tree as it was when bind
 * ran.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.imageview.ShapeableImageView;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.tab.SlidingTabLayout;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * getRoot satisfies ViewBinding by returning the RelativeLayout root that bind received.
 */
public final class ActivityUserDetailsSnBinding implements ViewBinding {
  /**
   * The layout's top view: the same object passed to bind, after a cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final CustomTextView attachmentsBtn;

  @Nullable
  public final ImageView audioCallButton;

  @Nullable
  public final ShapeableImageView avatar;

  @Nullable
  public final LinearLayout avatarAndNameRl;

  @Nullable
  public final ProgressBar avatarPb;

  @Nullable
  public final RelativeLayout avatarRl;

  @Nullable
  public final SwitchCompat blockSwitch;

  @Nullable
  public final Button deleteRequest;

  @Nullable
  public final SwitchCompat dndSwitch;

  @Nullable
  public final FrameLayout fragmentContainer;

  @Nullable
  public final ImageView infoIcon;

  @Nullable
  public final TextView lastSeen;

  /**
   * Typed as plain View, so bind stores whatever view carries line_one without a cast, and a class
   * mismatch cannot fail here.
   */
  @Nullable
  public final View lineOne;

  @Nullable
  public final CustomTextView muteEightHourBtn;

  @Nullable
  public final CustomTextView muteFifteenMinBtn;

  @Nullable
  public final CustomTextView muteOneDayBtn;

  @Nullable
  public final CustomTextView muteOneHourBtn;

  @Nullable
  public final RelativeLayout muteRl;

  @Nullable
  public final CustomTextView muteTag;

  @Nullable
  public final CustomTextView noInternetConnection;

  @Nullable
  public final ProgressBar pbForBlock;

  @Nullable
  public final ProgressBar pbForMute;

  @Nullable
  public final CustomTextView postBtn;

  @Nullable
  public final TextView reportUser;

  @Nullable
  public final RecyclerView rvAttachments;

  @Nullable
  public final LinearLayout senMessageView;

  @Nullable
  public final ImageView sendMessage;

  @Nullable
  public final ImageView sendMessageButton;

  @Nullable
  public final Button sendRequest;

  @Nullable
  public final LinearLayout separatorLayout;

  @NonNull
  public final Toolbar tToolbar;

  @Nullable
  public final SlidingTabLayout tabs;

  @Nullable
  public final TextView userDesc;

  @Nullable
  public final LinearLayout userInfo;

  @Nullable
  public final LinearLayout userInfoView;

  @Nullable
  public final TextView userName;

  @Nullable
  public final ImageView videoCallButton;

  @Nullable
  public final View viewOnlineStatus;

  @Nullable
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already enforced that tToolbar is
   * present; the constructor copies its arguments and checks nothing.
   */
  private ActivityUserDetailsSnBinding(@NonNull RelativeLayout rootView,
      @Nullable CustomTextView attachmentsBtn, @Nullable ImageView audioCallButton,
      @Nullable ShapeableImageView avatar, @Nullable LinearLayout avatarAndNameRl,
      @Nullable ProgressBar avatarPb, @Nullable RelativeLayout avatarRl,
      @Nullable SwitchCompat blockSwitch, @Nullable Button deleteRequest,
      @Nullable SwitchCompat dndSwitch, @Nullable FrameLayout fragmentContainer,
      @Nullable ImageView infoIcon, @Nullable TextView lastSeen, @Nullable View lineOne,
      @Nullable CustomTextView muteEightHourBtn, @Nullable CustomTextView muteFifteenMinBtn,
      @Nullable CustomTextView muteOneDayBtn, @Nullable CustomTextView muteOneHourBtn,
      @Nullable RelativeLayout muteRl, @Nullable CustomTextView muteTag,
      @Nullable CustomTextView noInternetConnection, @Nullable ProgressBar pbForBlock,
      @Nullable ProgressBar pbForMute, @Nullable CustomTextView postBtn,
      @Nullable TextView reportUser, @Nullable RecyclerView rvAttachments,
      @Nullable LinearLayout senMessageView, @Nullable ImageView sendMessage,
      @Nullable ImageView sendMessageButton, @Nullable Button sendRequest,
      @Nullable LinearLayout separatorLayout, @NonNull Toolbar tToolbar,
      @Nullable SlidingTabLayout tabs, @Nullable TextView userDesc, @Nullable LinearLayout userInfo,
      @Nullable LinearLayout userInfoView, @Nullable TextView userName,
      @Nullable ImageView videoCallButton, @Nullable View viewOnlineStatus,
      @Nullable ViewPager viewPager) {
    // The argument order in bind must match this parameter list exactly; many parameters share a
    // type, so a swapped pair would still compile and would bind the wrong view.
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
    this.fragmentContainer = fragmentContainer;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root stored at construction, the same object bind received, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static ActivityUserDetailsSnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetailsSnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding root to it; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_user_details_sn, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; the one-argument inflate always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing tToolbar throws when root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserDetailsSnBinding bind(@NonNull View rootView) {
    // Only the toolbar is required; every other view may be absent from the layout.
    int id;
    // Labelled block: the required lookup breaks out of it to reach the throw, while the normal
    // path returns from inside, so the code after the block runs only on failure.
    missingId: {
      // id is reassigned before every lookup so that, at a break, it holds the id that was being
      // sought; the optional lookups never break but follow the same pattern.
      id = R.id.attachments_btn;
      // The cast throws ClassCastException if a view with this id exists but is not a
      // CustomTextView; a null result passes the cast and is stored as null.
      CustomTextView attachmentsBtn = (CustomTextView) ViewBindings.findChildViewById(rootView, id);

      id = R.id.audioCallButton;
      ImageView audioCallButton = (ImageView) ViewBindings.findChildViewById(rootView, id);

      id = R.id.avatar;
      ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);

      id = R.id.avatar_and_name_rl;
      LinearLayout avatarAndNameRl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

      id = R.id.avatar_pb;
      ProgressBar avatarPb = (ProgressBar) ViewBindings.findChildViewById(rootView, id);

      id = R.id.avatar_rl;
      RelativeLayout avatarRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);

      id = R.id.blockSwitch;
      SwitchCompat blockSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);

      id = R.id.deleteRequest;
      Button deleteRequest = (Button) ViewBindings.findChildViewById(rootView, id);

      id = R.id.dnd_switch;
      SwitchCompat dndSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);

      id = R.id.info_icon;
      ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);

      id = R.id.lastSeen;
      TextView lastSeen = (TextView) ViewBindings.findChildViewById(rootView, id);

      id = R.id.line_one;
      View lineOne = ViewBindings.findChildViewById(rootView, id);

      id = R.id.mute_eight_hour_btn;
      CustomTextView muteEightHourBtn = (CustomTextView) ViewBindings.findChildViewById(rootView, id);

      id = R.id.mute_fifteen_min_btn;
      CustomTextView muteFifteenMinBtn = (CustomTextView) ViewBindings.findChildViewById(rootView, id);

      id = R.id.mute_one_day_btn;
      CustomTextView muteOneDayBtn = (CustomTextView) ViewBindings.findChildViewById(rootView, id);

      id = R.id.mute_one_hour_btn;
      CustomTextView muteOneHourBtn = (CustomTextView) ViewBindings.findChildViewById(rootView, id);

      id = R.id.mute_rl;
      RelativeLayout muteRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);

      id = R.id.mute_tag;
      CustomTextView muteTag = (CustomTextView) ViewBindings.findChildViewById(rootView, id);

      id = R.id.noInternetConnection;
      CustomTextView noInternetConnection = (CustomTextView) ViewBindings.findChildViewById(rootView, id);

      id = R.id.pbForBlock;
      ProgressBar pbForBlock = (ProgressBar) ViewBindings.findChildViewById(rootView, id);

      id = R.id.pbForMute;
      ProgressBar pbForMute = (ProgressBar) ViewBindings.findChildViewById(rootView, id);

      id = R.id.post_btn;
      CustomTextView postBtn = (CustomTextView) ViewBindings.findChildViewById(rootView, id);

      id = R.id.reportUser;
      TextView reportUser = (TextView) ViewBindings.findChildViewById(rootView, id);

      id = R.id.rvAttachments;
      RecyclerView rvAttachments = (RecyclerView) ViewBindings.findChildViewById(rootView, id);

      id = R.id.senMessageView;
      LinearLayout senMessageView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

      id = R.id.sendMessage;
      ImageView sendMessage = (ImageView) ViewBindings.findChildViewById(rootView, id);

      id = R.id.sendMessageButton;
      ImageView sendMessageButton = (ImageView) ViewBindings.findChildViewById(rootView, id);

      id = R.id.sendRequest;
      Button sendRequest = (Button) ViewBindings.findChildViewById(rootView, id);

      id = R.id.separator_layout;
      LinearLayout separatorLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

      id = R.id.tToolbar;
      // Example: with a layout that lacks tToolbar, this yields null, and the break skips the
      // remaining lookups and the constructor, leaving id equal to R.id.tToolbar for the message.
      Toolbar tToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (tToolbar == null) {
        break missingId;
      }

      id = R.id.tabs;
      SlidingTabLayout tabs = (SlidingTabLayout) ViewBindings.findChildViewById(rootView, id);

      id = R.id.user_desc;
      TextView userDesc = (TextView) ViewBindings.findChildViewById(rootView, id);

      id = R.id.user_info;
      LinearLayout userInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

      id = R.id.user_info_view;
      LinearLayout userInfoView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);

      id = R.id.videoCallButton;
      ImageView videoCallButton = (ImageView) ViewBindings.findChildViewById(rootView, id);

      id = R.id.viewOnlineStatus;
      View viewOnlineStatus = ViewBindings.findChildViewById(rootView, id);

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);

      // The root is cast to RelativeLayout only here, so a root of another class fails with
      // ClassCastException after every lookup has already run.
      return new ActivityUserDetailsSnBinding((RelativeLayout) rootView, attachmentsBtn,
          audioCallButton, avatar, avatarAndNameRl, avatarPb, avatarRl, blockSwitch, deleteRequest,
          dndSwitch, fragmentContainer, infoIcon, lastSeen, lineOne, muteEightHourBtn,
          muteFifteenMinBtn, muteOneDayBtn, muteOneHourBtn, muteRl, muteTag, noInternetConnection,
          pbForBlock, pbForMute, postBtn, reportUser, rvAttachments, senMessageView, sendMessage,
          sendMessageButton, sendRequest, separatorLayout, tToolbar, tabs, userDesc, userInfo,
          userInfoView, userName, videoCallButton, viewOnlineStatus, viewPager);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the view, for example with a name ending in id/tToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception that reaches callers of bind and of both inflate overloads alike; no
    // partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
