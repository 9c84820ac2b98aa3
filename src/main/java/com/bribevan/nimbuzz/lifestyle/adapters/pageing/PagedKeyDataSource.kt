/*
 * Loads lifestyle items page by page for the paging library, from a search endpoint or a
 * location-based list endpoint chosen by isSearch. loadInitial runs a blocking request for page 1,
 * saves the body in UserSingleton, and reads that saved copy back when there is no network.
 * loadAfter and loadBefore enqueue asynchronous requests keyed by page number. Progress and errors
 * go to networkState, while initialLoad tracks only the first load, including a maintenance state
 * for a 503 status in the body. Each failed load stores a retry closure, and the callbacks share
 * pageNumber.
 */
package com.bribevan.nimbuzz.lifestyle.adapters.pageing

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.bribevan.nimbuzz.data.rest.LifestylesApiService
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleItem
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleModel
import com.bribevan.nimbuzz.singletons.UserSingleton
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil
import java.io.IOException
import retrofit2.Call
import retrofit2.Response

/**
 * Every query input is a constructor val, so a different search key, author or location needs a
 * new instance.
 */
class PagedKeyDataSource(
    private val api: LifestylesApiService,
    private val serverToken: String,
    private val author: String,
    private val isSearch: Boolean,
    private val searchKey: String,
    private val latLng: LatLng,
    private val context: Context
) : PageKeyedDataSource<Int, LifeStyleItem>() {

    companion object {
        /**
         * Sent as the page size on every request, search or not.
         */
        const val PAGE_SIZE = 20
    }
    /**
     * Page numbers start at 1, and this is the page loadInitial requests.
     */
    private var FIRST_PAGE = 1
    /**
     * Written by loadInitial and loadAfter and read by loadBefore to work out its previous key.
     */
    private var pageNumber = 1

    /**
     * Holds a closure that reruns the last failed load; a successful load or retryAllFailed clears
     * it, and nothing in this class invokes it.
     */
    private var retry: (() -> Any)? = null
    val networkState = MutableLiveData<NetworkState>()
    /**
     * Only loadInitial posts here, so observers can tell the first load apart from later appends.
     */
    val initialLoad = MutableLiveData<NetworkState>()

    /**
     * The search call sends searchKey but no coordinates, and the list call sends latitude and
     * longitude but no search key.
     */
    fun getLifeStyles(serverToekn: String, author: String, pageNumber: Int, isSearch:Boolean, searchKey:String, latLng: LatLng): Call<LifeStyleModel> {

        return  if (isSearch){
            Log.v("pagingSearch3","$searchKey")
            api.getLifestylesSearchNew( serverToekn, author, searchKey,pageNumber,PAGE_SIZE)
        } else{
            Log.v("pagingurl","$pageNumber")
            api.getLifestylesNew( serverToekn, author,  pageNumber,PAGE_SIZE,latLng.latitude,latLng.longitude)
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, LifeStyleItem>) {
        // postValue is used because this can run off the main thread, while the Retrofit callbacks
        // below set values directly on the main thread.
        networkState.postValue(NetworkState.LOADING)
        getLifeStyles(serverToken, author, params.key, isSearch, searchKey, latLng).enqueue(
            object : retrofit2.Callback<LifeStyleModel> {
                override fun onFailure(call: Call<LifeStyleModel>, t: Throwable) {
                    retry = {
                        loadAfter(params, callback)
                    }
                    networkState.value = NetworkState.error(t.message ?: "unknown err")
                }

                override fun onResponse(
                    call: Call<LifeStyleModel>,
                    response: Response<LifeStyleModel>
                ) {
                    if (response.isSuccessful) {
                        val connectionsList = response.body()?.data
                        // A null or empty page gives a null next key, which stops further appends;
                        // for example, key 3 with 20 items gives next key 4, and key 3 with no
                        // items gives null.
                        val nextKey = if (connectionsList.isNullOrEmpty()) {
                            null
                        } else {
                            pageNumber = params.key + 1
                            pageNumber
                        }
                        pageNumber = params.key + 1
                        retry = null
                        // orEmpty lets a body without data still deliver an empty page.
                        callback.onResult(connectionsList.orEmpty(), nextKey)
                        networkState.value = NetworkState.LOADED
                    } else {
                        retry = {
                            loadAfter(params, callback)

                        }
                        networkState.value = NetworkState.error("error code: ${response.code()}")
                    }
                }
            }
        )
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, LifeStyleItem>) {
        networkState.postValue(NetworkState.LOADING)
        getLifeStyles(serverToken, author, params.key, isSearch, searchKey, latLng).enqueue(
            object : retrofit2.Callback<LifeStyleModel> {
                override fun onFailure(call: Call<LifeStyleModel>, t: Throwable) {
                    retry = {
                        loadAfter(params, callback)
                    }
                    networkState.value = NetworkState.error(t.message ?: "unknown err")
                }

                override fun onResponse(
                    call: Call<LifeStyleModel>,
                    response: Response<LifeStyleModel>
                ) {
                    if (response.isSuccessful) {
                        val connectionsList = response.body()?.data
                        // This uses the shared pageNumber, not params.key; after loadAfter has
                        // fetched page 3, pageNumber is 4, so the previous key is 3.
                        val previousKey = if (pageNumber > 1) pageNumber - 1 else null
                        retry = null
                        callback.onResult(connectionsList!!, previousKey)
                        networkState.value = NetworkState.LOADED
                    } else {
                        retry = {
                            loadAfter(params, callback)
                        }
                        networkState.value = NetworkState.error("error code: ${response.code()}")
                    }
                }
            }
        )
    }

    override fun loadInitial(params: LoadInitialParams<Int>,
                             callback: LoadInitialCallback<Int, LifeStyleItem>) {

        Log.d("TAG", "loadInitial: $params")
        // Connectivity is checked before any request, and the offline branch posts no state to
        // either LiveData.
        val networkAvailable = GeneralUtil.isNetworkAvailable(context)
        if (networkAvailable){
            val request = getLifeStyles(serverToken, author, FIRST_PAGE,isSearch,searchKey,latLng)
            networkState.postValue(NetworkState.LOADING)
            initialLoad.postValue(NetworkState.LOADING)

            try {
                // execute blocks, which the paging library allows because it calls loadInitial on
                // a background thread.
                val response = request.execute()

                // The status code inside the body is checked as well, so a 503 reported with a
                // successful HTTP response counts as maintenance.
                if (response.isSuccessful && response.body()?.statusCode != 503) {
                    pageNumber = 1
                    // The saved body is what the offline branch later parses.
                    UserSingleton.getInstance().updateLifestyleData(response.body())
                    val data: MutableList<LifeStyleItem>? = response.body()?.data
                    retry = null
                    // since we're starting from the first page, there's no point in requesting the previous page
                    networkState.postValue(NetworkState.LOADED)
                    initialLoad.postValue(NetworkState.LOADED)

                    // The previous key is null and the next key is 2, so the first loadAfter asks
                    // for page 2.
                    callback.onResult(data!!, null, pageNumber+1)

                } else{
                    // A 503 body sets the maintenance state. Other failures set an error state and
                    // keep a retry, with no result delivered.
                    if (response.body()?.statusCode == 503) {
                        networkState.postValue(NetworkState.MAINTENANCE)
                        initialLoad.postValue(NetworkState.MAINTENANCE)
                    } else {
                        retry = {
                            loadInitial(params, callback)
                        }
                        val error = NetworkState.error("error code: ${response.code()}")
                        networkState.postValue(error)
                        initialLoad.postValue(error)
                    }
                }
            } catch (e: IOException) {
                // I/O failures keep a retry. It repeats the whole initial load.
                retry = {
                    loadInitial(params, callback)
                }
                val error = NetworkState.error(e.message ?: "unknown error")
                networkState.postValue(error)

                initialLoad.postValue(error)
            }
        } else{
            // Search results are never saved, so an offline search, or an offline list with
            // nothing saved, never calls the callback.
            if (!isSearch) {
                val storedResponse =
                    UserSingleton.getInstance().lIfestyleData
                val gson = Gson()
                if (storedResponse != null) {
                    val connectionResponse =
                        gson.fromJson(storedResponse, LifeStyleModel::class.java)
                    val connectionsList: MutableList<LifeStyleItem> =
                        connectionResponse.data!!
                    // With next key 1, the first loadAfter after the saved data asks for page 1.
                    callback.onResult(connectionsList, null, 1)
                }
            }
        }
    }

    // Drops the pending retry without running it.
    fun retryAllFailed() {
        retry = null
    }
}
