package com.bribevan.nimbuzz.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Tells the app when it goes to the background and comes back: a local broadcast
 * "application_paused" when its last started activity stops, and "application_resumed" when an
 * activity starts while none was started.
 */
public class ApplicationStateManager implements Application.ActivityLifecycleCallbacks {

    private final Application mApplication;
    /**
     * Activities started and not yet stopped. A configuration change stops and starts the same
     * screen, so it is not counted as going to the background.
     */
    private int mStartedActivities = 0;
    private boolean mChangingConfigurations = false;

    public ApplicationStateManager(Application application) {
        mApplication = application;
        // Each registered instance counts and broadcasts on its own.
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mStartedActivities++;
        // The first start after a configuration-change stop only clears the flag. No
        // "application_resumed" is sent, matching the "application_paused" that was skipped.
        if (mStartedActivities == 1 && mChangingConfigurations) {
            mChangingConfigurations = false;
        } else if (mStartedActivities == 1) {
            LocalBroadcastManager.getInstance(mApplication).sendBroadcast(new Intent("application_resumed"));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The count never drops below 0, for example on a stop whose start was not counted.
        if (mStartedActivities > 0) {
            mStartedActivities--;
        }
        // When the last activity stops for a configuration change, no pause is sent and the
        // following start stays silent.
        if (mStartedActivities == 0 && activity.isChangingConfigurations()) {
            mChangingConfigurations = true;
        } else if (mStartedActivities == 0) {
            LocalBroadcastManager.getInstance(mApplication).sendBroadcast(new Intent("application_paused"));
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
