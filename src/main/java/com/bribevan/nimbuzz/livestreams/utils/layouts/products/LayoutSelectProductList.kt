/*
 * Shows a two-column grid of products to pick from, backed by productList, which the
 * RecyclerAdapters instance holds and draws from. setData replaces the list, loadNextPage appends
 * a page, and clearData empties it and resets the page counter. Picking a card reports the product
 * to OnProductSelected and then clears the list. The scroll listener and loadNextPage share the
 * isLoading flag and the page counters.
 */
package com.bribevan.nimbuzz.livestreams.utils.layouts.products

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bribevan.nimbuzz.BribevanApp
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.databinding.LayoutProductListItemsBinding
import com.bribevan.nimbuzz.databinding.LayoutSelectProductListBinding
import com.bribevan.nimbuzz.kkshops.model.product.Products
import com.bribevan.nimbuzz.livestreams.utils.layouts.recyclers.RecyclerAdapters
import com.bribevan.nimbuzz.nimbucks.utils.components.ViewHandler
import com.bribevan.nimbuzz.utils.apiutils.OnProductSelected
import com.bribevan.nimbuzz.utils.apiutils.OnRecyclerItemCreated

class LayoutSelectProductList(
    private val bind: LayoutSelectProductListBinding,
    private val itemClicked: OnProductSelected
) {

    /**
     * Shared with the adapter, so every change must be followed by a notify call on adapters.
     */
    private val productList = ArrayList<Products>()
    var lastVisibleItem = 0
    var totalItemCount = 0
    var currentPage = 1
    var isLoading = false
    val visibleThreshold = 10
    /**
     * Each row binding is cast to LayoutProductListItemsBinding, which holds only because the
     * adapter inflates layout_product_list_items.
     */
    private val adapters: RecyclerAdapters<Products> = RecyclerAdapters(
        productList,
        R.layout.layout_product_list_items,
        object : OnRecyclerItemCreated<Products> {
            override fun onViewAttached(view: ViewDataBinding, data: Products) {
                val items=LayoutProductListItems(view as LayoutProductListItemsBinding)
                items.setData(data.featuredImg,data.title,data.price.toString())
                items.onItemClicked { itemClicked.onClicked(data); clearData() }
            }
        }
    )

    init {
        val showProductListener:RecyclerView=bind.showProduct
        val gridLayoutManager=GridLayoutManager(BribevanApp.getAppContext(),2)
        showProductListener.hasFixedSize()
        showProductListener.layoutManager=gridLayoutManager
        showProductListener.adapter=adapters
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: ArrayList<Products>){
        productList.clear()
        productList.addAll(list)
        adapters.notifyDataSetChanged()
        // Exactly one of the empty message and the grid is shown, decided by whether the new list
        // is empty.
        ViewHandler.checkView(list.isEmpty(),bind.noProductFound)
        ViewHandler.checkView(list.isNotEmpty(),bind.showProduct)
    }

    fun recyclerView()=bind.showProduct

    /**
     * Advances currentPage and sets isLoading once the last visible position is within
     * visibleThreshold of the end. For example, 30 items with position 21 visible gives 30 <= 31,
     * so page 2 is marked. The cast works because GridLayoutManager extends LinearLayoutManager.
     */
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val mLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            totalItemCount = mLayoutManager.itemCount
            lastVisibleItem = mLayoutManager.findLastVisibleItemPosition()

         if (!isLoading && totalItemCount <= lastVisibleItem + visibleThreshold) {
                currentPage++
                isLoading = true
            }
        }
    }

    /**
     * Inserts only the new range, so existing rows keep their state, and clears isLoading so
     * scrolling can advance the page again.
     */
    fun loadNextPage(newData: ArrayList<Products>) {
        val currentSize = productList.size
        productList.addAll(newData)
        adapters.notifyItemRangeInserted(currentSize, newData.size)
        isLoading = false
        ViewHandler.checkView(productList.isEmpty(),bind.noProductFound)
        ViewHandler.checkView(productList.isNotEmpty(),bind.showProduct)
    }

    fun onBecomeSeller(onClickListener: View.OnClickListener) {
        bind.clickToBecomeSeller.setOnClickListener(onClickListener)
    }

    fun close(onClickListener: View.OnClickListener) {
        bind.closeBtn.setOnClickListener(onClickListener)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearData(){
        productList.clear()
        adapters.notifyDataSetChanged()
        currentPage=1
    }
}
