/*
 * Drives the on-screen controls of a voice or video call. onCreateView reads the contact (as
 * JSON), the video flag and the incoming flag from the fragment arguments, then shows either the
 * incoming layout (swipe to accept, reject or reply by message) or the ongoing layout. Each button
 * or swipe is passed on to the host activity through OnCallEvents, which is taken in onAttach and
 * cleared in onDetach. The host moves the screen on by calling callRinging, callConnected,
 * setMuted and switchToOngoingCallMode. These touch view fields that exist only between
 * onCreateView and onDestroyView. The callConnected flag blocks the mute, video and camera-switch
 * buttons until the call is up.
 */
package com.bribevan.nimbuzz.call.new_webrtc.apprtc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.chat.ChatActivity;
import com.bribevan.nimbuzz.chat.utils.MessageHelper;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsImage;
import com.bribevan.nimbuzz.view.SwipeButton;

public class CallFragment extends Fragment {
    /**
     * Host activity cast in onAttach. It is null before attach and after detach, which is why most
     * handlers check it before calling.
     */
    private OnCallEvents callEvents;
    private ImageButton btnEndCall;
    /**
     * Both flags are read from the "IS_VIDEO" and "IS_INCOMING" arguments in onCreateView and
     * decide which controls are laid out for the fragment's lifetime.
     */
    private boolean isVideo = false;
    private boolean isIncoming = false;
    private RelativeLayout rlAvatar;
    private TextView tvUserName;
    private TextView tvCallStatus;
    private TextView tvCallDescription;
    private ImageView ivAppLogo;
    private Chronometer chronoCallTime;
    private ImageButton btnMinimize;
    private UserModel userModel;
    private LinearLayout llIncomingCall, llBottomLayout;
    private View overlayAvatarBackground;
    private LinearLayout llMuted;
    private ImageView ivVideoMuted;
    private ImageView ivAudioMuted;
    private TextView tvMutedName;
    private TextView tvMutedChannels;
    /**
     * Set to true only by callConnected(), and nothing shown resets it. Until then, taps on mute,
     * video and switch camera are ignored.
     */
    private boolean callConnected = false;
    private float scale;

