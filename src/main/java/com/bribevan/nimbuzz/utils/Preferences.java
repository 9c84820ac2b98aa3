/*
 * Wraps one SharedPreferences instance, and every write commits with apply: the value is visible
 * in memory at once and reaches disk in the background. Fixed keys hold the session, security and
 * key values. The custom getters and setters take any key from the caller and share the same
 * store. The profile is written as flat fields under their own keys. signOut wipes the store, and
 * invalidToken does the same but keeps the E2EE key and device id.
 */
package com.bribevan.nimbuzz.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.models.StickerCategory;
import com.bribevan.nimbuzz.models.UserModel;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The app's key-value store (the default shared preferences): the signed-in user, the session
 * token, the sign-up stage, passcode and fingerprint settings, the E2EE private key and the
 * app's custom values. Missing strings read as "", numbers as 0 and booleans as false.
 */
public class Preferences {

    /**
     * Key names are part of the stored data; renaming one makes values saved under the old name
     * unreadable.
     */
    private static final String TOKEN = "TOKEN";
    private static final String PUSH_TOKEN = "PUSH_TOKEN";
    private static final String PRIVATE_KEY = "PRIVATE_KEY";
    private static final String PRIVATE_UUID = "PRIVATE_UUID";
    private static final String CURVE_ID = "CURVE_ID";
    /**
     * setUserData also writes this key, so getUserType reads the value stored by the last
     * setUserData.
     */
    private static final String USER_TYPE = "userTypeUSER";
    private static final String PASSCODE = "PASSCODE";
    private static final String PASSCODE_ENABLED = "PASSCODE_ENABLED";
    private static final String FINGERPRINT_ENABLED = "FINGERPRINT_ENABLED";
    private static final String STICKERS_LIKE = "STICKERS_LIKE";
    /**
     * A prefix: each permission gets its own key, such as
     * "ASKED_PERMISSION_android.permission.CAMERA".
     */
    private static final String ASKED_PERMISSION = "ASKED_PERMISSION_";

    private final SharedPreferences mPreferences;

