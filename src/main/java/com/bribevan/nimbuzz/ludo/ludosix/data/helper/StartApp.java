package com.bribevan.nimbuzz.ludo.ludosix.data.helper;

import android.content.Context;

import com.bribevan.nimbuzz.ludo.util.helper.SharedPref;

/**
 * Start-up of the games, called once from the Application: opens the games' preference store.
 * The remote services of InitManagerAsync (Parse, S3, TCharm) are not started: the online lobby
 * talks to the app's own server instead (InternetConnectionManager).
 */
public class StartApp {

    public void init(Context context) {
        // The application context is used so that the store holds no reference to an activity.
        SharedPref.init(context.getApplicationContext());
    }
}
