package com.bribevan.nimbuzz.utils.views;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Paging trigger for a RecyclerView: after the list has grown (the previous page arrived), the
 * next onLoadMore fires once the last visible position comes within visibleThreshold items of the
 * end. page counts the pages requested so far (the first trigger gives 1); resetState starts over
 * after the list was cleared or reloaded.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
    /** Items left below the last visible one when the next page is asked for (per grid row). */
    private int visibleThreshold = 5;
    private int currentPage = 0;
    /** Item count after the last page arrived. */
    private int previousTotalItemCount = 0;
    /** True while waiting for the list to grow after a trigger (and before the first data). */
    private boolean loading = true;
    /**
     * With 0 here and the increment before onLoadMore, the first trigger after a reset passes page
     * 1.
     */
    private final int startingPageIndex = 0;

    private final RecyclerView.LayoutManager mLayoutManager;

    public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
    }

    public EndlessRecyclerViewScrollListener(GridLayoutManager layoutManager) {
        // Example: with spanCount 3 the threshold becomes 15 items, that is 5 rows.
        this.mLayoutManager = layoutManager;
        // A grid shows spanCount items a row, so the threshold counts rows, not items.
        visibleThreshold = visibleThreshold * layoutManager.getSpanCount();
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int totalItemCount = mLayoutManager.getItemCount();
        // The cast holds for both constructors, since GridLayoutManager extends
        // LinearLayoutManager.
        int lastVisibleItemPosition = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();

        // The list shrank (cleared or reloaded): start over as if nothing was loaded.
        if (totalItemCount < previousTotalItemCount) {
            this.currentPage = this.startingPageIndex;
            this.previousTotalItemCount = totalItemCount;
            // Only an empty list waits for data again. A shorter list that is not empty can
            // trigger at once.
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }

        // The list grew: the awaited page has arrived.
        if (loading && (totalItemCount > previousTotalItemCount)) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }

        // Not waiting and the end is within the threshold: ask for the next page once.
        if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
            // Example: with 20 items and threshold 5, this fires once the last visible position
            // reaches 16 (16 + 5 > 20).
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
            // Blocks further triggers until the item count grows. A page that adds nothing leaves
            // it blocked until resetState or a change in the list.
            loading = true;
        }
    }

    /** Call after the list was cleared or reloaded from its first page. */
    public void resetState() {
        this.currentPage = this.startingPageIndex;
        this.previousTotalItemCount = 0;
        this.loading = true;
    }

    /** Asks for the next page; page is 1 for the first trigger after a reset. */
    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}
