/*
 * Static helpers that query ActivityManager for running services and switch a manifest component
 * on or off through PackageManager.
 */
package com.bribevan.nimbuzz.ludo.util.helper;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public final class AndroidComponentUtil {

    /**
     * Matches by fully qualified class name against every entry the system returns, with no limit
     * on the count, and returns false when nothing matches.
     */
    public static boolean isServiceRunning(Context context, Class targetService) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (targetService.getName().equals(service.service.getClassName()))
                return true;
        }

        return false;
    }

    public static void toggleComponent(Context context, Class component, boolean enable) {
        ComponentName componentName = new ComponentName(context, component);

        // DONT_KILL_APP below keeps the running process alive while the enabled state changes.
        int state = enable ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        context.getPackageManager().setComponentEnabledSetting(componentName, state, PackageManager.DONT_KILL_APP);
    }

}
