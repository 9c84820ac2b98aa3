/*
 * Holds the state of a shop return-request screen flow: the chosen order, the selected reason, a
 * list of products to return, a filtered product list and any attached files. Network calls run in
 * viewModelScope, and their results are published through LiveData, Compose state or a StateFlow
 * that the UI observes. A file upload copies the picked Uri into the cache directory and sends it
 * with OkHttp to a presigned URL. The suspended caller waits until the upload's success or failure
 * is known.
 */
package com.bribevan.nimbuzz.kkshops

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

import android.content.Context
import android.net.Uri
import android.util.Log

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject
import com.bribevan.nimbuzz.api.ServerSetting
import com.bribevan.nimbuzz.kkshops.model.returnProduct.FileDetails
import com.bribevan.nimbuzz.kkshops.model.returnProduct.filePresigner.FilePreSignerResponse
import com.bribevan.nimbuzz.kkshops.model.returnProduct.returnProduct.ProductReasonsDataItem
import com.bribevan.nimbuzz.kkshops.model.returnProduct.returnProduct.ReturnRequestProductResponse
import com.bribevan.nimbuzz.kkshops.model.suborders.Datum
import com.bribevan.nimbuzz.utilskuraakani.ApiServiceInKotlin
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils

import java.io.File
import java.io.IOException

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ShopViewModel : ViewModel() {

    private val apiServiceChat: ApiServiceInKotlin = ApiUtils.getAPIServiceInKotlin()
    private val apiServiceShop: ApiServiceInKotlin = ApiUtils.getAPIServiceShopInKotlin()

    /*variables */
    val fileDetails: SnapshotStateList<FileDetails> = mutableStateListOf()
    /**
     * Set to true when an upload starts and back to false when a return request finishes, whether
     * it succeeded or failed.
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _orderData = MutableLiveData<Datum>()
    val orderData: LiveData<Datum> = _orderData

    private val _selectedReasons = MutableLiveData<ProductReasonsDataItem>()
    val selectedReasons: LiveData<ProductReasonsDataItem> = _selectedReasons


    private val _returnProductRequestResponse = MutableLiveData<ReturnRequestProductResponse>()
    val returnProductRequestResponse: LiveData<ReturnRequestProductResponse> =
        _returnProductRequestResponse


    private val _filteredProduct = MutableLiveData<List<Datum>>()
    val filteredProduct: LiveData<List<Datum>> = _filteredProduct

    private val _returnProducts = MutableLiveData<MutableList<Datum>>()
    val returnProducts: LiveData<MutableList<Datum>> = _returnProducts

    /**
     * Stays null until fetchPreSigner succeeds at least once; a later failure keeps the previous
     * response.
     */
    private val _filePreSignerData: MutableState<FilePreSignerResponse?> =
        mutableStateOf(null)
    val filePreSignerData: State<FilePreSignerResponse?>
        get() = _filePreSignerData

    /**
     * The interceptor is added to every request this client sends, which here are only the
     * presigned uploads.
     */
    private val client = OkHttpClient.Builder().addInterceptor(ServerSetting.INTERCEPTOR).build()
    /**
     * These are plain properties, not observable state, so changing them does not notify or
     * recompose any observer.
     */
    var selectedMediaUrl1: String? = null
    var selectedMediaUrl2: String? = null
    var selectedMediaUrl3: String? = null
    var selectedMediaUrl4: String? = null
    var isNavigateFromReturnProductScreen: Boolean = false
    var isExchangeProductChecked = false
    var totalAmount: String? = null
    var totalAmountWithoutDeduction: String? = null
    var singleDeliveryCost: String? = null

    /**
     * Seeds an empty list so observers see a non-null value before the first product is added.
     */
    init {
        (returnProducts as MutableLiveData<MutableList<Datum>>).value = mutableListOf()
    }

    fun fetchReturnRequestApi(headerBody: HashMap<String, String>, jsonObject: JsonObject) {
        viewModelScope.launch {
            try {
                val response = ApiUtils.getAPIServiceShopInKotlin().returnProductRequest(headerBody, jsonObject)
                // viewModelScope runs on the main thread, so assigning value directly is allowed
                // here.
                _returnProductRequestResponse.value = response
                Log.i("TAG", "fetchReturnRequestApi: ${response}")
            } catch (e: Exception) {
                Log.i("TAG", "fetchReturnRequestApi: ${e}")
            }
            // Runs after both the success and the catch path, so loading clears even when the
            // request throws.
            _isLoading.value = false
        }
    }
    fun addReturnProduct(item: Datum) {
        // The same list instance is mutated and then reassigned, which is what makes LiveData
        // notify observers.
        val currentList = _returnProducts.value ?: mutableListOf()
        // Products are unique by _id: with A and B in the list, adding B changes nothing, while
        // adding C gives A, B, C.
        if (currentList.none { it._id == item._id }) {
            currentList.add(item)
            _returnProducts.value = currentList
        }
    }

    fun clearReturnProducts() {
        // A new empty list replaces the old one rather than clearing it, so any earlier reference
        // keeps its items.
        _returnProducts.value = mutableListOf()
    }


    fun setFilteredData(filteredProduct: List<Datum>) {
        _filteredProduct.value = filteredProduct
    }

    fun addFileDetail(mimeType: String, path: String) {
        val fileDetail = FileDetails(mimeType, path)
        // Adding to the snapshot list triggers recomposition, and the same path can be added more
        // than once.
        fileDetails.add(fileDetail)
        android.util.Log.d("TAG", "Added file detail: $fileDetail")
    }


    fun setOrderData(newOrderData: Datum?) {
        _orderData.value = newOrderData
    }


    fun setSelectedReasons(reason: ProductReasonsDataItem?) {
        _selectedReasons.value = reason
    }


    fun fetchPreSigner(headerBody: HashMap<String, String>) {
        viewModelScope.launch {
            try {
                val response = ApiUtils.getAPIServiceInKotlin().filePreSigner(headerBody)
                _filePreSignerData.value = response
            } catch (e: Exception) {
                // Failures are ignored
            }
        }
    }

    suspend fun uploadFileUsingPreSignedUrl(
        url: String,
        method: String,
        headers: Map<String, String>,
        fileUri: Uri,
        context: Context
    ): Boolean = suspendCoroutine { continuation ->
        _isLoading.value = true
        // The IO dispatcher is used because both the file copy and execute() block.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Every upload writes to this same cache file, so each call overwrites the content
                // copied by the previous one.
                val tempFile = File(context.cacheDir, "tempFile")
                // When the resolver returns no stream, the copy is skipped and no content is
                // written.
                context.contentResolver.openInputStream(fileUri)?.use { inputStream ->
                    tempFile.outputStream().use { outputStream -> inputStream.copyTo(outputStream) }
                }

                // The body is sent as octet-stream whatever the real type of the file is.
                val requestBody = RequestBody.create(
                    "application/octet-stream".toMediaType(),
                    tempFile
                )
                val requestBuilder = Request.Builder().url(url).method(method, requestBody)

                // addHeader appends each header, so repeated names are kept as separate entries.
                for ((key, value) in headers) {
                    requestBuilder.addHeader(key, value)
                }
                val request = requestBuilder.build()

                // The suspended caller resumes once an HTTP response arrives, with true only for a
                // successful status; a 4xx or 5xx status or an IOException yields false.
                client.newCall(request).execute().use { response ->
                    continuation.resume(response.isSuccessful) // Resume the suspend function with the upload result

                    // Only a successful response body is logged, after the caller has already been
                    // resumed.
                    if (response.isSuccessful) {
                        Log.i(
                            "TAG",
                            "uploadFileUsingPreSignedUrl: ${response.body}"
                        )
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // An IOException from the copy or the network call resumes the caller with false,
                // so it never stays suspended on that path.
                continuation.resume(false)
            }
        }
    }


}
