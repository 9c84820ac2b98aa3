package com.bribevan.nimbuzz.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import com.bribevan.nimbuzz.call.new_webrtc.apprtc.CallActivity;
import com.bribevan.nimbuzz.models.UserModel;

import java.util.List;

/**
 * Starting calls and asking whether the call service runs.
 */
public class UtilsCalls {

    /**
     * Opens the call screen for user: a video or audio call, outgoing or incoming, started from a
     * screen or from a push (then in a new task, without the "already in a call" check).
     */
    public static void startCall(Activity activity, UserModel user, boolean isVideo, boolean isIncoming, boolean isFromPush) {
        // The push flag and the direction flag combine freely; each of the four pairs has its own
        // CallActivity entry point.
        if (isIncoming) {
            if (isFromPush) {
                CallActivity.startIncomingCallFromPush(activity, user, isVideo);
            } else {
                CallActivity.startIncomingCall(activity, user, isVideo);
            }
        } else {
            if (isFromPush) {
                CallActivity.startOutgoingCallFromPush(activity, user, isVideo);
            } else {
                CallActivity.startOutgoingCall(activity, user, isVideo);
            }
        }
    }

    /** True when a service of the given class of this app is running. */
    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        // A missing ActivityManager or service list counts as not running, never as an error.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // Integer.MAX_VALUE puts no cap on the list. On Android 8.0 and later the call reports
        // only this app's own services.
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo service : services) {
            // Compared by fully qualified class name, so a service with the same simple name in
            // another package does not match.
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
