/*
 * Builds and posts an ongoing low-priority notification under a fixed id, then returns the id and
 * notification as a Pair. getNotification creates the channel before building and posting, because
 * on Android 8 and later a notification posted to a channel that does not exist is not shown.
 */
package com.bribevan.nimbuzz.call.service;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import android.util.Pair;

public class ScreenCaptureNotificationUtils {

    private static final String NOTIFICATION_CHANNEL_ID = "com.bribevan.nimbuzz";
    private static final String NOTIFICATION_CHANNEL_NAME = "com.bribevan.nimbuzz";
    /**
     * Because the id is fixed, each getNotification call replaces the previous notification
     * instead of adding another.
     */
    public static final int NOTIFICATION_ID = 1337;

    public static Pair<Integer, Notification> getNotification(Context context){
        createNotificationChannel(context);
        Notification notification = createNotification(context);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
        // The notification is already posted here, and the returned pair carries the same id and
        // object so a caller can pass them on.
        notificationManager.notify(NOTIFICATION_ID, notification);

        return new Pair<>(NOTIFICATION_ID, notification);
    }

    private static Notification createNotification(Context context) {
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);
        // An ongoing notification cannot be swiped away. Priority -1 is PRIORITY_LOW, which
        // applies only below Android 8, where the channel's IMPORTANCE_LOW takes over.
        notificationBuilder.setOngoing(true);
        notificationBuilder.setSmallIcon(android.R.drawable.ic_menu_camera);
        notificationBuilder.setCategory("service");
        notificationBuilder.setPriority(-1);
        notificationBuilder.setShowWhen(true);
        return notificationBuilder.build();
    }

    @TargetApi(Build.VERSION_CODES.O)
    private static void createNotificationChannel(Context context){
        // @TargetApi only silences the lint warning, so this runtime check is what keeps
        // NotificationChannel off older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel =
                    new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME,
                            NotificationManager.IMPORTANCE_LOW);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(
                            Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
    }

}
