package com.bribevan.nimbuzz.kkUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date helpers for the server's date strings.
 */
public class CommMethods {

    /**
     * The date string read in the device's time zone, in ms; 0 when it does not parse. Server
     * times are UTC, so callers add the zone offset to the result before showing it.
     * Example: ("2024-03-01 10:00:00", "yyyy-MM-dd HH:mm:ss").
     */
    public static long getTimestamp(String date, String format) {
        if (date == null) {
            return 0;
        }
        try {
            // No zone is set, so the device zone applies. Text after the matched pattern is
            // ignored. A new formatter per call means no instance is shared across threads.
            return new SimpleDateFormat(format, Locale.US).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * A UTC date string shown in the device's time zone, e.g. "01 Mar 2024, 03:45 PM"; the input
     * as it is when it does not parse.
     */
    public static String getTimestampLocal(String date, String format) {
        if (date == null) {
            return "";
        }
        try {
            SimpleDateFormat utc = new SimpleDateFormat(format, Locale.US);
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date parsed = utc.parse(date);
            // Uses the device locale, so month names and AM/PM follow the device language.
            return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    /** Now plus the given number of days. */
    public static Date getFutureDate(int days) {
        Calendar calendar = Calendar.getInstance();
        // Adding to DAY_OF_YEAR carries into the next month or year. Negative days go back in
        // time.
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return calendar.getTime();
    }

    public static String getFormattedDate(Date date, String format) {
        // Formatted in the device's time zone.
        return new SimpleDateFormat(format, Locale.US).format(date);
    }
}
