/*
 * Loads lifestyle items page by page for the Paging library from LifestylesApiService. It sends a
 * search request when searchKey holds non-blank text, and a location-based listing for latLng
 * otherwise. loadInitial fetches the first page synchronously, while loadAfter and loadBefore
 * enqueue asynchronous calls. Each load posts LOADING, LOADED or an error to networkState, and
 * loadInitial also posts to initialLoad. After a failed load, a closure is kept in retry so that
 * retryFailed can run the same load again. Without a connection, loadInitial builds its page from
 * a cached JSON string in UserSingleton.
 */
package com.bribevan.nimbuzz.lifestyle.refactored.lifestyleScreen.adapter

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.bribevan.nimbuzz.data.rest.LifestylesApiService
import com.bribevan.nimbuzz.lifestyle.adapters.pageing.NetworkState
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleItem
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleModel
import com.bribevan.nimbuzz.singletons.UserSingleton

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LifestylePageKeyDataSource constructor(
    private val api: LifestylesApiService,
    private val serverToken: String, private val author: String, private val searchKey: MutableLiveData<String>, private val latLng: LatLng,private val hasConnection:Boolean
) : PageKeyedDataSource<Int, LifeStyleItem>() {

    // re-runs the last failed load when retryFailed() is called
    private var retry: (() -> Any)? = null

    /**
     * FIRST_PAGE is the key loadInitial requests. pageNumber is reset to 1 by a successful initial
     * load and set to key + 1 after each successful loadAfter, and loadBefore reads it to work out
     * the previous key.
     */
    private var FIRST_PAGE = 1
    private var pageNumber = 1
    /**
     * networkState reports every load, while initialLoad is only posted by loadInitial.
     */
    val networkState=MutableLiveData<NetworkState>()
    val initialLoad = MutableLiveData<NetworkState>()





    companion object{
        // Sent as the page size in both the search request and the location request.
        const val PAGE_SIZE =20
    }
    /**
     * Does nothing when the last load succeeded, because every success sets retry back to null.
     */
    fun retryFailed(){
        val prevRetry = retry
        prevRetry?.invoke()
    }
    /**
     * Builds the call without running it, so loadInitial can execute it synchronously and the
     * other loads can enqueue it.
     */
    fun getLifeStyles(pageNumber: Int): Call<LifeStyleModel> {
        val retrofitCall: Call<LifeStyleModel>
        // The search text is read when the call is built. Null, empty or whitespace-only text such
        // as "  " trims to empty and falls through to the location listing.
        if (searchKey.value != null && searchKey.value!!.trim().isNotEmpty()) {
            Log.v("jordanSearch3", "" + searchKey.value)
            retrofitCall = api.getLifestylesSearchNew(
                serverToken,
                author,
                searchKey.value,
                pageNumber,PAGE_SIZE
            )


        } else {
            Log.v("jordanurl", "" + pageNumber)
            retrofitCall = api.getLifestylesNew(
                serverToken,
                author,
                pageNumber,
                PAGE_SIZE,
                latLng.latitude, latLng.longitude
            )
        }
        return retrofitCall
    }

    override fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, LifeStyleItem>) {
        Log.d("TAG", "loadAfter: " + params.toString())
        networkState.postValue( NetworkState.LOADING)
        val request = getLifeStyles(params.key)

        request.enqueue(object : Callback<LifeStyleModel> {
            override fun onFailure(call: Call<LifeStyleModel>, t: Throwable){

                // The closure captures the same params and callback, so retryFailed asks for the
                // same page key again.
                retry = { loadAfter(params, callback) }
                val error = t.message ?: "unknown err"
                networkState.postValue( NetworkState.error("$error"))
            }

            override fun onResponse(call: Call<LifeStyleModel>, response: Response<LifeStyleModel>) {
                if (response.isSuccessful) {
                    val data=response.body()?.data

                    var nextToken:Int? = null
                    // nextToken stays null for an empty page, which tells Paging there are no more
                    // pages. For example, key 3 returning 20 items gives a next key of 4.
                    if (!data.isNullOrEmpty()){
                        pageNumber = params.key + 1
                        nextToken= pageNumber
                    }
                    pageNumber = params.key + 1
                    //nextPage arrived.
                    retry=null
                    // A null body or null data is passed on as an empty page, which ends paging.
                    callback.onResult(data.orEmpty(), nextToken)
                    networkState.postValue( NetworkState.LOADED)
                } else {
                    retry = { loadAfter(params, callback) }
                    networkState.postValue(
                        NetworkState.error("error code: ${response.code()}")
                    )
                }
            }
        })
    }


    override fun loadBefore(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, LifeStyleItem>) {
        Log.d("TAGA", "loadBefore: "+params.toString())

        networkState.postValue( NetworkState.LOADING)
        val request = getLifeStyles(params.key)
        request.enqueue(object : Callback<LifeStyleModel> {
            override fun onFailure(call: Call<LifeStyleModel>, t: Throwable) {
                retry = { loadAfter(params, callback) }
                val error = t.message ?: "unknown err"
                networkState.postValue( NetworkState.error("$error"))
            }

            override fun onResponse(call: Call<LifeStyleModel>, response: Response<LifeStyleModel>) {
                if (response.isSuccessful) {
                    val data=response.body()?.data

                    // The previous key comes from pageNumber, not params.key. A pageNumber of 3
                    // gives 2, and at 1 or below it is null, which stops backward loading.
                    val previousToken:Int?
                    if (pageNumber>1){
                        previousToken= pageNumber - 1
                    }else{
                        previousToken=null
                    }


                    //nextPage arrived.
                    retry=null
                    callback.onResult(data!!, previousToken)
                    networkState.postValue( NetworkState.LOADED)
                } else {
                    retry = { loadAfter(params, callback) }
                    networkState.postValue(
                        NetworkState.error("error code: ${response.code()}")
                    )
                }

            }
        })
    }

    override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>, callback:PageKeyedDataSource.LoadInitialCallback<Int, LifeStyleItem>) {
      try {
          if (hasConnection){
              // execute() blocks the calling thread until the response or an IOException arrives.
              val request = getLifeStyles(FIRST_PAGE)
              networkState.postValue( NetworkState.LOADING)
              initialLoad.postValue( NetworkState.LOADING)
              try {
                  val response = request.execute()

                  if (response.isSuccessful) {
                      pageNumber = 1
                      val data =response.body()?.data


                      retry=null
                      networkState.postValue( NetworkState.LOADED)
                      initialLoad.postValue( NetworkState.LOADED)
                      if (data != null) {
                          // The first page reports no previous key and 2 as the next key, so the
                          // first loadAfter asks for page 2. A response with null data posts
                          // LOADED but delivers nothing.
                          callback.onResult(data, null,pageNumber+1)
                      }
                  } else {
                      // retryFailed re-runs the whole initial load with the same callback.
                      retry = { loadInitial(params,callback) }
                      val state = NetworkState.error("error code: ${response.code()}")
                      networkState.postValue( state)
                      initialLoad.postValue( state)
                  }

              } catch (e: IOException) {
                  //remember how to retry.
                  retry = { loadInitial(params,callback) }
                  // Only an IOException from execute() lands here. Any other exception is caught
                  // by the outer handler, which just prints it and posts no error state.
                  val error = e.message ?: "unknown error"
                  val state = NetworkState.error(error)
                  networkState.postValue( state)
                  initialLoad.postValue( state)
              }

          }else{
              // Offline, initialLoad is marked LOADED at once and networkState is left unchanged.
              initialLoad.postValue( NetworkState.LOADED)
              // The cache is used only when searchKey is non-null and blank. A null key or real
              // search text delivers no result.
              if (searchKey.value!=null && searchKey.value!!.trim ().isEmpty()) {

                  val lifestyles1=UserSingleton.getInstance().getLIfestyleData()
                  val gson = Gson()
                  if (lifestyles1 != null &&  lifestyles1.length>0) {
                      try {
                          val lifeStylee=gson.fromJson(lifestyles1, LifeStyleModel::class.java)
                          // A cached response with status code 503 is skipped, and no page is
                          // delivered.
                          if (lifeStylee.statusCode!=503){
                              val data =lifeStylee.data
                              // The cached page gets 1 as its next key, so a later loadAfter asks
                              // for page 1.
                              callback.onResult(data!!, null,1)
                          }

                      }catch (e:Exception){
                          // A cache string that Gson cannot parse is printed, and no page is
                          // delivered.
                          e.printStackTrace()
                      }
                  }
              }
          }
      }catch (e:Exception){
          e.printStackTrace()
      }
    }
}
