/*
 * Runs a one-to-one voice or video call screen, from ringing through the WebRTC session to
 * teardown. Intent extras choose incoming or outgoing and voice or video. After the first layout
 * the permissions are checked, then call_request or call_received is emitted over the socket while
 * a tone, vibration and call notifications keep the user informed. Once the call is accepted on
 * either side, startCall joins a room through WebRtcFlowManager, whose callbacks drive the offer,
 * answer and ICE exchange into PeerConnectionClient, and two proxy sinks route local and remote
 * frames to the full-screen and picture-in-picture renderers. disconnect releases media, audio
 * routing and the socket, then finishActivity clears the shared in-call flags in UserSingleton;
 * for the kyc_admin user type the screen is also captured and uploaded when the call ends.
 */
package com.bribevan.nimbuzz.call.new_webrtc.apprtc;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.HomeActivity;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.ServerSetting;
import com.bribevan.nimbuzz.api.retrofit.ProfileRetroApiInterface;
import com.bribevan.nimbuzz.api.retrofit.UserAgentInterceptor;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.call.EmitCallJsonCreator;
import com.bribevan.nimbuzz.call.WebRtcFlowManager;
import com.bribevan.nimbuzz.call.new_webrtc.apprtc.model.UpdateKyc;
import com.bribevan.nimbuzz.call.new_webrtc.apprtc.record.MediaRecorderImpl;
import com.bribevan.nimbuzz.call.newservice.CallNotificationUtils;
import com.bribevan.nimbuzz.call.service.CallService;
import com.bribevan.nimbuzz.call.service.ScreenCaptureService;
import com.bribevan.nimbuzz.chat.utils.ChatHelper;
import com.bribevan.nimbuzz.dialogs.BasicDialog;
import com.bribevan.nimbuzz.dialogs.PermissionRequestDialog;
import com.bribevan.nimbuzz.gcm.GcmMessageHandler;
import com.bribevan.nimbuzz.managers.socket.SocketManager;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.models.UploadFileResult;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.showtime.utils.DebugMode;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.CallUtils;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsCalls;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONObject;
import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.Logging;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RendererCommon;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class CallActivity extends BaseActivity
    implements WebRtcFlowManager.WebRtcListener, AppRTCClient.SignalingEvents,
               PeerConnectionClient.PeerConnectionEvents,
               CallFragment.OnCallEvents {
  private static final String TAG = "CallActivity";

  /**
   * Static so a notification action can set it before this screen resumes. The decline action
   * (114) in onNewIntent sets it, onResume then finishes the screen, and finishActivity resets it.
   */
  public static boolean shouldFinishOnResume = false;
  private ImageView ivMuteLocalAudio;
  private ImageView ivMuteLocalVideo;
  /**
   * Overlay shown over the local preview while local video is muted; muteVideo and unMuteVideo
   * toggle it together with ivMuteLocalVideo.
   */
  private View overlayMutedVideo;

  // Peer connection statistics callback period in ms.
  private static final int STAT_CALLBACK_PERIOD = 1000;
  // Local capture format.
  private static final int VIDEO_WIDTH = 480;
  private static final int VIDEO_HEIGHT = 320;
  
  /**
   * Capture settings shared by the preview in initVideoRenderers and the peer connection
   * parameters: 480x320 at 8 frames per second, which is 8 frames of 153,600 pixels each second.
   */
  private static final int VIDEO_FPS = 8;

  public static final int LED_OFF_MS = 5000;
  public static final int LED_ON_MS = 2000;

  private static final int PERMISSION_REQ_ID_RECORD_AUDIO = 22;
  private static final int PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE = 23;

  // Controls
  private CallFragment callFragment;
  /**
   * Container of the picture-in-picture renderer. The touch listener in onCreate moves and snaps
   * this container, not the renderer inside it.
   */
  private RelativeLayout rlPipVideo;  // surface view renderers

  private SurfaceViewRenderer pipRenderer;
  private SurfaceViewRenderer fullscreenRenderer;
  /**
   * Looping ringtone or outgoing tone. The play helpers set it, leave it null when loading the
   * tone throws, and stopMediaPlayer only stops it without clearing the reference.
   */
  private MediaPlayer mediaPlayer;

  /**
   * Audio route chosen with the speaker toggle before ICE connects. startCall reads it and uses
   * the speaker when it is false, even for a voice call.
   */
  boolean isEarPieceActivated = true;

  private MediaProjectionManager projectionManager;
  private MediaProjection mMediaProjection;

  /**
   * Request code of the screen-capture consent started by startScreenRecording and matched in
   * onActivityResult.
   */
  private static final int REQUEST_CODE = 1000;
  private static final int STORAGE_REQUEST_CODE = 102;

  private static final int RECORD_REQUEST_CODE = 101;
  private static final int CAST_PERMISSION_CODE = 100;
  private static final int AUDIO_REQUEST_CODE = 103;
  /**
   * Capture size and density worked out in getScreenBaseInfo and passed as extras to
   * ScreenCaptureService.
   */
  private int mScreenDensity;
  private MediaProjectionManager mProjectionManager;
  private int mScreenWidth;
  private int mScreenHeight;
    private ScreenCaptureService recordService;
    private MediaProjection mediaProjection;
  MediaRecorderImpl mediaRecorder;

  /**
   * Static, so every instance shares it. uploadVideo returns at once while it is null and clears
   * it before uploading.
   */
  public static Uri videoUri = null;
  private boolean isPermissible = false;
  /**
   * True only when getScreenBaseInfo took the capture size from a camera preview size rather than
   * the display size; forwarded to ScreenCaptureService.
   */
  private boolean isFromSupportedSize = false;
  /**
   * Shared EGL context. Both renderers and the preview capture thread use it, and onDestroy
   * releases it after disconnect.
   */
  private EglBase rootEglBase;
  /**
   * The peer connection delivers remote frames to the first proxy and local frames to the second.
   * setSwappedFeeds points each proxy at a renderer, and disconnect points them at null so frames
   * are dropped while the renderers are released.
   */
  private final ProxyVideoSink remoteProxyRenderer = new ProxyVideoSink();
  private final ProxyVideoSink localProxyRenderer = new ProxyVideoSink();
  /**
   * Created in onCreate and set to null by disconnect. The remote SDP and ICE handlers check it
   * for null, so signaling that arrives after teardown is logged and dropped.
   */
  private PeerConnectionClient peerConnectionClient = null;
  /**
   * Null until createOfferSDP or the first remote offer builds it. Its initiator flag decides
   * whether this side sends an offer or an answer.
   */
  private AppRTCClient.SignalingParameters signalingParameters;
  private AppRTCAudioManager audioManager = null;
  /**
   * Set once by reportError, so only the first error is shown. After that, disconnect emits
   * call_close and reports RESULT_CANCELED.
   */
  private boolean isError;
  private Vibrator mVibrator;
  /**
   * Wall-clock time taken near the end of onCreate. It is sent with the answer, decline and
   * hang-up notification actions and printed into the missed-call text.
   */
  private long timeOfCallCreated;
  private UserModel userModel;

  /**
   * Returns the current epoch time in milliseconds as a decimal string.
   */
  public String getCurSysDate() {
      return System.currentTimeMillis() + "";
  }

  /**
   * Remote sinks handed to createPeerConnection. onCreate adds the single remote proxy to this
   * list.
   */
  private final List<VideoSink> remoteRenderers = new ArrayList<>();
  /**
   * Written on the UI thread by the ICE callbacks. It gates the control toggle and the speaker
   * switch, and decides the activity result.
   */
  private boolean iceConnected;
  /**
   * True while the local feed fills the screen and the remote feed sits in the picture-in-picture
   * view.
   */
  private boolean isSwappedFeeds;

  /**
   * Preview pipeline built by initVideoRenderers before signaling starts. It feeds
   * fullscreenRenderer directly and is torn down when the peer connection takes over the camera,
   * or on disconnect.
   */
  private VideoSink localVideoRenderer = null;
  private VideoTrack localVideoTrack;
  private VideoSource localVideoSource;
    VideoFileRenderer recording;

  /**
   * Flipped on each tap of the full-screen view during a connected video call.
   */
  private boolean callControlFragmentVisible = true;
  /**
   * Set by startCall; callConnected logs the time elapsed from here until the connection is up.
   */
  private long callStartedTimeMs = 0;

  // VideoCapturer video Capturer
  private VideoCapturer localVideoCapturer;

  /**
   * startCall replaces this default instance with a fresh WebRtcFlowManager that has this activity
   * as listener. Until then the default instance has no listener set.
   */
  private WebRtcFlowManager manager = new WebRtcFlowManager();

  // Peer connection parameters
  private PeerConnectionClient.PeerConnectionParameters peerConnectionParameters;

  /**
   * Set when the remote side answers an outgoing call. It decides between call_close and
   * call_cancel in the uncaught-exception handler.
   */
  private boolean isCallAnswered = false;
  /**
   * Read from the launch intent in onCreate, together with FROM_PUSH and IS_VIDEO.
   */
  private boolean isIncoming;
  private boolean isFromPush;
  private boolean isVideo;
  private boolean isVideoSd;

  private boolean isAudio;

  /**
   * Starts true and becomes false only when the screen-capture consent is refused;
   * stopScreenRecording schedules the upload only while it is true.
   */
  private boolean isRecordingPermissionGranted = true;
  /**
   * Last mute states reported by the peer. Whenever either one changes, both are passed together
   * to the fragment.
   */
  private boolean isRemoteAudioMuted = false;
  private boolean isRemoteVideoMuted = false;

  /**
   * True between onStart and onStop. While it is false, disconnectWithErrorMessage skips the
   * dialog and disconnects at once; disconnect and onDestroy also clear it.
   */
  private boolean activityRunning;

  private Thread.UncaughtExceptionHandler previousExceptionHandler;

  // ================================================================================================
  // ------------------------------------ Socket utils functions ------------------------------------
  // ================================================================================================

  private void onAudioManagerDevicesChanged(
      final AppRTCAudioManager.AudioDevice device, final Set<AppRTCAudioManager.AudioDevice> availableDevices) {
    // Only logs the change. Routing is set elsewhere through explicit selectAudioDevice calls.
    Log.d(TAG, "onAudioManagerDevicesChanged: " + availableDevices + ", "
            + "selected: " + device);
  }

  /**
   * Latch: the first remote offer is handled and any later offer is ignored for the life of this
   * activity. The answer latch below works the same way.
   */
  private boolean offerSdpAlreadyReceived = false;

  private boolean answerSdpAlreadyReceived = false;

  /**
   * Builds the peer connection once signaling parameters exist, then starts negotiation. The
   * initiator creates an offer; the other side applies the stored remote offer and creates an
   * answer. A non-initiator without a stored offer only builds the connection here.
   */
  private void onSocketConnectedInternal(final AppRTCClient.SignalingParameters signalingParameters) {
    final long delta = System.currentTimeMillis();
    CallActivity.this.signalingParameters = signalingParameters;

    VideoCapturer videoCapturer = null;
    // For video, the call's capturer is created first. Then the standalone preview pipeline from
    // initVideoRenderers is stopped and disposed, so it no longer holds the camera or feeds the
    // full-screen renderer.
    if (peerConnectionParameters.videoCallEnabled) {
      videoCapturer = createVideoCapturer();
      try {
          if (localVideoCapturer != null) {
              localVideoCapturer.stopCapture();
              localVideoCapturer.dispose();
              localVideoCapturer = null;
          }
          if (localVideoSource != null) {
              localVideoSource.dispose();
              localVideoSource = null;
          }
          if (localVideoTrack != null) {
              // A recording sink is detached and released first. convertVideo then combines its
              // separate audio and video files.
              if (recording !=null){
                  localVideoTrack.removeSink(recording);
                  recording.release();
                  convertVideo();
                  Log.d(TAG,"disconnect: ");
              }
              localVideoTrack.removeSink(localVideoRenderer);
              localVideoTrack.dispose();
              localVideoTrack = null;
          }
          if (localVideoRenderer != null) {
              localVideoRenderer = null;
          }
      } catch (InterruptedException e) {
          e.printStackTrace();
      }
    }
    // localProxyRenderer is passed instead of a renderer, so setSwappedFeeds can later move the
    // local feed between views without touching the peer connection.
    peerConnectionClient.createPeerConnection(localProxyRenderer, remoteRenderers, videoCapturer, signalingParameters);

    if (signalingParameters.initiator) {
      peerConnectionClient.createOffer();
    } else {
      if (signalingParameters.offerSdp != null) {
        peerConnectionClient.setRemoteDescription(signalingParameters.offerSdp);
        peerConnectionClient.createAnswer();
      }
    }
  }

  /**
   * Starts an outgoing call: emits call_request with the callee id and media type, then posts the
   * outgoing-call notification with its hang-up action.
   */
  private void sendCallRequest() {
    JSONObject jsonObject = EmitCallJsonCreator.createEmitCallRequestMessage(userModel._id, isVideo);
    SocketManager.getInstance().emitEnterpriseMessage("call_request", jsonObject);
    setOutgoingCallNotification();
  }

  /**
   * Withdraws an outgoing call that has not been answered. It removes the call's notification,
   * emits call_cancel and closes the screen through finishActivity rather than disconnect.
   */
  private void sendCallCancel() {
    dismissOutgoingCallNotification();

    JSONObject jsonObject = EmitCallJsonCreator.createEmitCallCancelMessage(userModel._id);
    SocketManager.getInstance().emitEnterpriseMessage("call_cancel", jsonObject);
    finishActivity();
  }


  /**
   * Ends an incoming or answered call: emits call_close with the payload builder also used for
   * cancel, then lets disconnect release media and finish.
   */
  private void sendCallClose() {
    JSONObject jsonObject = EmitCallJsonCreator.createEmitCallCancelMessage(userModel._id);
    SocketManager.getInstance().emitEnterpriseMessage("call_close", jsonObject);
    disconnect();
  }


  /**
   * Tells the caller that this device has received the call; emitted once permissions allow the
   * incoming call to proceed.
   */
  private void sendCallReceived() {
    Log.v("devlogCall","call_received");
    JSONObject jsonObject = EmitCallJsonCreator.createEmitCallCancelMessage(userModel._id);
    SocketManager.getInstance().emitEnterpriseMessage("call_received", jsonObject);
  }


  /**
   * Accepts an incoming call. It clears the incoming notification, emits call_answer, then joins
   * the room and silences the ring.
   */
  private void sendAcceptCall() {
    dismissIncomingCallNotification();
    JSONObject jsonObject = EmitCallJsonCreator.createEmitCallAnswerMessage(userModel._id);
    SocketManager.getInstance().emitEnterpriseMessage("call_answer", jsonObject);
    switchToOngoingCallMode();
  }


  /**
   * Declines an incoming call. It removes the notification, passes 3 to the reject payload
   * builder, emits call_reject and closes the screen.
   */
  private void sendRejectCall() {
    dismissIncomingCallNotification();

    JSONObject jsonObject = EmitCallJsonCreator.createEmitCallRejectedMessage(userModel._id, 3);
    SocketManager.getInstance().emitEnterpriseMessage("call_reject", jsonObject);
    finishActivity();
  }

  /**
   * Joins the call room, then stops the tone. Vibration is cancelled only for incoming calls,
   * because outgoing calls never start it in startAlert.
   */
  private void switchToOngoingCallMode() {
    startCall();
    stopMediaPlayer();
    if (isIncoming) stopVibrate();
  }

  // Send Ice candidate to the other participant.
  private void sendMessageCandidate(int sdpMLineIndex, String sdpMid, String sdp) {
    manager.sendCandidate(sdpMLineIndex, sdpMid, sdp);
  }

  // ================================================================================================
  // ---------------------------------- Call control functions --------------------------------------
  // ================================================================================================

  @Override
  protected void callAnswer() {
    // Remote side answered an outgoing call. The flag switches later hang-ups to call_close, and
    // startCall joins the room.
    dismissOutgoingCallNotification();
    isCallAnswered = true;
    startCall();
  }

  /**
   * Remote side cancelled before the call was answered. Both call notifications are removed, a
   * missed-call notification is posted, and ringing stops before the screen closes.
   */
  @Override
  protected void callCancel() {
    dismissOutgoingCallNotification();
    dismissIncomingCallNotification();
    setMissedCallNotification();
    stopMediaPlayer();
    stopVibrate();
    finishActivity();
  }

  /**
   * Remote side ended the call. A null callFragment means onDestroy has already run, so the
   * repeated teardown is skipped.
   */
  @Override
  protected void callClose() {
    if (callFragment == null) {
      return;
    }

    disconnect();
  }

  @Override
  protected void onNotificationClicked(Message newMessage) {

  }

  /**
   * Callee is offline. The tone stops, a one-button dialog explains why, and the screen closes
   * only when that dialog is dismissed.
   */
  @Override
  protected void userOffline() {
    stopMediaPlayer();

    BasicDialog.startOneButtonDialog(getActivity(), getString(R.string.user_offline_title), getString(R.string.user_offline_desc))
        .setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialog) {
        finishActivity();
      }
    });
  }

  /**
   * Same dialog-then-finish flow as userOffline, but the outgoing notification is also removed
   * first.
   */
  @Override
  protected void userBusy() {
    dismissOutgoingCallNotification();
    stopMediaPlayer();

    BasicDialog.startOneButtonDialog(getActivity(), getString(R.string.user_busy_title), getString(R.string.user_busy_desc))
        .setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialog) {
        finishActivity();
      }
    });
  }

  /**
   * Same flow for a callee who rejected the call: the notification is removed, the tone stops, and
   * the screen closes on dismiss.
   */
  @Override
  protected void userRejected() {
    dismissOutgoingCallNotification();
    stopMediaPlayer();

    BasicDialog.startOneButtonDialog(getActivity(), getString(R.string.user_reject_title), getString(R.string.user_reject_desc))
        .setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialog) {
        finishActivity();
      }
    });
  }


  // ================================================================================================
  // -------------------------------- Incoming/ongoing notifications --------------------------------
  // ================================================================================================

  private void setIncomingCallNotification() {
    // recover to chat
    Intent intent = new Intent(getActivity(), HomeActivity.class);
    // Posts the incoming-call notification. Its tap, answer and decline actions are broadcasts
    // limited to this package and carry codes 116, 113 and 114 with the caller and media type. The
    // request codes equal the action codes, so FLAG_CANCEL_CURRENT replaces any earlier pending
    // intent of the same kind.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra("MISSED_CALL", true);

    // Content action
    Intent contentActionIntent = new Intent("com.bribevan.NOTIFICATION_ACTION").setPackage(getPackageName());
    contentActionIntent.putExtra("NOTIFICATION_ACTION_TYPE", 116);
    contentActionIntent.putExtra("USER", userModel);
    contentActionIntent.putExtra("IS_VIDEO", isVideo);
    PendingIntent contentIntent = PendingIntent.getBroadcast(getActivity(), 116, contentActionIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);


    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getActivity(), "com.bribevan.MESSAGES")
        .setContentTitle(getString(R.string.incoming_call))
        .setWhen(System.currentTimeMillis())
        .setContentIntent(contentIntent)
        .setAutoCancel(true)
        .setSmallIcon(R.mipmap.ic_launcher);

    // answer and decline actions
    Intent answerIntent = new Intent("com.bribevan.NOTIFICATION_ACTION").setPackage(getPackageName());
    answerIntent.putExtra("NOTIFICATION_ACTION_TYPE", 113);
    answerIntent.putExtra("USER", userModel);
    answerIntent.putExtra("IS_VIDEO", isVideo);
    answerIntent.putExtra("TIME_CREATED", timeOfCallCreated);
    PendingIntent answerPendingIntent = PendingIntent.getBroadcast(getActivity(), 113, answerIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    // The answer button shows a video icon for video calls and a handset icon for voice calls.
    notificationBuilder.addAction(isVideo ? R.drawable.ic_video_white : R.drawable.ic_call_white_24, getString(R.string.answer), answerPendingIntent);

    Intent declineIntent = new Intent("com.bribevan.NOTIFICATION_ACTION").setPackage(getPackageName());
    declineIntent.putExtra("NOTIFICATION_ACTION_TYPE", 114);
    declineIntent.putExtra("USER", userModel);
    declineIntent.putExtra("IS_VIDEO", isVideo);
    declineIntent.putExtra("TIME_CREATED", timeOfCallCreated);
    PendingIntent declinePendingIntent = PendingIntent.getBroadcast(getActivity(), 114, declineIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    notificationBuilder.addAction(R.drawable.ic_call_end_white_24, getString(R.string.decline), declinePendingIntent);


    Notification notification = notificationBuilder.build();
    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    // Posted with the caller's id as tag and 91 as id; dismissIncomingCallNotification cancels the
    // same pair.
    notificationManager.notify(userModel._id, 91, notification);
  }

  /**
   * Loads the avatar bitmap on the thread pool, then posts the missed-call notification on the UI
   * thread in onPostExecute.
   */
  @SuppressLint("StaticFieldLeak")
  private void setMissedCallNotification() {
    new AsyncTask<Void, Void, Bitmap>() {
      protected Bitmap doInBackground(Void... urls) {
        Bitmap myBitmap = null;
        // Get profile and data value
        String avatarURL = Utils.getAvatarUrl(userModel);
        // Avatar cache: the file name is the URL's hashCode, so one URL always maps to one file. A
        // cached file is decoded; otherwise the image is downloaded and saved. Either way the
        // result is cropped to a circle.
        if (!TextUtils.isEmpty(avatarURL)) {
          // Create profile picture
          String filename = String.valueOf(avatarURL.hashCode());
          File file = new File(Utils.getAvatarImageFolderPath(), filename);

          if (file.exists()) {
            myBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
          } else {
            myBitmap = Utils.getBitmapFromURL(avatarURL);
            Utils.saveBitmapToFile(myBitmap, file.getAbsolutePath());
          }

          myBitmap = Utils.getCircleBitmap(myBitmap, BribevanApp.getAppContext());
        } else {
          // With no avatar URL, the bundled default profile picture is used without cropping.
          myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_profile_pic);
        }

        return myBitmap;
      }

      protected void onPostExecute(Bitmap myBitmap) {
        super.onPostExecute(myBitmap);

        // Covers a decode or download that produced no bitmap.
        if (myBitmap == null) {
          myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_profile_pic);
        }

        Intent intent1 = new Intent(getActivity(), HomeActivity.class);
        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent1.putExtra("MISSED_CALL", true);
        // Random request codes keep this content intent and the two action intents from matching
        // one another or an earlier missed-call notification, so each keeps its own extras.
        int requestID = GcmMessageHandler.randInt(0, 9999999);
        PendingIntent contentIntent;
        // FLAG_IMMUTABLE is added from Android 12 on, where every pending intent must declare its
        // mutability.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            contentIntent = PendingIntent.getActivity(getActivity(), requestID, intent1, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            contentIntent = PendingIntent.getActivity(getActivity(), requestID, intent1, PendingIntent.FLAG_ONE_SHOT);
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getActivity(), "com.bribevan.MESSAGES")
            .setContentTitle(getString(R.string.missed_call))
            .setWhen(System.currentTimeMillis())
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .setSmallIcon(R.mipmap.ic_launcher);

        // call back and reply actions
        Intent callIntent = new Intent("com.bribevan.NOTIFICATION_ACTION").setPackage(getPackageName());
        // Call-back action, code 111, with the caller and media type. The reply action below uses
        // code 112 and carries only the caller.
        callIntent.putExtra("NOTIFICATION_ACTION_TYPE", 111);
        callIntent.putExtra("IS_VIDEO", isVideo);
        callIntent.putExtra("USER", userModel);
        Activity activity = getActivity();
        int callRequestID = GcmMessageHandler.randInt(0, 9999999);
        PendingIntent callPendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
            PendingIntent.getBroadcast(activity, callRequestID, callIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE) :
            PendingIntent.getBroadcast(activity, callRequestID, callIntent, PendingIntent.FLAG_ONE_SHOT);
        notificationBuilder.addAction(R.drawable.ic_call_white_24, getString(R.string.call_user), callPendingIntent);

        Intent replyIntent = new Intent("com.bribevan.NOTIFICATION_ACTION").setPackage(getPackageName());
        replyIntent.putExtra("NOTIFICATION_ACTION_TYPE", 112);
        replyIntent.putExtra("USER", userModel);
        int replyRequestID = GcmMessageHandler.randInt(0, 9999999);
        PendingIntent replyPendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
            PendingIntent.getBroadcast(getActivity(), replyRequestID, replyIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE) :
            PendingIntent.getBroadcast(getActivity(), replyRequestID, replyIntent, PendingIntent.FLAG_ONE_SHOT);
        notificationBuilder.addAction(R.drawable.ic_chat_white_24, getString(R.string.reply), replyPendingIntent);


        int defaults = 3;

        if (Utils.isBuildOver(Build.VERSION_CODES.KITKAT)) {
          defaults = 515;
        }
        notificationBuilder.setDefaults(defaults);

        // In the template, %% is replaced by the caller's name when one is set, and ?? by the
        // call's creation time in the dd MMM yyyy. HH:mm:ss form. A null name leaves %% in the
        // text.
        String status = getString(R.string.missed_call_notification);

        if(isVideo)
          status = getString(R.string.missed_video_call_notification);
        if (userModel.name != null) {
          status = status.replace("%%", userModel.name);
        }
        status = status.replace("??", Utils.generateDate("dd MMM yyyy. HH:mm:ss", timeOfCallCreated));

        notificationBuilder.setContentText(status);
        notificationBuilder.setStyle(
            new NotificationCompat.BigTextStyle().bigText(status));
        notificationBuilder.setCategory("promo");
        notificationBuilder.setPriority(1);
        notificationBuilder.setLargeIcon(myBitmap);

        Notification notification = notificationBuilder.build();
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Tag is the caller id and id is 93, separate from the incoming (91) and outgoing (92)
        // notifications, so cancelling those leaves the missed-call entry in place.
        notificationManager.notify(userModel._id, 93, notification);

      }
    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
  }

  /**
   * Posts the outgoing-call notification, id 92 under the callee's tag, with a hang-up action
   * coded 115 that onNewIntent turns into sendCallCancel.
   */
  private void setOutgoingCallNotification() {
    Intent intent = new Intent(getActivity(), HomeActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra("MISSED_CALL", true);

    // Content action
    Intent contentActionIntent = new Intent("com.bribevan.NOTIFICATION_ACTION").setPackage(getPackageName());
    contentActionIntent.putExtra("NOTIFICATION_ACTION_TYPE", 116);
    contentActionIntent.putExtra("USER", userModel);
    contentActionIntent.putExtra("IS_VIDEO", isVideo);
    // Below Android 6.0 the FLAG_IMMUTABLE flag is left out.
    PendingIntent contentIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
        PendingIntent.getBroadcast(getActivity(), 116, contentActionIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE) :
        PendingIntent.getBroadcast(getActivity(), 116, contentActionIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT);


    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getActivity(), "com.bribevan.MESSAGES")
        .setContentTitle(getString(R.string.calling))
        .setWhen(System.currentTimeMillis())
        .setContentIntent(contentIntent)
        .setAutoCancel(true)
        .setSmallIcon(R.mipmap.ic_launcher);

    // hang up action

    Intent declineIntent = new Intent("com.bribevan.NOTIFICATION_ACTION").setPackage(getPackageName());
    declineIntent.putExtra("NOTIFICATION_ACTION_TYPE", 115);
    declineIntent.putExtra("USER", userModel);
    declineIntent.putExtra("IS_VIDEO", isVideo);
    declineIntent.putExtra("TIME_CREATED", timeOfCallCreated);
    PendingIntent declinePendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
        PendingIntent.getBroadcast(getActivity(), 115, declineIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE) :
        PendingIntent.getBroadcast(getActivity(), 115, declineIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT);
    notificationBuilder.addAction(R.drawable.ic_call_end_white_24, getString(R.string.hang_up), declinePendingIntent);


    Notification notification = notificationBuilder.build();
    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    notificationManager.notify(userModel._id, 92, notification);
  }

  /**
   * Cancels only this user's incoming-call notification. getSystemService may return null, so the
   * manager is checked first.
   */
  private void dismissIncomingCallNotification() {
    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    if (notificationManager != null) {
      notificationManager.cancel(userModel._id, 91);
    }
  }

  private void dismissOutgoingCallNotification() {
    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    if (notificationManager != null) {
      notificationManager.cancel(userModel._id, 92);
    }
  }


  // ================================================================================================
  // ------------------------------------- Listeners' methods ---------------------------------------
  // ================================================================================================

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Order below: audio routing and window flags first, then both renderers on one shared EGL
    // context, then intent extras, the control fragment and the peer connection client. The
    // permission check is deferred to the first global layout, and ringing starts last.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_call);
    getScreenBaseInfo();
    showWhenLockedAndTurnScreenOn();
    audioManager = AppRTCAudioManager.create(getApplicationContext());

    // Ringing starts on the earpiece; startAlert and the play helpers switch to the speaker where
    // needed.
    audioManager.setForceEarpiece(true);
    audioManager.setDefaultAudioDevice(AppRTCAudioManager.AudioDevice.EARPIECE);
    audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.EARPIECE);
    audioManager.start(new AppRTCAudioManager.AudioManagerEvents() {
      @Override
      public void onAudioDeviceChanged(
          AppRTCAudioManager.AudioDevice newAudioDevice, Set<AppRTCAudioManager.AudioDevice> availableAudioDevices) {
        onAudioManagerDevicesChanged(newAudioDevice, availableAudioDevices);
      }
    });


    // Lays the screen out under the system bars, keeps it on, shows it over the lock screen and
    // turns the display on.
    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
        | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

    // Any uncaught exception on any thread still tells the peer the call is over. The message is
    // call_close once answered and call_cancel before that. The previous handler is restored in
    // onDestroy.
    previousExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
    Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
      @Override
      public void uncaughtException(Thread t, Throwable e) {

        try {
          if (isCallAnswered) sendCallClose();
          else sendCallCancel();
        } catch (Throwable ignored) {
        }
        if (previousExceptionHandler != null) previousExceptionHandler.uncaughtException(t, e);
      }
    });

    iceConnected = false;
    signalingParameters = null;

    // Create UI controls.
    pipRenderer = (SurfaceViewRenderer) findViewById(R.id.pip_video_view);
    rlPipVideo = (RelativeLayout) findViewById(R.id.rlPipVideo);
    ivMuteLocalAudio = (ImageView) findViewById(R.id.ivMuteLocalAudio);
    ivMuteLocalVideo = (ImageView) findViewById(R.id.ivMuteLocalVideo);
    overlayMutedVideo = findViewById(R.id.overlayMutedVideo);
    fullscreenRenderer = (SurfaceViewRenderer) findViewById(R.id.fullscreen_video_view);

    callFragment = new CallFragment();

    final View.OnClickListener listener = new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        toggleCallControlFragmentVisibility();
      }
    };

    // Swap feeds on pip view click.
    pipRenderer.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        setSwappedFeeds(!isSwappedFeeds);
      }
    });

    // Taps on the full-screen view show or hide the call controls; a tap on the small view swaps
    // the feeds.
    fullscreenRenderer.setOnClickListener(listener);
    remoteRenderers.add(remoteProxyRenderer);

    // Get Intent parameters.

    final Intent intent = getIntent();
    rootEglBase = EglBase.create();
    // Both renderers share rootEglBase's context. The small view is drawn above the full-screen
    // surface through setZOrderMediaOverlay.
    pipRenderer.init(rootEglBase.getEglBaseContext(), null);

    pipRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);

    fullscreenRenderer.init(rootEglBase.getEglBaseContext(), null);
    fullscreenRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);

    pipRenderer.setZOrderMediaOverlay(true);
    pipRenderer.setEnableHardwareScaler(true /* enabled */);
    fullscreenRenderer.setEnableHardwareScaler(true /* enabled */);
    // The local feed starts full screen while ringing; callConnected later moves the remote feed
    // there.
    setSwappedFeeds(true /* isSwappedFeeds */);

    try {
      // The other party arrives as Gson JSON in the USER extra. A parse failure is only logged and
      // leaves userModel null.
      userModel = new Gson().fromJson(getIntent().getStringExtra("USER"), UserModel.class);
    } catch (Exception e) {
      e.printStackTrace();
    }
    isIncoming = getIntent().getBooleanExtra("IS_INCOMING", false);

    isFromPush = getIntent().getBooleanExtra("FROM_PUSH", false);

    isVideo = getIntent().getBooleanExtra("IS_VIDEO", false);

    DebugMode.e("CallActivity", "user model: " + userModel);
    DebugMode.e("CallActivity", "is from push: " + isFromPush);
    DebugMode.e("CallActivity", "is video: " + isVideo);

    // For a push launch, the call service is asked to drop its foreground notification.
    if (isFromPush) {
      dismissIncomingCallPushNotification();
    }

    // The fragment receives the same extras, so it knows the direction and media type of the call.
    callFragment.setArguments(intent.getExtras());

    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    ft.add(R.id.call_fragment_container, callFragment);
    ft.commit();

    // Marks the app as in a call, so startIncomingCall and startOutgoingCall refuse a second call.
    // finishActivity and onDestroy clear it.
    UserSingleton.getInstance().isInCall = true;
    UserSingleton.getInstance().userInCall = userModel;

    // Create peer connection client.

    peerConnectionParameters = new PeerConnectionClient.PeerConnectionParameters(
        isVideo,
        false,
        false,
        VIDEO_WIDTH,
        VIDEO_HEIGHT,
        VIDEO_FPS,
        0,
        "VP8",
        true,
        false,
        0,
        null,
        false,
        false,
        true,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        null
    );

    // The parameters above enable video only for video calls and capture 480x320 at 8 fps with
    // VP8. The client reports back through this activity's PeerConnectionEvents; its factory is
    // created now, while the connection itself waits for onSocketConnectedInternal.
    peerConnectionClient = new PeerConnectionClient(
        BribevanApp.getAppContext(), rootEglBase, peerConnectionParameters, CallActivity.this);
    PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
    peerConnectionClient.createPeerConnectionFactory(options);

    // Listen for end-call and ringing broadcasts
    LocalBroadcastManager.getInstance(getActivity())
        .registerReceiver(onEndFromBackgroundReceiver,
            new IntentFilter("END_CALL_FROM_BACKGROUND_VIEW"));
    // END_CALL_FROM_BACKGROUND_VIEW ends the call the same way the end button does, and
    // CALL_RINGING tells the fragment the callee is ringing. onDestroy unregisters both receivers.
    LocalBroadcastManager.getInstance(getActivity())
        .registerReceiver(onCallRinging,
            new IntentFilter("CALL_RINGING"));

    //Get Device width & height
    final int width = getActivity().getResources().getDisplayMetrics().widthPixels;
    // Screen size captured once for the corner snapping in the touch listener.
    final int height = getActivity().getResources().getDisplayMetrics().heightPixels;

    pipRenderer.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // Raw screen coordinates, so the drag follows the finger wherever the box has moved.
        int _xDelta = (int) event.getRawX();
        int _yDelta = (int) event.getRawY();

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
          case MotionEvent.ACTION_DOWN:
            startX = _xDelta;
            startY = _yDelta;
            notClick = false;
            break;
          case MotionEvent.ACTION_POINTER_DOWN:
            break;
          case MotionEvent.ACTION_POINTER_UP:
            break;
          case MotionEvent.ACTION_UP:
            // A release 20 px or more from the press point on either axis counts as a drag.
            // Returning true then consumes the release, so the swap-feeds click does not fire.
            // Example: a press at y 500 released at 515 is a click; released at 520 it is a drag.
            notClick = startY - 20 >= _yDelta || startY + 20 <= _yDelta || startX - 20 >= _xDelta || startX + 20 <= _xDelta;
            int[] pointInScreen = new int[2];
            rlPipVideo.getLocationOnScreen(pointInScreen);
            // Snap to the corner of the quarter that holds the view's center.
            CallFragment.SnapCorner snapCorner = pointInScreen[0] + rlPipVideo.getWidth() / 2 < width / 2
                && pointInScreen[1] + rlPipVideo.getHeight() / 2 < height / 2 ? CallFragment.SnapCorner.TOP_LEFT :
                pointInScreen[0] + rlPipVideo.getWidth() / 2 > width / 2
                    && pointInScreen[1] + rlPipVideo.getHeight() / 2 < height / 2 ? CallFragment.SnapCorner.TOP_RIGHT :
                    pointInScreen[0] + rlPipVideo.getWidth() / 2 < width / 2
                        && pointInScreen[1] + rlPipVideo.getHeight() > height / 2 ? CallFragment.SnapCorner.BOTTOM_LEFT : CallFragment.SnapCorner.BOTTOM_RIGHT;
            // Worked example on a 1080x1920 screen: a 300x400 box at (100, 200) has its center at
            // (250, 400), left of 540 and above 960, so it snaps to TOP_LEFT. It then animates
            // over 250 ms by the gap between that corner point and its current position.
            int[] snapCornerPoint = callFragment.getSnapCoordinates(snapCorner, rlPipVideo.getWidth(), rlPipVideo.getHeight());
            rlPipVideo.animate()
                .translationXBy(snapCornerPoint[0] - pointInScreen[0])
                .translationYBy(snapCornerPoint[1] - pointInScreen[1])
                .setDuration(250)
                .setInterpolator(new FastOutSlowInInterpolator())
                .start();
            break;
          case MotionEvent.ACTION_MOVE:
            // While moving, the box is centered on the finger.
            rlPipVideo.setX(event.getRawX() - rlPipVideo.getWidth() / 2);
            rlPipVideo.setY(event.getRawY() - rlPipVideo.getHeight() / 2);
            break;
        }

        // Returns false until a drag is detected at release, so the view's own click handling sees
        // the gesture.
        return notClick;
      }
    });

    timeOfCallCreated = System.currentTimeMillis();

    final View decor = getWindow().getDecorView().getRootView();
    decor.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        // Removes itself first, so the permission check runs only after the first layout pass.
        decor.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        checkPermissionsAndStart();
      }
    });

    startAlert();
  }

  /**
   * Fires on END_CALL_FROM_BACKGROUND_VIEW and ends the call through onCallEnd.
   */
  private BroadcastReceiver onEndFromBackgroundReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      onCallEnd();
    }
  };

  /**
   * Forwards CALL_RINGING to the fragment while it still exists.
   */
  private BroadcastReceiver onCallRinging = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      onCallRinging();
    }
  };

  /**
   * Checks the microphone permission, plus the camera for video. When all are held the call
   * proceeds: video first builds the local preview, then an incoming call answers the caller with
   * call_received and shows the incoming notification, while an outgoing call sends call_request.
   * Otherwise requestPermissions shows an explanation dialog.
   */
  private void checkPermissionsAndStart() {
    boolean havePermissionAudio = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;

    boolean havePermissionCamera = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

    // Whether the app has asked for each permission before, kept in app preferences. An earlier
    // ask with no rationale to show means the system will not prompt again, so the dialog sends
    // the user to settings instead.
    boolean onceAskedForAudioPermission = BribevanApp.getEnterpriseSharedPreferences().haveAskedForPermission((Manifest.permission.RECORD_AUDIO));
    boolean onceAskedForCameraPermission = BribevanApp.getEnterpriseSharedPreferences().haveAskedForPermission((Manifest.permission.CAMERA));

    final boolean shouldOpenSettings;

    if (isVideo) {
      if (!havePermissionAudio || !havePermissionCamera) {
        String message;
        int[] drawables;
        String[] permissionList;
        // When both are missing, the settings path is taken if either permission is blocked as
        // described above; otherwise both are requested in one prompt. Example: camera refused
        // permanently while audio was never asked leads to the settings path.
        if (!havePermissionAudio && !havePermissionCamera) {
          drawables = new int[]{R.drawable.ic_mic_white_48, R.drawable.ic_photo_camera_white_48};
          if ((onceAskedForAudioPermission && !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.RECORD_AUDIO)) ||
              (onceAskedForCameraPermission && !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA))) {
            shouldOpenSettings = true;
            message = getString(R.string.permission_camera_microphone_description_video_call) + " " + getString(R.string.permission_camera_microphone_settings);
            permissionList = null;
          } else {
            shouldOpenSettings = false;
            message = getString(R.string.permission_camera_microphone_description_video_call);
            permissionList = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
          }
        } else if (!havePermissionAudio) {
          drawables = new int[]{R.drawable.ic_mic_white_48};
          if (onceAskedForAudioPermission && !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.RECORD_AUDIO)) {
            shouldOpenSettings = true;
            message = getString(R.string.permission_microphone_description_video_call) + " " + getString(R.string.permission_microphone_settings);
            permissionList = null;
          } else {
            shouldOpenSettings = false;
            message = getString(R.string.permission_microphone_description_video_call);
            permissionList = new String[]{Manifest.permission.RECORD_AUDIO};
          }
        } else {
          drawables = new int[]{R.drawable.ic_photo_camera_white_48};
          if (onceAskedForCameraPermission && !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
            shouldOpenSettings = true;
            message = getString(R.string.permission_camera_description_video_call) + " " + getString(R.string.permission_camera_settings);
            permissionList = null;
          } else {
            shouldOpenSettings = false;
            message = getString(R.string.permission_camera_description_video_call);
            permissionList = new String[]{Manifest.permission.CAMERA};
          }

        }

        requestPermissions(message, drawables, permissionList, shouldOpenSettings);
      } else {
        // The local preview is built before any signaling message is sent.
        initVideoRenderers();
        if (isIncoming) {
          UserSingleton.getInstance().isInIncomingCall = true;
          sendCallReceived();
          setIncomingCallNotification();
        } else {

          sendCallRequest();

        }

      }
    } else {
      // Voice calls need only the microphone; the settings-or-request choice follows the same rule
      // as for video.
      if (!havePermissionAudio) {
        int[] drawables = {R.drawable.ic_mic_white_48};
        String[] permissionList;
        String message;

        if (onceAskedForAudioPermission && !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.RECORD_AUDIO)) {
          shouldOpenSettings = true;
          message = getString(R.string.permission_microphone_description_voice_call) + " " + getString(R.string.permission_microphone_settings);
          permissionList = null;
        } else {
          shouldOpenSettings = false;
          message = getString(R.string.permission_microphone_description_voice_call);
          permissionList = new String[]{Manifest.permission.RECORD_AUDIO};
        }
        requestPermissions(message, drawables, permissionList, shouldOpenSettings);
      } else {
        if (isIncoming) {
          UserSingleton.getInstance().isInIncomingCall = true;
          sendCallReceived();
          setIncomingCallNotification();
        } else {
          sendCallRequest();
        }
      }
    }
  }

  // Shows the permission explanation dialog; either asks for the permissions or opens the app settings.
  private void requestPermissions(String description, int[] drawables, final String[] permissionList, final boolean redirectToSettings) {
    PermissionRequestDialog.with(getActivity())
        .setDescriptionText(description)
        .setDrawables(drawables)
        .setPositiveButtonText(getActivity().getString(redirectToSettings ? R.string.settings : R.string.continue_string))
        .setButtonListener(new PermissionRequestDialog.ButtonDialogListener() {
          @Override
          public void onNegativeClicked(PermissionRequestDialog dialog) {
            // Declining rejects an incoming call on the socket. An outgoing call closes without
            // sending anything.
            if (isIncoming) {
              sendRejectCall();
            }
            finishActivity();
            dialog.dismiss();
          }

          @Override
          public void onPositiveClicked(PermissionRequestDialog dialog) {
            // The settings path closes the call screen right away. The request path first records
            // the permissions as asked, which later lets checkPermissionsAndStart detect a
            // permanent refusal, then asks with request code 8, handled in
            // onRequestPermissionsResult.
            if (redirectToSettings) {
              Intent intent = new Intent();
              intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
              intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
              getActivity().startActivity(intent);
              finishActivity();
            } else {
              BribevanApp.getEnterpriseSharedPreferences().markPermissionsAsAsked(permissionList);
              ActivityCompat.requestPermissions(getActivity(), permissionList, 8);
            }
            dialog.dismiss();
          }
        })
        .showDialog();
  }

  private void showWhenLockedAndTurnScreenOn() {
    // Android 8.1 and later use the activity methods; older versions use the window flag. onCreate
    // adds the window flags as well.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
      setShowWhenLocked(true);
      setTurnScreenOn(true);
    } else {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
    }
  }

  /**
   * Incoming calls follow the ringer mode: nothing when silent, vibration only in vibrate mode,
   * ringtone plus vibration in normal mode. Outgoing calls play the outgoing tone in every mode,
   * through the speaker for video and the earpiece for voice.
   */
  private void startAlert() {
    if (isIncoming) {
      AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
      int ringerMode = audioManager.getRingerMode();
      switch (ringerMode) {
        case AudioManager.RINGER_MODE_SILENT:
          break;
        case AudioManager.RINGER_MODE_VIBRATE:
          startVibrate();
          break;
        case AudioManager.RINGER_MODE_NORMAL:
          playMusic();
          startVibrate();
          break;
      }
    } else {
      AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
      int ringerMode = audioManager.getRingerMode();
      switch (ringerMode) {
        case AudioManager.RINGER_MODE_SILENT:
          if (isVideo)
            playMusicWithSpeaker();
          else
            playMusic();
          break;
        case AudioManager.RINGER_MODE_NORMAL:
          Log.v("devlog", "" + isVideo);
          if (isVideo)
            playMusicWithSpeaker();
          else
            playMusic();
          break;
        case AudioManager.RINGER_MODE_VIBRATE:
          if (isVideo)
            playMusicWithSpeaker();
          else
            playMusic();
          break;
      }
    }
  }

  private void startRecording() {
    Log.d(TAG, "Start recording Service");
    startActivityForResult(mProjectionManager.createScreenCaptureIntent(), CAST_PERMISSION_CODE);
  }

  /**
   * Only for the kyc_admin user type: asks the system for screen-capture consent with
   * REQUEST_CODE. The answer comes back in onActivityResult.
   */
  private void startScreenRecording() {
    if (BribevanApp.getEnterpriseSharedPreferences().getUserType().toLowerCase(Locale.ROOT).equals("kyc_admin")) {
        MediaProjectionManager mProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        Intent captureIntent = null;

        if (mProjectionManager != null) {
            captureIntent = mProjectionManager.createScreenCaptureIntent();
        }
        startActivityForResult(captureIntent, REQUEST_CODE);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A refusal turns off the upload step at hang-up. A grant starts ScreenCaptureService with the
    // projection result and the size and density from getScreenBaseInfo, with the audio and
    // quality flags set.
    if (requestCode == REQUEST_CODE) {
      String s = "Start screen recording";
      if (resultCode != Activity.RESULT_OK) {
        isRecordingPermissionGranted = false;
        Toast.makeText(this, "Permissions denied", Toast.LENGTH_LONG).show();
        s = "User cancelled";
      } else {
        isRecordingPermissionGranted = true;
        Intent intent = new Intent(this,ScreenCaptureService.class);
        intent.putExtra("code", resultCode);
        intent.putExtra("data", data);
        intent.putExtra("audio", true);
        intent.putExtra("width", mScreenWidth);
        intent.putExtra("height", mScreenHeight);
          intent.putExtra("isFromSupportedSize", isFromSupportedSize);
          intent.putExtra("density", mScreenDensity);
        intent.putExtra("quality",true);
        startService(intent);
      }
      Log.i(TAG, s);
    }
  }

  // ================================================================================================
  // --------------------------------- Audio/Media/Ringing functions --------------------------------
  // ================================================================================================

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  private void playMusic() {
    // Incoming calls ring through the speaker with the ring tone; outgoing calls play the outgoing
    // tone on the earpiece. Both loop on the voice-call stream until stopMediaPlayer. If the
    // resource cannot be loaded, the player is set to null and the call goes on silently.
    if (isIncoming) {
      audioManager.setForceEarpiece(false);
      audioManager.setDefaultAudioDevice(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE);
      audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE);
      final Uri alertTone = Uri.parse("android.resource://" +
          getActivity().getPackageName() + "/" + R.raw.ring);
      mediaPlayer = new MediaPlayer();
      try {
        mediaPlayer.setDataSource(this, alertTone);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
        mediaPlayer.setLooping(true);
        mediaPlayer.prepare();
        mediaPlayer.start();
      } catch (IOException e) {
        e.printStackTrace();
        mediaPlayer = null;
      }

    } else {
      audioManager.setForceEarpiece(true);
      audioManager.setDefaultAudioDevice(AppRTCAudioManager.AudioDevice.EARPIECE);
      audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.EARPIECE);

      final Uri alertTone = Uri.parse("android.resource://" +
          getActivity().getPackageName() + "/" + R.raw.outgoing_tone);

      mediaPlayer = new MediaPlayer();
      try {
        mediaPlayer.setDataSource(this, alertTone);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
        mediaPlayer.setLooping(true);
        mediaPlayer.prepare();
        mediaPlayer.start();
      } catch (IOException e) {
        e.printStackTrace();
        mediaPlayer = null;
      }

    }
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  private void playMusicWithSpeaker() {
    // Only for outgoing calls. It moves audio to the speaker and, for video, starts the outgoing
    // tone when no player exists yet, so a later toggle just reroutes the tone already playing.
    if (!isIncoming) {
      audioManager.setForceEarpiece(false);
      audioManager.setDefaultAudioDevice(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE);
      audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE);

      if (isVideo && mediaPlayer == null) {
        final Uri alertTone = Uri.parse("android.resource://" +
                getActivity().getPackageName() + "/" + R.raw.outgoing_tone);

        mediaPlayer = new MediaPlayer();
        try {
          mediaPlayer.setDataSource(this, alertTone);
          mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
          mediaPlayer.setLooping(true);
          mediaPlayer.prepare();
          mediaPlayer.start();
        } catch (IOException e) {
          e.printStackTrace();
          mediaPlayer = null;
        }
      }

    }
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  private void playMusicWithEarpiece() {
    // Only reroutes outgoing calls to the earpiece; any tone keeps playing.
    if (!isIncoming) {
      audioManager.setForceEarpiece(true);
      audioManager.setDefaultAudioDevice(AppRTCAudioManager.AudioDevice.EARPIECE);
      audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.EARPIECE);
    }
  }

  private void stopMediaPlayer() {
    // Keeps the reference after stopping, so playMusicWithSpeaker will not build a second player
    // afterwards.
    if (mediaPlayer != null) {
      mediaPlayer.stop();
    }
  }

  private void startVibrate() {
    mVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
    if (mVibrator != null && mVibrator.hasVibrator()) {
      // Pattern {1000, 1000} with repeat index 0: wait 1 s, vibrate 1 s, and loop from the start
      // until stopVibrate cancels it.
      long[] pattern = {1000, 1000};
      mVibrator.vibrate(pattern, 0);
    }
  }

  private void stopVibrate() {
    // Fetches the vibrator if startVibrate never ran, so cancel still reaches the system service.
    if (mVibrator == null) mVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

    if (mVibrator != null && mVibrator.hasVibrator()) {
      mVibrator.cancel();
    }
  }


  /**
   * Common exit. It clears the shared in-call state, detaches the socket listener and stops
   * ringing before finish. For push launches the whole task is then moved to the back.
   */
  private void finishActivity() {
    UserSingleton.getInstance().isInCall = false;
    UserSingleton.getInstance().userInCall = null;
    UserSingleton.getInstance().isInIncomingCall = false;
    SocketManager.getInstance().setWebRtcListener(null);
    shouldFinishOnResume = false;

    stopMediaPlayer();
    stopVibrate();

    finish();
    if (isFromPush) {
      moveTaskToBack(true);
    }
  }


  // ================================================================================================
  // ---------------------------------------- Call functions ------------------------------------
  // ================================================================================================

  private void startCall() {
    // Joins the call once it is accepted on either side. A new WebRtcFlowManager with this
    // activity as listener connects to a room id built from both users' ids and creation values.
    // Audio goes to the speaker for video calls or when the speaker was chosen during ringing,
    // otherwise to the earpiece.
    callStartedTimeMs = System.currentTimeMillis();

    manager = new WebRtcFlowManager();
    manager.setListener(this);
    manager.connectToSocket(Utils.generateRoomIdWithMe(userModel._id, userModel.created, UserSingleton.getInstance().getUser().created, UserSingleton.getInstance().getUser()._id));

    if (audioManager == null)
      audioManager = AppRTCAudioManager.create(getApplicationContext());

    if (isVideo || !isEarPieceActivated) {
      audioManager.setForceEarpiece(false);
      audioManager.setDefaultAudioDevice(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE);
      audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE);
    } else {
      audioManager.setForceEarpiece(true);
      audioManager.setDefaultAudioDevice(AppRTCAudioManager.AudioDevice.EARPIECE);
      audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.EARPIECE);
    }

    audioManager.start(new AppRTCAudioManager.AudioManagerEvents() {
      @Override
      public void onAudioDeviceChanged(AppRTCAudioManager.AudioDevice newAudioDevice, Set<AppRTCAudioManager.AudioDevice> availableAudioDevices) {
        onAudioManagerDevicesChanged(newAudioDevice, availableAudioDevices);
      }
    });

  }

  /**
   * Tells the peer through the flow manager, with the call type as last argument, then shows the
   * local mute icon and disables the audio track. unMuteAudio reverses each step.
   */
  private void muteAudio() {
    manager.sendMuteAudio("mute", "audio", isVideo ? "video" : "audio");
    ivMuteLocalAudio.setVisibility(View.VISIBLE);
    peerConnectionClient.setAudioEnabled(false);
  }

  private void unMuteAudio() {
    manager.sendMuteAudio("unmute", "audio", isVideo ? "video" : "audio");
    ivMuteLocalAudio.setVisibility(View.GONE);
    peerConnectionClient.setAudioEnabled(true);
  }

  /**
   * Stops the camera source and shows the muted overlay. When the local feed is full screen, the
   * feeds are swapped so the remote video fills it. unMuteVideo restarts the source and applies
   * the same swap.
   */
  private void muteVideo() {
    manager.sendMuteVideo("mute", "video");
    ivMuteLocalVideo.setVisibility(View.VISIBLE);
    overlayMutedVideo.setVisibility(View.VISIBLE);
    peerConnectionClient.stopVideoSource();
    if(isSwappedFeeds)
    setSwappedFeeds(false);
  }

  private void unMuteVideo() {
    manager.sendMuteVideo("unmute", "video");
    ivMuteLocalVideo.setVisibility(View.GONE);
    overlayMutedVideo.setVisibility(View.GONE);
    peerConnectionClient.startVideoSource();
    if(isSwappedFeeds)
    setSwappedFeeds(false);
  }

  private void muteRemoteVideo() {

        // Runs on the UI thread. The local feed moves full screen, and the small view, which now
        // holds the remote feed, is hidden.
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            if (!isSwappedFeeds) {
              setSwappedFeeds(true);
            }
            pipRenderer.setVisibility(View.GONE);
          }
        });

  }

  private void unMuteRemoteVideo() {
    // Puts the remote feed back full screen and shows the small view with the local feed again.
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        setSwappedFeeds(false);
        pipRenderer.setVisibility(View.VISIBLE);
      }
    });
  }

  private void toggleCallControlFragmentVisibility() {
    // Ignored until ICE connects or while the fragment is not attached. Only video calls hide the
    // controls; voice calls keep them on screen.
    if (!iceConnected || !callFragment.isAdded()) {
      return;
    }

    if (isVideo) {
      // Show/hide call control fragment
      callControlFragmentVisible = !callControlFragmentVisible;
      FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
      if (callControlFragmentVisible) {
        ft.show(callFragment);
      } else {
        ft.hide(callFragment);
      }
      ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
      ft.commit();
    }
  }

  private void logAndToast(String msg) {
    Log.d(TAG, msg);
  }

  // Helper functions.
  private void reportError(final String description) {
    // Posted to the UI thread. Only the first error reaches disconnectWithErrorMessage; later ones
    // are dropped because isError is already set.
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (!isError) {
          isError = true;
          disconnectWithErrorMessage(description);
        }
      }
    });
  }


  private void disconnectWithErrorMessage(final String errorMessage) {
    // After onStop there is no visible screen for a dialog, so the error is logged and the call
    // torn down at once. Otherwise a non-cancelable dialog waits for OK before disconnecting.
    if (!activityRunning) {
      Log.e(TAG, "Critical error: " + errorMessage);
      disconnect();
    } else {
      new AlertDialog.Builder(this)
          .setTitle(getText(R.string.channel_error_title))
          .setMessage(errorMessage)
          .setCancelable(false)
          .setNeutralButton(R.string.ok,
              new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                  dialog.cancel();
                  disconnect();
                }
              })
          .create()
          .show();
    }
  }

  /**
   * Launchers put the user as JSON in USER, with IS_INCOMING and IS_VIDEO. The two plain launchers
   * refuse while a call is active and show a warning instead. The push launchers skip that check
   * and add FROM_PUSH, FLAG_ACTIVITY_CLEAR_TOP and FLAG_ACTIVITY_NEW_TASK, which a non-activity
   * context needs to start an activity.
   */
  public static void startIncomingCall(Context context, UserModel user, boolean isVideo) {
    if (UserSingleton.getInstance().isInCall) {
      BasicDialog.startOneButtonDialog(context, context.getString(R.string.warning), context.getString(R.string.please_end_call_to_use_this_feature));
      return;
    }
    Intent intent = new Intent(context, CallActivity.class);
    String userJson = new Gson().toJson(user);
    intent.putExtra("USER", new Gson().toJson(user));
    intent.putExtra("IS_INCOMING", true);
    intent.putExtra("IS_VIDEO", isVideo);
    context.startActivity(intent);
  }

  public static void startIncomingCallFromPush(Context activity, UserModel user, boolean isVideo) {
    Intent intent = new Intent(activity, CallActivity.class);
    String userJson = new Gson().toJson(user);
    intent.putExtra("USER", new Gson().toJson(user));
    intent.putExtra("IS_INCOMING", true);
    intent.putExtra("IS_VIDEO", isVideo);
    intent.putExtra("FROM_PUSH", true);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

    activity.startActivity(intent);
  }

  public static void startOutgoingCall(Activity activity, UserModel user, boolean isVideo) {
    if (UserSingleton.getInstance().isInCall) {
      BasicDialog.startOneButtonDialog(activity, activity.getString(R.string.warning), activity.getString(R.string.please_end_call_to_use_this_feature));
      return;
    }
    String userJson = new Gson().toJson(user);
    Intent intent = new Intent(activity, CallActivity.class);
    intent.putExtra("USER", new Gson().toJson(user));
    intent.putExtra("IS_INCOMING", false);
    intent.putExtra("IS_VIDEO", isVideo);
    activity.startActivity(intent);
  }

  public static void startOutgoingCallFromPush(Context activity, UserModel user, boolean isVideo) {
    Intent intent = new Intent(activity, CallActivity.class);
    String userJson = new Gson().toJson(user);
    intent.putExtra("USER", new Gson().toJson(user));
    intent.putExtra("IS_INCOMING", false);
    intent.putExtra("IS_VIDEO", isVideo);
    intent.putExtra("FROM_PUSH", true);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

    activity.startActivity(intent);
  }

  /**
   * Sends ACTION_STOP_FOREGROUND to CallService. From Android 8.0, a service that is not running
   * is started with startForegroundService; otherwise startService is used. Any failure is only
   * logged.
   */
  private void dismissIncomingCallPushNotification() {
    Intent stopIntent = new Intent(getApplicationContext(), CallService.class);
    stopIntent.setAction("com.bribevan.nimbuzz.call.service.ACTION_STOP_FOREGROUND");

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      try {
        if (!UtilsCalls.isServiceRunning(getApplicationContext(), CallService.class))
          startForegroundService(stopIntent);
        else
          startService(stopIntent);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      startService(stopIntent);
    }
  }

  // ================================================================================================
  // ---------------------------------- Peer connection and parameters ------------------------------
  // ================================================================================================

  private boolean useCamera2() {
    // Uses Camera2 unless one specific device model on Android below 7.0 is detected, or the
    // platform reports no Camera2 support.
    String manufacturer = android.os.Build.MANUFACTURER;
    String model = android.os.Build.MODEL;

    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N
            && manufacturer.equalsIgnoreCase("LGE") && model.equalsIgnoreCase("LG-H815")) {
      return false;
    }

    return Camera2Enumerator.isSupported(this);
  }

  /**
   * Reports a missing camera through reportError, which shows the error once and disconnects, then
   * returns null.
   */
  private VideoCapturer createVideoCapturer() {
    final boolean useCamera2 = useCamera2();
    final CameraEnumerator enumerator;

    if (useCamera2) {
      Logging.d(TAG, "Creating capturer using camera2 API.");
      enumerator = new Camera2Enumerator(this);
    } else {
      Logging.d(TAG, "Creating capturer using camera1 API.");
      enumerator = new Camera1Enumerator(false);
    }
    final VideoCapturer videoCapturer = createCameraCapturer(enumerator);

    if (videoCapturer == null) {
      reportError("Failed to open camera");
      return null;
    }


    return videoCapturer;
  }

  /**
   * Two passes: the first front camera that yields a capturer wins. Only when none does are the
   * other cameras tried in the enumerator's order. Returns null when no camera gives a capturer.
   */
  private VideoCapturer createCameraCapturer(CameraEnumerator enumerator) {
    final String[] deviceNames = enumerator.getDeviceNames();

    // First, try to find front facing camera
    Logging.d(TAG, "Looking for front facing cameras.");
    for (String deviceName : deviceNames) {
      if (enumerator.isFrontFacing(deviceName)) {
        Logging.d(TAG, "Creating front facing camera capturer.");
        final CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);

        if (videoCapturer != null) {
          return videoCapturer;
        }
      }
    }

    // Front facing camera not found, try something else
    Logging.d(TAG, "Looking for other cameras.");
    for (String deviceName : deviceNames) {
      if (!enumerator.isFrontFacing(deviceName)) {
        Logging.d(TAG, "Creating other camera capturer.");
        final CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);

        if (videoCapturer != null) {
          return videoCapturer;
        }
      }
    }
    return null;
  }

  /**
   * Builds a preview pipeline separate from the peer connection: its own factory, a capturer bound
   * to a SurfaceTextureHelper thread named CaptureThread on the shared EGL context, a source and a
   * track. It captures 480x320 at 8 fps and shows the frames directly in the full-screen renderer.
   * onSocketConnectedInternal and disconnect tear it down. Screen recording is then requested, and
   * any exception is only logged.
   */
  private void initVideoRenderers() {
    PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
    PeerConnectionFactory factory = PeerConnectionFactory
        .builder()
        .setOptions(options)
        .createPeerConnectionFactory();

    localVideoCapturer = createVideoCapturer();
    localVideoSource = factory.createVideoSource(false);

    SurfaceTextureHelper surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", rootEglBase.getEglBaseContext());
    localVideoCapturer.initialize(surfaceTextureHelper, BribevanApp.getAppContext(), localVideoSource.getCapturerObserver());
    localVideoTrack = factory.createVideoTrack("100", localVideoSource);
    localVideoCapturer.startCapture(VIDEO_WIDTH, VIDEO_HEIGHT, VIDEO_FPS);

    localVideoRenderer = new ProxyVideoSink();
    ((ProxyVideoSink)localVideoRenderer).setTarget(fullscreenRenderer);
    localVideoTrack.addSink(localVideoRenderer);

    try {
        Log.d(TAG, "initVideoRenderers: " + UserSingleton.getInstance().getUser().userType);
        startScreenRecording();
    } catch (Exception e) {
        e.printStackTrace();
    }
  }


  /**
   * Muxes convert.m4a and video5.mp4 from the app's external Movies folder into aud_vid.mp4 in the
   * same folder.
   */
  void convertVideo(){
    String root = getExternalFilesDir(Environment.DIRECTORY_MOVIES).toString();
    String audioSource = root+"/" + "convert" + ".m4a";
    String videoSource = root+"/" + "video5" + ".mp4";
    String outPut = root+"/" + "aud_vid" + ".mp4";
    CombineAudioAndVideo combineAudioAndVideo = new CombineAudioAndVideo();
    combineAudioAndVideo.mux(audioSource,videoSource,outPut);
  }

  /**
   * Applies a remote SDP on the UI thread. The answering side also creates its answer here; the
   * offering side only sets the description. The SDP is dropped with a log once disconnect has
   * cleared the client.
   */
  @Override
  public void onRemoteDescription(final SessionDescription sdp) {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (peerConnectionClient == null) {
          Log.e(TAG, "Received remote SDP for non-initilized peer connection.");
          return;
        }
        peerConnectionClient.setRemoteDescription(sdp);
        if (!signalingParameters.initiator) {
          peerConnectionClient.createAnswer();
        }
      }
    });
  }

  /**
   * Remote candidates are added on the UI thread and dropped once the client is cleared; removals
   * below follow the same rule.
   */
  @Override
  public void onRemoteIceCandidate(final IceCandidate candidate) {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (peerConnectionClient == null) {
          Log.e(TAG, "Received ICE candidate for a non-initialized peer connection.");
          return;
        }
        peerConnectionClient.addRemoteIceCandidate(candidate);
      }
    });
  }

  @Override
  public void onRemoteIceCandidatesRemoved(final IceCandidate[] candidates) {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (peerConnectionClient == null) {
          Log.e(TAG, "Received ICE candidate removals for a non-initialized peer connection.");
          return;
        }
        peerConnectionClient.removeRemoteIceCandidates(candidates);
      }
    });
  }

  @Override
  protected void onResume() {
    // Cancels the call service notification and finishes when the decline action flagged it. It
    // also restarts the proximity sensor that onPause stops.
    super.onResume();
    CallNotificationUtils.INSTANCE.cancelNotification();
    DebugMode.e("CallActivity", "adslkahdkashdjashjkhaksd " +  shouldFinishOnResume);

    if (shouldFinishOnResume) {
      finishActivity();
      shouldFinishOnResume = false;
    }
    if (audioManager != null && audioManager.proximitySensor != null) {
      audioManager.proximitySensor.start();
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
      if (audioManager != null && audioManager.proximitySensor != null) {
      audioManager.proximitySensor.stop();
    }
  }

  // Activity interfaces
  @Override
  public void onStop() {
    // While stopped, the video source is paused and error dialogs are skipped; onStart reverses
    // both.
    super.onStop();
    activityRunning = false;
    if (peerConnectionClient != null) {
      peerConnectionClient.stopVideoSource();
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    activityRunning = true;

    if (peerConnectionClient != null) {
      peerConnectionClient.startVideoSource();
    }
  }

  @Override
  protected void onDestroy() {
    // Clears shared state and receivers, restores the previous uncaught-exception handler and runs
    // disconnect, which may already have run; its null checks skip media already released. The EGL
    // base is released afterwards with any exception ignored. callFragment is cleared so a late
    // callClose returns early.
    UserSingleton.getInstance().isInCall = false;
    UserSingleton.getInstance().userInCall = null;
    UserSingleton.getInstance().isInIncomingCall = false;

    stopMediaPlayer();
    stopVibrate();

    LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(onEndFromBackgroundReceiver);
    LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(onCallRinging);

    SocketManager.getInstance().setWebRtcListener(null);
    Thread.setDefaultUncaughtExceptionHandler(previousExceptionHandler);

    disconnect();
    activityRunning = false;
    try {
      rootEglBase.release();
    } catch (Exception e) {
    }

    callFragment = null;

    super.onDestroy();
  }

  // CallFragment.OnCallEvents interface implementation.
  @Override
  public void onCallEnd() {
    // An incoming or answered call is closed with call_close, and an outgoing call still ringing
    // is withdrawn with call_cancel. Example: hanging up before the callee answers sends
    // call_cancel.
    if (isIncoming || isCallAnswered) {
      sendCallClose();
    } else {
      sendCallCancel();
    }
  }

  /**
   * Called by the CALL_RINGING receiver; does nothing after onDestroy has cleared the fragment.
   */
  public void onCallRinging() {
    if (callFragment != null) {
      callFragment.callRinging();
    }
  }

  @Override
  public void onBackPressed() {
    // Applies the same close-or-cancel rule as onCallEnd before the default back handling.
    if (isIncoming || isCallAnswered) {
      sendCallClose();
    } else {
      sendCallCancel();
    }
    super.onBackPressed();
  }

  @Override
  public void onMinimize() {
    dontFinishActivity = true;
    CallUtils.minimizeControl(getActivity(),userModel);
  }

  @Override
  public void onCameraSwitch() {
    // Does nothing once disconnect has cleared the client.
    if (peerConnectionClient != null) {
      peerConnectionClient.switchCamera();
    }
  }

  @Override
  public void onVideoClicked(boolean videoMuted) {
    if (videoMuted) {
      muteVideo();
    } else {
      unMuteVideo();
    }
  }

  @Override
  public void onToggleMic(boolean micMute) {
    if (micMute) {
      muteAudio();
    } else {
      unMuteAudio();
    }
  }

  @Override
  public void onRejectCall() {
    sendRejectCall();
  }

  /**
   * Both accept buttons use the same path; the media type was fixed at launch.
   */
  @Override
  public void onTakeVoiceCall() {
    sendAcceptCall();
  }

  @Override
  public void onTakeVideoCall() {
    sendAcceptCall();
  }

  @Override
  public void onSpeaker(final boolean checked) {
    // Once ICE is connected, the route switches at once. Before that, the ringing helpers reroute
    // outgoing calls, and the choice is kept in isEarPieceActivated for startCall.
    if (iceConnected) {
      if (checked) {
        audioManager.setForceEarpiece(false);
        audioManager.setDefaultAudioDevice(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE);
        audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE);
      } else {
        audioManager.setForceEarpiece(true);
        audioManager.setDefaultAudioDevice(AppRTCAudioManager.AudioDevice.EARPIECE);
        audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.EARPIECE);
      }
    } else {
      if (checked) {
        playMusicWithSpeaker();
        isEarPieceActivated = false;
      } else {
        playMusicWithEarpiece();
        isEarPieceActivated = true;
      }
    }
  }

  // Disconnect from remote resources, dispose of local resources, and exit.
  private void disconnect() {
    // Teardown order: mark not running so later errors skip dialogs, detach both proxies so no
    // frames reach renderers being released, close the peer connection, release the renderers,
    // then stop and dispose the preview capturer, source and track.
    activityRunning = false;
    remoteProxyRenderer.setTarget(null);
    localProxyRenderer.setTarget(null);
    if (peerConnectionClient != null) {
      peerConnectionClient.close();
      peerConnectionClient = null;
    }

    if (pipRenderer != null) {
      pipRenderer.release();
      pipRenderer = null;
    }
    if( fullscreenRenderer != null) {
      fullscreenRenderer.release();
      fullscreenRenderer = null;
    }

    if (localVideoCapturer != null) {
      try {
        localVideoCapturer.stopCapture();
        localVideoCapturer.dispose();
        localVideoCapturer = null;
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }

    if (localVideoSource != null) {
      localVideoSource.dispose();
      localVideoSource = null;
    }

    if (localVideoTrack != null) {
      if (recording !=null){
        localVideoTrack.removeSink(recording);
        recording.release();
        Log.d(TAG,"disconnect: ");
        convertVideo();
      }
      if (localVideoRenderer !=null){
        localVideoTrack.removeSink(localVideoRenderer);
        localVideoRenderer =null;
      }
      localVideoTrack.dispose();
      localVideoTrack = null;
    }

    // Audio routing is stopped and dropped. The result is RESULT_OK only for a call that reached
    // an ICE connection without error.
    if (audioManager != null) {
      audioManager.stop();
      audioManager = null;
    }
    if (iceConnected && !isError) {
      setResult(RESULT_OK);
    } else {
      setResult(RESULT_CANCELED);
    }

    // After an error the peer is told with call_close before leaving the room. Screen recording is
    // then stopped and the screen finished.
    if (manager != null) {
      if (isError) {
        JSONObject jsonObject = EmitCallJsonCreator.createEmitCallCancelMessage(userModel._id);
        SocketManager.getInstance().emitEnterpriseMessage("call_close", jsonObject);
      }
      manager.leaveAndDisconnect();
    }

    stopScreenRecording();
    finishActivity();
  }

  private void stopScreenRecording() {
    // Stops the capture service. One second later, on this thread's looper, it uploads the
    // recording for kyc_admin users, but only if capture consent was not refused.
    Intent service = new Intent(this, ScreenCaptureService.class);
    stopService(service);

      if(isRecordingPermissionGranted) {
          Runnable runnable = new Runnable() {
              @Override
              public void run() {
                  if (BribevanApp.getEnterpriseSharedPreferences().getUserType().toLowerCase(Locale.ROOT).equals("kyc_admin")) {
                      uploadVideo();
                  }
              }
          };

          Handler handler = new Handler();
          handler.postDelayed(runnable, 1000);
      }
  }

  private void uploadVideo() {
    // Resolves the content URI to a file path and clears videoUri, so the same recording is not
    // uploaded twice. It uploads through ChatHelper and, on success, passes the returned server
    // path to updateKYC.
    if (videoUri == null) {
      return;
    }
    final File file = new File(getPath(videoUri));
    videoUri = null;

    Toast.makeText(this, "Uploading...", Toast.LENGTH_SHORT).show();

    new ChatHelper().uploadFile(2, null, file.getPath(), this, null, new ChatHelper.ResponseUpload() {
      @Override
      public void onResponseWithData(UploadFileResult uploadFileResult) {
        updateKYC(uploadFileResult.data.file.path);
      }

      @Override
      public void onResponseError() {
        Log.d(TAG, "onResponseWithData: ");
      }

      @Override
      public void onCanceled() {

      }
    });
  }

  public String getPath(Uri uri) {
    // Reads the MediaStore DATA column of the first row. Returns null when the query gives no
    // cursor.
    String[] projection = {MediaStore.Video.Media.DATA};
    Cursor cursor = this.getContentResolver().query(uri, projection, null, null, null);
    if (cursor == null) return null;
    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
    cursor.moveToFirst();
    String s = cursor.getString(column_index);
    cursor.close();
    return s;
  }

  private void updateKYC(String recordedUrl) {


    // Builds a one-off Retrofit client with the app's user-agent and server interceptors, a 30 s
    // connect timeout and a 60 s read timeout. It posts the uploaded path with userModel's id;
    // both outcomes hide progress and show a toast.
    OkHttpClient httpClient = new OkHttpClient.Builder()
        .addInterceptor(new UserAgentInterceptor())
        .addInterceptor(ServerSetting.INTERCEPTOR)
        .readTimeout(60, TimeUnit.SECONDS)
        .connectTimeout(30, TimeUnit.SECONDS)
        .build();

    Retrofit retrofit = new Retrofit.Builder()
        .baseUrl("https://kyc-api.example/")
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .client(httpClient)
        .build();

    ProfileRetroApiInterface apiInterface = retrofit.create(ProfileRetroApiInterface.class);
    apiInterface.updateKYC(recordedUrl, userModel._id, NetworkHelper.getHeaders())
        .enqueue(new Callback<UpdateKyc>() {
          @Override
          public void onResponse(Call<UpdateKyc> call, Response<UpdateKyc> response) {
            hideProgress();
            Toast.makeText(getApplicationContext(), "Video successfully updated", Toast.LENGTH_SHORT).show();
          }

          @Override
          public void onFailure(Call<UpdateKyc> call, Throwable t) {
            hideProgress();
            Toast.makeText(getApplicationContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
          }
        });
  }

  // Should be called from UI thread
  private void callConnected() {
    // Stops the tone and logs the delay since startCall, then returns early when already torn down
    // or in error. Otherwise statistics arrive every 1000 ms, the remote feed goes full screen,
    // and the fragment switches to its connected view.
    stopMediaPlayer();

    final long delta = System.currentTimeMillis() - callStartedTimeMs;
    Log.i(TAG, "Call connected: delay=" + delta + "ms");
    if (peerConnectionClient == null || isError) {
      Log.w(TAG, "Call is connected in closed or error state");
      return;
    }
    // Enable statistics callback.
    peerConnectionClient.enableStatsEvents(true, STAT_CALLBACK_PERIOD);

    setSwappedFeeds(false /* isSwappedFeeds */);

    callFragment.callConnected();
  }

  public void onSocketConnected(final AppRTCClient.SignalingParameters params) {
    // Moves onto the UI thread before building the peer connection, since callers may arrive from
    // signaling callbacks.
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        onSocketConnectedInternal(params);
      }
    });
  }

  @Override
  public void onLocalDescription(final SessionDescription sdp) {
    final long delta = System.currentTimeMillis();
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // Sends the local SDP as an offer or an answer according to the initiator flag. The video
        // bitrate is capped only when a positive maximum is configured.
        if (signalingParameters.initiator) {
          manager.sendSDP("offer", sdp.description);
        } else {
          manager.sendSDP("answer", sdp.description);
        }

        if (peerConnectionParameters.videoMaxBitrate > 0) {
          peerConnectionClient.setVideoMaxBitrate(peerConnectionParameters.videoMaxBitrate);
        }
      }
    });
  }

  @Override
  public void onIceCandidate(final IceCandidate candidate) {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // Each local candidate goes to the peer as index, mid and SDP string through the flow
        // manager.
        sendMessageCandidate(candidate.sdpMLineIndex, candidate.sdpMid, candidate.sdp);
      }
    });
  }

  @Override
  public void onIceCandidatesRemoved(final IceCandidate[] candidates) {
  }

  @Override
  public void onIceConnected() {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // Set on the UI thread so the UI-thread readers see a consistent value. The call view is
        // switched in onConnected, not here.
        iceConnected = true;
      }
    });
  }

  @Override
  public void onIceDisconnected() {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        iceConnected = false;
      }
    });
  }

  @Override
  public void onConnected() {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // The connected view and statistics start here, once the peer connection reports full
        // connection.
        callConnected();
      }
    });
  }

  @Override
  public void onDisconnected() {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // Connection lost: full teardown, the same as hanging up, but with no socket message
        // unless an error was reported first.
        disconnect();
      }
    });
  }

  @Override
  public void onPeerConnectionClosed() {

  }

  @Override
  public void onPeerConnectionStatsReady(StatsReport[] reports) {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (!isError && iceConnected) {

        }
      }
    });
  }

  @Override
  public void onPeerConnectionError(final String description) {
    reportError(description);
  }

  @Override
  public void onChannelClose() {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // Despite its name, logAndToast only logs; teardown then proceeds as for any disconnect.
        logAndToast("Remote end hung up; dropping PeerConnection");
        disconnect();
      }
    });
  }

  @Override
  public void onChannelError(String description) {
    reportError(description);
  }

  @Override
  public void createOfferSDP() {
    // The flow manager asks this side to offer. Parameters with the ICE server list, initiator
    // true and no remote offer go through onSocketConnected, which builds the connection and
    // creates the offer.
    getActivity().runOnUiThread(new Runnable() {
      @Override
      public void run() {
        signalingParameters = new AppRTCClient.SignalingParameters(
            createServers(),
            true,
            null);
        CallActivity.this.onSocketConnected(signalingParameters);
      }
    });
  }

  @Override
  public void onMessageSDPOfferReceived(final WebRtcFlowManager.WebRtcMessage message) {
    if (offerSdpAlreadyReceived) return;
    offerSdpAlreadyReceived = true;
    getActivity().runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // Non-initiator path. When no parameters exist yet, new ones hold this offer with
        // initiator false, and onSocketConnectedInternal applies it and answers. Existing
        // parameters are passed on unchanged.
        final SessionDescription sdp = new SessionDescription(
            SessionDescription.Type.fromCanonicalForm(message.payload.type),
            message.payload.sdp);
        if (signalingParameters == null)
          signalingParameters = new AppRTCClient.SignalingParameters(
              createServers(),
              false,
              sdp);
        CallActivity.this.onSocketConnected(signalingParameters);
      }
    });
  }

  @Override
  public void onMessageSDPAnswerReceived(final WebRtcFlowManager.WebRtcMessage message) {
    if (answerSdpAlreadyReceived) return;
    answerSdpAlreadyReceived = true;
    getActivity().runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // Initiator path: the answer is applied through onRemoteDescription, which creates no
        // answer because this side is the initiator.
        final SessionDescription sdp = new SessionDescription(
            SessionDescription.Type.fromCanonicalForm(message.payload.type),
            message.payload.sdp);
        onRemoteDescription(sdp);
      }
    });
  }

  @Override
  public void onMessageIceCandidateReceived(final WebRtcFlowManager.WebRtcMessage message) {
    // The candidate is built on the calling thread and added on the UI thread through
    // onRemoteIceCandidate.
    final IceCandidate candidate = new IceCandidate(message.payload.candidate.sdpMid, message.payload.candidate.sdpMLineIndex, message.payload.candidate.candidate);

    getActivity().runOnUiThread(new Runnable() {
      @Override
      public void run() {
        onRemoteIceCandidate(candidate);
      }
    });
  }

  @Override
  public void onAudioMuteOrUnMute(final boolean isMuted) {
    // The state is stored even when the fragment is gone, so a later video change still passes the
    // correct audio flag.
    isRemoteAudioMuted = isMuted;
    if (callFragment == null) return;
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        callFragment.setMuted(isRemoteVideoMuted, isMuted);
      }
    });

  }

  @Override
  public void onVideoMuteOrUnMute(final boolean isMuted) {
    // Views are swapped first; the fragment then gets the new video flag together with the last
    // audio flag.
    isRemoteVideoMuted = isMuted;
      if (isMuted) {
          muteRemoteVideo();
      }
      else   {
          unMuteRemoteVideo();
      }
    if (callFragment == null) return;
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        callFragment.setMuted(isMuted, isRemoteAudioMuted);
      }
    });
  }

  /**
   * Sets the screen-capture size. If the default camera lists any supported video sizes, the
   * largest preview size that fits within the display is used; if the list is empty, the display
   * size is used. Any exception, including a busy camera or a null result from getBestPreviewSize,
   * falls back to 720x2560 with the display density.
   */
  private void getScreenBaseInfo() {
    DisplayMetrics metrics = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(metrics);

    try {
      Camera cam = Camera.open();
      List<Camera.Size> sizes = cam.getParameters().getSupportedVideoSizes();
      Camera.Parameters params = cam.getParameters();
      cam.release();

      if (sizes.size() > 0) {
          Camera.Size parentSize =  getBestPreviewSize(metrics.widthPixels, metrics.heightPixels, params);
          mScreenWidth = parentSize.width;
          mScreenHeight = parentSize.height;
          isFromSupportedSize = true;
      } else {
        mScreenWidth = metrics.widthPixels;
        mScreenHeight = metrics.heightPixels;
        isFromSupportedSize = false;
      }
      mScreenDensity = metrics.densityDpi;
    } catch (Exception e) {
      mScreenWidth = 720;
      mScreenHeight = 2560;
      mScreenDensity = metrics.densityDpi;
    }
  }

  /**
   * Picks the supported preview size with the largest area among those no wider than width and no
   * taller than height; returns null when none fits. Example: limits 1080x2340 with sizes
   * 1280x720, 640x480 and 320x240 skip 1280x720 and return 640x480.
   */
  private Camera.Size getBestPreviewSize(int width, int height, Camera.Parameters parameters) {
    Camera.Size result = null;
    for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
      if (size.width <= width && size.height <= height) {
        if (result == null) {
          result = size;
        } else {
          int resultArea = result.width * result.height;
          int newArea = size.width * size.height;
          if (newArea > resultArea) result = size;
        }
      }
    }
    return result;
  }

  public void acceptCallFromPush(Intent intent) {
    // Same dispatch as onNewIntent: 113 accepts and switches the fragment to the ongoing view, 114
    // rejects and marks the next onResume to finish, 115 cancels the outgoing call. Any other
    // value, including the default 0, is ignored.
    int notificationAction = intent.getIntExtra("NOTIFICATION_ACTION_TYPE", 0);
    switch (notificationAction) {
      case 113:
        sendAcceptCall();
        callFragment.switchToOngoingCallMode();
        break;
      case 114:
        shouldFinishOnResume = true;
        sendRejectCall();
        break;
      case 115:
        sendCallCancel();
        break;
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    // Notification actions reach an existing call screen here. The new intent replaces the stored
    // one before its action code is dispatched.
    super.onNewIntent(intent);
    setIntent(intent);
    int notificationAction = intent.getIntExtra("NOTIFICATION_ACTION_TYPE", 0);
    switch (notificationAction) {
      case 113:
        sendAcceptCall();
        callFragment.switchToOngoingCallMode();
        break;
      case 114:
        shouldFinishOnResume = true;
        sendRejectCall();
        break;
      case 115:
        sendCallCancel();
        break;
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // Request code 8 is the one requestPermissions uses; other codes are left to the superclass.
    if (requestCode == 8) {
      // Video needs both camera and microphone. If either is missing, an incoming call is rejected
      // and the screen closes.
      if (isVideo && (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
          || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)) {
        if (isIncoming) {
          sendRejectCall();
        }
      } else if (isVideo || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
        if (isVideo) {
          initVideoRenderers();
        }
        if (isIncoming) {
          UserSingleton.getInstance().isInIncomingCall = true;
          sendCallReceived();
          setIncomingCallNotification();
        } else {
          sendCallRequest();
        }
        return;
      } else if (isIncoming) {
        sendRejectCall();
      }
      finishActivity();
    }
  }

  /**
   * Touch state for the picture-in-picture drag: the press point and whether the gesture became a
   * drag.
   */
  boolean notClick;

  int startX, startY;

  /**
   * true puts the local feed full screen and the remote feed in the small view; false reverses
   * them. The local feed is mirrored in whichever view shows it.
   */
  private void setSwappedFeeds(boolean isSwappedFeeds) {
    Logging.d(TAG, "setSwappedFeeds: " + isSwappedFeeds);
    this.isSwappedFeeds = isSwappedFeeds;
    localProxyRenderer.setTarget(isSwappedFeeds ? fullscreenRenderer : pipRenderer);
    remoteProxyRenderer.setTarget(isSwappedFeeds ? pipRenderer : fullscreenRenderer);
    fullscreenRenderer.setMirror(isSwappedFeeds);
    pipRenderer.setMirror(!isSwappedFeeds);
  }

  // Create ICE servers
  private LinkedList<PeerConnection.IceServer> createServers() {
    // Builds the ICE list: one STUN entry from the flow manager or a fixed public default,
    // followed by every TURN URL with the manager's username and password, each defaulting to turn
    // when unset. Example: two TURN URLs give a three-entry list with STUN first.
    String stunUrl;
    PeerConnection.IceServer STUN;
    List<PeerConnection.IceServer> TURN = new ArrayList<>();
    if (manager.stunServer != null) {
      stunUrl = manager.stunServer;
      STUN = new PeerConnection.IceServer(stunUrl);
    } else {
      stunUrl = "stun:stun.l.google.com:19302";
      STUN = new PeerConnection.IceServer(stunUrl);
    }
    if (manager.turnServers.size() > 0) {
      String turnUsername = manager.turnUserName != null ? manager.turnUserName : "turn";
      String turnPassword = manager.turnPass != null ? manager.turnPass : "turn";
      for (String curl : manager.turnServers) {
        PeerConnection.IceServer TURN_CURR = new PeerConnection.IceServer(curl, turnUsername, turnPassword);
        TURN.add(TURN_CURR);
      }
    }
    LinkedList<PeerConnection.IceServer> iceServers = new LinkedList<>();
    iceServers.add(STUN);
    iceServers.addAll(TURN);
    return iceServers;
  }

  /**
   * Forwarding sink whose target can change at any time. Both methods are synchronized, so
   * setTarget waits for a frame in flight to finish, and frames are dropped while the target is
   * null.
   */
  private static class ProxyVideoSink implements VideoSink {
    private VideoSink target;

    @Override
    synchronized public void onFrame(VideoFrame frame) {
      if (target == null) {
        Logging.d(TAG, "Dropping frame in proxy because target is null.");
        return;
      }

      target.onFrame(frame);
    }

    synchronized public void setTarget(VideoSink target) {
      this.target = target;
    }
  }

  static {
    // Loads three native libraries when the class is first loaded; a missing library is only
    // logged, not rethrown.
    try {
      System.loadLibrary("c++_shared");
      System.loadLibrary("boringssl.cr");
      System.loadLibrary("protobuf_lite.cr");
    } catch (UnsatisfiedLinkError e) {
      Logging.w(TAG, "Failed to load native dependencies: ", e);
    }
  }
}
