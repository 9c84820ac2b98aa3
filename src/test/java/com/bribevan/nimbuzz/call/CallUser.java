package com.bribevan.nimbuzz.call;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.contacts.ContactsSingleton;
import com.bribevan.nimbuzz.database.room.DatabaseManager;
import com.bribevan.nimbuzz.managers.socket.SocketManager;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.Preferences;

import java.lang.reflect.Field;
import java.util.Random;

import stubserver.StubServer;

/** A user of the stand-in server (a Nepali mobile number); the app can be signed in as one. */
final class CallUser {
    private static final Random random = new Random();

    final String token;
    final UserModel model;

    private CallUser(String token, UserModel model) {
        this.token = token;
        this.model = model;
    }

    static CallUser create(StubServer server, String name) {
        // Zero-padded to six digits, so the number always has ten. A random draw of 42 gives
        // "9841000042".
        String number = "9841" + String.format("%06d", random.nextInt(1_000_000));
        String token = server.createUser("+977", number, name);
        // The model comes from the server's own JSON for the user, so _id and created match what
        // the server holds. The call room id is built from these.
        return new CallUser(token, new Gson().fromJson(server.chats.userJson(token), UserModel.class));
    }

    /** Signs the app in as this user (what the end of sign-up leaves in the preferences). */
    CallUser signIn() {
        Preferences prefs = BribevanApp.getEnterpriseSharedPreferences();
        prefs.setCustomInt("SIGN_UP_FLOW", 99);
        prefs.setCustomBoolean("rememberMeUSER", true);
        prefs.setCustomString("COUNTRY_CODE_SELECTED", "+977");
        UserSingleton.getInstance().updateUser(model);
        UserSingleton.getInstance().updateToken(token);
        return this;
    }

    /** Ends what stays between tests in the app's singletons: the socket, the database, the contacts. */
    static void reset() throws Exception {
        // The singletons outlive a test. Their static fields are cleared by reflection, so the
        // next test opens a new database and a new contacts list.
        SocketManager.getInstance().closeAndDisconnectEnterpriseSocket();
        SocketManager.getInstance().closeSocketManager();
        Field db = DatabaseManager.class.getDeclaredField("sInstance");
        db.setAccessible(true);
        DatabaseManager open = (DatabaseManager) db.get(null);
        // Closed before the field is cleared, so the old connection does not stay open.
        if (open != null) open.close();
        db.set(null, null);
        Field contacts = ContactsSingleton.class.getDeclaredField("singleton");
        contacts.setAccessible(true);
        contacts.set(null, null);
        // Cleared so the next test does not start as though a call were still running.
        UserSingleton.getInstance().isInCall = false;
        UserSingleton.getInstance().userInCall = null;
        UserSingleton.getInstance().isInIncomingCall = false;
    }
}
