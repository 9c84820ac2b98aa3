/*
 * Gives typed, non-null access to the views of the fragment_call layout, either by inflating that
 * layout or by looking up children of a view inflated elsewhere. Both inflate overloads end in
 * bind. bind looks up each of the 44 child views by id in a fixed order, and only then passes them
 * with the root to the private constructor. If any lookup finds nothing, bind stops at that id and
 * throws a NullPointerException naming it, so no instance ever exists with a null field. Every
 * field is final, so an instance keeps the same views for its whole life.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so that code which only knows the interface can still reach the root
 * through getRoot.
 */
public final class FragmentCallBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root to RelativeLayout, so the
   * layout's top element must be a RelativeLayout or bind fails with a ClassCastException.
   */
  private final RelativeLayout rootView;

  /**
   * Callers read these public final view references directly. Each is non-null, because bind
   * refuses to build the binding when any lookup returns null.
   */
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

  /**
   * A Chronometer shows the time elapsed from its base once started; this binding only holds the
   * reference and never starts or stops it.
   */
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
   * Typed as a plain View, so a widget of any class with this id passes the lookup, and no cast
   * can fail for it.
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

  public final ImageView upView;

  public final ImageView upViewLast;

  public final ImageView upViewSecond;

  public final ImageView videoupView;

  public final ImageView videoupViewLast;

  public final ImageView videoupViewSecond;

  /**
   * Private, so the only way to get an instance is through bind, after all of its checks. The
   * parameter order must match the argument order at the constructor call in bind. Many
   * neighbouring parameters share a type (ImageButton, RelativeLayout, CustomTextView, ImageView),
   * so swapping two of them would still compile yet wire a field to the wrong view.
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
    // These assignments do no checking of their own; non-null values rely entirely on bind having
    // tested each one first.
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
   * The return type narrows the interface's View to RelativeLayout, so callers get the root
   * without a cast. It is the same object that was passed to bind.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a view
   * hierarchy itself.
   */
  public static FragmentCallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; when it
   * is false, parent may be null.
   */
  public static FragmentCallBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false to LayoutInflater keeps the returned view as the layout's own root. Passing
    // true would return parent instead, and bind would then search and cast the wrong view. Giving
    // parent still lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.fragment_call, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so in the attached case the lookups happen on a view
      // already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry all 44 ids, such as a root inflated elsewhere.
   * ViewBindings.findChildViewById looks only among the descendants of rootView, not at rootView
   * itself. A root that is not a ViewGroup therefore fails on the first lookup, and the exception
   * names btnEndCall.
   */
  public static FragmentCallBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block lets a single break skip the constructor call and fall through to the
    // throw below. id is set before each lookup, so at the break it already holds the id that was
    // just found missing.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the exception names the
      // earliest. For example, with both btnMute and tvUserName absent, it reports btnMute.
      id = R.id.btnEndCall;
      // The result type is inferred from the variable. A view with this id but of another class
      // therefore throws a ClassCastException here instead of reaching the missing-view path.
      ImageButton btnEndCall = ViewBindings.findChildViewById(rootView, R.id.btnEndCall);
      if (btnEndCall == null) {
        break missingId;
      }

      id = R.id.btnMessageReply;
      SwipeButton btnMessageReply = ViewBindings.findChildViewById(rootView, R.id.btnMessageReply);
      if (btnMessageReply == null) {
        break missingId;
      }

      id = R.id.btnMinimize;
      ImageButton btnMinimize = ViewBindings.findChildViewById(rootView, R.id.btnMinimize);
      if (btnMinimize == null) {
        break missingId;
      }

      id = R.id.btnMute;
      ImageButton btnMute = ViewBindings.findChildViewById(rootView, R.id.btnMute);
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.btnRejectCall;
      SwipeButton btnRejectCall = ViewBindings.findChildViewById(rootView, R.id.btnRejectCall);
      if (btnRejectCall == null) {
        break missingId;
      }

      id = R.id.btnSpeaker;
      ImageButton btnSpeaker = ViewBindings.findChildViewById(rootView, R.id.btnSpeaker);
      if (btnSpeaker == null) {
        break missingId;
      }

      id = R.id.btnSwitchCamera;
      ImageButton btnSwitchCamera = ViewBindings.findChildViewById(rootView, R.id.btnSwitchCamera);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.btnTakeVideoCall;
      SwipeButton btnTakeVideoCall = ViewBindings.findChildViewById(rootView, R.id.btnTakeVideoCall);
      if (btnTakeVideoCall == null) {
        break missingId;
      }

      id = R.id.btnTakeVoiceCall;
      SwipeButton btnTakeVoiceCall = ViewBindings.findChildViewById(rootView, R.id.btnTakeVoiceCall);
      if (btnTakeVoiceCall == null) {
        break missingId;
      }

      id = R.id.btnVideo;
      ImageButton btnVideo = ViewBindings.findChildViewById(rootView, R.id.btnVideo);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.chronoCallTime;
      Chronometer chronoCallTime = ViewBindings.findChildViewById(rootView, R.id.chronoCallTime);
      if (chronoCallTime == null) {
        break missingId;
      }

      id = R.id.ivAppLogo;
      ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, R.id.ivAppLogo);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.ivAudioMuted;
      ImageView ivAudioMuted = ViewBindings.findChildViewById(rootView, R.id.ivAudioMuted);
      if (ivAudioMuted == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // The assignment requires the view with this id to be a RoundImageView or a subclass of it.
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.ivAvatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarBackground;
      ImageView ivAvatarBackground = ViewBindings.findChildViewById(rootView, R.id.ivAvatarBackground);
      if (ivAvatarBackground == null) {
        break missingId;
      }

      id = R.id.ivVideoMuted;
      ImageView ivVideoMuted = ViewBindings.findChildViewById(rootView, R.id.ivVideoMuted);
      if (ivVideoMuted == null) {
        break missingId;
      }

      id = R.id.llBottomLayout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, R.id.llBottomLayout);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.llIncomingCall;
      LinearLayout llIncomingCall = ViewBindings.findChildViewById(rootView, R.id.llIncomingCall);
      if (llIncomingCall == null) {
        break missingId;
      }

      id = R.id.llMuted;
      LinearLayout llMuted = ViewBindings.findChildViewById(rootView, R.id.llMuted);
      if (llMuted == null) {
        break missingId;
      }

      id = R.id.llTopLayout;
      LinearLayout llTopLayout = ViewBindings.findChildViewById(rootView, R.id.llTopLayout);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.overlayAvatarBackground;
      View overlayAvatarBackground = ViewBindings.findChildViewById(rootView, R.id.overlayAvatarBackground);
      if (overlayAvatarBackground == null) {
        break missingId;
      }

      id = R.id.rlAvatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, R.id.rlAvatar);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rlBtnSpeaker;
      RelativeLayout rlBtnSpeaker = ViewBindings.findChildViewById(rootView, R.id.rlBtnSpeaker);
      if (rlBtnSpeaker == null) {
        break missingId;
      }

      id = R.id.rlBtnSwitchCamera;
      RelativeLayout rlBtnSwitchCamera = ViewBindings.findChildViewById(rootView, R.id.rlBtnSwitchCamera);
      if (rlBtnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.rlBtnVideo;
      RelativeLayout rlBtnVideo = ViewBindings.findChildViewById(rootView, R.id.rlBtnVideo);
      if (rlBtnVideo == null) {
        break missingId;
      }

      id = R.id.rlMessageReply;
      RelativeLayout rlMessageReply = ViewBindings.findChildViewById(rootView, R.id.rlMessageReply);
      if (rlMessageReply == null) {
        break missingId;
      }

      id = R.id.rlRejectCall;
      RelativeLayout rlRejectCall = ViewBindings.findChildViewById(rootView, R.id.rlRejectCall);
      if (rlRejectCall == null) {
        break missingId;
      }

      id = R.id.rlTakeVideoCall;
      RelativeLayout rlTakeVideoCall = ViewBindings.findChildViewById(rootView, R.id.rlTakeVideoCall);
      if (rlTakeVideoCall == null) {
        break missingId;
      }

      id = R.id.rlTakeVoiceCall;
      RelativeLayout rlTakeVoiceCall = ViewBindings.findChildViewById(rootView, R.id.rlTakeVoiceCall);
      if (rlTakeVoiceCall == null) {
        break missingId;
      }

      id = R.id.tvCallDescription;
      CustomTextView tvCallDescription = ViewBindings.findChildViewById(rootView, R.id.tvCallDescription);
      if (tvCallDescription == null) {
        break missingId;
      }

      id = R.id.tvCallStatus;
      CustomTextView tvCallStatus = ViewBindings.findChildViewById(rootView, R.id.tvCallStatus);
      if (tvCallStatus == null) {
        break missingId;
      }

      id = R.id.tvMessageReply;
      CustomTextView tvMessageReply = ViewBindings.findChildViewById(rootView, R.id.tvMessageReply);
      if (tvMessageReply == null) {
        break missingId;
      }

      id = R.id.tvMutedChannels;
      CustomTextView tvMutedChannels = ViewBindings.findChildViewById(rootView, R.id.tvMutedChannels);
      if (tvMutedChannels == null) {
        break missingId;
      }

      id = R.id.tvMutedName;
      CustomTextView tvMutedName = ViewBindings.findChildViewById(rootView, R.id.tvMutedName);
      if (tvMutedName == null) {
        break missingId;
      }

      id = R.id.tvRejectCall;
      CustomTextView tvRejectCall = ViewBindings.findChildViewById(rootView, R.id.tvRejectCall);
      if (tvRejectCall == null) {
        break missingId;
      }

      id = R.id.tvTakeVideoCall;
      CustomTextView tvTakeVideoCall = ViewBindings.findChildViewById(rootView, R.id.tvTakeVideoCall);
      if (tvTakeVideoCall == null) {
        break missingId;
      }

      id = R.id.tvTakeVoiceCall;
      CustomTextView tvTakeVoiceCall = ViewBindings.findChildViewById(rootView, R.id.tvTakeVoiceCall);
      if (tvTakeVoiceCall == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      CustomTextView tvUserName = ViewBindings.findChildViewById(rootView, R.id.tvUserName);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.upView;
      ImageView upView = ViewBindings.findChildViewById(rootView, R.id.upView);
      if (upView == null) {
        break missingId;
      }

      id = R.id.upViewLast;
      ImageView upViewLast = ViewBindings.findChildViewById(rootView, R.id.upViewLast);
      if (upViewLast == null) {
        break missingId;
      }

      id = R.id.upViewSecond;
      ImageView upViewSecond = ViewBindings.findChildViewById(rootView, R.id.upViewSecond);
      if (upViewSecond == null) {
        break missingId;
      }

      id = R.id.videoupView;
      ImageView videoupView = ViewBindings.findChildViewById(rootView, R.id.videoupView);
      if (videoupView == null) {
        break missingId;
      }

      id = R.id.videoupViewLast;
      ImageView videoupViewLast = ViewBindings.findChildViewById(rootView, R.id.videoupViewLast);
      if (videoupViewLast == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the return below means all 44 lookups found a
      // view.
      id = R.id.videoupViewSecond;
      ImageView videoupViewSecond = ViewBindings.findChildViewById(rootView, R.id.videoupViewSecond);
      if (videoupViewSecond == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup passes. A root of the
      // wrong type with all children present therefore surfaces as a ClassCastException rather
      // than the missing-view exception. The argument order mirrors the constructor's parameter
      // list.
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
    // Reached only through a break. getResourceName turns the id into its full
    // "package:type/entry" name. The local missingId shares its name with the block label, which
    // Java allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // If btnMute is the first absent view, the exception carries "Missing required view with ID: "
    // followed by the full name of the btnMute id. It propagates to whoever called bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
