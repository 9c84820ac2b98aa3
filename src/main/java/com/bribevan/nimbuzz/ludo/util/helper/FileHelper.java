/*
 * Builds a file name by joining a sender id and timestamp with SEPARATOR.
 */
package com.bribevan.nimbuzz.ludo.util.helper;

import android.text.TextUtils;

public class FileHelper {

    public static final String SEPARATOR = "__";

    public static String getFileNameOnSDCard (String senderId, long timestamp){
        // Empty or null senderId, or a negative timestamp, yields null; "a7" with 100 gives
        // "a7__100".
        if (TextUtils.isEmpty(senderId) || timestamp < 0 ){
            return null;
        } else {
            return senderId + SEPARATOR + timestamp;
        }
    }

}
