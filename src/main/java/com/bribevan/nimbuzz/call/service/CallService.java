/*
 * Keeps the socket connected and waits for a CALL_REQUEST local broadcast, then shows the incoming
 * call as this service's foreground notification. Each onStartCommand either stops the service on
 * one of the two stop actions, or reconnects SocketManager and registers a fresh one-shot
 * receiver. On its first broadcast the receiver reads the CallRequestModel from DATA, builds the
 * decline, view and full-screen PendingIntents, and calls createChannel and startForeground. It
 * also opens CallActivity when CallNotificationUtils reports the device locked. onStartCommand,
 * the receiver and onDestroy share the receiver field, and serviceLifeCycleOwner follows onCreate
 * and onDestroy.
 */
package com.bribevan.nimbuzz.call.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.call.NotificationActionReceiver;
import com.bribevan.nimbuzz.call.new_webrtc.apprtc.CallActivity;
import com.bribevan.nimbuzz.call.newservice.CallNotificationUtils;
import com.bribevan.nimbuzz.managers.socket.SocketManager;
import com.bribevan.nimbuzz.models.call_models.CallRequestModel;
import com.bribevan.nimbuzz.showtime.utils.DebugMode;
import com.bribevan.nimbuzz.singletons.UserSingleton;

import java.util.Objects;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class CallService extends Service {
    /**
     * CallNotificationService creates a channel with this same id using ringtone usage, while this
     * service uses plain notification usage. Whichever creates the channel first decides the sound
     * attributes it keeps.
     */
    private static final String CALLS_CHANNEL_ID = "com.bribevan.CALLS";
    private static final String CALLS_CHANNEL_NAME = "Calls";
    public static final String MESSAGES_CHANNEL_ID = "com.bribevan.MESSAGES";
    private static final String MESSAGES_CHANNEL_ID_SILENT = "com.bribevan.MESSAGES";
    private static final String MESSAGES_CHANNEL_NAME = "Messages";
    public static final String ACTION_STOP_FOREGROUND =
            "com.bribevan.nimbuzz.call.service.ACTION_STOP_FOREGROUND";
    /**
     * onStartCommand handles this exactly like ACTION_STOP_FOREGROUND.
     */
    public static final String ACTION_STOP_FOREGROUND_COMPLETELY = "com.bribevan.nimbuzz.call.service.ACTION_STOP_FOREGROUND_COMPLETE";
    public static MutableLiveData<Boolean> isCallRejected = new MutableLiveData<>();
    public static MutableLiveData<CallRequestModel> callData = new MutableLiveData<>();
    private final ServiceLifeCycleOwner serviceLifeCycleOwner = new ServiceLifeCycleOwner();
    CallRequestModel userModel;
    NotificationManager mNotificationManager;
    BroadcastReceiver receiver;
    private BroadcastReceiver stopServiceReceiver;
    private String userModelData = "";
    private String TAG = CallService.class.getSimpleName();

    @Override
    public void onCreate() {
        super.onCreate();
        // Starts serviceLifeCycleOwner's lifecycle with the service; onDestroy ends it after the
        // receiver is unregistered.
        serviceLifeCycleOwner.onCreate();
    }

    @Override
    public void onDestroy() {
        // The field stays set after the receiver unregisters itself. LocalBroadcastManager ignores
        // a receiver it no longer holds, so this call then has no effect.
        if (receiver != null) {
            LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(receiver);
            receiver = null;
        }
        serviceLifeCycleOwner.onDestroy();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {

        Log.d("CallService", "onStartCommand: " + intent);
        DebugMode.e(TAG, "I am Call service onStartCommand");

        DebugMode.e(TAG, " Am i ->  " + (intent != null && ACTION_STOP_FOREGROUND.equals(intent.getAction())) + " so I am stopped here ");
        // Either stop action removes the foreground notification and ends the service without
        // touching the socket; onDestroy then unregisters the receiver.
        if (
                (intent != null && ACTION_STOP_FOREGROUND.equals(intent.getAction())) ||
                        (intent != null && ACTION_STOP_FOREGROUND_COMPLETELY.equals(intent.getAction()))) {
            stopForeground(true);
            stopSelf();
            return Service.START_NOT_STICKY;
        }

        // A sticky restart delivers a null intent, which fails both stop tests, so these calls run
        // on that restart too.
        SocketManager.getInstance().initSocketManager();
        SocketManager.getInstance().tryToReconnectToEnterprise();

        // The socket's call request (local broadcast CALL_REQUEST, extra DATA) reaches this
        // receiver. Each start replaces the previous instance.
        if (receiver != null) {
            LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(receiver);
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                DebugMode.e(TAG, "onReceive Broadcast -> before -> " + intent.toString());

                // The receiver removes itself on its first broadcast, so one start shows at most
                // one call. A later CALL_REQUEST is ignored until onStartCommand runs again.
                LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(this);
                DebugMode.e(TAG, "onReceive Broadcast -> after " + intent.toString());


                // Returns without stopping the service. The receiver is already unregistered, so
                // nothing more happens until the next start.
                if (UserSingleton.getInstance().isInIncomingCall) {
                    return;
                }

                // A missing DATA extra leaves userModel null. The first userModel.user read in the
                // try then throws, and the catch only logs it.
                userModel = intent.getParcelableExtra("DATA");
                String userModelData = new Gson().toJson(userModel);
                Log.v("avinashcall",userModelData);
                DebugMode.e(TAG, "I am user model data " + userModelData);
                try {

                    mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    // Clears every notification this app has posted before the new call alert is
                    // built.
                    mNotificationManager.cancelAll();

                    Intent callDeclineIntent = new Intent(getApplicationContext(), NotificationActionReceiver.class);
                    callDeclineIntent.putExtra("NOTIFICATION_ACTION_TYPE", 116);
                    callDeclineIntent.putExtra("USER", userModel.user);
                    callDeclineIntent.putExtra("IS_VIDEO", userModel.mediaType == 2);
                    callDeclineIntent.putExtra("IS_INCOMING", true);

                    // Distinct request codes 116, 113 and 114 keep the three PendingIntents apart,
                    // since extras alone do not distinguish them. FLAG_CANCEL_CURRENT swaps in the
                    // current extras, and FLAG_MUTABLE is added only from Android 12, where
                    // mutability must be declared.
                    PendingIntent fullScreenPendingIntent;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        fullScreenPendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 116,
                                callDeclineIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
                    } else {
                        fullScreenPendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 116,
                                callDeclineIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT);
                    }

                    Intent notificationIntent = null;


                    // From Android 11, View Call opens CallActivity with USER as JSON. Below that
                    // it broadcasts action type 116 with the user object, and getActivity or
                    // getBroadcast below must match this choice.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        notificationIntent = new Intent(getApplicationContext(), CallActivity.class);
                        notificationIntent.putExtra("USER", new Gson().toJson(userModel.user));
                        notificationIntent.putExtra("IS_INCOMING", true);
                        notificationIntent.putExtra("IS_VIDEO", userModel.mediaType == 2);
                    } else {
                        notificationIntent = new Intent(getApplicationContext(), NotificationActionReceiver.class);
                        notificationIntent.putExtra("USER", userModel.user);
                        notificationIntent.putExtra("NOTIFICATION_ACTION_TYPE", 116);
                        notificationIntent.putExtra("IS_VIDEO", userModel.mediaType == 2);
                        notificationIntent.putExtra("IS_INCOMING", true);
                    }
                    notificationIntent.putExtra("FROM_PUSH", true);
                    notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    PendingIntent pendingIntent;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        pendingIntent = PendingIntent.getActivity(getApplicationContext(), 113, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
                    } else {
                        pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 113, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT);
                    }

                    // The decline action sends action type 114 and TIME_CREATED to
                    // NotificationActionReceiver on every API level.
                    Intent intent1 = new Intent(getApplicationContext(), NotificationActionReceiver.class);
                    intent1.putExtra("NOTIFICATION_ACTION_TYPE", 114);
                    intent1.putExtra("USER", userModel.user);
                    intent1.putExtra("IS_VIDEO", userModel.mediaType == 2);
                    intent1.putExtra("TIME_CREATED", System.currentTimeMillis());

                    PendingIntent pendingIntent2;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        pendingIntent2 = PendingIntent.getBroadcast(getApplicationContext(), 114, intent1, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
                    } else {
                        pendingIntent2 = PendingIntent.getBroadcast(getApplicationContext(), 114, intent1, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT);
                    }

                    // From Android 8 the channel's settings replace the builder's sound and
                    // vibration below, so those matter only on older versions.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        createChannel();
                    }

                    NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), CALLS_CHANNEL_ID);
                    builder.setContentTitle(getString(R.string.incoming_call) + " from " + userModel.user.name);
                    builder.setWhen(System.currentTimeMillis());
                    builder.setAutoCancel(true);
                    // 1 is PRIORITY_HIGH. The vibrate array alternates 1 s waits and 1 s buzzes,
                    // two buzzes in all, and the light blinks red 3 s on, 3 s off.
                    builder.setPriority(1);
                    builder.setCategory("call");
                    builder.setSmallIcon(R.drawable.ic_notification);
                    builder.setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});
                    builder.setLights(Color.RED, 3000, 3000);
                    builder.setSound(Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.zatlo_ringinging));

                    builder.addAction(R.drawable.blue_button_border, getString(R.string.decline), pendingIntent2);
                    builder.addAction(R.drawable.default_button_border, "View Call", pendingIntent);

                    builder.setColorized(true);
                    builder.setFullScreenIntent(fullScreenPendingIntent, true);
                    Notification notification = builder.build();
                    notification.flags = Notification.FLAG_INSISTENT;
                    // Posted as this service's foreground notification with id 92; the call
                    // screen's stop action takes it down.
                    startForeground(92, notification);
                    DebugMode.e(TAG, "Notification Pop up ");

                    // CallNotificationUtils.INSTANCE.isLocked() decides whether CallActivity is
                    // opened on top of the notification, with no API level check here.
                    if (CallNotificationUtils.INSTANCE.isLocked()) {
                        CallActivity.startIncomingCallFromPush(getApplicationContext(), userModel.user, userModel.mediaType == 2);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    DebugMode.e(TAG, "There has been error " + e.getMessage());
                }
            }
        };
        // The previous instance was removed above, so at most one receiver from this service
        // listens for CALL_REQUEST at a time.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(receiver, new IntentFilter("CALL_REQUEST"));

        // If the process is killed, the service is recreated with a null intent, which reconnects
        // the socket and registers a new receiver.
        return Service.START_STICKY;
    }

    /**
     * Creates the channel with high importance, public lock-screen visibility and the bundled ring
     * sound under notification usage; unlike the other service's version, it sets no vibration
     * pattern.
     */
    public void createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = CALLS_CHANNEL_NAME;
            String description = "Call Notifications";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(CALLS_CHANNEL_ID, name, importance);
            mChannel.setDescription(description);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            Uri sound1 = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.zatlo_ringinging);
            mChannel.setSound(sound1, new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
            NotificationManager notificationManager = getApplicationContext().getSystemService(NotificationManager.class);
            Objects.requireNonNull(notificationManager).createNotificationChannel(mChannel);
        }
    }


}
