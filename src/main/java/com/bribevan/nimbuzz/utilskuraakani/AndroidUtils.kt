/*
 * Converts dp to pixels by multiplying by the screen density and rounding up; for example, density
 * 2.75 and value 10 gives ceil(27.5) = 28.
 */
package com.bribevan.nimbuzz.utilskuraakani

import android.content.Context

object AndroidUtils {
    private var density = 1f

    private fun checkDisplaySize(context: Context) {
        try {
            density = context.resources.displayMetrics.density
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dp(value: Float, context: Context): Int {
        // A density of 1 counts as not yet read, so on a real 1.0 screen the density is read again
        // on each call.
        if (density == 1f) {
            checkDisplaySize(context)
        }
        return if (value == 0f) {
            0
        } else Math.ceil((density * value).toDouble()).toInt()
    }
}
