/*
 * Fetches the play-game URL over the network and publishes it through LiveData for the screen to
 * observe. The request is queued asynchronously, and its callback posts either the JSON "url"
 * field or an empty string, so a value is posted after each request ends.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.moreGame

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.bribevan.nimbuzz.showtime.network.APIClient
import com.bribevan.nimbuzz.showtime.network.APIInterface
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap

class GameSelectionViewModel : ViewModel() {
    val network = APIClient.getClient().create(APIInterface::class.java)

    private val mutableUrl = MutableLiveData<String>()
    val url: LiveData<String> get() = mutableUrl

    fun getGameUrl(header: HashMap<String, String>) {
        viewModelScope.launch {
            GameApiClient.apiService.getPlayGame(header).enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    val json = response.body()
                    // A missing body (for example, on an HTTP error status) or a body without
                    // "url" both post an empty string, the same as a network failure.
                    if (json != null && json.has("url")) {
                        mutableUrl.postValue(json.get("url").getAsString())
                    } else {
                        mutableUrl.postValue("")
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    mutableUrl.postValue("")
                }
            })
        }
    }
}
