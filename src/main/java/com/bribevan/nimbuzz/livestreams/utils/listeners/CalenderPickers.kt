package com.bribevan.nimbuzz.livestreams.utils.listeners

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import com.bribevan.nimbuzz.livestreams.utils.DatePickerListener
import com.bribevan.nimbuzz.livestreams.utils.TimePickedListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Date and time helpers of the live-stream schedule. Dates travel as "yyyy-MM-dd" (the API form),
 * times as "HH:mm"; a schedule is "dd MMM yyyy HH:mm" text read back as epoch milliseconds.
 */
object CalenderPickers {
    /**
     * Locale.US is used throughout so that digits and month names do not follow the device
     * language.
     */
    private const val API_DATE = "yyyy-MM-dd"
    private const val SCHEDULE = "dd MMM yyyy HH:mm"

    /**
     * A new formatter is made per call because SimpleDateFormat is not thread-safe.
     */
    fun getCurrentDate(): String = SimpleDateFormat(API_DATE, Locale.US).format(Calendar.getInstance().time)

    fun getCurrentDateInMillis(): Long = System.currentTimeMillis()

    fun getCurrentTime24Hrs(): String = SimpleDateFormat("HH:mm", Locale.US).format(Calendar.getInstance().time)

    /** An API date ("yyyy-MM-dd") in [format]; text that does not parse is returned as it is. */
    fun convertDateFormat(date: String, format: String): String {
        // SimpleDateFormat is lenient by default, so an out-of-range month or day rolls over
        // instead of failing.
        val parsed = runCatching { SimpleDateFormat(API_DATE, Locale.US).parse(date) }.getOrNull() ?: return date
        return SimpleDateFormat(format, Locale.US).format(parsed)
    }

    /** "dd MMM yyyy HH:mm" as epoch milliseconds; 0 when the text does not parse. */
    fun getMilliFromDate(date: String): Long =
        runCatching { SimpleDateFormat(SCHEDULE, Locale.US).parse(date)?.time }.getOrNull() ?: 0L

    /** A date picker from [minDate] on; the pick comes back in [format] and in the API form. */
    fun showCalender(context: Context, format: String, listener: DatePickerListener, minDate: Long) {
        val now = Calendar.getInstance()
        val dialog = DatePickerDialog(context, { _, year, month, day ->
            val picked = Calendar.getInstance().apply { set(year, month, day) }.time
            listener.selectedDate(
                SimpleDateFormat(format, Locale.US).format(picked),
                SimpleDateFormat(API_DATE, Locale.US).format(picked)
            )
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH))
        // minDate is in epoch milliseconds, and days before it cannot be picked.
        dialog.datePicker.minDate = minDate
        dialog.show()
    }

    /** A 24-hour time picker; the pick comes back as "hh:mm a" and "HH:mm". */
    fun timePickerDialog24(context: Context, listener: TimePickedListener) {
        val now = Calendar.getInstance()
        // The final true shows a 24-hour dial.
        TimePickerDialog(context, { _, hour, minute ->
            val picked = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, minute)
            }.time
            // Both strings come from the same pick. For example, 14:05 comes back as "02:05 PM"
            // and "14:05".
            listener.selectedDate(
                SimpleDateFormat("hh:mm a", Locale.US).format(picked),
                SimpleDateFormat("HH:mm", Locale.US).format(picked)
            )
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show()
    }
}
