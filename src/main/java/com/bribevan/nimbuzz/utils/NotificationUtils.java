/*
 * Posts a single status notification on one fixed channel and ID, optionally with a progress bar.
 * On API 26 and above, each call registers the channel before posting. Because the ID never
 * changes, each call replaces the notification shown before, which lets repeated calls work as
 * progress updates.
 */
package com.bribevan.nimbuzz.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.bribevan.nimbuzz.R;

public class NotificationUtils {
  // Notification Channel ID to post status.
  private static final String CHANNEL_ID = "Acme Post Notification";

  private static final String NOTIFICATION_CHANNEL_NAME = "Acme Post Notification";
  private static final String NOTIFICATION_CHANNEL_DESCRIPTION =
      "Show notification when your post uploads.";

  // Notification ID.
  private static final int NOTIFICATION_ID = 1;

  /**
   * Plain-text variant: no progress bar, and the notification is not ongoing.
   */
  public static void makeStatusNotification(String message, Context context) {
    makeStatusNotification(message, context, false, 0);
  }

  public static void makeStatusNotification(String message, Context context, boolean showProgress,
                                            double progress) {

    // Make a channel if necessary
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // Create the NotificationChannel, only on API 26+
      CharSequence name = NOTIFICATION_CHANNEL_NAME;
      String description = NOTIFICATION_CHANNEL_DESCRIPTION;
      int importance = NotificationManager.IMPORTANCE_HIGH;
      NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
      channel.setDescription(description);

      // Add the channel
      NotificationManager notificationManager = (NotificationManager) context
          .getSystemService(Context.NOTIFICATION_SERVICE);

      notificationManager.createNotificationChannel(channel);
    }

    // Create the notification
    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(R.drawable.logo)
        .setContentTitle("Lifestyle Post")
        .setContentText(message)
        .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setVibrate(new long[0]);

    if (showProgress) {
      // Progress is read as a percent of 100 and truncated by the cast, so 42.9 shows 42. Ongoing
      // keeps the user from dismissing the notification while the bar is up. A later call without
      // progress posts a dismissible notification with no bar.
      builder.setOngoing(true).setProgress(100, (int) progress, false);
    } else {
      builder.setOngoing(false);
    }

    // Show the notification
    NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build());
  }
}
