/*
 * Turns Firebase Cloud Messaging data pushes into Android notifications, call-service starts and
 * local broadcasts. onMessageReceived reads the pushType key and dispatches: "2" starts the call
 * service, "3" handles a missed call, "1211" builds a vendor notification, several other types
 * build a simple notification that opens a chosen screen, and any other type (or none) goes down
 * the chat path. On the chat path the payload is turned into a Message and handed to the message
 * store and the delivery helper; when the app is in the background and the chat isn't in the local
 * muted list, createNotification posts a stacked notification. Each chat push is also serialized
 * into a string set in shared preferences keyed by room id, which the dismissal receiver deletes.
 * The instance fields serviceIntent and contentTitle are set while one push is handled and are
 * read later by stopServices, startIncomingCallFromPush and downloadExtras.
 */
package com.bribevan.nimbuzz.gcm;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.bribevan.nimbuzz.HomeActivity;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.ReplyActivity;
import com.bribevan.nimbuzz.api.DownloadFileManager;
import com.bribevan.nimbuzz.call.service.CallService;
import com.bribevan.nimbuzz.chat.utils.DeliveredFeatureHelper;
import com.bribevan.nimbuzz.database.room.entities.DBMessage;
import com.bribevan.nimbuzz.kkshops.VendorActivity;
import com.bribevan.nimbuzz.livestreams.ui.viewlive.ViewLiveActivity;
import com.bribevan.nimbuzz.models.LocationModel;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.models.NotificationModel;
import com.bribevan.nimbuzz.notification.NotificationActivity;
import com.bribevan.nimbuzz.showtime.utils.DebugMode;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.LogCS;
import com.bribevan.nimbuzz.utils.SecretGeneratorUtils;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsCalls;
import com.bribevan.nimbuzz.utils.UtilsImage;
import com.bribevan.nimbuzz.utils.cryptor.Cryptor;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;
import com.bribevan.nimbuzz.wallet.MoneyRequestActivity;
import com.bribevan.nimbuzz.wallet.TransactionHistoryWalletActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.json.JSONException;
import org.json.JSONObject;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * A Firebase messaging service; the platform delivers each data push to onMessageReceived, and
 * every other method here is reached from that entry point or from the notification callbacks it
 * sets up.
 */
public class GcmMessageHandler extends FirebaseMessagingService {

    /**
     * Holds the same string as MESSAGES_CHANNEL_ID, so the "silent" and the regular message
     * channels are created under one channel id.
     */
    private static final String MESSAGES_CHANNEL_ID_SILENT = "com.bribevan.MESSAGES";
    /**
     * The channel id that every chat notification builder starts with; it is created with high
     * importance, a custom sound and a vibration pattern.
     */
    public static final String MESSAGES_CHANNEL_ID = "com.bribevan.MESSAGES";
    private static final String MESSAGES_CHANNEL_NAME = "Messages";
    private static final String CALLS_CHANNEL_ID = "com.bribevan.CALLS";
    private static final String CALLS_CHANNEL_NAME = "Calls";
    /**
     * Static, so it is shared by every instance of the service; afterParseNotificationModel
     * removes all pending callbacks and messages from it each time a chat notification is built.
     */
    static Handler notificationThrottleHandler = new Handler();
    /**
     * Static flag that is read when a chat notification is built; while it is true the
     * notification goes out on the silent channel with vibration off. The throttle runnable and
     * the dismissal receiver set it back to false.
     */
    private static boolean shouldThrottleNotification = false;
    /**
     * Rebuilt for CallService on every push at the start of onMessageReceived;
     * startIncomingCallFromPush and stopServices both use it, so they depend on that assignment
     * having run first on this instance.
     */
    private Intent serviceIntent;
    /**
     * Clears the throttle flag so that later chat notifications use sound and vibration again.
     */
    Runnable notificationThrottleRunnable = new Runnable() {
        @Override
        public void run() {
            shouldThrottleNotification = false;
            LogCS.w("PUSH REENABLED AFTER 15 sec");
        }
    };

    /**
     * Kept as a field, not a local, because downloadExtras reads it after
     * afterParseNotificationModel sets it, to prefix the "shared location/image/video" content
     * text.
     */
    String contentTitle;
    private String TAG = GcmMessageHandler.class.getSimpleName();
    /**
     * The last chat notification built; it is assigned inside the downloadExtras callback just
     * before it is posted.
     */
    Notification notification;


