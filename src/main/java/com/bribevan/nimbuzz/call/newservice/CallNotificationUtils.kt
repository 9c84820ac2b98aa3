/*
 * Builds, posts and clears the incoming-call notification. sendNotification gets the notification
 * manager and stores it in the shared mNotificationManager. It clears earlier notifications and
 * builds four PendingIntents: full-screen CallActivity, the accept broadcast, View Call and the
 * decline broadcast. On Android O and later it makes sure the high-importance calls channel
 * exists, then posts one insistent, ongoing notification under a fixed ID. cancelNotification
 * reuses the stored manager, so it does nothing until sendNotification has run once. isLocked
 * separately reports the keyguard lock state.
 */
package com.bribevan.nimbuzz.call.newservice

import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.AudioManager
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat

import com.google.gson.Gson
import com.bribevan.nimbuzz.BribevanApp
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.call.NotificationActionReceiver
import com.bribevan.nimbuzz.call.new_webrtc.apprtc.CallActivity
import com.bribevan.nimbuzz.models.call_models.CallRequestModel
import com.bribevan.nimbuzz.nimbucks.utils.others.StringManager
import com.bribevan.nimbuzz.showtime.utils.DebugMode

import java.util.Objects

object CallNotificationUtils {
    /**
     * Set only by sendNotification and read by cancelNotification; it stays null until the first
     * send, so an earlier cancel does nothing.
     */
    private var mNotificationManager: NotificationManager? = null
    private const val TAG = "CallNotificationUtils"
    /**
     * Android fixes a channel's sound and vibration once the channel exists on a device, so
     * changes to those settings in createChannel only reach installs that never created this ID.
     */
    private const val CALLS_CHANNEL_ID = "com.bribevan.CALLS"
    private const val CALLS_CHANNEL_NAME = "Calls"
    /**
     * Registers the calls channel; on Android O and later the channel's sound and vibration are
     * used instead of the builder's setSound and setVibrate values.
     */
    private fun createChannel() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val calls = NotificationChannel(
                CALLS_CHANNEL_ID,
                CALLS_CHANNEL_NAME, importance
            )
            calls.description = "Call Notifications"
            calls.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            val manager: NotificationManager?
            val ringtone = Uri.parse(
                "android.resource://"
                        + BribevanApp.getAppContext().packageName + "/" + R.raw.zatlo_ringinging
            )
            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setLegacyStreamType(AudioManager.STREAM_RING)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()

            calls.setSound(ringtone, audioAttributes)

