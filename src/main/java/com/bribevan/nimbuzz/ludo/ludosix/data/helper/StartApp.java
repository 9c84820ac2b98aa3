package com.bribevan.nimbuzz.ludo.ludosix.data.helper;

import android.content.Context;

/**
 * Start-up of the ludo games, called once from the Application. The games' remote services
 * (Parse, S3, TCharm: InitManagerAsync) are not started here: Parse is not available to this
 * build, so the games keep to their local modes.
 */
public class StartApp {

    private static Context sAppContext;

    public void init(Context context) {
        sAppContext = context.getApplicationContext();
    }
}
