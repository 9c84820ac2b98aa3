package com.bribevan.nimbuzz.showtime.listener;

/**
 * Asks for the next page of a video list; skip is the number of videos already shown.
 */
public interface OnLoadMoreVideosListener {
    /**
     * A count, not a page number: with 20 videos already shown, skip is 20.
     */
    void onLoadMore(int skip);
}
