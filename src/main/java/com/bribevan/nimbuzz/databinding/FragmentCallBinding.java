package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.SwipeButton;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import binding.RootHolder;
import binding.ViewFinder;

/**
 * Typed references to the views of R.layout.fragment_call. Instances come only from bind, which
 * rejects a layout missing any listed id, so every public field is non-null for the life of the
 * binding.
 */
public final class FragmentCallBinding implements RootHolder {
  /**
   * The layout root itself. bind casts it to RelativeLayout rather than looking it up by id.
   */
  private final RelativeLayout rootView;

  public final ImageButton btnEndCall;

  public final SwipeButton btnMessageReply;

  public final ImageButton btnMinimize;

  public final ImageButton btnMute;

  public final SwipeButton btnRejectCall;

  public final ImageButton btnSpeaker;

  public final ImageButton btnSwitchCamera;

  public final SwipeButton btnTakeVideoCall;

  public final SwipeButton btnTakeVoiceCall;

  public final ImageButton btnVideo;

  public final Chronometer chronoCallTime;

  public final ImageView ivAppLogo;

  public final ImageView ivAudioMuted;

  public final RoundImageView ivAvatar;

  public final ImageView ivAvatarBackground;

  public final ImageView ivVideoMuted;

  public final LinearLayout llBottomLayout;

  public final LinearLayout llIncomingCall;

  public final LinearLayout llMuted;

  public final LinearLayout llTopLayout;

  /**
   * Declared as plain View, so any view class may carry this id in the layout.
   */
  public final View overlayAvatarBackground;

  public final RelativeLayout rlAvatar;

  public final RelativeLayout rlBtnSpeaker;

  public final RelativeLayout rlBtnSwitchCamera;

  public final RelativeLayout rlBtnVideo;

  public final RelativeLayout rlMessageReply;

  public final RelativeLayout rlRejectCall;

  public final RelativeLayout rlTakeVideoCall;

  public final RelativeLayout rlTakeVoiceCall;

  public final CustomTextView tvCallDescription;

  public final CustomTextView tvCallStatus;

  public final CustomTextView tvMessageReply;

  public final CustomTextView tvMutedChannels;

  public final CustomTextView tvMutedName;

  public final CustomTextView tvRejectCall;

  public final CustomTextView tvTakeVideoCall;

  public final CustomTextView tvTakeVoiceCall;

  public final CustomTextView tvUserName;

  /**
   * upView, upViewLast and upViewSecond share the ImageView type, as do the three videoupView
   * fields. The compiler cannot catch two of them swapped in the constructor call.
   */
  public final ImageView upView;

  public final ImageView upViewLast;

  public final ImageView upViewSecond;

  public final ImageView videoupView;

  public final ImageView videoupViewLast;

  public final ImageView videoupViewSecond;

