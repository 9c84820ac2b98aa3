package com.bribevan.nimbuzz.ludo.ludosix.data.helper;

import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.ScoreBoard;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.UserInfo;
import com.bribevan.nimbuzz.ludo.util.helper.AppUtils;
import com.bribevan.nimbuzz.ludo.util.helper.SharedPref;
import com.google.gson.Gson;

import java.util.List;

/**
 * Stored game data: the games' player profile, the score board, the sound volume, and a few
 * values other screens keep here (quiz points, shop profile).
 */
public final class GameDataHelper {

    /**
     * These are keys of the preference store. Changing one loses whatever is stored under the old
     * key.
     */
    private static final String USER_INFO = "user_info";
    private static final String SNAKES_SCORE_BOARD = "snakes_score_board";
    private static final String SOUND_VOLUME = "sound_volume";
    private static final String QUIZ_POINT = "quiz_point_on_each_round";
    private static final String PROFILE_DATA = "profile_data";
    private static final String APP_VERSION_OF_SERVER = "current_app_version_of_server";
    private static final String PLAYER_ID = "player_id";

    private GameDataHelper() {
    }

    /** This device's player id in the games (made on first use). */
    public static String getPlayerId() {
        // The id is made and stored once, so it stays the same across launches until the app data
        // is cleared.
        String id = SharedPref.read(PLAYER_ID, null);
        if (id == null) {
            id = AppUtils.getUniqueId();
            SharedPref.write(PLAYER_ID, id);
        }
        return id;
    }

    /** The saved profile, or null before the player signed up. */
    public static UserInfo getUserInfo() {
        String json = SharedPref.read(USER_INFO, null);
        return json == null ? null : new Gson().fromJson(json, UserInfo.class);
    }

    public static boolean saveUserInfo(UserInfo userInfo) {
        SharedPref.write(USER_INFO, new Gson().toJson(userInfo));
        return true;
    }

    /** The counts so far; all zero before the first finished game. */
    public static ScoreBoard getScoreBoard() {
        String json = SharedPref.read(SNAKES_SCORE_BOARD, null);
        // A new ScoreBoard has every count at 0, the default for int fields.
        return json == null ? new ScoreBoard() : new Gson().fromJson(json, ScoreBoard.class);
    }

    public static void saveSnakesScoreBoard(ScoreBoard scoreBoard) {
        // Replaces the whole board. To update one count, read the board, change it and save it.
        SharedPref.write(SNAKES_SCORE_BOARD, new Gson().toJson(scoreBoard));
    }

    /** From 0 (muted) to 1 (full); full until the player changes it. */
    public static float getSoundVolume() {
        // 1 when nothing is stored.
        return SharedPref.readFloat(SOUND_VOLUME, 1f);
    }

    public static void setSoundVolume(float volume) {
        SharedPref.write(SOUND_VOLUME, volume);
    }

    public static long getQuizPointOnEachRound() {
        return SharedPref.readLong(QUIZ_POINT);
    }

    public static void setQuizPointOnEachRound(long points) {
        SharedPref.write(QUIZ_POINT, points);
    }

    public static void saveProfileData(List<?> profileData) {
        // Stored as JSON without the element types, so reading it back needs the type.
        SharedPref.write(PROFILE_DATA, new Gson().toJson(profileData));
    }

    /** The app version the server asks for, as a number string; "0" until one is stored. */
    public static String getCurrentAppVersionOfServer() {
        // "0" when nothing is stored.
        return SharedPref.read(APP_VERSION_OF_SERVER, "0");
    }
}
