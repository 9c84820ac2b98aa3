/*
 * Builds the header maps sent with API requests. getHeaders() uses the signed-in user's token plus
 * an apikey entry, getHeaders(token) takes the token from the caller, and getLoginHeaders sends no
 * token. All three add the device fields from addDefaultFields.
 */
package com.bribevan.nimbuzz.api;

import android.os.Build;

import com.bribevan.nimbuzz.singletons.UserSingleton;

import java.util.HashMap;

public class NetworkHelper {

    public static HashMap<String, String> getHeaders() {
        HashMap<String, String> map = new HashMap<>();
        map.put("access-token", UserSingleton.getInstance().getUser().myToken);
        map.put("apikey", "YOUR_API_KEY");
        addDefaultFields(map);
        return map;
    }

    public static HashMap<String, String> getHeaders(String token) {
        HashMap<String, String> map = new HashMap<>();
        map.put("access-token", token);
        addDefaultFields(map);
        return map;
    }

    private static void addDefaultFields(HashMap<String, String> map) {
        map.put("UUID", UserSingleton.getUUID(null));
        // The app's version code and version name are sent as fixed literals.
        map.put("android_version", String.valueOf(296));
        map.put("android_version_name", "1.8.41");
        map.put("device_type", "android");
        map.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
    }

    public static HashMap<String, String> getLoginHeaders() {
        HashMap<String, String> map = new HashMap<>();
        addDefaultFields(map);
        return map;
    }
}