    public Preferences(Context context) {
        // The default preferences file is one per app, so custom keys must not reuse the fixed key
        // names above.
        mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public boolean hasPreferences(String key) {
        return mPreferences.contains(key);
    }

    public void removePreference(String key) {
        mPreferences.edit().remove(key).apply();
    }

    public String getCustomString(String key) {
        // A missing key and a stored "" both give ""; use hasPreferences to tell them apart.
        return mPreferences.getString(key, "");
    }

    public void setCustomString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    /**
     * As with any SharedPreferences getter, a key stored with another type throws
     * ClassCastException.
     */
    public boolean getCustomBoolean(String key) {
        return mPreferences.getBoolean(key, false);
    }

    /**
     * Like getCustomBoolean, but true until the value is first set.
     */
    public boolean getCustomBooleanJoin(String key) {
        return mPreferences.getBoolean(key, true);
    }

    public void setCustomBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public int getCustomInt(String key) {
        return mPreferences.getInt(key, 0);
    }

    public void setCustomInt(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
    }

    public long getCustomLong(String key) {
        return mPreferences.getLong(key, 0);
    }

    public void setCustomLong(String key, long value) {
        mPreferences.edit().putLong(key, value).apply();
    }

    /**
     * A list kept as a JSON array; empty when nothing is stored.
     */
    public String[] getCustomStringList(String key) {
        String json = mPreferences.getString(key, null);
        // The stored text must be a JSON string array; ["a","b"] gives two elements, while other
        // JSON makes Gson throw.
        return json == null ? new String[0] : new Gson().fromJson(json, String[].class);
    }

    public Set<String> getCustomStringSet(String key) {
        // Copied because the set SharedPreferences returns must not be modified; callers may
        // change this copy.
        return new HashSet<>(mPreferences.getStringSet(key, new HashSet<>()));
    }

    public void setCustomStringSet(String key, Set<String> value) {
        mPreferences.edit().putStringSet(key, value).apply();
    }

    public String getToken() {
        // "" means no session token is stored.
        return mPreferences.getString(TOKEN, "");
    }

    public void setToken(String token) {
        mPreferences.edit().putString(TOKEN, token).apply();
    }

    public String getPushToken() {
        return mPreferences.getString(PUSH_TOKEN, "");
    }

    public String getPrivateKey() {
        return mPreferences.getString(PRIVATE_KEY, "");
    }

    public void setPrivateKey(String privateKey) {
        mPreferences.edit().putString(PRIVATE_KEY, privateKey).apply();
    }

    public void setPublicKey(String publicKey) {
        // Same key as the public key in setUserData, so whichever runs last wins.
        mPreferences.edit().putString("curve_public_key", publicKey).apply();
    }

    /**
     * Null until setPrivateUUID has stored one.
     */
    public String getPrivateUUID() {
        return mPreferences.getString(PRIVATE_UUID, null);
    }

    public void setPrivateUUID(String uuid) {
        mPreferences.edit().putString(PRIVATE_UUID, uuid).apply();
    }

    public String getCurveID() {
        return mPreferences.getString(CURVE_ID, "");
    }

    public void setCurveID(String curveId) {
        mPreferences.edit().putString(CURVE_ID, curveId).apply();
    }

    public String getUserType() {
        return mPreferences.getString(USER_TYPE, "");
    }

    public String getPasscodeString() {
        return mPreferences.getString(PASSCODE, "");
    }

    public boolean isPasscodeEnabled() {
        return mPreferences.getBoolean(PASSCODE_ENABLED, false);
    }

    public void setPasscode(boolean enabled, String passcode) {
        // Both values change in one edit; disabling still stores the passcode passed in.
        mPreferences.edit().putBoolean(PASSCODE_ENABLED, enabled).putString(PASSCODE, passcode).apply();
    }

    public boolean isFingerprintEnabled() {
        return mPreferences.getBoolean(FINGERPRINT_ENABLED, false);
    }

    public void setFingerprintEnabled(boolean enabled) {
        mPreferences.edit().putBoolean(FINGERPRINT_ENABLED, enabled).apply();
    }

    public boolean haveAskedForPermission(String permission) {
        // False until markPermissionsAsAsked has stored the key.
        return mPreferences.getBoolean(ASKED_PERMISSION + permission, false);
    }

    public void markPermissionsAsAsked(String[] permissions) {
        if (permissions == null) {
            return;
        }
        SharedPreferences.Editor editor = mPreferences.edit();
        for (String permission : permissions) {
            // One editor for all permissions, so the marks land together; an empty array stores
            // nothing.
            editor.putBoolean(ASKED_PERMISSION + permission, true);
        }
        editor.apply();
    }

    /**
     * The recently used stickers, or null when none are stored.
     */
    public StickerCategory getStickersLikeObject() {
        String json = mPreferences.getString(STICKERS_LIKE, null);
        return json == null ? null : new Gson().fromJson(json, StickerCategory.class);
    }

    public void setLifestyleData(String json) {
        mPreferences.edit().putString("LIFESTYLE_DATA", json).apply();
    }

    /**
     * Stores the user under the keys UserSingleton rebuilds the user from.
     */
    public void setUserData(UserModel user) {
        SharedPreferences.Editor editor = mPreferences.edit();
        // putString with null removes the key, so a null field reads back as "" here.
        editor.putString("_idUSER", user._id);
        editor.putString("nameUSER", user.name);
        editor.putString("email", user.email);
        editor.putString("user_idUSER", user.userid);
        editor.putLong("createdUSER", user.created);
        editor.putString("descriptionUSER", user.description);
        editor.putString("curve_public_key", user.curve25519PublicKey);
        editor.putString("PHONE_NUMBER", user.phoneNumber);
        editor.putBoolean("iskycVerified", user.isKYCVerified);
        editor.putBoolean("isUsernameReserved", user.isUsernameReserved);
        editor.putBoolean("hasPin", user.hasPin);
        editor.putString(USER_TYPE, user.userType);
        // A missing fullName or avatar stores "" instead of removing the keys.
        editor.putString("FULL_NAME", user.fullName == null ? "" : user.fullName.firstName);
        editor.putString("LAST_NAME", user.fullName == null ? "" : user.fullName.lastName);
        editor.putString("thumbnailUSER", user.avatar == null || user.avatar.thumbnail == null ? "" : user.avatar.thumbnail.path);
        editor.putString("pictureUSER", user.avatar == null || user.avatar.picture == null ? "" : user.avatar.picture.path);
        // Lists and nested preferences are stored as Gson JSON; null removes the key.
        editor.putString("images", user.images == null ? null : new Gson().toJson(user.images));
        editor.putString("preferences", user.preferences == null ? null : new Gson().toJson(user.preferences));
        editor.apply();
    }

    /**
     * A partial update that touches only these four display keys.
     */
    public void setUserData(String name, String description, String thumbnail, String picture) {
        mPreferences.edit()
                .putString("nameUSER", name)
                .putString("descriptionUSER", description)
                .putString("thumbnailUSER", thumbnail)
                .putString("pictureUSER", picture)
                .apply();
    }

    public void setUserImages(List<String> images) {
        mPreferences.edit().putString("images", images == null ? null : new Gson().toJson(images)).apply();
    }

    public void setPreferences(com.bribevan.nimbuzz.models.Preferences preferences) {
        mPreferences.edit().putString("preferences", preferences == null ? null : new Gson().toJson(preferences)).apply();
    }

    /**
     * Forgets everything stored: the user, the session and the sign-up stage.
     */
    public void signOut() {
        // Drops every key, including the E2EE private key, passcode settings and permission marks.
        mPreferences.edit().clear().apply();
    }

    /**
     * Ends a session the server no longer accepts. The E2EE private key and the device id stay,
     * so messages can still be read after signing in again.
     */
    public void invalidToken() {
        // Both values are read first; within one Editor, clear runs before the puts whatever the
        // call order, so the two values survive.
        String privateKey = getPrivateKey();
        String uuid = getPrivateUUID();
        // A never-set UUID stays absent, so getPrivateUUID still returns null; a never-set private
        // key is stored as "", so hasPreferences(PRIVATE_KEY) becomes true.
        mPreferences.edit().clear().putString(PRIVATE_KEY, privateKey).putString(PRIVATE_UUID, uuid).apply();
    }
}