    /**
     * Parses the raw push strings into a NotificationModel and passes it on to
     * afterParseNotificationModel. A parse failure is only printed, so a partly filled model still
     * goes on. If the parsed sender id equals the signed-in user's id, no notification is made for
     * that message.
     */
    private void createNotification(String from, String message, String roomId, String file, String location,
                                    String room, String group, boolean isMuted) {
        final Context context = getBaseContext();

        final NotificationModel notificationModel = new NotificationModel();
        try {
            notificationModel.generateFromStrings(from, message, roomId, file, location, room, group);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (notificationModel.from != null && notificationModel.from.id.equals(UserSingleton.getInstance().getUser()._id)) {
            return;
        }

        DebugMode.e(TAG, "inside CreateNotification -> " + message);

        afterParseNotificationModel(context, notificationModel, isMuted);
    }

    /**
     * Builds and posts the chat notification in this order: clear the app's notifications, add
     * this push to the room's stored set, work out the title, text and avatar, set up the channel
     * and sound from the mute and throttle state, pick text by message type, switch to an inbox
     * view when the room has several stored pushes, add a reply action, then let downloadExtras
     * attach pictures and post.
     */
    private void afterParseNotificationModel(Context context, final NotificationModel notificationModel, boolean isMuted) {
        final List<NotificationModel> notificationModels = new ArrayList<>();
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Removes every notification this app has posted, including missed-call and other
        // notifications, before the new chat notification goes up.
        notificationManager.cancelAll();
        if (notificationModel != null) {
            // Earlier pushes for this room are kept as JSON strings in a preference set keyed by
            // roomId; a missing set starts as empty.
            final Set<String> stringSet = BribevanApp.getEnterpriseSharedPreferences().getCustomStringSet(notificationModel.roomId);
            Set<String> stringSet1 = (stringSet != null ? stringSet : new HashSet<>());
            Gson gson = new Gson();

            LogCS.e("====================");
            for (String s : stringSet1)
                LogCS.i("ITEM: " + s);
            LogCS.w("____________________");

            // The timestamp is set before serializing, so the stored JSON carries the arrival time
            // that the inbox sort uses later. Because the time is new each time, the same message
            // pushed twice gives two different strings, and both stay in the set. A failure while
            // saving is ignored, and the notification is still built.
            try {
                notificationModel.timestamp = System.currentTimeMillis();
                stringSet1.add(gson.toJson(notificationModel).toString());
                BribevanApp.getEnterpriseSharedPreferences().setCustomStringSet(notificationModel.roomId, stringSet1);
            } catch (Exception e) {

            }

            LogCS.e("====================");
            for (String s : stringSet1)
                LogCS.i("ITEM: " + s);
            LogCS.w("____________________");

            // Every stored entry is read back, including the one just added, so
            // notificationModels.size() is the room's pending count; for example, the third push
            // in a room gives 3.
            for (String val : stringSet1) {
                NotificationModel model = gson.fromJson(val, NotificationModel.class);
                notificationModels.add(model);
            }
        }

        // The title starts as the app name and is then overwritten by the sender name, then the
        // room name, then the group name, so a group name beats a room name, which beats the
        // sender.
        contentTitle = context.getString(R.string.app_name);
        String contentText = "";
        int type = 1;
        String b_url = null;
        String imageUrl = null;
        // The body is decrypted with the sender's curve25519 public key and passed through
        // makeSpannable with a pattern for @{...:...} tokens. This reads notificationModel.from,
        // so it needs a sender whenever there is message text.
        if (notificationModel.message != null && notificationModel.message.message != null) {
            Log.v("debugMessage", Cryptor.getInstance().decryptString(notificationModel.message.message));
            contentText = GeneralUtil.makeSpannable(Cryptor.getInstance().decryptMessage(notificationModel.message.message,
                    notificationModel.from.getUserModelFromThisModel().curve25519PublicKey), "\\@\\{.*?:.*?\\}", null).toString();
            // When there is no message text, type stays 1, which downloadExtras treats as needing
            // no download.
            type = notificationModel.message.type;
        }

        // A leading slash is removed from the sender thumb. A thumb that already starts with
        // "http" is used as is; otherwise the base URL is put in front, so "/img/a.png" becomes
        // the base URL plus "img/a.png".
        if (notificationModel.from != null) {
            contentTitle = notificationModel.from.name;
            if (notificationModel.from.thumb.startsWith("/"))
                notificationModel.from.thumb = notificationModel.from.thumb.substring(1);
            b_url = notificationModel.from.thumb;
            if (!b_url.startsWith("http"))
                b_url = UserSingleton.getInstance().getBaseUrl() + b_url;
        }

        String room_id = notificationModel.roomId;
        // In a room, the body is prefixed with the sender's name and a line break, and the
        // combined text goes through makeSpannable again.
        if (notificationModel.room != null) {
            contentTitle = notificationModel.room.name;
            if (notificationModel.from != null)
                contentText = notificationModel.from.name + ":\n"
                        + GeneralUtil.makeSpannable(contentText, "\\@\\{.*?:.*?\\}", null);
            if (notificationModel.room.thumb.startsWith("/"))
                notificationModel.room.thumb = notificationModel.room.thumb.substring(1);
            // Room thumbs always get the base URL in front, with no "http" check as there is for
            // the sender thumb.
            b_url = UserSingleton.getInstance().getBaseUrl() + notificationModel.room.thumb;
        }

        // Group pushes get the same sender-name prefix and thumb handling as rooms; because this
        // runs last, a group's title and image win.
        if (notificationModel.group != null) {
            contentTitle = notificationModel.group.name;
            if (notificationModel.from != null)
                contentText = notificationModel.from.name + ":\n"
                        + GeneralUtil.makeSpannable(contentText, "\\@\\{.*?:.*?\\}", null);
            if (notificationModel.group.thumb.startsWith("/"))
                notificationModel.group.thumb = notificationModel.group.thumb.substring(1);
            b_url = UserSingleton.getInstance().getBaseUrl() + notificationModel.group.thumb;
        }

        // A tap opens HomeActivity with the whole model as the PUSH_DATA extra, in a new task with
        // CLEAR_TOP.
        Intent notificationIntent = new Intent(context, HomeActivity.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        notificationIntent.putExtra("PUSH_DATA", notificationModel);

        // The delete intent goes to NotificationDismissedReceiver, which removes the room's stored
        // set, so the next push in that room starts a new stack.
        final Intent intentDismissed = new Intent(context, NotificationDismissedReceiver.class);
        intentDismissed.putExtra("PUSH_DATA", notificationModel);

        // the content and dismiss intents share one request code
        int requestCode = randInt(0, 9999999);
        // FLAG_ONE_SHOT lets the intent fire only once. FLAG_IMMUTABLE exists only from API 23,
        // hence the version check. The random request code keeps intents for different
        // notifications apart, because intents that differ only in their extras count as equal and
        // would otherwise reuse one PendingIntent.
        PendingIntent intent = PendingIntent.getActivity(context, requestCode,
                notificationIntent,
                Build.VERSION.SDK_INT < Build.VERSION_CODES.M ?
                        PendingIntent.FLAG_ONE_SHOT :
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        // The dismiss broadcast uses no flags below API 23 and only FLAG_IMMUTABLE from API 23.
        PendingIntent pendingIntentDismissed = PendingIntent.getBroadcast(context, requestCode,
                intentDismissed,
                Build.VERSION.SDK_INT < Build.VERSION_CODES.M ?
                        0 :
                        PendingIntent.FLAG_IMMUTABLE);


        // From Android O the sound and vibration come from the channel, not the builder. Calling
        // createNotificationChannel again with an existing id does not change the sound the
        // channel was first created with.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannal = new NotificationChannel(MESSAGES_CHANNEL_ID, MESSAGES_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH);

            mChannal.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.you_know_it_message), new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build());
            // Vibration pattern in milliseconds: start at once, vibrate 300, pause 200, vibrate
            // 300.
            mChannal.setVibrationPattern(new long[]{0, 300, 200, 300});
            notificationManager.createNotificationChannel(mChannal);
        }

        // Every chat notification starts on the message channel; the mute and throttle branches
        // below may switch it to the silent channel id.
        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, MESSAGES_CHANNEL_ID);
        notificationBuilder.setContentTitle(contentTitle);
        notificationBuilder.setWhen(System.currentTimeMillis());
        notificationBuilder.setContentIntent(intent);
        notificationBuilder.setDeleteIntent(pendingIntentDismissed);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSmallIcon(R.drawable.ic_notification);

        // The default avatar, which is used when no thumb URL was found or the cached image is not
        // on disk yet.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_profile_pic);

        final String contentTitleF = contentTitle;



        // FOR IMAGE IN NOTIFICATION
        String url_place2 = b_url;
        // The cache file is named by the SHA hash of the URL, or its Base64 form if hashing
        // throws, plus ".png" in the image cache folder. If the file is there it is decoded;
        // otherwise a download to that file starts, and this notification keeps the default
        // avatar, because the bitmap is not replaced from the download here.
        if (!TextUtils.isEmpty(url_place2)) {
            String hash;
            try {
                hash = SecretGeneratorUtils.SHA(url_place2);
            } catch (Exception e) {
                e.printStackTrace();
                hash = Base64.encodeToString(url_place2.getBytes(), Base64.DEFAULT);
            }
            final File file_place2 = new File(Utils.getImageCacheFolderPath() + "/" + hash + ".png");

            if (file_place2.exists()) {
                bitmap = BitmapFactory.decodeFile(file_place2.getAbsolutePath());
            } else {
                UtilsImage.loadImageAndSaveToFile(url_place2, file_place2, context);
            }

            // Circle cropping is applied to whichever bitmap is left, cached or default.
            bitmap = Utils.getCircleBitmap(bitmap, context);
        }

        notificationBuilder.setLargeIcon(bitmap);

