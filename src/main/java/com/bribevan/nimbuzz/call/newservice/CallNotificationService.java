/*
 * Shows an incoming-call alert as this service's foreground notification. The alert is built from
 * the CallRequestModel carried in the start intent's DATA extra. onStartCommand stops the service
 * on the stop action, on a null intent, or when UserSingleton already flags an incoming call.
 * Otherwise it builds three PendingIntents, makes sure the calls channel exists through
 * createChannel, posts the notification with startForeground and, on a locked device, also opens
 * CallActivity. userModel and mNotificationManager are set again on every start, and
 * setActionStopForeground takes the notification down and ends the service.
 */
package com.bribevan.nimbuzz.call.newservice;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.call.NotificationActionReceiver;
import com.bribevan.nimbuzz.call.new_webrtc.apprtc.CallActivity;
import com.bribevan.nimbuzz.call.service.ServiceLifeCycleOwner;
import com.bribevan.nimbuzz.models.call_models.CallRequestModel;
import com.bribevan.nimbuzz.nimbucks.utils.others.StringManager;
import com.bribevan.nimbuzz.showtime.utils.DebugMode;
import com.bribevan.nimbuzz.singletons.UserSingleton;

import java.util.Objects;

public class CallNotificationService extends Service {

    /**
     * CallService uses the same channel id, so both services post into one channel. Android
     * ignores sound and vibration settings when a channel with an existing id is created again, so
     * whichever of the two createChannel methods runs first fixes them.
     */
    private static final String CALLS_CHANNEL_ID = "com.bribevan.CALLS";
    private static final String CALLS_CHANNEL_NAME = "Calls";
    /**
     * This is the same string as CallService.ACTION_STOP_FOREGROUND; the component named in the
     * intent decides which service receives it.
     */
    public static final String ACTION_STOP_FOREGROUND = "com.bribevan.nimbuzz.call.service.ACTION_STOP_FOREGROUND";
    private final ServiceLifeCycleOwner serviceLifeCycleOwner = new ServiceLifeCycleOwner();
    CallRequestModel userModel;
    NotificationManager mNotificationManager;
    private String TAG = CallNotificationService.class.getSimpleName();

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // This check has its own null guard and runs before the null test below, so a stop request
        // never reaches the notification code.
        if (intent != null && ACTION_STOP_FOREGROUND.equals(intent.getAction())) {
            setActionStopForeground();
            return Service.START_NOT_STICKY;
        }
        // A sticky restart delivers a null intent, which carries no call data to show.
        if (intent == null) {
            stopSelf();
            return Service.START_NOT_STICKY;
        }
        DebugMode.e(TAG, "onReceive Broadcast -> after " + intent.toString());


        // stopSelf only asks the service to stop, so the method returns here to keep the
        // notification below from being built and posted.
        if (UserSingleton.getInstance().isInIncomingCall) {
            stopSelf();
            return Service.START_NOT_STICKY;
        }