            calls.enableVibration(true)
            // Each entry is 1000 ms, alternating wait and vibrate and starting with a wait: 15
            // entries give 8 pauses and 7 buzzes, 15 seconds in total.
            calls.vibrationPattern = longArrayOf(
                1000,
                1000,
                1000,
                1000,
                1000,
                1000,
                1000,
                1000,
                1000,
                1000,
                1000,
                1000,
                1000,
                1000,
                1000
            )
            manager = BribevanApp.getAppContext().getSystemService(NotificationManager::class.java)
            // requireNonNull throws if the service is unavailable; createChannel is only called
            // from sendNotification, whose catch logs the error and skips posting.
            Objects.requireNonNull<NotificationManager>(manager).createNotificationChannel(calls)
        }
    }

    //Cancel Notification
    fun cancelNotification() {
        // Removes every notification this app has posted, not only the call notification; any
        // failure is only logged.
        try {
            if (mNotificationManager != null) mNotificationManager!!.cancelAll()
        } catch (e: Exception) {
            e.printStackTrace()
            DebugMode.e(TAG, e.message.toString())
        }
    }

    //Helper to get Lock Screen State
    fun isLocked(): Boolean {
        // Stays false below API 22, where isDeviceLocked is not available, so older devices are
        // reported as unlocked.
        var result = false
        val myKM = BribevanApp.getAppContext()
            .getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            DebugMode.e(TAG, "Device locked  " + StringManager.getBoolean( myKM?.isDeviceLocked()))
            // The nullable isDeviceLocked value is passed through StringManager.getBoolean to get
            // a plain Boolean.
            result = StringManager.getBoolean(myKM?.isDeviceLocked())
            return result
        }
        return result
    }

    /**
     * Shows the incoming call notification.
     */
    fun sendNotification(userModel: CallRequestModel) {
        val context: Context = BribevanApp.getAppContext()
        // Any exception during setup or posting is caught at the end and logged, and the call then
        // shows no notification.
        try {
            mNotificationManager =
                BribevanApp.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Clears this app's earlier notifications, including any previous call notification,
            // before the new one is posted.
            mNotificationManager!!.cancelAll()
            val acceptBroadcast = Intent(context, NotificationActionReceiver::class.java)
            acceptBroadcast.putExtra(
                "NOTIFICATION_ACTION_TYPE",
                116
            )
            // Broadcast intents carry the user object itself, while the CallActivity intents carry
            // it as a Gson JSON string.
            acceptBroadcast.putExtra("USER", userModel.user)
            // A mediaType of 2 is sent as video; any other value is sent as a voice call.
            acceptBroadcast.putExtra("IS_VIDEO", userModel.mediaType == 2)

            val incomingCall = Intent(context, CallActivity::class.java)
            incomingCall.putExtra("USER", Gson().toJson(userModel.user))
            incomingCall.putExtra("IS_INCOMING", true)
            incomingCall.putExtra("IS_VIDEO", userModel.mediaType == 2)
            incomingCall.putExtra("FROM_PUSH", true)
            incomingCall.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            incomingCall.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // From Android 12 every PendingIntent must state its mutability, hence FLAG_MUTABLE;
            // CANCEL_CURRENT replaces any earlier matching intent so the fresh extras apply, and
            // ONE_SHOT allows a single use.
            val showCallActivityPendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    context,
                    0,
                    incomingCall,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_MUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    context,
                    0,
                    incomingCall,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_ONE_SHOT
                )
            }

            //Pending Intent
            acceptBroadcast.putExtra("IS_INCOMING", true)
            // Request codes 116 and 114 keep accept and decline apart: both target
            // NotificationActionReceiver, and intents that differ only in extras would otherwise
            // match the same PendingIntent.
            val acceptPendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(
                    context,
                    116,
                    acceptBroadcast,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_MUTABLE
                )
            } else {
                PendingIntent.getBroadcast(
                    context,
                    116,
                    acceptBroadcast,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_ONE_SHOT
                )
            }

            //View Call
            val acceptBroadcast2: Intent
            // From Android R, View Call opens CallActivity directly; below R it goes through the
            // receiver with action type 116, the same as the accept broadcast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                acceptBroadcast2 = Intent(context, CallActivity::class.java)
                acceptBroadcast2.putExtra("USER", Gson().toJson(userModel.user))
                acceptBroadcast2.putExtra("IS_INCOMING", true)
                acceptBroadcast2.putExtra("IS_VIDEO", userModel.mediaType == 2)
            } else {

                acceptBroadcast2 = Intent(context, NotificationActionReceiver::class.java)
                acceptBroadcast2.putExtra("USER", userModel.user)
                acceptBroadcast2.putExtra(
                    "NOTIFICATION_ACTION_TYPE",
                    116
                )
                acceptBroadcast2.putExtra("IS_VIDEO", userModel.mediaType == 2)
                acceptBroadcast2.putExtra("IS_INCOMING", true)
            }
            acceptBroadcast2.putExtra("FROM_PUSH", true)
            acceptBroadcast2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            acceptBroadcast2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // This condition must match the one that built acceptBroadcast2, since getActivity
            // needs the activity intent and getBroadcast needs the receiver intent.
            val viewCallPendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                PendingIntent.getActivity(
                    context,
                    113,
                    acceptBroadcast2,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_MUTABLE
                )
            } else {
                PendingIntent.getBroadcast(
                    context,
                    113,
                    acceptBroadcast2,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_ONE_SHOT
                )
            }

            //End Pending Intent
            val endBroadcast = Intent(context, NotificationActionReceiver::class.java)
            endBroadcast.putExtra(
                "NOTIFICATION_ACTION_TYPE",
                114
            )
            endBroadcast.putExtra("USER", userModel.user)
            endBroadcast.putExtra("IS_VIDEO", userModel.mediaType == 2)
            // Records when the notification was built, so the decline action carries that time to
            // the receiver.
            endBroadcast.putExtra("TIME_CREATED", System.currentTimeMillis())
            val endIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(
                    context,
                    114,
                    endBroadcast,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_MUTABLE
                )
            } else {
                PendingIntent.getBroadcast(
                    context,
                    114,
                    endBroadcast,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_ONE_SHOT

                )
            }
            // createChannel runs for every notification; registering an existing ID again only
            // updates its name and description.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createChannel()
            }


            // Below Android O the builder's sound, its 5-entry vibration (3 pauses and 2 buzzes, 5
            // s) and red lights (3 s on, 3 s off) are used. Priority 1 is PRIORITY_HIGH, the
            // full-screen intent brings up the call screen over a locked or idle device, and
            // tapping the body fires the accept broadcast.
            val incommingCallNotification = NotificationCompat
                .Builder(context, CALLS_CHANNEL_ID)
                .setContentTitle(context.getString(R.string.incoming_call) + " from " + userModel.user.name)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setPriority(1)
                .setCategory("call")
                .setSmallIcon(R.drawable.ic_notification)
                .setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000)) // Set the vibration pattern
                .setLights(Color.RED, 3000, 3000)
                .setSound(
                    Uri.parse(
                        "android.resource://"
                                + context.packageName + "/" + R.raw.zatlo_ringinging
                    )
                )
                .addAction(
                    R.drawable.blue_button_border,
                    context.getString(R.string.decline),
                    endIntent
                )
                .addAction(R.drawable.default_button_border, "View Call", viewCallPendingIntent)
                .setColorized(true)
                .setOngoing(true)
                .setFullScreenIntent(showCallActivityPendingIntent, true)
                .setContentIntent(acceptPendingIntent)

            // FLAG_INSISTENT is added to the flags set by the builder, so the sound repeats until the
            // notification is cancelled or opened.
            val notification = incommingCallNotification.build()
            notification.flags = notification.flags or Notification.FLAG_INSISTENT
            // With the fixed ID 92, a second incoming call replaces the first notification instead
            // of adding another.
            mNotificationManager!!.notify(92, notification)
            DebugMode.e(TAG, "Notification Pop up ")
        } catch (e: Exception) {
            e.printStackTrace()
            DebugMode.e(TAG, "There has been error " + e.message)
        }
    }

}
