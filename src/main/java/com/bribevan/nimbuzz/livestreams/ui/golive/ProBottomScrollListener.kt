/*
 * Loads the next page of products when the user scrolls near the end of the list. Each scroll
 * stores the item count and last visible position on the shared layout object. It then asks the
 * activity's view model for one more page.
 */
package com.bribevan.nimbuzz.livestreams.ui.golive

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bribevan.nimbuzz.livestreams.utils.layouts.products.LayoutSelectProductList

class ProBottomScrollListener(
    private val layout: LayoutSelectProductList,
    private val activity: GoLiveActivity
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        layout.totalItemCount = layoutManager.itemCount
        layout.lastVisibleItem = layoutManager.findLastVisibleItemPosition()

        // For example, with 20 items, the last visible position at 15 and a threshold of 5, 20 <=
        // 20 holds and the next page is requested. While isLoading stays true, later scroll events
        // send no more requests.
        if (!layout.isLoading && layout.totalItemCount <= layout.lastVisibleItem + layout.visibleThreshold) {
            layout.currentPage++
            layout.isLoading = true
            activity.vm.getProduct(layout.currentPage)
        }
    }
}
