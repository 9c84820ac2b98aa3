package com.bribevan.nimbuzz.utilskuraakani;

import com.google.gson.Gson;

/**
 * JSON round trip for objects handed between screens as intent strings.
 */
public class GsonUtils {

    /**
     * One Gson for all calls; Gson is thread-safe and keeps no per-call state.
     */
    private static final Gson GSON = new Gson();

    public static String toString(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T toObject(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
