package com.belmevan.refresh;

/**
 * What a refresh view is told by SSPullToRefreshLayout as the user pulls, releases and the refresh ends.
 */
public interface RefreshCallbacks {
    void pullToRefresh();

    void releaseToRefresh();

    void refreshing();

    void refreshComplete();

    void reset();

    /**
     * pullDistance is the content's offset in pixels. pullProgress is that offset over the refresh
     * distance, capped at 1.
     */
    void pullProgress(float pullDistance, float pullProgress);
}
