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
import com.bribevan.nimbuzz.R.ViewIds;
import com.bribevan.nimbuzz.tab.SlidingTabLayout;
import com.bribevan.nimbuzz.view.CustomTextView;

import binding.RootHolder;
import binding.ViewFinder;

/**
 * Holds the views of the activity_user_details_sn layout. Every field except the root and the
 * toolbar is nullable, so callers must null-check before use; a view left out of the layout binds
 * to null instead of failing.
 */
public final class ActivityUserDetailsSnBinding implements RootHolder {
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

  /**
   * The only child view bind requires; binding throws when it is absent.
   */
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
   * Fields are assigned exactly as passed; bind is the only caller and supplies them in
   * declaration order.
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
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against a
   * container.
   */
  @NonNull
  public static ActivityUserDetailsSnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false and added by hand afterwards, so bind
   * runs on the inflated root either way. Passing attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityUserDetailsSnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_details_sn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts rootView to RelativeLayout; passing a view of another type fails with ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public static ActivityUserDetailsSnBinding bind(@NonNull View rootView) {
    // Only the toolbar is required; every other view may be absent from the layout.
    int id;
    // id is reassigned before each lookup so that, on leaving the block, it names the view that
    // was missing. Only the tToolbar check can leave it here.
    missingId: {
      id = ViewIds.attachments_btn;
      CustomTextView attachmentsBtn = (CustomTextView) ViewFinder.findChildView(rootView, id);

      id = ViewIds.audioCallButton;
      ImageView audioCallButton = (ImageView) ViewFinder.findChildView(rootView, id);

      id = ViewIds.avatar;
      ShapeableImageView avatar = (ShapeableImageView) ViewFinder.findChildView(rootView, id);

      id = ViewIds.avatar_and_name_rl;
      LinearLayout avatarAndNameRl = (LinearLayout) ViewFinder.findChildView(rootView, id);

      id = ViewIds.avatar_pb;
      ProgressBar avatarPb = (ProgressBar) ViewFinder.findChildView(rootView, id);

      id = ViewIds.avatar_rl;
      RelativeLayout avatarRl = (RelativeLayout) ViewFinder.findChildView(rootView, id);

      id = ViewIds.blockSwitch;
      SwitchCompat blockSwitch = (SwitchCompat) ViewFinder.findChildView(rootView, id);

      id = ViewIds.deleteRequest;
      Button deleteRequest = (Button) ViewFinder.findChildView(rootView, id);

      id = ViewIds.dnd_switch;
      SwitchCompat dndSwitch = (SwitchCompat) ViewFinder.findChildView(rootView, id);

      id = ViewIds.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) ViewFinder.findChildView(rootView, id);

      id = ViewIds.info_icon;
      ImageView infoIcon = (ImageView) ViewFinder.findChildView(rootView, id);

      id = ViewIds.lastSeen;
      TextView lastSeen = (TextView) ViewFinder.findChildView(rootView, id);

      id = ViewIds.line_one;
      View lineOne = ViewFinder.findChildView(rootView, id);

      id = ViewIds.mute_eight_hour_btn;
      CustomTextView muteEightHourBtn = (CustomTextView) ViewFinder.findChildView(rootView, id);

      id = ViewIds.mute_fifteen_min_btn;
      CustomTextView muteFifteenMinBtn = (CustomTextView) ViewFinder.findChildView(rootView, id);

      id = ViewIds.mute_one_day_btn;
      CustomTextView muteOneDayBtn = (CustomTextView) ViewFinder.findChildView(rootView, id);

      id = ViewIds.mute_one_hour_btn;
      CustomTextView muteOneHourBtn = (CustomTextView) ViewFinder.findChildView(rootView, id);

      id = ViewIds.mute_rl;
      RelativeLayout muteRl = (RelativeLayout) ViewFinder.findChildView(rootView, id);

      id = ViewIds.mute_tag;
      CustomTextView muteTag = (CustomTextView) ViewFinder.findChildView(rootView, id);

      id = ViewIds.noInternetConnection;
      CustomTextView noInternetConnection = (CustomTextView) ViewFinder.findChildView(rootView, id);

      id = ViewIds.pbForBlock;
      ProgressBar pbForBlock = (ProgressBar) ViewFinder.findChildView(rootView, id);

      id = ViewIds.pbForMute;
      ProgressBar pbForMute = (ProgressBar) ViewFinder.findChildView(rootView, id);

      id = ViewIds.post_btn;
      CustomTextView postBtn = (CustomTextView) ViewFinder.findChildView(rootView, id);

      id = ViewIds.reportUser;
      TextView reportUser = (TextView) ViewFinder.findChildView(rootView, id);

      id = ViewIds.rvAttachments;
      RecyclerView rvAttachments = (RecyclerView) ViewFinder.findChildView(rootView, id);

      id = ViewIds.senMessageView;
      LinearLayout senMessageView = (LinearLayout) ViewFinder.findChildView(rootView, id);

      id = ViewIds.sendMessage;
      ImageView sendMessage = (ImageView) ViewFinder.findChildView(rootView, id);

      id = ViewIds.sendMessageButton;
      ImageView sendMessageButton = (ImageView) ViewFinder.findChildView(rootView, id);

      id = ViewIds.sendRequest;
      Button sendRequest = (Button) ViewFinder.findChildView(rootView, id);

      id = ViewIds.separator_layout;
      LinearLayout separatorLayout = (LinearLayout) ViewFinder.findChildView(rootView, id);

      // Moving or removing this check changes which layouts bind: with it gone, a layout without a
      // toolbar would yield a binding whose @NonNull toolbar is null.
      id = ViewIds.tToolbar;
      Toolbar tToolbar = (Toolbar) ViewFinder.findChildView(rootView, id);
      if (tToolbar == null) {
        break missingId;
      }

      id = ViewIds.tabs;
      SlidingTabLayout tabs = (SlidingTabLayout) ViewFinder.findChildView(rootView, id);

      id = ViewIds.user_desc;
      TextView userDesc = (TextView) ViewFinder.findChildView(rootView, id);

      id = ViewIds.user_info;
      LinearLayout userInfo = (LinearLayout) ViewFinder.findChildView(rootView, id);

      id = ViewIds.user_info_view;
      LinearLayout userInfoView = (LinearLayout) ViewFinder.findChildView(rootView, id);

      id = ViewIds.user_name;
      TextView userName = (TextView) ViewFinder.findChildView(rootView, id);

      id = ViewIds.videoCallButton;
      ImageView videoCallButton = (ImageView) ViewFinder.findChildView(rootView, id);

      id = ViewIds.viewOnlineStatus;
      View viewOnlineStatus = ViewFinder.findChildView(rootView, id);

      id = ViewIds.view_pager;
      ViewPager viewPager = (ViewPager) ViewFinder.findChildView(rootView, id);

      // Nullable lookups pass straight through, so any of these arguments may be null.
      return new ActivityUserDetailsSnBinding((RelativeLayout) rootView, attachmentsBtn,
          audioCallButton, avatar, avatarAndNameRl, avatarPb, avatarRl, blockSwitch, deleteRequest,
          dndSwitch, fragmentContainer, infoIcon, lastSeen, lineOne, muteEightHourBtn,
          muteFifteenMinBtn, muteOneDayBtn, muteOneHourBtn, muteRl, muteTag, noInternetConnection,
          pbForBlock, pbForMute, postBtn, reportUser, rvAttachments, senMessageView, sendMessage,
          sendMessageButton, sendRequest, separatorLayout, tToolbar, tabs, userDesc, userInfo,
          userInfoView, userName, videoCallButton, viewOnlineStatus, viewPager);
    }
    // Reached only through break missingId; getResourceName throws its own exception if id is not
    // a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
