package com.bribevan.nimbuzz.chat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.database.room.DatabaseManager;
import com.bribevan.nimbuzz.managers.socket.SocketManager;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.Preferences;
import com.bribevan.nimbuzz.utils.Utils;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import stubserver.StubServer;

/** A user of the stand-in chat server; the app can be signed in as one. */
final class ChatUser {
    private static int count;

    final String token;
    final UserModel model;

    private ChatUser(String token, UserModel model) {
        this.token = token;
        this.model = model;
    }

    static ChatUser create(StubServer server, String name) {
        String number = String.format("97%08d", ++count + (int) (System.nanoTime() % 100000) * 100);
        String token = server.createUser("+977", number, name);
        return new ChatUser(token, new Gson().fromJson(server.chats.userJson(token), UserModel.class));
    }

    /** Signs the app in as this user (what the end of sign-up leaves in the preferences). */
    ChatUser signIn() {
        Preferences prefs = BribevanApp.getEnterpriseSharedPreferences();
        prefs.setCustomInt("SIGN_UP_FLOW", 99);
        prefs.setCustomBoolean("rememberMeUSER", true);
        UserSingleton.getInstance().updateUser(model);
        UserSingleton.getInstance().updateToken(token);
        return this;
    }

    /** The id of this user's one-to-one chat with the other. */
    String chatIdWith(ChatUser other) {
        return Utils.generateRoomIdWithMe(other.model, model.created, model._id);
    }

    /** Starts the activity the app just asked for (from a non-activity context). */
    static Activity startNext() throws ClassNotFoundException {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return AppHost.start(next);
    }

    /** Ends what stays between tests in the app's singletons: the socket and the database. */
    static void reset() throws Exception {
        SocketManager.getInstance().closeAndDisconnectEnterpriseSocket();
        SocketManager.getInstance().closeSocketManager();
        Field db = DatabaseManager.class.getDeclaredField("sInstance");
        db.setAccessible(true);
        DatabaseManager open = (DatabaseManager) db.get(null);
        if (open != null) open.close();
        db.set(null, null);
    }
}