  /**
   * Private, so bind is the only way to create a binding. Arguments are positional and many share
   * a type, so this list and the call in bind must stay in the same order.
   */
  private FragmentCallBinding(RelativeLayout rootView, ImageButton btnEndCall,
      SwipeButton btnMessageReply, ImageButton btnMinimize, ImageButton btnMute,
      SwipeButton btnRejectCall, ImageButton btnSpeaker, ImageButton btnSwitchCamera,
      SwipeButton btnTakeVideoCall, SwipeButton btnTakeVoiceCall, ImageButton btnVideo,
      Chronometer chronoCallTime, ImageView ivAppLogo, ImageView ivAudioMuted, RoundImageView ivAvatar,
      ImageView ivAvatarBackground, ImageView ivVideoMuted, LinearLayout llBottomLayout,
      LinearLayout llIncomingCall, LinearLayout llMuted, LinearLayout llTopLayout,
      View overlayAvatarBackground, RelativeLayout rlAvatar, RelativeLayout rlBtnSpeaker,
      RelativeLayout rlBtnSwitchCamera, RelativeLayout rlBtnVideo, RelativeLayout rlMessageReply,
      RelativeLayout rlRejectCall, RelativeLayout rlTakeVideoCall, RelativeLayout rlTakeVoiceCall,
      CustomTextView tvCallDescription, CustomTextView tvCallStatus, CustomTextView tvMessageReply,
      CustomTextView tvMutedChannels, CustomTextView tvMutedName, CustomTextView tvRejectCall,
      CustomTextView tvTakeVideoCall, CustomTextView tvTakeVoiceCall, CustomTextView tvUserName,
      ImageView upView, ImageView upViewLast, ImageView upViewSecond, ImageView videoupView,
      ImageView videoupViewLast, ImageView videoupViewSecond) {
    this.rootView = rootView;
    this.btnEndCall = btnEndCall;
    this.btnMessageReply = btnMessageReply;
    this.btnMinimize = btnMinimize;
    this.btnMute = btnMute;
    this.btnRejectCall = btnRejectCall;
    this.btnSpeaker = btnSpeaker;
    this.btnSwitchCamera = btnSwitchCamera;
    this.btnTakeVideoCall = btnTakeVideoCall;
    this.btnTakeVoiceCall = btnTakeVoiceCall;
    this.btnVideo = btnVideo;
    this.chronoCallTime = chronoCallTime;
    this.ivAppLogo = ivAppLogo;
    this.ivAudioMuted = ivAudioMuted;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBackground = ivAvatarBackground;
    this.ivVideoMuted = ivVideoMuted;
    this.llBottomLayout = llBottomLayout;
    this.llIncomingCall = llIncomingCall;
    this.llMuted = llMuted;
    this.llTopLayout = llTopLayout;
    this.overlayAvatarBackground = overlayAvatarBackground;
    this.rlAvatar = rlAvatar;
    this.rlBtnSpeaker = rlBtnSpeaker;
    this.rlBtnSwitchCamera = rlBtnSwitchCamera;
    this.rlBtnVideo = rlBtnVideo;
    this.rlMessageReply = rlMessageReply;
    this.rlRejectCall = rlRejectCall;
    this.rlTakeVideoCall = rlTakeVideoCall;
    this.rlTakeVoiceCall = rlTakeVoiceCall;
    this.tvCallDescription = tvCallDescription;
    this.tvCallStatus = tvCallStatus;
    this.tvMessageReply = tvMessageReply;
    this.tvMutedChannels = tvMutedChannels;
    this.tvMutedName = tvMutedName;
    this.tvRejectCall = tvRejectCall;
    this.tvTakeVideoCall = tvTakeVideoCall;
    this.tvTakeVoiceCall = tvTakeVoiceCall;
    this.tvUserName = tvUserName;
    this.upView = upView;
    this.upViewLast = upViewLast;
    this.upViewSecond = upViewSecond;
    this.videoupView = videoupView;
    this.videoupViewLast = videoupViewLast;
    this.videoupViewSecond = videoupViewSecond;
  }

