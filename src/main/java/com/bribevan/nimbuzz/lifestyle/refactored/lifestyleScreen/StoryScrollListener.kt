package com.bribevan.nimbuzz.lifestyle.refactored.lifestyleScreen

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bribevan.nimbuzz.utils.views.EndlessRecyclerViewScrollListener

/**
 * Loads the next page of stories when the story strip is scrolled to its end.
 */
class StoryScrollListener(
    layoutManager: LinearLayoutManager,
    private val fragment: LifestyleFragmentNew
) : EndlessRecyclerViewScrollListener(layoutManager) {
    /**
     * fetchStory takes no page, so the page counted here is not passed on. Nothing happens if
     * mViewModel is null.
     */
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
        fragment.mViewModel?.fetchStory()
    }
}