        // If DATA is missing, userModel is null: Gson writes the text null for the log, then the
        // first userModel.user read inside the try throws, the catch only logs it, nothing is
        // posted and START_STICKY is still returned.
        userModel = intent.getParcelableExtra("DATA");
        String userModelData = new Gson().toJson(userModel);
        DebugMode.e(TAG, "I am user model data " + userModelData);
        try {

            mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Removes every notification this app has posted, including an earlier call alert,
            // before the new one is built.
            mNotificationManager.cancelAll();

            Intent callDeclineIntent = new Intent(getApplicationContext(), NotificationActionReceiver.class);
            callDeclineIntent.putExtra("NOTIFICATION_ACTION_TYPE", 116);
            callDeclineIntent.putExtra("USER", userModel.user);
            // IS_VIDEO is true only when mediaType equals 2, and every intent below derives it the
            // same way.
            callDeclineIntent.putExtra("IS_VIDEO", userModel.mediaType == 2);
            callDeclineIntent.putExtra("IS_INCOMING", true);

            // PendingIntents that differ only in extras count as the same one, so the distinct
            // request codes 116, 113 and 114 keep these three apart. FLAG_CANCEL_CURRENT makes
            // each start replace the old one with the current extras, and FLAG_ONE_SHOT lets it
            // fire once.
            PendingIntent fullScreenPendingIntent;
            // From Android 12 (S) a PendingIntent must declare its mutability, which is why
            // FLAG_MUTABLE is added only in this branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                fullScreenPendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 116,
                        callDeclineIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            } else {
                fullScreenPendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 116,
                        callDeclineIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT);
            }

            Intent notificationIntent = null;


            // On Android 11 (R) and later, View Call opens CallActivity directly with USER as a
            // Gson JSON string. Below that it is a broadcast to NotificationActionReceiver with
            // action type 116 and the user object itself, so the two targets receive USER in
            // different forms.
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
            // The PendingIntent kind must match the target chosen above: getActivity for
            // CallActivity, getBroadcast for the receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                pendingIntent = PendingIntent.getActivity(getApplicationContext(), 113, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            } else {
                pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 113, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT);
            }

            // The decline action carries action type 114 and the creation time in TIME_CREATED,
            // and goes to NotificationActionReceiver on every API level.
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

            // From Android 8 (O) the channel's sound, vibration and importance override the
            // builder settings below, which take effect only on older versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createChannel();
            }

            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), CALLS_CHANNEL_ID);
            builder.setContentTitle(getString(R.string.incoming_call) + " from " + userModel.user.name);
            builder.setWhen(System.currentTimeMillis());
            builder.setAutoCancel(true);
            // 1 is NotificationCompat.PRIORITY_HIGH. The vibrate array alternates wait and buzz: 1
            // s wait, 1 s buzz, 1 s pause, 1 s buzz, 1 s pause. The light blinks red, 3 s on and 3
            // s off.
            builder.setPriority(1);
            builder.setCategory("call");
            builder.setSmallIcon(R.drawable.ic_notification);
            builder.setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});
            builder.setLights(Color.RED, 3000, 3000);
            builder.setSound(Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.zatlo_ringinging));

            builder.addAction(R.drawable.blue_button_border, getString(R.string.decline), pendingIntent2);
            builder.addAction(R.drawable.default_button_border, "View Call", pendingIntent);

            builder.setColorized(true);
            // The full-screen intent is the type 116 broadcast built first, the same target that
            // View Call uses below Android 11.
            builder.setFullScreenIntent(fullScreenPendingIntent, true);
            Notification notification = builder.build();
            // FLAG_INSISTENT is added to every flag the builder set, so the sound repeats until
            // the notification is dismissed.
            notification.flags |= Notification.FLAG_INSISTENT;
            // Turns this into a foreground service with notification id 92;
            // setActionStopForeground removes it through stopForeground(true).
            startForeground(92, notification);
            DebugMode.e(TAG, "Notification Pop up ");
            KeyguardManager myKM = (KeyguardManager) getApplicationContext().getSystemService(Context.KEYGUARD_SERVICE);
            // KeyguardManager.isDeviceLocked exists from API 22, so below that level the call
            // screen is never opened from here. When the check passes, CallActivity starts in
            // addition to the notification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                DebugMode.e(TAG, "Device locked  " + myKM.isDeviceLocked());
                if (StringManager.INSTANCE.getBoolean(myKM.isDeviceLocked())) {
                    CallActivity.startIncomingCallFromPush(getApplicationContext(), userModel.user, userModel.mediaType == 2);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            DebugMode.e(TAG, "There has been error " + e.getMessage());
        }
        // This is also returned after a caught exception. A restart then arrives with a null
        // intent, which the early check turns into stopSelf.
        return Service.START_STICKY;
    }

    /**
     * Creates the channel with ringtone usage on the legacy ring stream. The 15 vibration values
     * of 1 s each start with a wait, giving seven 1 s buzzes.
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
                    .setLegacyStreamType(AudioManager.STREAM_RING)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build());
            mChannel.enableVibration(true);
            long[] arr = {1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000};
            mChannel.setVibrationPattern(arr);
            NotificationManager notificationManager = getApplicationContext().getSystemService(NotificationManager.class);
            Objects.requireNonNull(notificationManager).createNotificationChannel(mChannel);
        }
    }

    /**
     * stopForeground(true) removes notification 92 before stopSelf ends the service.
     */
    public void setActionStopForeground() {
        stopForeground(true);
        stopSelf();
    }


}
