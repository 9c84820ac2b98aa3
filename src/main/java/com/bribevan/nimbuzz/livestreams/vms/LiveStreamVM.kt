/*
 * Holds the observable results of the livestream network calls: stream lists, stream creation,
 * user details, chat reports and product search. Each request method passes a context, a path and
 * the matching LiveData to a BaseViewModel fetch or post helper, and that LiveData receives the
 * Resources result. Call setContext before any request other than reportChatMessage: context is
 * lateinit, so reading it earlier throws. getStreams and getStreamsAsVendor both publish to
 * _getLiveStreams, so an observer cannot tell which call produced a given result.
 */
package com.bribevan.nimbuzz.livestreams.vms

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.bribevan.nimbuzz.BribevanApp
import com.bribevan.nimbuzz.livestreams.api.Resources
import com.bribevan.nimbuzz.livestreams.bases.BaseViewModel
import com.bribevan.nimbuzz.livestreams.urls.Urls

import java.util.HashMap

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow


class LiveStreamVM : BaseViewModel() {
    @SuppressLint("StaticFieldLeak")
    private lateinit var context: Context

    private val _getLiveStreams = MutableLiveData<Resources<JsonObject>>()
    val getLiveStreams get() = _getLiveStreams
    private val _postLiveStreams = MutableLiveData<Resources<JsonObject>>()
    val postLiveStreams get() = _postLiveStreams

    private val _getUserDetails = MutableLiveData<Resources<JsonObject>>()
    val getUserDetails get() = _getUserDetails

    private val _report = MutableLiveData<Resources<JsonObject>>()
    val report get() = _report

    private val _getProductInformations = MutableLiveData<Resources<JsonObject>>()
    val getProductInformations get() = _getProductInformations

    private val _imageBitmapGenerate =
        MutableStateFlow<((Bitmap, String) -> Unit)?>(null)
    val imageBitmapGenerate: StateFlow<((Bitmap, String) -> Unit)?> = _imageBitmapGenerate

    /**
     * Searches products filtered by the id stored under "_idUSER" in shared preferences. A null
     * page is written literally, for example "&page=null".
     */
    fun getProduct(page: Int? = 1) {
        super.fetchApiDataShop(
            context,
            "products/search?addedBy=" + BribevanApp.getEnterpriseSharedPreferences().getCustomString("_idUSER") + "&page=$page",
            _getProductInformations
        )
    }

    /**
     * Both parameters are forwarded unchanged to Urls, which builds the path.
     */
    fun getStreams(page: String = "1", stream_id: String = "") {
        super.fetchApiData(
            context,
            Urls.getLiveStreams(page, stream_id),
            _getLiveStreams
        )
    }

    fun getStreamsAsVendor(page: String = "1", stream_id: String = "") {
        super.fetchApiData(
            context,
            Urls.getLiveStreamsAsVendor(page, stream_id),
            _getLiveStreams
        )
    }

    fun getUserDetail(id: String) {
        val url = "api/v2/user/detail/$id"
        super.fetchApiData(
            context,
            url,
            _getUserDetails
        )
    }

    fun postStream(postBody: HashMap<String, Any>) {
        super.postApiData(
            context,
            "api/v3/livestream/create",
            postBody,
            _postLiveStreams
        )
    }

    /**
     * Adds "file" and "fileMimeType" to the caller's own map before posting, and uses the given
     * context rather than the stored one.
     */
    fun reportChatMessage(context: Context, postBody: HashMap<String, Any>, fileLink: String) {
        postBody["file"] = fileLink
        postBody["fileMimeType"] = "image/jpeg"
        super.postApiData(
            context,
            "api/v3/livestream/moderate",
            postBody,
            _report
        )
    }

    fun setContext(context: Context) {
        this.context = context
    }
}
