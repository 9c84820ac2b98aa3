package com.bribevan.nimbuzz.utils;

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

    private FileUtil() {
    }

    /**
     * Copies the content at uri into the temp folder under its display name (a plain file name;
     * "shared" when it has none) and returns the copy.
     */
    public File from(Context context, Uri uri) throws IOException {
        String name = null;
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
        name = name == null ? "" : new File(name.replace('\\', '/')).getName();
        if (name.isEmpty() || name.equals(".") || name.equals("..")) {
            name = "shared";
        }
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("no content at " + uri);
        }
        File file = new File(Utils.getTempFolderPath(), System.currentTimeMillis() + "_" + name);
        Utils.copyStream(in, new FileOutputStream(file));
        return file;
    }
}
