/*
 * Stores and clears the logged-in user's session through PrefUtils under fixed keys.
 * setUserLoggedIn writes thirteen keys and setUserLoggedOut removes the same thirteen, so a key
 * added to one method has to be added to the other, or it will outlive logout.
 */
package com.bribevan.nimbuzz.showtime.util.sharedpref;

import android.content.Context;

public class PrefHelper {

    public static void setUserLoggedOut(Context context) {
        PrefUtils pref = PrefUtils.getInstance(context);
        pref.removeKey("isLoggedIn");
        pref.removeKey("termscondition");
        pref.removeKey("id");
        pref.removeKey("token");
        pref.removeKey("loginType");
        pref.removeKey("email");
        pref.removeKey("userName");
        pref.removeKey("mobile");
        pref.removeKey("about");
        pref.removeKey("picture");
        pref.removeKey("activeSubProfile");
        pref.removeKey("push_notifications");
        pref.removeKey("email_notifications");
    }

    public static void setUserLoggedIn(Context context, int id, String token, String loginType, String email, String userName, String mobile, String about, String picture, String pushNotifications, String emailNotifications) {
        PrefUtils pref = PrefUtils.getInstance(context);
        // Both flags are set to true on every login, whatever the arguments are.
        pref.setValue("isLoggedIn", true);
        pref.setValue("termscondition", true);
        pref.setValue("id", id);
        pref.setValue("token", token);
        pref.setValue("loginType", loginType);
        pref.setValue("email", email);
        pref.setValue("userName", userName);
        pref.setValue("mobile", mobile);
        pref.setValue("about", about);
        pref.setValue("picture", picture);
        // Every login resets the active sub-profile to 0, whatever was stored before.
        pref.setValue("activeSubProfile", 0);
        // The notification settings arrive as strings and are stored as booleans: only exactly "1"
        // gives true, and "0", "true" or any other text gives false. A null argument throws
        // NullPointerException, because equals is called on it.
        pref.setValue("push_notifications", pushNotifications.equals("1"));
        pref.setValue("email_notifications", emailNotifications.equals("1"));
    }
}