    /**
     * Builds the muted-channels label. In video calls every combination has its own string. In
     * audio calls only the audio flag counts, so isVideo=false, videoMuted=true, audioMuted=false
     * gives "".
     */
    private String getMutedString(boolean videoMuted, boolean audioMuted) {
        if (isVideo) {
            if (videoMuted && audioMuted) {
                return getString(R.string.muted_audio_video);
            } else if (videoMuted) {
                return getString(R.string.muted_video);
            } else if (audioMuted) {
                return getString(R.string.muted_audio);
            }
        } else {
            if (audioMuted) {
                return getString(R.string.muted_audio);
            }
        }
        return "";
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View controlView = inflater.inflate(R.layout.fragment_call, container, false);
        Gson gson = new Gson();
        // Arguments must be present and hold "USER" as a UserModel JSON string. The parsed contact
        // is used again later by setMuted and by the message-reply swipe.
        userModel = gson.fromJson(getArguments().getString("USER"), UserModel.class);
        isVideo = getArguments().getBoolean("IS_VIDEO", false);
        isIncoming = getArguments().getBoolean("IS_INCOMING", false);
        rlAvatar = controlView.findViewById(R.id.rlAvatar);
        ImageView ivAvatar = controlView.findViewById(R.id.ivAvatar);
        ImageView ivAvatarBackground = controlView.findViewById(R.id.ivAvatarBackground);
        String avatarUrl = null;
        // The picture path is preferred over the thumbnail path. The else binds to the inner if,
        // so the thumbnail is tried only when avatar is non-null; with neither, avatarUrl stays
        // null and placeholder drawables are used.
        if (userModel.avatar != null)
            if (userModel.avatar.picture != null && userModel.avatar.picture.path != null)
                avatarUrl = Utils.getAvatarUrl(userModel.avatar.picture.path);
            else if (userModel.avatar.thumbnail != null && userModel.avatar.thumbnail.path != null)
                avatarUrl = Utils.getAvatarUrl(userModel.avatar.thumbnail.path);
        if (avatarUrl != null) {
            // The same URL goes into the round avatar and the blurred background, each with its
            // own fallback drawable.
            UtilsImage.setImage(avatarUrl, ivAvatar, true, null, null, R.drawable.ic_profile_pic);
            UtilsImage.setImage(avatarUrl, ivAvatarBackground, true, null, null, R.drawable.img_avatar_contact);
        } else {
            ivAvatar.setImageResource(R.drawable.ic_profile_pic);
            ivAvatarBackground.setImageResource(R.drawable.img_avatar_contact);
        }
        tvUserName = controlView.findViewById(R.id.tvUserName);
        tvCallStatus = controlView.findViewById(R.id.tvCallStatus);
        tvCallDescription = controlView.findViewById(R.id.tvCallDescription);
        ivAppLogo = controlView.findViewById(R.id.ivAppLogo);
        RelativeLayout rlBtnSpeaker = controlView.findViewById(R.id.rlBtnSpeaker);
        RelativeLayout rlBtnVideo = controlView.findViewById(R.id.rlBtnVideo);
        RelativeLayout rlBtnSwitchCamera = controlView.findViewById(R.id.rlBtnSwitchCamera);
        ImageButton btnSwitchCamera = controlView.findViewById(R.id.btnSwitchCamera);
        btnMinimize = controlView.findViewById(R.id.btnMinimize);
        ImageButton btnMute = controlView.findViewById(R.id.btnMute);
        btnMute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returning before the toggle keeps the button's activated state in step with what
                // the host was last told.
                if (!callConnected) return;
                // The activated state is the toggle's only record of its state; the new value is
                // what onToggleMic receives.
                btnMute.setActivated(!btnMute.isActivated());

                if (callEvents != null)
                    callEvents.onToggleMic(btnMute.isActivated());
            }
        });
        ImageButton btnSpeaker = controlView.findViewById(R.id.btnSpeaker);
        btnSpeaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike mute and video, the speaker is not gated by callConnected, so it can be
                // switched while still ringing.
                btnSpeaker.setActivated(!btnSpeaker.isActivated());
                if (callEvents != null) {
                    callEvents.onSpeaker(btnSpeaker.isActivated());
                }
            }
        });
        ImageButton btnVideo = controlView.findViewById(R.id.btnVideo);
        btnVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!callConnected) return;
                btnVideo.setActivated(!btnVideo.isActivated());
                if (callEvents != null) {
                    callEvents.onVideoClicked(btnVideo.isActivated());
                }
            }
        });
        btnEndCall = controlView.findViewById(R.id.btnEndCall);
        // These listeners are instance fields set up at construction, so they already exist when
        // onCreateView runs.
        btnEndCall.setOnClickListener(btnEndCallClicked);
        btnSwitchCamera.setOnClickListener(btnSwitchCameraClicked);
        btnMinimize.setOnClickListener(btnMinimizeClicked);
        // Swipe functionality
        RelativeLayout rlTakeVideoCall = controlView.findViewById(R.id.rlTakeVideoCall);
        RelativeLayout rlTakeVoiceCall = controlView.findViewById(R.id.rlTakeVoiceCall);
        final TextView tvRejectCall = controlView.findViewById(R.id.tvRejectCall);
        final TextView tvMessageReplyCall = controlView.findViewById(R.id.tvMessageReply);


        final SwipeButton btnRejectCall = controlView.findViewById(R.id.btnRejectCall);
        SwipeButton btnTakeVideoCall = controlView.findViewById(R.id.btnTakeVideoCall);
        SwipeButton btnTakeVoiceCall = controlView.findViewById(R.id.btnTakeVoiceCall);
        SwipeButton btnMessageReply = controlView.findViewById(R.id.btnMessageReply);

        btnRejectCall.setOnSwipeButtonInteractionListener(new SwipeButton.OnSwipeButtonInteractionListener() {
            @Override
            public void onActivated() {
                if (callEvents != null) {
                    callEvents.onRejectCall();
                }
            }

            @Override
            public void onPressed() {
                // Shows the hint label only while the swipe is held. INVISIBLE on release keeps
                // its layout space so nothing shifts.
                tvRejectCall.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReleased() {
                tvRejectCall.setVisibility(View.INVISIBLE);
            }
        });

        btnTakeVideoCall.setOnSwipeButtonInteractionListener(new SwipeButton.OnSwipeButtonInteractionListener() {
            @Override
            public void onActivated() {
                if (callEvents != null) {
                    // The layout switches before the host is told, and both are skipped when no
                    // host is attached.
                    switchToOngoingCallMode();
                    callEvents.onTakeVideoCall();
                }
            }

            @Override
            public void onPressed() {

            }

            @Override
            public void onReleased() {

            }
        });

        btnTakeVoiceCall.setOnSwipeButtonInteractionListener(new SwipeButton.OnSwipeButtonInteractionListener() {
            @Override
            public void onActivated() {
                if (callEvents != null) {
                    switchToOngoingCallMode();
                    callEvents.onTakeVoiceCall();
                }
            }

            @Override
            public void onPressed() {

            }

            @Override
            public void onReleased() {

            }
        });

        btnMessageReply.setOnSwipeButtonInteractionListener(new SwipeButton.OnSwipeButtonInteractionListener() {
            @Override
            public void onActivated() {
                // The reply strings array is fetched again inside the click handler, so `which`
                // indexes the same list the user saw.
                showRadioAlertDialog(getActivity().getResources().getStringArray(R.array.callMessageReplies), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Index 4 opens the chat with this contact instead of sending. Any other
                        // index sends that reply text into the room built from the contact and the
                        // current user's created and _id. In both cases the call is then rejected.
                        if (which == 4)
                            ChatActivity.startChatActivityWithTargetUser(getActivity(), userModel, null, null, false, null);
                        else {
                            MessageHelper helper = new MessageHelper(getActivity(), null);
                            String roomId = Utils.generateRoomIdWithMe(userModel, UserSingleton.getInstance().getUser().created, UserSingleton.getInstance().getUser()._id);
                            helper.sendTextMessage(getActivity().getResources().getStringArray(R.array.callMessageReplies)[which], roomId);
                        }
                        callEvents.onRejectCall();
                    }
                });

            }

            @Override
            public void onPressed() {
                tvMessageReplyCall.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReleased() {
                tvMessageReplyCall.setVisibility(View.INVISIBLE);
            }
        });

        chronoCallTime = controlView.findViewById(R.id.chronoCallTime);
        LinearLayout llTopLayout = controlView.findViewById(R.id.llTopLayout);
        llBottomLayout = controlView.findViewById(R.id.llBottomLayout);
        llIncomingCall = controlView.findViewById(R.id.llIncomingCall);
        overlayAvatarBackground = controlView.findViewById(R.id.overlayAvatarBackground);
        llMuted = controlView.findViewById(R.id.llMuted);
        ivVideoMuted = controlView.findViewById(R.id.ivVideoMuted);
        ivAudioMuted = controlView.findViewById(R.id.ivAudioMuted);
        tvMutedName = controlView.findViewById(R.id.tvMutedName);
        tvMutedChannels = controlView.findViewById(R.id.tvMutedChannels);

        // The timer is zeroed here but not started. Audio calls start it in callConnected, so the
        // display reads from zero at connection, not at screen creation.
        chronoCallTime.stop();
        chronoCallTime.setBase(SystemClock.elapsedRealtime());

        // The incoming layout hides end-call and minimize and shows the swipe row. The outgoing
        // layout shows the normal bottom bar.
        if (isIncoming) {
            overlayAvatarBackground.setVisibility(View.VISIBLE);
            btnMinimize.setVisibility(View.GONE);
            btnEndCall.setVisibility(View.GONE);
            llIncomingCall.setVisibility(View.VISIBLE);
            llBottomLayout.setVisibility(View.GONE);
        } else {
            overlayAvatarBackground.setVisibility(View.GONE);
            btnMinimize.setVisibility(View.VISIBLE);
            btnEndCall.setVisibility(View.VISIBLE);
            llIncomingCall.setVisibility(View.GONE);
            llBottomLayout.setVisibility(View.VISIBLE);
        }

        // The video branch runs after the incoming branch and hides the avatar overlay again, so
        // an incoming video call never shows it.
        if (isVideo) {
            rlBtnSwitchCamera.setVisibility(View.VISIBLE);
            rlBtnVideo.setVisibility(View.VISIBLE);
            rlBtnSpeaker.setVisibility(View.GONE);
            rlTakeVoiceCall.setVisibility(View.GONE);

            tvCallDescription.setText(getString(R.string.video_call));
            llBottomLayout.setBackgroundResource(R.color.transparent);
            llTopLayout.setBackgroundResource(R.color.transparent);
            ivAvatarBackground.setVisibility(View.GONE);
            overlayAvatarBackground.setVisibility(View.GONE);
        } else {
            rlBtnSwitchCamera.setVisibility(View.GONE);
            rlBtnVideo.setVisibility(View.GONE);
            rlBtnSpeaker.setVisibility(View.VISIBLE);
            // In audio calls only the take-voice swipe is left; in video calls only the take-video
            // swipe. An incoming call can be accepted only in its own mode.
            rlTakeVideoCall.setVisibility(View.GONE);
            tvCallDescription.setText(getString(R.string.audio_call));
            llBottomLayout.setBackgroundResource(R.color.transparent);
            llTopLayout.setBackgroundResource(R.drawable.green_pink);
            ivAvatarBackground.setVisibility(View.VISIBLE);
        }
        tvUserName.setText(userModel.name);
        tvCallStatus.setText(isIncoming ? getString(R.string.incoming) : getString(R.string.calling));

        // Called last because it may call switchToOngoingCallMode, which needs the view fields
        // assigned above.
        acceptCallFromPush(getArguments());
        return controlView;
    }


    private void onEndCallClicked() {
        if (callEvents != null) {
            callEvents.onCallEnd();
        }
    }

    private View.OnClickListener btnMinimizeClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (callEvents != null) {
                callEvents.onMinimize();
            }
        }
    };

    private View.OnClickListener btnSwitchCameraClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!callConnected)
                return;
            if (callEvents != null) {
                callEvents.onCameraSwitch();
            }
        }
    };

    private View.OnClickListener btnEndCallClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onEndCallClicked();
        }
    };


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops Glide requests tied to this fragment so image loads do not land in views that are
        // gone.
        Glide.with(this).onDestroy();

        // The views are released here. Any public method that touches them (callConnected,
        // setMuted, getSnapCoordinates, switchToOngoingCallMode) would then throw
        // NullPointerException.
        rlAvatar = null;
        tvUserName = null;
        tvCallStatus = null;
        tvCallDescription = null;
        ivAppLogo = null;
        btnEndCall = null;
        chronoCallTime = null;
        btnMinimize = null;
        llIncomingCall = null;
        llBottomLayout = null;
        overlayAvatarBackground = null;
        llMuted = null;
        ivVideoMuted = null;
        ivAudioMuted = null;
        tvMutedName = null;
        tvMutedChannels = null;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement OnCallEvents, or this cast throws ClassCastException
        // when the fragment is attached.
        callEvents = (OnCallEvents) activity;
    }

    @Override
    public void onDetach() {
        callEvents = null;
        super.onDetach();
    }

    /**
     * Callbacks the host implements. The boolean arguments carry the toggle button's new activated
     * state, not the previous one.
     */
    public interface OnCallEvents {
        void onCallEnd();

        void onCameraSwitch();

        void onVideoClicked(boolean isVideoEnable);

        void onMinimize();

        void onToggleMic(boolean mute);

        void onRejectCall();

        void onTakeVideoCall();

        void onTakeVoiceCall();

        void onSpeaker(boolean isEnable);
    }

    /**
     * Returns null before onCreateView and after onDestroyView.
     */
    public Chronometer getChronoCallTime() {
        return chronoCallTime;
    }

    /**
     * Marks the call as connected, which unlocks the gated buttons. Video calls hide the whole
     * header so the video shows. Audio calls restart the timer and swap the status text for it.
     */
    public void callConnected() {
        callConnected = true;
        if (isVideo) {
            tvCallDescription.setVisibility(View.GONE);
            ivAppLogo.setVisibility(View.GONE);
            tvUserName.setVisibility(View.GONE);
            chronoCallTime.setVisibility(View.GONE);
            tvCallStatus.setVisibility(View.GONE);
            rlAvatar.setVisibility(View.GONE);
        } else {
            // Stop, rebase to now, then start makes the chronometer count from 00:00 at the moment
            // of connection, even if it had been started before.
            chronoCallTime.stop();
            chronoCallTime.setBase(SystemClock.elapsedRealtime());
            chronoCallTime.start();
            // INVISIBLE rather than GONE keeps the status line's space, so the layout around the
            // timer does not jump.
            tvCallStatus.setVisibility(View.INVISIBLE);
            chronoCallTime.setVisibility(View.VISIBLE);
            rlAvatar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets a literal status string on the status view; it does not change visibility.
     */
    public void callRinging() {tvCallStatus.setText("Ringing...");}


    public enum SnapCorner {
        TOP_LEFT, BOTTOM_LEFT, TOP_RIGHT, BOTTOM_RIGHT;
    }

    /**
     * Returns the pixel top-left {x, y} that puts a child of the given size in a screen corner,
     * 16dp from the side. Top corners sit 80dp down. Bottom corners sit just above the bottom bar.
     * For density 2, a 1080x1920 screen, a 300px bottom bar and a 200x300 child: margin 32 and
     * topHeight 160, so BOTTOM_RIGHT gives x=1080-200-32=848 and y=1920-300-300-32=1288.
     */
    public int[] getSnapCoordinates(SnapCorner corner, int childWidth, int childHeight) {
        DisplayMetrics metrics = getActivity().getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        // applyDimension returns a float, and the int cast truncates it.
        int topHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, metrics);
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, metrics);
        int[] iconCoordinates = new int[2];
        switch (corner) {
            case TOP_LEFT:
                iconCoordinates[0] = margin;
                iconCoordinates[1] = topHeight;
                break;
            case BOTTOM_LEFT:
                iconCoordinates[0] = margin;
                // llBottomLayout must be laid out; before measuring, getHeight() is 0 and the
                // child lands lower. If the bar is GONE, its last measured height still counts.
                iconCoordinates[1] = height - llBottomLayout.getHeight() - childHeight - margin;
                break;
            case TOP_RIGHT:
                iconCoordinates[0] = width - childWidth - margin;
                iconCoordinates[1] = topHeight;
                break;
            case BOTTOM_RIGHT:
                iconCoordinates[0] = width - childWidth - margin;
                iconCoordinates[1] = height - llBottomLayout.getHeight() - childHeight - margin;
                break;
        }
        return iconCoordinates;
    }

    private void showRadioAlertDialog(String[] reportStrings, DialogInterface.OnClickListener listener) {
        // Builds a plain item list. Tapping an item calls the listener with its index and
        // dismisses the dialog. Tapping outside cancels it without calling the listener, so the
        // call is not rejected.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setItems(reportStrings, listener);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Shows the contact's name with the muted-channel label and icons, using the same rules as
     * getMutedString. In audio calls the video flag is ignored and the video icon stays hidden.
     */
    public void setMuted(boolean videoMuted, boolean audioMuted) {
        tvMutedName.setText(userModel.name);
        tvMutedChannels.setText(getMutedString(videoMuted, audioMuted));
        // In video calls the banner shows whenever either channel is muted, with one icon per
        // muted channel. It is hidden only when neither is muted.
        if (isVideo) {
            if (videoMuted && audioMuted) {
                llMuted.setVisibility(View.VISIBLE);
                ivAudioMuted.setVisibility(View.VISIBLE);
                ivVideoMuted.setVisibility(View.VISIBLE);
            } else if (audioMuted) {
                llMuted.setVisibility(View.VISIBLE);
                ivAudioMuted.setVisibility(View.VISIBLE);
                ivVideoMuted.setVisibility(View.GONE);
            } else if (videoMuted) {
                llMuted.setVisibility(View.VISIBLE);
                ivAudioMuted.setVisibility(View.GONE);
                ivVideoMuted.setVisibility(View.VISIBLE);
            } else {
                llMuted.setVisibility(View.GONE);
                ivAudioMuted.setVisibility(View.GONE);
                ivVideoMuted.setVisibility(View.GONE);
            }
        } else {
            if (audioMuted) {
                llMuted.setVisibility(View.VISIBLE);
                ivAudioMuted.setVisibility(View.VISIBLE);
                ivVideoMuted.setVisibility(View.GONE);
            } else {
                llMuted.setVisibility(View.GONE);
                ivAudioMuted.setVisibility(View.GONE);
                ivVideoMuted.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Applies the same visibility as the outgoing branch of onCreateView, after an incoming call
     * is accepted. The video/audio background choices made at creation stay as they were.
     */
    public void switchToOngoingCallMode() {
        overlayAvatarBackground.setVisibility(View.GONE);
        btnEndCall.setVisibility(View.VISIBLE);
        llIncomingCall.setVisibility(View.GONE);
        llBottomLayout.setVisibility(View.VISIBLE);
        btnMinimize.setVisibility(View.VISIBLE);

    }

    /**
     * Acts on "NOTIFICATION_ACTION_TYPE" from the bundle, with 0 when absent. The value 113
     * accepts the call in the fragment's own mode and then switches the layout; 114 rejects it;
     * any other value does nothing. When called from onCreateView, onAttach has already set
     * callEvents.
     */
    public void acceptCallFromPush(Bundle bundle) {
        int actionType = bundle.getInt("NOTIFICATION_ACTION_TYPE", 0);
        Log.v("devCallAct0", "" + actionType);

        switch (actionType) {
            case 113:
                Log.v("devCallAct1", "113");

                if (isVideo)
                    callEvents.onTakeVideoCall();
                else
                    callEvents.onTakeVoiceCall();
                // Here the host is told before the layout switches, the reverse of the swipe
                // handlers. Code that depends on layout state inside onTakeVideoCall or
                // onTakeVoiceCall must allow for both orders.
                switchToOngoingCallMode();
                break;
            case 114:
                callEvents.onRejectCall();

        }
    }

}