        // The normal path. A muted push switches to the silent channel on Android O and later, and
        // to silent builder settings before that; an unmuted push gets the custom message sound.
        if (!shouldThrottleNotification) {
            LogCS.w("PUSH NOT THROTTLED");

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isMuted) {
                NotificationChannel mChannal = new NotificationChannel(MESSAGES_CHANNEL_ID_SILENT, MESSAGES_CHANNEL_NAME,
                        NotificationManager.IMPORTANCE_HIGH);

                mChannal.setSound(null, null);
                notificationManager.createNotificationChannel(mChannal);
                notificationBuilder.setChannelId(MESSAGES_CHANNEL_ID_SILENT);
            }

            // Muted and unmuted pushes get different default-flag values here; on older versions
            // only unmuted pushes get any defaults.
            if (Utils.isBuildOver(Build.VERSION_CODES.KITKAT)) {
                notificationBuilder.setDefaults(isMuted ? 512 : 514);
            } else {

                if (!isMuted) {
                    notificationBuilder.setDefaults(2);
                }
            }
            Log.v("NOTI", isMuted + "");
            if (!isMuted) {
                notificationBuilder.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.you_know_it_message));
            } else {
                notificationBuilder.setSound(null);
                // A pattern with only a zero delay and no vibrate segment, so the device does not
                // vibrate.
                notificationBuilder.setVibrate(new long[]{0});
            }
        } else {

            // The throttled path is always silent and never vibrates, whatever the mute flag says.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel mChannal = new NotificationChannel(MESSAGES_CHANNEL_ID_SILENT, MESSAGES_CHANNEL_NAME,
                        NotificationManager.IMPORTANCE_HIGH);

                mChannal.setSound(null, null);
                notificationManager.createNotificationChannel(mChannal);
                notificationBuilder.setChannelId(MESSAGES_CHANNEL_ID_SILENT);
            }

            LogCS.w("PUSH THROTTLED");
            if (Utils.isBuildOver(Build.VERSION_CODES.KITKAT)) {
                notificationBuilder.setDefaults(512);
            }
            notificationBuilder.setVibrate(new long[]{0});
        }
        // Drops every pending callback on the shared handler, including any throttle-reset
        // runnable posted there.
        notificationThrottleHandler.removeCallbacksAndMessages(null);
        // The light colour value, then 2000 ms on and 5000 ms off.
        notificationBuilder.setLights(4433370, 2000, 5000);

        // The name used as a prefix in "shared audio/video/file/contact" texts; it equals the
        // title when there is no sender.
        String senderName = contentTitle;
        if (notificationModel.from != null) {
            senderName = notificationModel.from.name;
        }

        // The key for decoding the watch-together payload: the sender's own key if present,
        // otherwise WATCH_PUBLIC_KEY. A null sender throws inside the try and also falls back.
        // onMessageReceived writes that preference after createNotification returns, so the
        // fallback holds the key from an earlier push.
        String decodePublicKey = "";
        try {
            decodePublicKey = (notificationModel.from.curve25519PublicKey == null) ? BribevanApp.getEnterpriseSharedPreferences().getCustomString("WATCH_PUBLIC_KEY") : notificationModel.from.curve25519PublicKey;
        } catch (Exception e) {
            decodePublicKey = BribevanApp.getEnterpriseSharedPreferences().getCustomString("WATCH_PUBLIC_KEY");
        }


        DebugMode.e(TAG, "ready for display type ->  " + type);
        // Text chosen by type. An image file (2) or location (3) sets only imageUrl, and
        // downloadExtras later sets their content text. Other files, contact (4), sticker (5) and
        // gif (6) get a "<sender> shared/sent …" text. Type 7 shows the raw message. Every other
        // type goes to the watch-together decoding below, and so does type 3 with no location.
        if (type == 2 && notificationModel.file != null && Utils.isMimeTypeImage(notificationModel.file.file.mimeType)) {
            Log.v("debugPushNOtif", contentText);
            imageUrl = Utils.getFileUrlFromId(notificationModel.file.file.path);
        } else if (type == 3 && notificationModel.location != null) {
            // Map image URL for the location at zoom level 14; the same URL is built again in
            // downloadExtras for the big picture.
            imageUrl = Utils.generateMapLocationImageUrl(notificationModel.location.lat, notificationModel.location.lng, 14, true);
        } else if ((type == 2 && notificationModel.file != null)) {
            // File types other than images are checked as audio, then video; anything else is a
            // generic shared file.
            if (Utils.isMimeTypeAudio(notificationModel.file.file.mimeType)) {
                contentText = senderName + getString(R.string.shared_audio);
                Log.v("debugPushNOtif", contentText);
                notificationBuilder.setContentText(contentText);
                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                notificationBuilder.setStyle(bigTextStyle.bigText(contentText));
            } else if (Utils.isMimeTypeVideo(notificationModel.file.file.mimeType)) {
                contentText = senderName + getString(R.string.shared_video);
                Log.v("debugPushNOtif", contentText);
                notificationBuilder.setContentText(contentText);

                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                notificationBuilder.setStyle(bigTextStyle.bigText(contentText));
            } else {
                contentText = senderName + getString(R.string.shared_file);
                Log.v("debugPushNOtif", contentText);
                notificationBuilder.setContentText(contentText);
                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                notificationBuilder.setStyle(bigTextStyle.bigText(contentText));
            }
        } else if (type == 4) {
            // Types 4, 5 and 6 show only a fixed phrase after the sender name, never the message
            // body.
            contentText = senderName + getString(R.string.shared_contact);
            notificationBuilder.setContentText(contentText);

            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            notificationBuilder.setStyle(bigTextStyle.bigText(contentText));
        } else if (type == 5) {
            contentText = senderName + getString(R.string.sent_sticker);
            notificationBuilder.setContentText(contentText);

            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            notificationBuilder.setStyle(bigTextStyle.bigText(contentText));
        } else if (type == 6) { //for gif type=6
            contentText = senderName + getString(R.string.sent_gif);
            notificationBuilder.setContentText(contentText);

            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            notificationBuilder.setStyle(bigTextStyle.bigText(contentText));
        } else if (type == 7) {
            // Type 7 text is used as it arrived, with no decryption or mention handling.
            contentText = notificationModel.message.message;
            notificationBuilder.setContentText(contentText);

            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            notificationBuilder.setStyle(bigTextStyle.bigText(contentText));

            // A type 7 push also broadcasts the service-stop action and stops CallService.
            stopServices();
        } else {

            // The payload is decrypted again with decodePublicKey and split on commas; at least
            // three fields are needed, and field 2 is compared with the signed-in user's id. For
            // example, a decrypted text of "r1,x,u5" on type 1100, when the user's id is "u5",
            // shows "You requested to watch together." Other types, or fewer fields, keep the text
            // computed earlier.
            if (!decodePublicKey.isEmpty()) {
                String decode = Cryptor.getInstance().decryptMessage(notificationModel.message.message, decodePublicKey);
                DebugMode.e("Utils", "decrypted message -> " + decode);
                String[] allData = decode.split(",");
                if (allData.length > 2) {
                    if (type == 1100) {
                        if (allData[2].equals(UserSingleton.getInstance().getUser()._id)) {
                            contentText = "You requested to watch together.";
                        } else {
                            contentText = senderName + " has requested  to watch together.";
                        }
                    } else if (type == 1101) {
                        // In the 1101 and 1103 branches the test is negated: the "You …" text is
                        // shown when field 2 is not the user's id, the opposite of the 1100 and
                        // 1102 branches.
                        String roomID = allData[0];

                        if (!allData[2].equals(UserSingleton.getInstance().getUser()._id)) {
                            contentText = "You accepted the request.";
                        } else {
                            contentText = senderName + " has accepted the request.";
                        }

                    } else if (type == 1102) {
                        String roomID = allData[0];
                        if (allData[2].equals(UserSingleton.getInstance().getUser()._id)) {
                            contentText = "You started playing.";
                        } else {
                            contentText = senderName + " has started playing.";
                        }
                    } else if (type == 1103) {
                        String roomID = allData[0];
                        if (!allData[2].equals(UserSingleton.getInstance().getUser()._id)) {
                            contentText = "You joined the watch together party.";
                        } else {
                            contentText = senderName + " joined the watch together party.";
                        }
                    }
                }
            }


            DebugMode.e(TAG, " type << " + type + " >> set Content Message ->  " + contentText);
            notificationBuilder.setContentText(contentText);
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            notificationBuilder.setStyle(bigTextStyle.bigText(contentText));
        }

        DebugMode.e(TAG, "final message  " + contentText);
        notificationBuilder.setCategory(NotificationCompat.CATEGORY_PROMO);
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);


        // With more than one stored push in the room, the body becomes an inbox list titled with
        // the count plus a room, group or sender phrase. For example, 7 stored pushes in a group
        // give a title starting with "7" and the five newest lines. This replaces the big-text
        // style, and downloadExtras can replace it again with a picture.
        if (notificationModels.size() > 1) {
            NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
            String title;
            if (notificationModel.room != null) {
                title = notificationModels.size() + getString(R.string.unread_messages_in) + notificationModel.room.name;
            } else if (notificationModel.group != null) {
                title = notificationModels.size() + getString(R.string.unread_messages_in) + notificationModel.group.name;
            } else if (notificationModel.from != null) {
                title = notificationModels.size() + getString(R.string.unread_messages_from) + notificationModel.from.name;
            } else {
                title = notificationModels.size() + getString(R.string.unread_messages);
            }
            inboxStyle.setBigContentTitle(title);

            // Sorts by the stored timestamp, newest first; equal timestamps keep no defined order
            // against each other.
            Collections.sort(notificationModels, new Comparator<NotificationModel>() {
                @Override
                public int compare(NotificationModel one, NotificationModel other) {
                    if (one.timestamp > other.timestamp)
                        return -1;
                    if (one.timestamp < other.timestamp)
                        return 1;
                    return 0;
                }
            });

            int i = 0;
            for (NotificationModel notification : notificationModels) {
                String line = getLineForInbox(notification);
                inboxStyle.addLine(line);

                // The pre-increment stops the loop once five lines have been added.
                if (++i == 5)
                    break;
            }
            notificationBuilder.setStyle(inboxStyle);
        }

        // The reply action opens ReplyActivity in a new, cleared task with the avatar URL, title,
        // text, image URL, room id and model.
        Intent notificationIntent_ = new Intent(context, ReplyActivity.class);
        notificationIntent_.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationIntent_.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        notificationIntent_.putExtra("USER_IMAGE_URL", b_url);
        notificationIntent_.putExtra("USER_NAME", contentTitleF);
        notificationIntent_.putExtra("MESSAGE_STRING", contentText);
        notificationIntent_.putExtra("IMAGE", imageUrl);
        notificationIntent_.putExtra("ROOM_ID", room_id);   // for history
        notificationIntent_.putExtra("PUSH_DATA", notificationModel);   // for history

        // A final copy so the callback can use the room id as the notification tag; tag plus the
        // fixed id 99 name the notification, so a new push for the same room replaces the previous
        // one.
        final String roomId_ = room_id;
        // A separate random request code keeps this reply intent apart from the tap intent built
        // above.
        PendingIntent intent_ = PendingIntent.getActivity(BribevanApp.getAppContext(), randInt(0, 9999999),
                notificationIntent_,
                Build.VERSION.SDK_INT < Build.VERSION_CODES.M ?
                        PendingIntent.FLAG_ONE_SHOT :
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        String replyLabel = getString(R.string.reply);

        NotificationCompat.Action action =
                new NotificationCompat.Action.Builder(R.drawable.ic_icon_send, replyLabel, intent_)
                        .build();

        notificationBuilder.addAction(action);

        final Context context_ = context;
        // downloadExtras calls the callback either at once or after an image download. The
        // callback builds and posts the notification, adds one to the stored BADGE_NUMBERS counter
        // (for example 3 becomes 4), puts that count on the launcher icon through ShortcutBadger,
        // and asks for a background refresh of recent items.
        downloadExtras(notificationBuilder, notificationModel, type, new DownloadExtrasCallback() {
            @Override
            public void notificationReady() {
                notification = notificationBuilder.build();
                notificationManager.notify(roomId_, 99, notification);

                int count = BribevanApp.getEnterpriseSharedPreferences().getCustomInt("BADGE_NUMBERS");
                count += 1;
                BribevanApp.getEnterpriseSharedPreferences().setCustomInt("BADGE_NUMBERS", count);

                ShortcutBadger.applyCount(context_, count);

                UserSingleton.getInstance().updateRecentInBackground();
            }
        });

    }


    /**
     * The launcher icon, used as the large icon of the generic notifications in sendNotification.
     */
    private int getNotificationIcon() {
        return R.mipmap.ic_launcher;
    }

    /**
     * Handles a missed-call push. The local MISSED_CALL_NOTIFICATION broadcast goes out every
     * time, whether or not the app is visible.
     */
    private void missedCall(final Object missedCallData) {
        Intent intent = new Intent();
        intent.setAction("MISSED_CALL_NOTIFICATION");
        LocalBroadcastManager.getInstance(BribevanApp.getAppContext()).sendBroadcast(intent);

        // The notification is shown only while the app is in the background.
        boolean isAppInForeground = UserSingleton.getInstance().isAppInForeground(BribevanApp.getAppContext());
        DebugMode.e(TAG, "Is App foreground " + isAppInForeground);
        // Caller fields are read one by one, so if a key is missing, the fields read before it
        // keep their values and the rest stay empty; a null payload throws in toString and leaves
        // all three empty.
        if (!isAppInForeground) {
            String user_name = "";
            String user_image = "";
            String user_id = "";
            try {
                JSONObject obj = new JSONObject(missedCallData.toString());
                user_name = obj.getString("name");
                user_id = obj.getString("_id");
                user_image = obj.getString("thumb");
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The notification is built on a background task, then the call service is stopped.
            sendMissedCallNotification(user_name, user_image, user_id);

            stopServices();
            DebugMode.e(TAG, "<><><><><< is call service runnings >>>>> " + UtilsCalls.isServiceRunning(getApplicationContext(), CallService.class));
        }

    }


    /**
     * Returns a uniform integer in [min, max], both ends included; for example randInt(0, 9999999)
     * can return any of ten million values. It needs max >= min and a span that fits in an int, or
     * nextInt gets a non-positive bound and throws.
     */
    public static int randInt(int min, int max) {

        // NOTE: Usually this should be a field rather than a method
        // variable so that it is not re-seeded every call.
        Random rand = new Random();

        // nextInt is normally exclusive of the top value,
        // so add 1 to make it inclusive
        int randomNum = rand.nextInt((max - min) + 1) + min;

        return randomNum;
    }

    /**
     * Passes straight to DeliveredFeatureHelper with the message id, the undelivered-count string
     * from the push (null when absent) and the room id.
     */
    private void sendDeliverMessage(String id, Context context, String unreadCount, String roomId) {
        DeliveredFeatureHelper.sendDeliverMessages(id, context, unreadCount, roomId);
    }

    /**
     * Loads the caller's avatar on the thread-pool executor, then builds and posts the missed-call
     * notification in onPostExecute on the main thread.
     */
    @SuppressLint("StaticFieldLeak")
    private void sendMissedCallNotification(String name, String avatarId, String userId) {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                // The avatar is looked up in the same hashed cache file scheme that chat avatars
                // use.
                String url_place = Utils.getAvatarUrl(avatarId);
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_profile_pic);


                if (!TextUtils.isEmpty(url_place)) {
                    String hash;
                    try {
                        hash = SecretGeneratorUtils.SHA(url_place);
                    } catch (Exception e) {
                        e.printStackTrace();
                        hash = Base64.encodeToString(url_place.getBytes(), Base64.DEFAULT);
                    }

                    File file_place = new File(Utils.getImageCacheFolderPath() + "/" + hash + ".png");

                    // Only a cached file is circle-cropped; on a cache miss a download to the file
                    // starts, and the uncropped default avatar is returned this time.
                    if (file_place.exists()) {
                        bitmap = BitmapFactory.decodeFile(file_place.getAbsolutePath());
                        bitmap = Utils.getCircleBitmap(bitmap, BribevanApp.getAppContext());
                    } else {
                        UtilsImage.loadImageAndSaveToFile(url_place, file_place, BribevanApp.getAppContext());
                    }
                }
                return bitmap;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                super.onPostExecute(bitmap);
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // Clears all of this app's notifications, chat stacks included, though their
                // stored preference sets are left as they are.
                notificationManager.cancelAll();


                // Covers a null result from decoding or cropping by going back to the default
                // avatar.
                if (null == bitmap) {
                    bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_profile_pic);
                }
                Intent intent;
                intent = new Intent(getApplicationContext(), HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // A tap opens HomeActivity with MISSED_CALL set to true.
                intent.putExtra("MISSED_CALL", true);


                PendingIntent pendingIntent = PendingIntent.getActivity(
                        getApplicationContext(),
                        randInt(0, 9999999),
                        intent,
                        Build.VERSION.SDK_INT < Build.VERSION_CODES.M ?
                                PendingIntent.FLAG_ONE_SHOT :
                                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

                // The calls channel is created with no custom sound, unlike the message channel.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel mChannal = new NotificationChannel(CALLS_CHANNEL_ID, CALLS_CHANNEL_NAME,
                            NotificationManager.IMPORTANCE_HIGH);

                    notificationManager.createNotificationChannel(mChannal);
                }

                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), CALLS_CHANNEL_ID);
                final String contentTitleF = getString(R.string.missed_call);
                notificationBuilder.setContentTitle(contentTitleF);
                notificationBuilder.setWhen(System.currentTimeMillis());
                notificationBuilder.setContentIntent(pendingIntent);
                notificationBuilder.setAutoCancel(true);
                notificationBuilder.setSmallIcon(R.drawable.ic_notification);
                // Picks a default-flag value by platform version, the same values that
                // sendNotification uses.
                notificationBuilder.setDefaults((Utils.isBuildOver(Build.VERSION_CODES.KITKAT)) ? 3 : 515);


                // The text names the caller and the current time in "dd MMM yyyy. HH:mm:ss" form;
                // the name is empty when the caller JSON could not be read.
                String alert = String.format("Missed call from %s at %s.", name, Utils.generateDate("dd MMM yyyy. HH:mm:ss", System.currentTimeMillis()));
                notificationBuilder.setContentText(alert);
                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                notificationBuilder.setStyle(bigTextStyle.bigText(alert));
                notificationBuilder.setCategory(NotificationCompat.CATEGORY_PROMO);
                notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
                notificationBuilder.setLargeIcon(bitmap);


                Notification notification = notificationBuilder.build();
                // Tagged with the caller's id, so repeat missed calls from one caller replace each
                // other while different callers get separate entries; callers whose id could not
                // be read all share the empty tag.
                notificationManager.notify(userId, 97, notification);   // 97 is missed call id
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    // send notification
    private void sendNotification(Intent intent, NotificationManager notificationManager, String message) {
        // Posts a one-shot notification on the calls channel that opens the given intent, with the
        // app name as title and the message as text.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(),
                randInt(0, 9999999),
                intent,
                Build.VERSION.SDK_INT < Build.VERSION_CODES.M ?
                        PendingIntent.FLAG_ONE_SHOT :
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        // This channel id and its settings are the same as in the missed-call builder, so both
        // paths share one channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannal = new NotificationChannel(CALLS_CHANNEL_ID, CALLS_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(mChannal);
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), CALLS_CHANNEL_ID);
        notificationBuilder.setContentTitle(getString(R.string.app_name));
        notificationBuilder.setWhen(System.currentTimeMillis());
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSmallIcon(R.drawable.ic_notification);
        // The launcher icon is the large icon here, not a sender avatar.
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(),
                getNotificationIcon()));
        int defaults;
        if (Utils.isBuildOver(Build.VERSION_CODES.KITKAT)) {
            defaults = 3;
        } else {
            defaults = 515;
        }
        notificationBuilder.setDefaults(defaults);

        DebugMode.e(TAG, "sendOtherNotification() message ->>> " + message);
        notificationBuilder.setContentText(message);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        notificationBuilder.setStyle(bigTextStyle.bigText(message));
        notificationBuilder.setCategory(NotificationCompat.CATEGORY_PROMO);
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);

        final Notification notification = notificationBuilder.build();

        // There is no tag and the id is fixed at 77, so each new notification of this kind
        // replaces the last one.
        notificationManager.notify(77, notification);
    }

    /**
     * Chooses the screen to open from pushType: "7" and any unknown type (including "10510") open
     * NotificationActivity, "8" transaction history, "9" money requests, "1111" the live stream
     * named by extraData, and "2999" extraData as a URI with ACTION_VIEW. Every open existing
     * notification is cleared first.
     */
    private void sendOtherNotification(String message, String pushType, String extraData) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
        Intent intent;
        if (pushType != null && pushType.equals("7")) {
            intent = new Intent(getApplicationContext(), NotificationActivity.class);
        } else if (pushType != null && pushType.equals("8")) {
            intent = new Intent(getApplicationContext(), TransactionHistoryWalletActivity.class);
        } else if (pushType != null && pushType.equals("9")) {
            intent = new Intent(getApplicationContext(), MoneyRequestActivity.class);
        } else if (pushType != null && pushType.equals("1111")) {
            intent = new Intent(getApplicationContext(), ViewLiveActivity.class);
            intent.putExtra("STREAM_ID", extraData);
        } else if (pushType != null && pushType.equals("2999")) {
            // onMessageReceived calls this only when redirectUrl is present, so Uri.parse is not
            // given null.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(extraData));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            intent = new Intent(getApplicationContext(), NotificationActivity.class);
        }
        // These flags and the isFromPush extra are added on every branch, including the
        // ACTION_VIEW one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("isFromPush", true);

        sendNotification(intent, notificationManager, message);
    }

    /**
     * Opens VendorActivity with vendor details read from the sender JSON. The extras are attached
     * only after every field has been read, so a JSONException opens the screen with no vendor
     * extras at all. A null data throws NullPointerException, which the JSONException catch does
     * not handle.
     */
    private void sendVendorNotification(String message, Object data) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
        Intent intent;
        intent = new Intent(getApplicationContext(), VendorActivity.class);

        try {
            JSONObject jsonObject = new JSONObject(data.toString());
            Bundle bundle = new Bundle();
            bundle.putString("vendorId", jsonObject.getString("friendid"));
            bundle.putString("vendorName", jsonObject.getString("name"));
            bundle.putBoolean("fromNearby", true);
            bundle.putString("paymentUrl", jsonObject.getString("paymentQRUrl"));
            bundle.putInt("discount", jsonObject.getInt("paymentDiscount"));
            // The location array is read as [lng, lat]: index 1 is the latitude and index 0 the
            // longitude.
            bundle.putDouble("lat", jsonObject.getJSONArray("location").getDouble(1));
            bundle.putDouble("lng", jsonObject.getJSONArray("location").getDouble(0));

            intent.putExtras(bundle);

        } catch (JSONException e) {
            e.printStackTrace();
            DebugMode.e(TAG, "I have errorrrrrrrrr from notification " + message);
        }
        // After the flags and the isFromPush extra are set, the posting goes through the same
        // generic notification path as sendOtherNotification.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("isFromPush", true);

        sendNotification(intent, notificationManager, message);
    }

    /**
     * Builds one inbox line from a stored push: "<sender>: " for room and group pushes, then a
     * phrase by message type, or the text itself. It reads notification.message.type, so every
     * stored push needs a message.
     */
    private String getLineForInbox(NotificationModel notification) {
        StringBuilder stringBuilder = new StringBuilder();

        // One-to-one pushes get no name prefix, because the inbox title already names the sender.
        if (notification.room != null && notification.from != null) {
            stringBuilder.append(notification.from.name).append(": ");
        } else if (notification.group != null && notification.from != null) {
            stringBuilder.append(notification.from.name).append(": ");
        }


        // Types 4, 2, 3 and 5 become a fixed "<kind> shared" phrase; for type 2 the file's mime
        // type picks image, audio, video or generic file, and a missing file counts as a generic
        // file.
        if (notification.message.type == 4) {
            stringBuilder.append(getString(R.string.contact)).append(" ").append(getString(R.string.shared));
        } else if (notification.message.type == 2) {
            if (notification.file != null && notification.file.file != null && Utils.isMimeTypeImage(notification.file.file.mimeType)) {
                stringBuilder.append(getString(R.string.image)).append(" ").append(getString(R.string.shared));
            } else if (notification.file != null && notification.file.file != null && Utils.isMimeTypeAudio(notification.file.file.mimeType)) {
                stringBuilder.append(getString(R.string.audio)).append(" ").append(getString(R.string.shared));
            } else if (notification.file != null && notification.file.file != null && Utils.isMimeTypeVideo(notification.file.file.mimeType)) {
                stringBuilder.append(getString(R.string.video)).append(" ").append(getString(R.string.shared)).append(" ");
            } else {
                stringBuilder.append(getString(R.string.file)).append(" ").append(getString(R.string.shared));
            }
        } else if (notification.message.type == 3) {
            stringBuilder.append(getString(R.string.location)).append(" ").append(getString(R.string.shared));
        } else if (notification.message.type == 5) {
            stringBuilder.append(getString(R.string.sticker)).append(" ").append(getString(R.string.shared));
        } else if (notification.message.type == 7) {
            stringBuilder.append(notification.message.message);
        } else if (notification.message.message != null) {
            // Type 6 and any other type with text fall through here and are decrypted with the
            // sender key, so gifs show their decrypted body rather than a fixed phrase.
            String contentText = GeneralUtil.makeSpannable(Cryptor.getInstance().decryptMessage(notification.message.message,
                    notification.from.getUserModelFromThisModel().curve25519PublicKey), "\\@\\{.*?:.*?\\}", null).toString();
            stringBuilder.append(contentText);
        }

        // An empty string comes back when the push has a type this method does not list and no
        // message text.
        return stringBuilder.toString();
    }

    /**
     * Entry point for every data push. It reads pushType, message, the sender object and the mute
     * flag from the data map, rebuilds serviceIntent, and then dispatches on pushType.
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        String from = message.getFrom();
        Map<String, String> data;
        data = message.getData();
        LogCS.d("NOTIFICATION: " + from + ", " + data.toString());
        DebugMode.e(TAG, "I HAVE RECEIVED.......... " + data.toString());
        DebugMode.e(TAG, "I HAVE FROM.......... " + from.toString());
        DebugMode.e(TAG, "<><><><><< is call service runnings >>>>> " + UtilsCalls.isServiceRunning(getApplicationContext(), CallService.class));
        String pushType = null;
        // Missing keys leave pushType null and messageString empty; a null pushType always ends up
        // on the chat path.
        if (data.containsKey("pushType")) {
            pushType = data.get("pushType").toString();
        }
        String messageString = "";
        if (data.containsKey("message")) {
            messageString = data.get("message").toString();
        }

        // Later keys overwrite earlier ones, so "user" beats "senderUser", which beats "fromuser"
        // when more than one is present.
        Object userObject = null;
        if (data.containsKey("fromuser")) {
            userObject = data.get("fromuser");
        }

        if (data.containsKey("senderUser")) {
            userObject = data.get("senderUser");
        }

        if (data.containsKey("user")) {
            userObject = data.get("user");
        }

        String userString = "";
        if (userObject != null) {
            userString = userObject.toString();
        }
        boolean isAppInForeground = UserSingleton.getInstance().isAppInForeground(BribevanApp.getAppContext());
        LogCS.w("IS APP IN FOREGROUND: " + isAppInForeground);
        DebugMode.e(TAG, "PushType -> " + pushType);
        // Muted only when "mute" is exactly the string "true"; a muted push is still stored and
        // notified, just silently.
        boolean isMuted = data.containsKey("mute") && data.get("mute").equals("true");
        serviceIntent = new Intent(getApplicationContext(), CallService.class);
        // Incoming call: the "message" value is parsed as JSON only to log its inner "message"
        // field, and the raw string is passed on unchanged.
        if (pushType != null && pushType.equals("2")) {
            String messageStr = data.get("message");
            String messageCall = "Calling";
            try {
                messageCall = new JSONObject(messageStr).getString("message");
                LogCS.i(messageCall);
                DebugMode.e(TAG, "I have incoming calls " + messageCall);
            } catch (JSONException e) {
                e.printStackTrace();
                DebugMode.e(TAG, "I have errorrrrrrrrr from notification " + messageCall);
            }
            DebugMode.e(TAG, "<><><><><< is call service runnings  before>>>>> " + UtilsCalls.isServiceRunning(getApplicationContext(), CallService.class));
            startIncomingCallFromPush(userObject, messageStr);
            DebugMode.e(TAG, "<><><><><< is call service runnings after >>>>> " + UtilsCalls.isServiceRunning(getApplicationContext(), CallService.class));
        } else if (pushType != null && pushType.equals("3")) {
            // Missed call: the sender object is passed as it is and parsed inside missedCall.
            missedCall(userObject);
        } else if (pushType != null && pushType.equals("7")) {
            sendOtherNotification(messageString, pushType, null);
        } else if (pushType != null && pushType.equals("8")) {
            sendOtherNotification(messageString, pushType, null);
        } else if (pushType != null && pushType.equals("2999")) {
            // A "2999" push with no redirectUrl shows nothing.
            Object redirectData = data.get("redirectUrl");
            String redirectUrl = null;
            if (redirectData != null) {
                redirectUrl = redirectData.toString();
                sendOtherNotification(messageString, pushType, redirectUrl);
            }
        } else if (pushType != null && pushType.equals("9")) {
            sendOtherNotification(messageString, pushType, null);
        } else if (pushType != null && pushType.equals("1111")) {
            String streamId = null;
            try {
                // A missing streamId makes requireNonNull throw, which is caught, so the
                // notification still goes out with a null stream id.
                streamId = Objects.requireNonNull(data.get("streamId")).toString();
            } catch (Exception exception) {
                DebugMode.e(exception.getMessage());
            }
            sendOtherNotification(messageString, pushType, streamId);
        }
         else if (pushType != null && pushType.equals("1211")) {
            sendVendorNotification(messageString, userObject);
        }
        else {
            // this push type also goes on to the chat message handling below
            if (pushType != null && pushType.equals("10510")) {
                // The "10510" notification is posted first, and the same push is then also handled
                // as a chat message.
                sendOtherNotification(messageString, pushType, null);
            }

            // Each chat payload field is read as a string, and a missing key becomes an empty
            // string.
            Object messageObject = data.get("message");

            String messageData = "";
            if (messageObject != null) {
                messageData = messageObject.toString();
                LogCS.d("NOTIFICATIONMessage: " + messageData);
            }

            Object fileObject = data.get("file");
            String fileData = "";
            if (fileObject != null) {
                fileData = fileObject.toString();
            }

            Object locationObject = data.get("location");
            String locationData = "";
            if (locationObject != null) {
                locationData = locationObject.toString();
            }

            Object roomObject = data.get("room");
            String roomData = "";
            if (roomObject != null) {
                roomData = roomObject.toString();
            }

            Object groupObject = data.get("group");
            String groupData = "";
            if (groupObject != null) {
                groupData = groupObject.toString();
            }

            Object roomIdObject = data.get("roomId");
            String roomId = "";
            if (roomIdObject != null) {
                roomId = roomIdObject.toString();
            }

            // Only when the app is in the background is the message stored, acknowledged and
            // notified; in the foreground only the WATCH_PUBLIC_KEY update below runs.
            if (!isAppInForeground) {
                LogCS.w("IS APP IN FOREGROUND: " + isAppInForeground);

                NotificationModel notificationModel = new NotificationModel();
                try {
                    // Any exception here, for example a payload with no sender, stops the saving
                    // and the delivery acknowledgement, but the mute check and createNotification
                    // still run.
                    notificationModel.generateFromStrings(userString, messageData, roomId, fileData, locationData, roomData, groupData);

                    Message chatMessage = new Message();
                    chatMessage.type = notificationModel.message.type;
                    chatMessage.message = notificationModel.message.message;
                    chatMessage._id = notificationModel.message.id;
                    chatMessage.userID = notificationModel.from.id;
                    chatMessage.roomID = notificationModel.roomId;
                    chatMessage.deleted = 0;
                    chatMessage.seenBy = new ArrayList<>();
                    chatMessage.deliveredTo = new ArrayList<>();
                    chatMessage.created = notificationModel.message.created;
                    chatMessage.attributes = notificationModel.getAttributes();

                    // Coordinates arrive as strings; a parse failure leaves the LocationModel
                    // fields unset, and the model is still attached.
                    if (notificationModel.location != null) {
                        LocationModel locationModel = new LocationModel();
                        try {
                            locationModel.lat = Double.parseDouble(notificationModel.location.lat);
                            locationModel.lng = Double.parseDouble(notificationModel.location.lng);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        chatMessage.location = locationModel;
                    }

                    if (notificationModel.file != null) {
                        chatMessage.file = notificationModel.file.getFileModelFromThisModel();
                    }
                    // Sender, room and group are converted to their model forms; room and group
                    // are attached only when present.
                    chatMessage.user = notificationModel.from.getUserModelFromThisModel();

                    if (notificationModel.room != null) {
                        chatMessage.room = notificationModel.room.getRoomModelFromThisModel();
                    }

                    if (notificationModel.group != null) {
                        chatMessage.group = notificationModel.group.getGroupModelFromThisModel();
                    }

                    // The Message is handed to DBMessage.saveMessageAsync with no completion
                    // callback.
                    DBMessage.saveMessageAsync(chatMessage, null);


                    if (!notificationModel.from.id.equals(UserSingleton.getInstance().getUser()._id)) { // not your self message handling
                        // message delivered request to server...
                        String unreadMessageCount = data.get("undeliveredCount");
                        sendDeliverMessage(chatMessage._id, getBaseContext(), unreadMessageCount, notificationModel.roomId);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The local muted list is checked by room id first, then group id, then sender id.
                // A match returns before any notification, but after the message has been stored
                // and acknowledged.
                List<String> mutedArray = UserSingleton.getLocalMutedUsers();
                if (mutedArray != null) {
                    if (notificationModel.room != null) {
                        if (mutedArray.contains(notificationModel.room.id))
                            return;
                    } else if (notificationModel.group != null) {
                        if (mutedArray.contains(notificationModel.group.id))
                            return;
                    } else if (notificationModel.from != null) {
                        if (mutedArray.contains(notificationModel.from.id))
                            return;
                    }
                }
                DebugMode.e(TAG, "CreateNotification ?? PushType -> " + pushType);
                // createNotification parses the same strings again instead of reusing the model
                // built above.
                createNotification(userString, messageData, roomId, fileData, locationData, roomData, groupData, isMuted);
            }
            // Every chat-path push overwrites WATCH_PUBLIC_KEY with the sender's curve25519 key,
            // or an empty string when there is no key or no sender, and
            // afterParseNotificationModel falls back to that stored key.
            Gson gson = new Gson();
            String publicKey = "";
            if (!TextUtils.isEmpty(userString)) {
                NotificationModel.From model = gson.fromJson(userString, NotificationModel.From.class);
                try {
                    publicKey = (model.curve25519PublicKey == null) ? "" : model.curve25519PublicKey;
                } catch (Exception e) {
                    publicKey = "";
                }

            }
            BribevanApp.getEnterpriseSharedPreferences().setCustomString("WATCH_PUBLIC_KEY", publicKey);
            DebugMode.e(TAG, "Now where ?? PushType -> " + pushType + " ->  " + publicKey);
        }
    }

    /**
     * Only the superclass is called; the new token is not passed anywhere in this class.
     */
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
    }


    /**
     * Starts CallService for an incoming call push. It does nothing if the app is in the
     * foreground.
     */
    private void startIncomingCallFromPush(Object dataFrom, String message) {
        Log.v("debugPushCall2", message);
        DebugMode.e(TAG, "I have incoming call function " + message);
        // The local holds the result of isAppInForeground, so a true value returns early.
        boolean isAppIsInBackground = UserSingleton.getInstance().isAppInForeground(BribevanApp.getAppContext());
        if (isAppIsInBackground) {
            return;
        }
        String user_name = "";
        String user_image = "";
        String user_id = "";

        // The caller's name, id and thumb are read with the same per-field rules as in missedCall,
        // and any parse failure leaves empty strings.
        try {
            JSONObject obj = new JSONObject(dataFrom.toString());
            user_name = obj.getString("name");
            user_id = obj.getString("_id");
            user_image = obj.getString("thumb");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // From Android P the service is started only if it is not already running, and any
        // exception from starting it is caught and logged.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            try {
                DebugMode.e(TAG, "<><><><><< is call service runnings >>>>> " + UtilsCalls.isServiceRunning(getApplicationContext(), CallService.class));

                if (!UtilsCalls.isServiceRunning(getApplicationContext(), CallService.class)) {
                    startService(serviceIntent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            DebugMode.e(TAG, "Call service started..... ");
        } else {
            // Below Android P the service is started every time, outside a try block.
            startService(serviceIntent);
        }
    }

    /**
     * Sends the STOP_SERVICE_A_ACTION broadcast and then stops CallService through serviceIntent;
     * any failure is only logged.
     */
    private void stopServices() {
        try {
            Intent intent = new Intent("STOP_SERVICE_A_ACTION");
            sendBroadcast(intent);
            stopService(serviceIntent);
        } catch (Exception e) {
            DebugMode.e(TAG, "error from service " + e.getMessage());
        }
    }

    /**
     * Finishes the notification by type and then calls the callback, either right away or from the
     * download listener: types 1, 4, 5 and 7 need nothing, a location downloads a map image, and
     * image or video files download their thumbnail.
     */
    private void downloadExtras(final NotificationCompat.Builder notificationBuilder, NotificationModel notificationModel, int type, final DownloadExtrasCallback callback) {
        // Types 6, 2 with other file kinds, 3 without a location, and the watch-together types
        // fall to the final else branch, which is also immediate.
        if (type == 1 || type == 4 || type == 5 || type == 7) {
            callback.notificationReady();
        } else if (type == 3 && notificationModel.location != null) {
            // Same zoom-14 map URL as in afterParseNotificationModel. The content text is replaced
            // with contentTitle plus the "shared location" phrase.
            String location_url = Utils.generateMapLocationImageUrl(notificationModel.location.lat, notificationModel.location.lng, 14, true);
            final NotificationCompat.BigPictureStyle picture = new NotificationCompat.BigPictureStyle();
            String title = "";
            if (notificationModel.from != null)
                title = notificationModel.from.name + getString(R.string.shared_location);
            else
                title = getString(R.string.shared_location);
            picture.setBigContentTitle(title);
            // This overwrites the content text that afterParseNotificationModel set, using the
            // field contentTitle rather than the sender name.
            notificationBuilder.setContentText(contentTitle + getString(R.string.shared_location));

            // If the download returns null, the picture style is still set, just without a
            // picture, and the notification is posted anyway.
            DownloadFileManager.downloadFileInBackground(BribevanApp.getAppContext(), location_url, new DownloadFileManager.OnDownloadBitmapListener() {
                @Override
                public void onDownloadBitmap(Bitmap bitmap) {
                    if (bitmap != null) {
                        picture.bigPicture(bitmap);
                    }
                    notificationBuilder.setStyle(picture);
                    callback.notificationReady();
                }
            });
        } else if (type == 2 && notificationModel.file != null && Utils.isMimeTypeImage(notificationModel.file.file.mimeType)) {
            final NotificationCompat.BigPictureStyle picture = new NotificationCompat.BigPictureStyle();
            String title = "";
            if (notificationModel.from != null)
                title = notificationModel.from.name + getString(R.string.shared_image);
            else
                title = getString(R.string.shared_image);
            picture.setBigContentTitle(title);
            notificationBuilder.setContentText(contentTitle + getString(R.string.shared_image));

            // The thumbnail, not the full file, is downloaded for the big picture.
            if (notificationModel.file.thumb != null) {
                DownloadFileManager.downloadFileInBackground(BribevanApp.getAppContext(), Utils.getFileUrlFromId(notificationModel.file.thumb.path), new DownloadFileManager.OnDownloadBitmapListener() {
                    @Override
                    public void onDownloadBitmap(Bitmap bitmap) {
                        if (bitmap != null) {
                            picture.bigPicture(bitmap);
                        }
                        notificationBuilder.setStyle(picture);
                        callback.notificationReady();
                    }
                });
            } else {
                // With no thumbnail the notification is posted at once, with the changed content
                // text but no picture style.
                callback.notificationReady();
            }
        } else if (type == 2 && notificationModel.file != null && Utils.isMimeTypeVideo(notificationModel.file.file.mimeType)) {
            // Videos follow the same steps as images, with the "shared video" phrase.
            final NotificationCompat.BigPictureStyle picture = new NotificationCompat.BigPictureStyle();
            String title = "";
            if (notificationModel.from != null)
                title = notificationModel.from.name + getString(R.string.shared_video);
            else
                title = getString(R.string.shared_video);
            picture.setBigContentTitle(title);
            notificationBuilder.setContentText(contentTitle + getString(R.string.shared_video));

            if (notificationModel.file.thumb != null) {
                DownloadFileManager.downloadFileInBackground(BribevanApp.getAppContext(), Utils.getFileUrlFromId(notificationModel.file.thumb.path), new DownloadFileManager.OnDownloadBitmapListener() {
                    @Override
                    public void onDownloadBitmap(Bitmap bitmap) {
                        if (bitmap != null) {
                            picture.bigPicture(bitmap);
                        }
                        notificationBuilder.setStyle(picture);
                        callback.notificationReady();
                    }
                });
            } else {
                callback.notificationReady();
            }
        } else {
            callback.notificationReady();
        }
    }

    /**
     * A one-method callback that downloadExtras calls once the builder is ready to post.
     */
    interface DownloadExtrasCallback {
        void notificationReady();
    }

    /**
     * Receives the delete intent of a chat notification. It is a public static nested class, so it
     * can be created without a GcmMessageHandler instance.
     */
    public static class NotificationDismissedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogCS.w("PUSH NOTIFICATION DISMISSED");
            // Dismissing any chat notification clears the throttle flag for all later
            // notifications.
            shouldThrottleNotification = false;

            // Removing the room's stored set means the next push there starts a new stack with a
            // count of 1; a missing model leaves every stored set in place.
            NotificationModel notificationModel = (NotificationModel) intent.getSerializableExtra("PUSH_DATA");
            if (notificationModel != null)
                BribevanApp.getEnterpriseSharedPreferences().removePreference(notificationModel.roomId);
        }
    }
}
