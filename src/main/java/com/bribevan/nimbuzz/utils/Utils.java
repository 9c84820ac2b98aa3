package com.bribevan.nimbuzz.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.DownloadFileManager;
import com.bribevan.nimbuzz.api.ServerSetting;
import com.bribevan.nimbuzz.models.AvatarModel;
import com.bribevan.nimbuzz.models.GroupModel;
import com.bribevan.nimbuzz.models.LastMessageModel;
import com.bribevan.nimbuzz.models.LocationModel;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.models.RecentModel;
import com.bribevan.nimbuzz.models.ReplyMessageData;
import com.bribevan.nimbuzz.models.RoomModel;
import com.bribevan.nimbuzz.models.SendTyping;
import com.bribevan.nimbuzz.models.UserGroupRoomModel;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.preview.ImagePreviewActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.cryptor.Cryptor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Matcher;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Shared helpers: chat ids, server URLs of avatars and files, the app's media folders, dates,
 * file sizes, mime types, keyboard and sharing.
 * <p>
 * Chat ids: "1-&lt;userId&gt;-&lt;userId&gt;" for a one-to-one chat (the account created first comes
 * first, so both sides build the same id), "2-&lt;groupId&gt;" for a group, "3-&lt;roomId&gt;" for a
 * room. The number before the first '-' is the chat type.
 */
public class Utils {

    private static final String ALPHANUMERIC = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final Random RANDOM = new SecureRandom();

    // ------------------------------------------------------------------ build

    public static boolean isBuildOver(int version) {
        // The comparison includes the given version: running on exactly that version also counts
        // as over.
        return Build.VERSION.SDK_INT >= version;
    }

    public static boolean isBuildBelow(int version) {
        return Build.VERSION.SDK_INT < version;
    }

    // ------------------------------------------------------------------ chat ids

    /** One-to-one chat id of the signed-in user (myCreated, myId) with user. */
    public static String generateRoomIdWithMe(UserModel user, long myCreated, String myId) {
        return generateRoomIdWithMe(user._id, user.created, myCreated, myId);
    }

    /**
     * One-to-one chat id: "1-" and both user ids, the one whose account was created first in
     * front (equal times: the smaller id first). Example: userId "b" created 5, me "a" created 9
     * gives "1-b-a".
     */
    public static String generateRoomIdWithMe(String userId, long userCreated, long myCreated, String myId) {
        // The order must not depend on which side builds the id, or the two users would end up in
        // different chats. Equal creation times fall back to comparing ids, and String.valueOf
        // makes a null id compare as "null" rather than throw.
        boolean userFirst = userCreated < myCreated
                || (userCreated == myCreated && String.valueOf(userId).compareTo(String.valueOf(myId)) < 0);
        return userFirst ? "1-" + userId + "-" + myId : "1-" + myId + "-" + userId;
    }

    public static String generateRoomIdWithGroup(GroupModel group) {
        return "2-" + group._id;
    }

    public static String generateRoomIdWithRoom(RoomModel room) {
        return "3-" + room._id;
    }

    /** The chat id of a recent row: its own chatId when set, else built from its user, room or group. */
    public static String generateRoomIdWithRecentModel(RecentModel model) {
        // A stored chatId wins over one rebuilt from the row's user, room or group.
        if (!TextUtils.isEmpty(model.chatId)) {
            return model.chatId;
        }
        return model.getRoomId();
    }

