/*
 * Lets subclasses run a GET or POST request in viewModelScope and report it through a LiveData of
 * Resources that they pass in. Each request posts a loading state and checks connectivity, then
 * either hands the URL and LiveData to the repository or posts an error with no data.
 */
package com.bribevan.nimbuzz.nimbucks.vms

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.bribevan.nimbuzz.livestreams.api.NetworkHelper
import com.bribevan.nimbuzz.nimbucks.api.NimbucksRepo
import com.bribevan.nimbuzz.nimbucks.api.Resources
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {


    /**
     * Reassigned from the given context at the start of every request, so it is set before the
     * launched coroutine reads it.
     */
    internal lateinit var networkHelper: NetworkHelper
    internal val nimbucksRepo = NimbucksRepo()

    fun fetchApiData(
        context: Context,
        url: String,
        apiListener: MutableLiveData<Resources<JsonObject>>
    ) {
        networkHelper = NetworkHelper(context)
        viewModelScope.launch {
            // postValue hands the value to the main thread later; if a second post arrives before
            // then, observers see only the newer one.
            apiListener.postValue(
                Resources.loading(
                    null
                )
            )
            if (networkHelper.isNetworkConnected()) {
                nimbucksRepo.getMethod(context, url, apiListener)

            } else {
                apiListener.postValue(
                    Resources.error(
                        "No internet connection",
                        null
                    )
                )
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
            apiListener.postValue(
                Resources.loading(
                    null
                )
            )
            if (networkHelper.isNetworkConnected()) {
                nimbucksRepo.postMethod(context, url, postBody, apiListener)


            } else {
                apiListener.postValue(
                    Resources.error(
                        "No internet connection",
                        null
                    )
                )
            }
        }
    }
}
