/*
 * Runs network requests for subclass ViewModels inside viewModelScope and reports their progress
 * through a LiveData that the caller supplies. Each public method posts a loading state, checks
 * connectivity with a NetworkHelper built from the given context, and then either hands the
 * request and the listener to LiveRepo or posts a "No internet connection" error. The repository
 * receives that same listener, so it is the repository that posts the final result. The methods
 * only start the work and return nothing.
 */
package com.bribevan.nimbuzz.livestreams.bases

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.bribevan.nimbuzz.livestreams.api.LiveRepo
import com.bribevan.nimbuzz.livestreams.api.NetworkHelper
import com.bribevan.nimbuzz.livestreams.api.Resources
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {
    /**
     * A single repository instance is shared by all three request methods of this ViewModel.
     */
    private val nimbucksRepo: LiveRepo = LiveRepo()
    /**
     * This is reassigned from the context at the start of every request, before the launched
     * coroutine reads it.
     */
    private lateinit var networkHelper: NetworkHelper

    fun fetchApiData(
        context: Context,
        url: String,
        apiListener: MutableLiveData<Resources<JsonObject>>
    ) {
        networkHelper = NetworkHelper(context)
        viewModelScope.launch {
            // Loading is posted before the connectivity check, so observers see a loading state
            // even when the request ends in the offline error.
            apiListener.postValue(Resources.loading(null))
            if (networkHelper.isNetworkConnected()) {
                // The repository receives the listener and posts the outcome itself.
                nimbucksRepo. getMethod(context, url,apiListener)
            } else {
                apiListener.postValue(Resources.error("No internet connection", null))
            }
        }
    }
    /**
     * This follows the same flow as fetchApiData but delegates to getMethodShop.
     */
    fun fetchApiDataShop(
        context: Context,
        url: String,
        apiListener: MutableLiveData<Resources<JsonObject>>
    ) {
        networkHelper = NetworkHelper(context)
        viewModelScope.launch {
            apiListener.postValue(Resources.loading(null))
            if (networkHelper.isNetworkConnected()) {
                nimbucksRepo. getMethodShop(context, url,apiListener)
            } else {
                apiListener.postValue(Resources.error("No internet connection", null))
            }
        }
    }

    fun postApiData(
        context: Context,
        url: String,
        postBody: HashMap<String, Any>,
        apiListener: MutableLiveData<Resources<JsonObject>>
    ) {
        networkHelper = NetworkHelper(context)
        viewModelScope.launch {
            apiListener.postValue(Resources.loading(null))
            if (networkHelper.isNetworkConnected()) {

                // The body map is passed to the repository unchanged.
                nimbucksRepo.postMethod(context,url,postBody,apiListener)
            } else {
                apiListener.postValue(Resources.error("No internet connection", null))
            }
        }
    }
}
