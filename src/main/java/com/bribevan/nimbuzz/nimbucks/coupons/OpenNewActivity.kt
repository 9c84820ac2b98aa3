package com.bribevan.nimbuzz.nimbucks.coupons

import android.content.Context
import android.content.Intent

/**
 * Starts the given activity from this one, e.g. `this openNewActivity MyCouponActivity::class.java`.
 */
infix fun Context.openNewActivity(activity: Class<*>) {
    // The receiver should be an Activity, since no new-task flag is added to the intent.
    startActivity(Intent(this, activity))
}
