package com.bribevan.nimbuzz.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Turns shared content into a file of the app.
 */
public class FileUtil {

    public static final FileUtil INSTANCE = new FileUtil();

    /**
     * Use INSTANCE; there is no other way to get one.
     */
    private FileUtil() {
    }

    /**
     * A file uri is its file; other content is copied into the camera's temp folder (outside the
     * app's data folder, where the photo preview takes it) under its display name (a plain file
     * name; "shared" when it has none), and the copy returned.
     */
    public File from(Context context, Uri uri) throws IOException {
        // A file uri is returned as is, without a copy, so the caller works on the original file.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return new File(uri.getPath());
        String name = null;
        // Any query failure is ignored. The name then comes from the uri's last path segment.
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0) {
                    name = cursor.getString(index);
                }
            }
        } catch (Exception ignored) {
        }
        if (name == null) {
            name = uri.getLastPathSegment();
        }
        // Only the last path segment is kept, as in BuildTempFileAsync, so the copy stays directly
        // in the temp folder.
        name = name == null ? "" : new File(name.replace('\\', '/')).getName();
        if (name.isEmpty() || name.equals(".") || name.equals("..")) {
            name = "shared";
        }
        // A provider may return a null stream; that is reported as missing content.
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("no content at " + uri);
        }
        File file = new File(Utils.getTempFolderForCameraPath(context), System.currentTimeMillis() + "_" + name);
        Utils.copyStream(in, new FileOutputStream(file));
        return file;
    }
}
