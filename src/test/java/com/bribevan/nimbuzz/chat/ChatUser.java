package com.bribevan.nimbuzz.chat;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.ServerSetting;
import com.bribevan.nimbuzz.database.room.DatabaseManager;
import com.bribevan.nimbuzz.managers.socket.SocketManager;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.Preferences;
import com.bribevan.nimbuzz.utils.Utils;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;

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

    /**
     * In a list of users to choose from (its search box etSearch, its list rvUserChatRoom), searches
     * for the name and clicks its row once the search has answered (the search waits for a pause in
     * typing, and leaves out the spaces typed).
     */
    static void pick(View chooser, String name) {
        // the list's first page has come (its loader gone): it and the search's answer fill the same list
        assertTrue(AppHost.waitFor(() -> chooser.findViewById(R.id.pbLoadingAll).getVisibility() == View.GONE, 10000));
        ((EditText) chooser.findViewById(R.id.etSearch)).setText(name);
        RecyclerView list = chooser.findViewById(R.id.rvUserChatRoom);
        assertTrue(AppHost.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return rowOf(list, name) != null;
        }, 10000));
        rowOf(list, name).performClick();
    }

    private static View rowOf(RecyclerView list, String name) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.nameOfUser);
            if (label != null && name.contentEquals(label.getText())) return list.getChildAt(i).findViewById(R.id.parentView);
        }
        return null;
    }

    /** Scrolls the list by dy, laid out as on a phone screen. */
    static void scroll(RecyclerView list, int dy) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 800);
        list.scrollBy(0, dy);
    }

    /** Points the app's HTTP clients where nothing answers, as when the phone has no network, or back. */
    static void offline(StubServer server, boolean off) {
        System.setProperty(ServerSetting.PROPERTY, off ? "http://127.0.0.1:1" : server.baseUrl());
    }

    /** Ends what stays between tests in the app's singletons: the socket and the database. */
    static void reset() throws Exception {
        SocketManager.getInstance().closeAndDisconnectEnterpriseSocket();
        SocketManager.getInstance().closeSocketManager();
        Field db = DatabaseManager.class.getDeclaredField("sInstance");
        db.setAccessible(true);
        DatabaseManager open = (DatabaseManager) db.get(null);
        // the database's tasks run on AsyncTask's pool: closing while one opens it deadlocks in Room
        ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        for (int i = 0; i < 200 && (tasks.getActiveCount() > 0 || !tasks.getQueue().isEmpty()); i++) Thread.sleep(25);
        if (open != null) open.close();
        db.set(null, null);
    }
}
