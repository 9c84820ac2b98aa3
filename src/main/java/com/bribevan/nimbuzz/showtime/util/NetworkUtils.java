package com.bribevan.nimbuzz.showtime.util;

import android.content.Context;

import com.bribevan.nimbuzz.R;

/**
 * What the showtime screens do when a request fails before any answer arrives.
 */
public class NetworkUtils {

    /**
     * Only a short toast with the generic message. Nothing is retried or logged.
     */
    public static void onApiError(Context context) {
        UiUtils.showShortToast(context, context.getString(R.string.something_wrong));
    }
}
