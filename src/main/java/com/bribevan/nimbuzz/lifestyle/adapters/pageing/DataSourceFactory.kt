/*
 * Builds a PagedKeyDataSource for lifestyle items from a fixed set of request parameters, then
 * publishes each source it creates through sourceLiveData so observers can reach the current one.
 */
package com.bribevan.nimbuzz.lifestyle.adapters.pageing

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.google.android.gms.maps.model.LatLng
import com.bribevan.nimbuzz.data.rest.LifestylesApiService
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleItem

class DataSourceFactory(
    private val api: LifestylesApiService,
    private val serverToken: String,
    private val author: String,
    private val isSearch: Boolean,
    private val searchKey: String,
    private val latLng: LatLng,
    private val context: Context
) : DataSource.Factory<Int, LifeStyleItem>() {

    override fun create(): DataSource<Int, LifeStyleItem> {
        Log.v("jordanSearch2", "" + searchKey)

        val source = PagedKeyDataSource(
            api, serverToken, author, isSearch,
            searchKey,
            latLng, context
        )
        // postValue delivers the source on the main thread later, so observers may see it after
        // create has already returned it; the paging library calls create again after each
        // invalidation, which replaces the published value.
        sourceLiveData.postValue(source)
        return source
    }

    val sourceLiveData = MutableLiveData<PagedKeyDataSource>()

    fun getLiveSource(): MutableLiveData<PagedKeyDataSource> {
        return sourceLiveData
    }

    fun clearSource() {
        sourceLiveData.postValue(null)
    }
}
