package com.bribevan.nimbuzz.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.net.URISyntaxException;

/**
 * File helpers of the media editor and post screens.
 */
public class UtilsFile {

    /** Extension of the content at uri ("jpg", "png", ...), from its type or else its name; "" when unknown. */
    public static String getFileExtension(Context context, Uri uri) {
        // Only content URIs ask the resolver for a MIME type. File and other schemes go straight
        // to the path's name.
        String type = "content".equalsIgnoreCase(uri.getScheme()) ? context.getContentResolver().getType(uri) : null;
        String ext = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        // Used when the type is unknown or has no mapped extension, for example a content type
        // like "image/jpeg" that the map lacks.
        if (TextUtils.isEmpty(ext)) {
            ext = Utils.getFileExt(uri.getPath());
        }
        return ext == null ? "" : ext;
    }

    /** File path of the content at uri (copied to the temp folder when it has none); null when it cannot be had. */
    public static String getPath(Context context, Uri uri) {
        try {
            return Utils.getPath(context, uri);
        } catch (URISyntaxException e) {
            // A malformed URI gives null rather than an exception.
            return null;
        }
    }

    /** "clip.mp4" gives "clip"; a name without '.' stays as it is. */
    public static String removeExtension(String name) {
        int dot = name.lastIndexOf('.');
        // dot <= 0 keeps a leading-dot name such as ".nomedia" whole rather than emptying it.
        // "a.b.mp4" gives "a.b".
        return dot <= 0 ? name : name.substring(0, dot);
    }

    /** Where the trimmed copy of the video with this file name is written: the temp folder, "trimmed_" + name. */
    public static String getTrimmedVideoPath(String name) {
        return Utils.getTempFolderPath() + "/trimmed_" + name;
    }
}