    /** 1 one-to-one, 2 group, 3 room; 0 when the id has no type. */
    public static int getChatTypeFromChatId(String chatId) {
        if (chatId == null) {
            return 0;
        }
        int dash = chatId.indexOf('-');
        try {
            // With no '-', the whole id is parsed, so "2" gives 2. "-x" parses an empty string and
            // "abc" is not a number; both end in the catch and give 0.
            return Integer.parseInt(dash < 0 ? chatId : chatId.substring(0, dash));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The id of the other side of a chat: for a one-to-one chat the user id that is not the
     * signed-in user's, for a group or room its id. "1-a-b" seen by "a" gives "b"; "3-r1" gives "r1".
     */
    public static String getIdFromChatId(String chatId) {
        if (chatId == null) {
            return null;
        }
        String[] parts = chatId.split("-");
        // Only a one-to-one id has two user ids. A group or room id gives its last part, and an id
        // with no '-' comes back whole. The type-1 branch needs a signed-in user, because it reads
        // the current user's id to choose the other side.
        if (getChatTypeFromChatId(chatId) == 1 && parts.length >= 3) {
            // When myId matches neither part, parts[1] is returned.
            String myId = UserSingleton.getInstance().getUser()._id;
            return parts[1].equals(myId) ? parts[2] : parts[1];
        }
        return parts.length >= 2 ? parts[parts.length - 1] : chatId;
    }

    /** Id of the user, room or group a recent row is about. */
    public static String getIdFromRecentModel(RecentModel model) {
        // The user is checked first, then the room, then the group. With none set, the id is read
        // from chatId.
        if (model.user != null) {
            return model.user._id;
        } else if (model.room != null) {
            return model.room._id;
        } else if (model.group != null) {
            return model.group._id;
        }
        return getIdFromChatId(model.chatId);
    }

    // ------------------------------------------------------------------ server URLs

    /**
     * A server path made absolute against the chat server; a full http(s) URL stays as it is and
     * a missing path gives "". Example: "uploads/a.jpg" gives
     * "https://chat.production.v1.messenger.example/uploads/a.jpg".
     */
    private static String serverUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        // Dropping a leading '/' makes "/uploads/a.jpg" and "uploads/a.jpg" give the same URL.
        return UserSingleton.getInstance().getBaseUrl() + (path.startsWith("/") ? path.substring(1) : path);
    }

    private static String thumbnailPath(AvatarModel avatar) {
        if (avatar == null) {
            return null;
        }
        // The thumbnail is preferred and the full picture is the fallback. With neither, the
        // result is null, which serverUrl turns into "".
        if (avatar.thumbnail != null && !TextUtils.isEmpty(avatar.thumbnail.path)) {
            return avatar.thumbnail.path;
        }
        return avatar.picture != null ? avatar.picture.path : null;
    }

    public static String getAvatarUrl(String path) {
        return serverUrl(path);
    }

    public static String getAvatarUrl(AvatarModel avatar) {
        return serverUrl(thumbnailPath(avatar));
    }

    public static String getAvatarUrl(UserModel user) {
        return user == null ? "" : serverUrl(thumbnailPath(user.avatar));
    }

    public static String getAvatarUrl(UserGroupRoomModel model) {
        return model == null ? "" : serverUrl(thumbnailPath(model.avatar));
    }

    public static String getAvatarUrlLifestyle(AvatarModel avatar) {
        return serverUrl(thumbnailPath(avatar));
    }

    public static String getMyAvatarUrl(String path) {
        return serverUrl(path);
    }

    /** Path of the signed-in user's picture as stored at sign-in ("" when none). */
    public static String getMyPictureNameOnServer() {
        String path = BribevanApp.getEnterpriseSharedPreferences().getCustomString("pictureUSER");
        return path == null ? "" : path;
    }

    /** Path of the signed-in user's thumbnail as stored at sign-in ("" when none). */
    public static String getMyThumbnailNameOnServer() {
        String path = BribevanApp.getEnterpriseSharedPreferences().getCustomString("thumbnailUSER");
        return path == null ? "" : path;
    }

    public static String getGroupUrl(String path) {
        return serverUrl(path);
    }

    public static String getGroupUrl(GroupModel group) {
        return group == null ? "" : serverUrl(thumbnailPath(group.avatar));
    }

    public static String getRoomUrl(String path) {
        return serverUrl(path);
    }

    public static String getRoomUrl(RoomModel room) {
        return room == null ? "" : serverUrl(thumbnailPath(room.avatar));
    }

    /** Download URL of an uploaded file from its server path. */
    public static String getFileUrlFromId(String path) {
        return serverUrl(path);
    }

    public static String getUrlForStickers(String url) {
        return serverUrl(url);
    }

    public static String generateMapLocationImageUrl(LocationModel location, int zoom, boolean big) {
        return generateMapLocationImageUrl(String.valueOf(location.lat), String.valueOf(location.lng), zoom, big);
    }

    /** Static map picture of the point; big is the notification size (600x300), else 300x200. */
    public static String generateMapLocationImageUrl(String lat, String lng, int zoom, boolean big) {
        String size = big ? "600x300" : "300x200";
        return "https://maps.googleapis.com/maps/api/staticmap?center=" + lat + "," + lng
                + "&zoom=" + zoom + "&size=" + size + "&markers=" + lat + "," + lng;
    }

    /** Fetches a picture through the app's HTTP setting; null when it cannot be had. */
    public static Bitmap getBitmapFromURL(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // This is a blocking call, so it must not run on the main thread. The app's interceptor is
        // added so the request goes out like the app's other server calls.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(ServerSetting.INTERCEPTOR).build();
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            return BitmapFactory.decodeStream(response.body().byteStream());
        } catch (Exception e) {
            return null;
        }
    }

