package com.bribevan.nimbuzz.lifestyle.refactored.lifestyleScreen.adapter

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.bribevan.nimbuzz.data.rest.LifestylesApiService
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleItem
import com.google.android.gms.maps.model.LatLng

/**
 * Builds the feed's data source; each invalidate builds a new one with the same query, and the
 * newest is published in sourceLiveData for its network state and retry.
 */
class DataSourceFactoryLifestyle(
    private val api: LifestylesApiService,
    private val serverToken: String,
    private val author: String,
    private val searchKey: MutableLiveData<String>,
    private val latLng: LatLng,
    private val hasConnection: Boolean
) : DataSource.Factory<Int, LifeStyleItem>() {

    /**
     * Paging may call create off the main thread, hence postValue. Quick successive posts can
     * merge, leaving only the newest source.
     */
    val sourceLiveData = MutableLiveData<LifestylePageKeyDataSource>()

    override fun create(): DataSource<Int, LifeStyleItem> {
        // searchKey is handed over as the live object itself. The other arguments stay fixed for
        // every source this factory builds.
        val source = LifestylePageKeyDataSource(api, serverToken, author, searchKey, latLng, hasConnection)
        sourceLiveData.postValue(source)
        return source
    }
}
