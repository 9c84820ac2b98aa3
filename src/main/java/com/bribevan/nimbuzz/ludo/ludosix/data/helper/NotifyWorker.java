/*
 * Posts one reminder notification each time WorkManager runs this worker; tapping it opens
 * SplashActivity in a new task, and the notification clears itself once tapped. It goes to the
 * channel named by the channel_id string. If posting is refused, the worker still returns success,
 * so WorkManager does not retry this run.
 */
package com.bribevan.nimbuzz.ludo.ludosix.data.helper;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.ludo.ludosix.ui.splash.SplashActivity;

/**
 * The daily reminder scheduled by the game selection: a notification that opens the games.
 */
public class NotifyWorker extends Worker {

    /**
     * A fixed id means each run replaces the earlier reminder rather than adding another one.
     */
    private static final int NOTIFICATION_ID = 5310;

    public NotifyWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        // An immutable PendingIntent is required on newer Android versions. NEW_TASK is needed
        // because the worker starts the activity from the application context, not from an
        // activity.
        PendingIntent open = PendingIntent.getActivity(context, 0,
                new Intent(context, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, context.getString(R.string.channel_id))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.snakes))
                .setContentText("Time for a game! Play Ludo or Snakes and Ladders.")
                .setContentIntent(open)
                .setAutoCancel(true);
        try {
            // A SecurityException from posting is caught so that the worker still finishes
            // normally.
            NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build());
        } catch (SecurityException e) {
            // notifications not allowed: nothing to remind with
        }
        return Result.success();
    }
}