    // ------------------------------------------------------------------ default avatars

    /** Placeholder by chat type: a person for users (1), the group picture for groups and rooms. */
    public static int getDefaultAvatar(int type) {
        // Chat type 0 or an unknown type also gets the person picture.
        return type == 2 || type == 3 ? R.drawable.avatar_group : R.drawable.avatar_male;
    }

    public static int getDefaultAvatar(Message message) {
        return getDefaultAvatar(getChatTypeFromChatId(message.roomID));
    }

    // ------------------------------------------------------------------ folders

    private static String folder(File parent, String name) {
        // getExternalFilesDir returns null when shared storage is not available; the app's
        // internal files folder is used instead.
        if (parent == null) {
            parent = BribevanApp.getAppContext().getFilesDir();
        }
        File dir = new File(parent, name);
        if (!dir.exists()) {
            // The result of mkdirs is not checked, so the returned path may not exist yet.
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    private static File external(String type) {
        return BribevanApp.getAppContext().getExternalFilesDir(type);
    }

    public static String getImageFolderPath() {
        return folder(external(Environment.DIRECTORY_PICTURES), "Nimbuzz/NimbuzzImagesFolder");
    }

    public static String getVideoFolderPath() {
        return folder(external(Environment.DIRECTORY_MOVIES), "Nimbuzz");
    }

    public static String getAudioFolderPath() {
        return folder(external(Environment.DIRECTORY_MUSIC), "Nimbuzz/Audio");
    }

    public static String getDownloadFolderPath() {
        return folder(external(Environment.DIRECTORY_DOWNLOADS), "Nimbuzz");
    }

    /** Saved pictures (receipts); ends with "/" so a file name can follow directly. */
    public static String getImageGalleryFolderPath() {
        return folder(external(Environment.DIRECTORY_PICTURES), "Nimbuzz/Gallery") + "/";
    }

    /** Files picked for upload; sent ones in a "sent" folder below. */
    public static String getFilesFolderPath(boolean sent) {
        return folder(external(Environment.DIRECTORY_DOCUMENTS), sent ? "Nimbuzz/Files/sent" : "Nimbuzz/Files");
    }

    public static String getAvatarImageFolderPath() {
        return folder(BribevanApp.getAppContext().getCacheDir(), "avatars");
    }

    public static String getImageCacheFolderPath() {
        return folder(BribevanApp.getAppContext().getCacheDir(), "images");
    }

    public static String getTempFolderPath() {
        return folder(BribevanApp.getAppContext().getCacheDir(), "temp");
    }

    public static String getTempFolderForCameraPath(Context context) {
        return folder(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "camera");
    }

    public static File getTempFile(Context context, String name) {
        return new File(getTempFolderPath(), name);
    }

    /** Removes the temp, camera, avatar and image cache files (at sign-out). */
    public static void deleteAllCacheFiles(Context context) {
        deleteContent(new File(getTempFolderPath()));
        deleteContent(new File(getTempFolderForCameraPath(context)));
        deleteContent(new File(getAvatarImageFolderPath()));
        deleteContent(new File(getImageCacheFolderPath()));
    }

    private static void deleteContent(File dir) {
        File[] files = dir.listFiles();
        // listFiles gives null when dir is missing, is not a folder, or cannot be read.
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Children go first because File.delete fails on a folder that is not empty. The
            // folder passed in is kept; only its contents go.
            if (file.isDirectory()) {
                deleteContent(file);
            }
            file.delete();
        }
    }

    // ------------------------------------------------------------------ files and paths

    /** Last segment of a path: "a/b/c.mp4" gives "c.mp4". */
    public static String getNameFromPath(String path) {
        if (path == null) {
            return "";
        }
        // With no '/', lastIndexOf gives -1 and the whole path is kept. A path ending in '/' gives
        // "".
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** Last segment of a path, or defaultName when the path has none. */
    public static String getFileNameFromPath(String path, String defaultName) {
        String name = getNameFromPath(path);
        return TextUtils.isEmpty(name) ? defaultName : name;
    }

    /** Extension without the dot, lower case: "a/B.JPG" gives "jpg"; "" when there is none. */
    public static String getFileExt(String path) {
        String name = getNameFromPath(path);
        int dot = name.lastIndexOf('.');
        // Locale.ROOT keeps lower-casing the same on every device locale, for example with a
        // Turkish locale. "a." gives "" and ".nomedia" gives "nomedia".
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /** Mime type from the extension ("a.png" gives "image/png"); null when unknown. */
    public static String getMimeType(String path) {
        String ext = getFileExt(path);
        if (ext.isEmpty()) {
            return null;
        }
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        if (type == null) {
            // This is the JDK's own table, for extensions Android's table does not know.
            type = java.net.URLConnection.guessContentTypeFromName(getNameFromPath(path));
        }
        return type;
    }

    public static boolean isMimeTypeImage(String mimeType) {
        return mimeType != null && mimeType.startsWith("image/");
    }

    public static boolean isMimeTypeVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }

    public static boolean isMimeTypeAudio(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio/");
    }

    public static boolean isPathImage(String path) {
        String ext = getFileExt(path);
        return ext.equals("jpg") || ext.equals("jpeg") || ext.equals("png") || ext.equals("gif")
                || ext.equals("webp") || ext.equals("bmp") || ext.equals("heic");
    }

    public static boolean isPathVideo(String path) {
        String ext = getFileExt(path);
        return ext.equals("mp4") || ext.equals("3gp") || ext.equals("mkv") || ext.equals("webm")
                || ext.equals("mov") || ext.equals("avi");
    }

    public static boolean isPathAudio(String path) {
        String ext = getFileExt(path);
        return ext.equals("mp3") || ext.equals("wav") || ext.equals("m4a") || ext.equals("aac")
                || ext.equals("ogg") || ext.equals("amr") || ext.equals("flac");
    }

    public static boolean isMessageImage(ReplyMessageData message) {
        return message.type == 2 && isMimeTypeImage(message.mimeType);
    }

    public static boolean isMessageVideo(ReplyMessageData message) {
        return message.type == 2 && isMimeTypeVideo(message.mimeType);
    }

    public static boolean isMessageAudio(ReplyMessageData message) {
        return message.type == 2 && isMimeTypeAudio(message.mimeType);
    }

    /** True when the message has a local copy of its file on this device. */
    public static boolean isLocalPathExists(Message message) {
        return !TextUtils.isEmpty(message.localPath) && new File(message.localPath).exists();
    }

    /**
     * Size for people with one decimal: 0 gives "0 B", 1536 gives "1.5 KB", 1048576 gives "1 MB".
     */
    public static String readableFileSize(long size) {
        if (size <= 0) {
            return "0 B";
        }
        String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        double value = size;
        int group = 0;
        // The loop stops at TB, so larger sizes stay in TB, for example "2,048 TB".
        while (value >= 1024 && group < units.length - 1) {
            value /= 1024;
            group++;
        }
        // Locale.US keeps '.' as the decimal sign and ',' for thousands on every device. The
        // pattern drops a trailing ".0", so 1024 gives "1 KB", and 1023 gives "1,023 B".
        return new DecimalFormat("#,##0.#", DecimalFormatSymbols.getInstance(Locale.US)).format(value) + " " + units[group];
    }

    /** The size as the server sends it (a number in a string); "0 B" when it is not a number. */
    public static String readableFileSize(String size) {
        try {
            // A null or non-numeric size throws here and becomes "0 B".
            return readableFileSize(Long.parseLong(size.trim()));
        } catch (Exception e) {
            return readableFileSize(0);
        }
    }

    /** Copies in to out and closes both; an I/O error ends the copy (it is logged). */
    public static void copyStream(InputStream in, OutputStream out) {
        copyStream(in, out, -1, null);
    }

    /**
     * Copies in to out and closes both, reporting progress in percent of contentLength to the
     * listener (max 100) when both are given.
     */
    public static void copyStream(InputStream in, OutputStream out, long contentLength, DownloadFileManager.OnDownloadListenerAbstract listener) {
        if (listener != null && contentLength > 0) {
            listener.onSetMax(100);
        }
        byte[] buffer = new byte[8192];
        long total = 0;
        int lastPercent = -1;
        try {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                total += read;
                if (listener != null && contentLength > 0) {
                    // The product is a long, so total * 100 cannot overflow an int on files over
                    // about 21 MB. Example: 4096 of 8192 bytes gives 50. A percent is sent only
                    // when it changes, so the listener gets at most about one call per percent,
                    // not one per 8 KB buffer.
                    int percent = (int) (total * 100 / contentLength);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        listener.onProgress(percent);
                    }
                }
            }
            out.flush();
        } catch (IOException e) {
            LogCS.e("copyStream: " + e);
        } finally {
            // Each close has its own try, so a failing input close still lets the output be
            // closed.
            try {
                in.close();
            } catch (IOException ignored) {
            }
            try {
                out.close();
            } catch (IOException ignored) {
            }
        }
        // This runs after an I/O error as well, so onFinishDownload does not mean the copy
        // succeeded. Both streams are already closed when it is called.
        if (listener != null) {
            listener.onFinishDownload();
        }
    }