  /**
   * Returns the same view object that bind received, on every call.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no layout params for the root. The root's own layout
   * attributes then take effect only once a parent supplies params.
   */
  public static FragmentCallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Otherwise addView is called on null and
   * throws NullPointerException.
   */
  public static FragmentCallBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout root rather than the
    // parent. The parent is still used to build the root's layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view is reported only after the root is already in the
    // parent.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order. It throws NullPointerException
   * naming the first id not found. rootView must be the fragment_call root, since it is cast to
   * RelativeLayout.
   */
  public static FragmentCallBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id on the view that
    // failed. A new view needs both lines to keep the message accurate.
    missingId: {
      id = R.ViewIds.btnEndCall;
      ImageButton btnEndCall = ViewFinder.find(rootView, R.ViewIds.btnEndCall);
      if (btnEndCall == null) {
        break missingId;
      }

      id = R.ViewIds.btnMessageReply;
      SwipeButton btnMessageReply = ViewFinder.find(rootView, R.ViewIds.btnMessageReply);
      if (btnMessageReply == null) {
        break missingId;
      }

      id = R.ViewIds.btnMinimize;
      ImageButton btnMinimize = ViewFinder.find(rootView, R.ViewIds.btnMinimize);
      if (btnMinimize == null) {
        break missingId;
      }

      id = R.ViewIds.btnMute;
      ImageButton btnMute = ViewFinder.find(rootView, R.ViewIds.btnMute);
      if (btnMute == null) {
        break missingId;
      }

      id = R.ViewIds.btnRejectCall;
      SwipeButton btnRejectCall = ViewFinder.find(rootView, R.ViewIds.btnRejectCall);
      if (btnRejectCall == null) {
        break missingId;
      }

      id = R.ViewIds.btnSpeaker;
      ImageButton btnSpeaker = ViewFinder.find(rootView, R.ViewIds.btnSpeaker);
      if (btnSpeaker == null) {
        break missingId;
      }

      id = R.ViewIds.btnSwitchCamera;
      ImageButton btnSwitchCamera = ViewFinder.find(rootView, R.ViewIds.btnSwitchCamera);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.ViewIds.btnTakeVideoCall;
      SwipeButton btnTakeVideoCall = ViewFinder.find(rootView, R.ViewIds.btnTakeVideoCall);
      if (btnTakeVideoCall == null) {
        break missingId;
      }

      id = R.ViewIds.btnTakeVoiceCall;
      SwipeButton btnTakeVoiceCall = ViewFinder.find(rootView, R.ViewIds.btnTakeVoiceCall);
      if (btnTakeVoiceCall == null) {
        break missingId;
      }

      id = R.ViewIds.btnVideo;
      ImageButton btnVideo = ViewFinder.find(rootView, R.ViewIds.btnVideo);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.ViewIds.chronoCallTime;
      Chronometer chronoCallTime = ViewFinder.find(rootView, R.ViewIds.chronoCallTime);
      if (chronoCallTime == null) {
        break missingId;
      }

      id = R.ViewIds.ivAppLogo;
      ImageView ivAppLogo = ViewFinder.find(rootView, R.ViewIds.ivAppLogo);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.ViewIds.ivAudioMuted;
      ImageView ivAudioMuted = ViewFinder.find(rootView, R.ViewIds.ivAudioMuted);
      if (ivAudioMuted == null) {
        break missingId;
      }

      id = R.ViewIds.ivAvatar;
      RoundImageView ivAvatar = ViewFinder.find(rootView, R.ViewIds.ivAvatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.ViewIds.ivAvatarBackground;
      ImageView ivAvatarBackground = ViewFinder.find(rootView, R.ViewIds.ivAvatarBackground);
      if (ivAvatarBackground == null) {
        break missingId;
      }

      id = R.ViewIds.ivVideoMuted;
      ImageView ivVideoMuted = ViewFinder.find(rootView, R.ViewIds.ivVideoMuted);
      if (ivVideoMuted == null) {
        break missingId;
      }

      id = R.ViewIds.llBottomLayout;
      LinearLayout llBottomLayout = ViewFinder.find(rootView, R.ViewIds.llBottomLayout);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.ViewIds.llIncomingCall;
      LinearLayout llIncomingCall = ViewFinder.find(rootView, R.ViewIds.llIncomingCall);
      if (llIncomingCall == null) {
        break missingId;
      }

      id = R.ViewIds.llMuted;
      LinearLayout llMuted = ViewFinder.find(rootView, R.ViewIds.llMuted);
      if (llMuted == null) {
        break missingId;
      }

      id = R.ViewIds.llTopLayout;
      LinearLayout llTopLayout = ViewFinder.find(rootView, R.ViewIds.llTopLayout);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.ViewIds.overlayAvatarBackground;
      View overlayAvatarBackground = ViewFinder.find(rootView, R.ViewIds.overlayAvatarBackground);
      if (overlayAvatarBackground == null) {
        break missingId;
      }

      id = R.ViewIds.rlAvatar;
      RelativeLayout rlAvatar = ViewFinder.find(rootView, R.ViewIds.rlAvatar);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.ViewIds.rlBtnSpeaker;
      RelativeLayout rlBtnSpeaker = ViewFinder.find(rootView, R.ViewIds.rlBtnSpeaker);
      if (rlBtnSpeaker == null) {
        break missingId;
      }

      id = R.ViewIds.rlBtnSwitchCamera;
      RelativeLayout rlBtnSwitchCamera = ViewFinder.find(rootView, R.ViewIds.rlBtnSwitchCamera);
      if (rlBtnSwitchCamera == null) {
        break missingId;
      }

      id = R.ViewIds.rlBtnVideo;
      RelativeLayout rlBtnVideo = ViewFinder.find(rootView, R.ViewIds.rlBtnVideo);
      if (rlBtnVideo == null) {
        break missingId;
      }

      id = R.ViewIds.rlMessageReply;
      RelativeLayout rlMessageReply = ViewFinder.find(rootView, R.ViewIds.rlMessageReply);
      if (rlMessageReply == null) {
        break missingId;
      }

      id = R.ViewIds.rlRejectCall;
      RelativeLayout rlRejectCall = ViewFinder.find(rootView, R.ViewIds.rlRejectCall);
      if (rlRejectCall == null) {
        break missingId;
      }

      id = R.ViewIds.rlTakeVideoCall;
      RelativeLayout rlTakeVideoCall = ViewFinder.find(rootView, R.ViewIds.rlTakeVideoCall);
      if (rlTakeVideoCall == null) {
        break missingId;
      }

      id = R.ViewIds.rlTakeVoiceCall;
      RelativeLayout rlTakeVoiceCall = ViewFinder.find(rootView, R.ViewIds.rlTakeVoiceCall);
      if (rlTakeVoiceCall == null) {
        break missingId;
      }

      id = R.ViewIds.tvCallDescription;
      CustomTextView tvCallDescription = ViewFinder.find(rootView, R.ViewIds.tvCallDescription);
      if (tvCallDescription == null) {
        break missingId;
      }

      id = R.ViewIds.tvCallStatus;
      CustomTextView tvCallStatus = ViewFinder.find(rootView, R.ViewIds.tvCallStatus);
      if (tvCallStatus == null) {
        break missingId;
      }

      id = R.ViewIds.tvMessageReply;
      CustomTextView tvMessageReply = ViewFinder.find(rootView, R.ViewIds.tvMessageReply);
      if (tvMessageReply == null) {
        break missingId;
      }

      id = R.ViewIds.tvMutedChannels;
      CustomTextView tvMutedChannels = ViewFinder.find(rootView, R.ViewIds.tvMutedChannels);
      if (tvMutedChannels == null) {
        break missingId;
      }

      id = R.ViewIds.tvMutedName;
      CustomTextView tvMutedName = ViewFinder.find(rootView, R.ViewIds.tvMutedName);
      if (tvMutedName == null) {
        break missingId;
      }

      id = R.ViewIds.tvRejectCall;
      CustomTextView tvRejectCall = ViewFinder.find(rootView, R.ViewIds.tvRejectCall);
      if (tvRejectCall == null) {
        break missingId;
      }

      id = R.ViewIds.tvTakeVideoCall;
      CustomTextView tvTakeVideoCall = ViewFinder.find(rootView, R.ViewIds.tvTakeVideoCall);
      if (tvTakeVideoCall == null) {
        break missingId;
      }

      id = R.ViewIds.tvTakeVoiceCall;
      CustomTextView tvTakeVoiceCall = ViewFinder.find(rootView, R.ViewIds.tvTakeVoiceCall);
      if (tvTakeVoiceCall == null) {
        break missingId;
      }

      id = R.ViewIds.tvUserName;
      CustomTextView tvUserName = ViewFinder.find(rootView, R.ViewIds.tvUserName);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.ViewIds.upView;
      ImageView upView = ViewFinder.find(rootView, R.ViewIds.upView);
      if (upView == null) {
        break missingId;
      }

      id = R.ViewIds.upViewLast;
      ImageView upViewLast = ViewFinder.find(rootView, R.ViewIds.upViewLast);
      if (upViewLast == null) {
        break missingId;
      }

      id = R.ViewIds.upViewSecond;
      ImageView upViewSecond = ViewFinder.find(rootView, R.ViewIds.upViewSecond);
      if (upViewSecond == null) {
        break missingId;
      }

      id = R.ViewIds.videoupView;
      ImageView videoupView = ViewFinder.find(rootView, R.ViewIds.videoupView);
      if (videoupView == null) {
        break missingId;
      }

      id = R.ViewIds.videoupViewLast;
      ImageView videoupViewLast = ViewFinder.find(rootView, R.ViewIds.videoupViewLast);
      if (videoupViewLast == null) {
        break missingId;
      }

      id = R.ViewIds.videoupViewSecond;
      ImageView videoupViewSecond = ViewFinder.find(rootView, R.ViewIds.videoupViewSecond);
      if (videoupViewSecond == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded. A root of another type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentCallBinding((RelativeLayout) rootView, btnEndCall, btnMessageReply,
          btnMinimize, btnMute, btnRejectCall, btnSpeaker, btnSwitchCamera, btnTakeVideoCall,
          btnTakeVoiceCall, btnVideo, chronoCallTime, ivAppLogo, ivAudioMuted, ivAvatar,
          ivAvatarBackground, ivVideoMuted, llBottomLayout, llIncomingCall, llMuted, llTopLayout,
          overlayAvatarBackground, rlAvatar, rlBtnSpeaker, rlBtnSwitchCamera, rlBtnVideo,
          rlMessageReply, rlRejectCall, rlTakeVideoCall, rlTakeVoiceCall, tvCallDescription,
          tvCallStatus, tvMessageReply, tvMutedChannels, tvMutedName, tvRejectCall, tvTakeVideoCall,
          tvTakeVoiceCall, tvUserName, upView, upViewLast, upViewSecond, videoupView,
          videoupViewLast, videoupViewSecond);
    }
    // getResourceName gives the package:type/name form used in the message. It throws
    // Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a view fails here, when bound, rather than later when the view is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
