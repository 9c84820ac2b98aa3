package com.bribevan.nimbuzz.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class GetVersionName {

    /**
     * Returns null if the package lookup fails or the version name is null.
     */
    public String getVersionNameWithoutSuffix(Context mContext) {
        String versionName = null;
        try {
            versionName = mContext.getPackageManager().
                    getPackageInfo(mContext.getPackageName(), 0).versionName;
            if (versionName != null) {
                // Removes a "_dev" suffix, then all but the digits; e.g. "1.2.3_dev" and
                // "1.2.3-beta" become "123", which the update check parses as an integer.
                if (versionName.endsWith("_dev")) {
                    versionName = versionName.substring(0, versionName.length() - 4);
                }
                versionName = versionName.replaceAll("\\D", "");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

}