    /**
     * The stream is read to the end and held in memory, and it is not closed here.
     */
    public static byte[] readBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int read;
        while ((read = inputStream.read(chunk)) != -1) {
            buffer.write(chunk, 0, read);
        }
        return buffer.toByteArray();
    }

    /** File path of a picked Uri; content the system gives no path for is copied to the temp folder. */
    public static String getPath(Context context, Uri uri) throws URISyntaxException {
        if (uri == null) {
            throw new URISyntaxException("null", "no uri");
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    String path = index >= 0 ? cursor.getString(index) : null;
                    // The DATA column may name a file this app cannot read, or may be empty. In
                    // both cases the content is copied to the temp folder below.
                    if (!TextUtils.isEmpty(path) && new File(path).canRead()) {
                        return path;
                    }
                }
            } catch (Exception ignored) {
            }
            String copy = copyUriToTemp(context, uri, "picked_" + System.currentTimeMillis());
            if (copy != null) {
                return copy;
            }
        }
        // Only file and content schemes are handled; any other scheme, or a content Uri that could
        // not be copied, ends here.
        throw new URISyntaxException(uri.toString(), "no file for uri");
    }

    /** Path of the picture at uri, copied to the temp folder as "image_&lt;index&gt;"; null on failure. */
    public static String getImagePath(Context context, Uri uri, int index) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // The timestamp keeps a new pick from overwriting an earlier copy with the same index.
        return copyUriToTemp(context, uri, "image_" + index + "_" + System.currentTimeMillis());
    }

    /** Path of the picture at uri; copy makes a private copy in the temp folder. */
    public static String getImagePath(Context context, Uri uri, boolean copy) {
        if (!copy && "file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return copyUriToTemp(context, uri, "image_" + System.currentTimeMillis());
    }

    private static String copyUriToTemp(Context context, Uri uri, String baseName) {
        String type = context.getContentResolver().getType(uri);
        // The extension comes from the resolver's mime type first, then from the Uri's last
        // segment. When neither gives one, the file is saved with no extension.
        String ext = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        if (ext == null) {
            ext = getFileExt(uri.getLastPathSegment());
        }
        File target = new File(getTempFolderPath(), baseName + (TextUtils.isEmpty(ext) ? "" : "." + ext));
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            // copyStream closes both streams itself.
            copyStream(in, new FileOutputStream(target));
            return target.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    // ------------------------------------------------------------------ bitmaps

    /** Writes the bitmap as JPEG (quality 90) to path; false when it cannot be written. */
    public static boolean saveBitmapToFile(Bitmap bitmap, String path) {
        return saveBitmap(bitmap, path, Bitmap.CompressFormat.JPEG, 90);
    }

    /** Writes a filtered picture loss-free (PNG) to path. */
    public static boolean saveBitmapWithFilterToFile(Bitmap bitmap, String path) {
        return saveBitmap(bitmap, path, Bitmap.CompressFormat.PNG, 100);
    }

    private static boolean saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format, int quality) {
        if (bitmap == null || path == null) {
            return false;
        }
        // Missing parent folders are created first, so that a new path can be written.
        File parent = new File(path).getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // try-with-resources closes the file even when compress fails.
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(format, quality, out);
        } catch (IOException e) {
            return false;
        }
    }

    /** The bitmap cut to a circle of its shorter side; null stays null. */
    public static Bitmap getCircleBitmap(Bitmap bitmap, Context context) {
        if (bitmap == null) {
            return null;
        }
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The oval is drawn first. With SRC_IN, the bitmap then shows only where the oval has
        // already painted pixels, so the corners stay transparent.
        canvas.drawOval(new RectF(0, 0, size, size), paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // This crops the centre square: a 200x100 bitmap gives size 100, left 50, top 0.
        int left = (bitmap.getWidth() - size) / 2;
        int top = (bitmap.getHeight() - size) / 2;
        canvas.drawBitmap(bitmap, new Rect(left, top, left + size, top + size), new Rect(0, 0, size, size), paint);
        return output;
    }

    public static Typeface setTypeFace(Context context, int style) {
        return Typeface.create(FontsHolder.getInstance(context).getCustomTypeface(), style);
    }

    // ------------------------------------------------------------------ dates

    /** time (ms) in the pattern, e.g. generateDate("HH:mm", t). */
    public static String generateDate(String format, long time) {
        // A new formatter is made on each call, because SimpleDateFormat is not thread-safe and
        // must not be shared between threads.
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(time));
    }

    public static String getDate(long time, String format) {
        return generateDate(format, time);
    }

    /**
     * Short time for lists: under a minute ago "just now", earlier today the time "HH:mm",
     * yesterday "Yesterday", else the date in format (e.g. "dd/MM/yy").
     */
    public static String getDateWithMinHoursAndYesterday(long time, String format, Resources resources) {
        long now = System.currentTimeMillis();
        // Only times up to a minute in the past count as "just now". A future time skips this and
        // is compared by day below.
        if (now - time >= 0 && now - time < DateUtils.MINUTE_IN_MILLIS) {
            return resources.getString(R.string.just_now);
        }
        Calendar today = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        if (sameDay(today, then)) {
            return generateDate("HH:mm", time);
        }
        // Calendar takes the step back across month and year ends, so on January 1 "yesterday" is
        // December 31 of the year before.
        today.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(today, then)) {
            return resources.getString(R.string.yesterday);
        }
        return generateDate(format, time);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        // Both calendars use the default time zone, so days split at local midnight.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    // ------------------------------------------------------------------ texts

    /** length random letters and digits. */
    public static String generateRandomString(int length) {
        // Zero gives ""; a negative length makes the StringBuilder constructor throw.
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(ALPHANUMERIC.charAt(RANDOM.nextInt(ALPHANUMERIC.length())));
        }
        return builder.toString();
    }

    /** The first web link in the text (with "http://" added when it has no scheme), or null. */
    public static String checkForLink(String text) {
        if (text == null) {
            return null;
        }
        // Only the first match is used, and it may be a bare domain such as "example.com".
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        if (!matcher.find()) {
            return null;
        }
        String url = matcher.group();
        if (!url.toLowerCase(Locale.ROOT).startsWith("http://") && !url.toLowerCase(Locale.ROOT).startsWith("https://")) {
            url = "http://" + url;
        }
        return url;
    }

    /** True when the whole text is one http(s) link to a picture (jpg, jpeg, png, gif, webp). */
    public static boolean checkIfMessageIsImageLink(String text) {
        if (text == null) {
            return false;
        }
        String trimmed = text.trim();
        String lower = trimmed.toLowerCase(Locale.ROOT);
        // The text must be a single token that starts with a scheme. Spaces inside the text rule
        // it out; leading and trailing spaces do not.
        if (trimmed.contains(" ") || !(lower.startsWith("http://") || lower.startsWith("https://"))) {
            return false;
        }
        // Only the path is checked, so a query such as "?size=2" does not hide the extension. bmp
        // and heic are counted as pictures elsewhere, but they do not make a message an image
        // link.
        String path = Uri.parse(trimmed).getPath();
        return path != null && isPathImage(path) && !getFileExt(path).equals("bmp") && !getFileExt(path).equals("heic");
    }

    /** "Ann is typing..." */
    public static String generateTypingString(SendTyping typing, Context context) {
        return typing.userName + " is typing...";
    }

    /** One name: "Ann is typing..."; more: "Ann, Bob are typing...". */
    public static String generateTypingString(List<SendTyping> typingList, Context context) {
        if (typingList.size() == 1) {
            return generateTypingString(typingList.get(0), context);
        }
        StringBuilder names = new StringBuilder();
        for (SendTyping typing : typingList) {
            if (names.length() > 0) names.append(", ");
            names.append(typing.userName);
        }
        return names + " are typing...";
    }

    /** Preview of the last message of a chat in the recent list. */
    public static String generateLastMessageText(LastMessageModel lastMessage, Resources resources, String publicKey, UserModel lastUpdateUser) {
        if (lastMessage == null) {
            return "";
        }
        return lastMessageText(lastMessage.type, lastMessage.message, lastMessage.mimeType, resources, publicKey);
    }

    /** Preview of a message, as in the recent list. */
    public static String generateLastMessageText(Context context, Message message, Resources resources, String publicKey) {
        String mimeType = message.file != null && message.file.file != null ? message.file.file.mimeType : null;
        return lastMessageText(message.type, message.message, mimeType, resources, publicKey);
    }

    /**
     * Text messages show their decrypted text; files their kind (image, video, audio, file);
     * location, contact, sticker, GIF and call messages the word for them; the rest their text.
     */
    private static String lastMessageText(int type, String message, String mimeType, Resources resources, String publicKey) {
        // Type 2 is a file, told apart by its mime type; an unknown or missing type shows as a
        // plain file. Types 6 and 104 both show as GIF. Every other type is treated as text and
        // decrypted with publicKey.
        switch (type) {
            case 2:
                if (isMimeTypeImage(mimeType)) return resources.getString(R.string.image);
                if (isMimeTypeVideo(mimeType)) return resources.getString(R.string.video);
                if (isMimeTypeAudio(mimeType)) return resources.getString(R.string.audio);
                return resources.getString(R.string.file);
            case 3:
                return resources.getString(R.string.location);
            case 4:
                return resources.getString(R.string.contact);
            case 5:
                return resources.getString(R.string.sticker);
            case 6:
            case 104:
                return resources.getString(R.string.GIF);
            case 7:
                return resources.getString(R.string.call);
            default:
                if (message == null) {
                    return "";
                }
                String text = Cryptor.getInstance().decryptMessage(message, publicKey);
                return text == null ? "" : text;
        }
    }

    // ------------------------------------------------------------------ system

    public static boolean checkGrantResults(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** 0 no network, 1 mobile data (or other), 2 Wi-Fi. */
    public static int checkConnectionType() {
        ConnectivityManager manager = (ConnectivityManager) BribevanApp.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return 0;
        }
        // getActiveNetwork needs API 23. With no active network, the capabilities are null and 0
        // is returned.
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities == null) {
            return 0;
        }
        // Any transport other than Wi-Fi, such as Ethernet, also gives 1.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? 2 : 1;
    }

    public static void hideKeyboard(View view, Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(View view, Activity activity) {
        // The view must have focus, or showSoftInput may not show the keyboard.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void showSearchBar(View searchBar, Activity activity) {
        searchBar.setVisibility(View.VISIBLE);
    }

    public static void hideSearchBar(View searchBar, Activity activity) {
        hideKeyboard(searchBar, activity);
        searchBar.setVisibility(View.GONE);
    }

    public static void copyTextFromTextViewAndShowToast(String text, Activity activity) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("message", text));
        }
        Toast.makeText(activity, "Copied", Toast.LENGTH_SHORT).show();
    }

    public static void showImagePreview(Activity activity, String url, GroupModel groupModel) {
        ImagePreviewActivity.start(activity, url, groupModel);
    }

    public static void showImagePreview(Activity activity, String url, Message message) {
        ImagePreviewActivity.start(activity, url, message);
    }

    // ------------------------------------------------------------------ sharing and downloads

    private static Uri contentUri(Context context, File file) {
        // The authority is the package name plus ".provider", and it must match the FileProvider
        // declared for the app. FileProvider throws IllegalArgumentException for a file outside
        // its configured paths.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
    }

    public static void shareImage(Activity activity, File file) {
        share(activity, file, "image/*");
    }

    /** Saves the bitmap to the temp folder and shares it as a picture. */
    public static void shareImage(Activity activity, Bitmap bitmap) {
        // The timestamp in the name keeps each share from reusing an older file.
        File file = new File(getTempFolderPath(), "share_" + System.currentTimeMillis() + ".jpg");
        if (saveBitmapToFile(bitmap, file.getAbsolutePath())) {
            shareImage(activity, file);
        }
    }

    public static void shareVideo(Activity activity, File file) {
        share(activity, file, "video/*");
    }

    private static void share(Activity activity, File file, String type) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_STREAM, contentUri(activity, file));
        // Without this flag, the receiving app could not read the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, null));
    }

    /**
     * Fetches the file of a file message into the download folder (as "&lt;id&gt;_&lt;name&gt;") and opens
     * it; a copy already there is opened at once. listener (may be null) hears the download.
     */
    public static void downloadFile(Message message, Activity activity, DownloadFileManager.OnDownloadListenerAbstract listener) {
        if (message.file == null || message.file.file == null) {
            return;
        }
        // The name is "<id>_<name>" with any '\' turned into '/'; getName then keeps only the part
        // after the last '/', so a name holding path parts still lands directly in the download
        // folder. A file of that name already there is opened as it is.
        File target = new File(getDownloadFolderPath(), new File((message.file.file.id + "_" + message.file.file.name).replace('\\', '/')).getName());
        if (target.exists()) {
            openFile(activity, target, message.file.file.mimeType);
            return;
        }
        DownloadFileManager.downloadFileById(activity, message.file.file.path, target, new DownloadFileManager.OnDownloadListenerAbstract() {
            @Override
            public void onStart() {
                if (listener != null) listener.onStart();
            }

            @Override
            public void onSetMax(int max) {
                if (listener != null) listener.onSetMax(max);
            }

            @Override
            public void onProgress(int progress) {
                if (listener != null) listener.onProgress(progress);
            }

            @Override
            public void onFinishDownload() {
                if (listener != null) listener.onFinishDownload();
            }

            @Override
            public void onResponse(boolean status, String path) {
                if (listener != null) listener.onResponse(status, path);
                // The file is opened only after a successful download and only while the activity
                // is still alive.
                if (status && !activity.isFinishing()) {
                    openFile(activity, new File(path), message.file.file.mimeType);
                }
            }
        });
    }

    private static void openFile(Activity activity, File file, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(contentUri(activity, file), TextUtils.isEmpty(mimeType) ? "*/*" : mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(activity, file.getName(), Toast.LENGTH_SHORT).show();
        }
    }
}
