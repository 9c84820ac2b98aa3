/*
 * Converts a UTC timestamp with milliseconds into a readable day, month and time text in the
 * device's default zone, and returns an empty string if parsing fails.
 */
package com.bribevan.nimbuzz.nimbucks.utils.others

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun convertTimeToRequiredFormat(timestamp: String): String {
    return try {
        val inputFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            Locale.ENGLISH
        )
        val outputFormat = SimpleDateFormat("dd MMM yyyy 'at' HH:mm:ss", Locale.ENGLISH)
        // The trailing Z is matched only as literal text, so without this line the instant would
        // be read in local time.
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")
        val date: Date = inputFormat.parse(timestamp)
        outputFormat.format(date)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }

}
