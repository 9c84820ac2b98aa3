/*
 * Runs a two-step payment flow and exposes its progress through Compose state holders.
 * verifyInformation posts the entered fields to a lookup endpoint. When the reply reports status
 * 1, it keeps the raw reply text and raises onInitialDataSubmitted. submitPayment posts the fields
 * with the stored passcode and raises success. Both calls set loading before the request and clear
 * it in either callback, writing one fixed message to error on failure. navigateJson pulls a
 * nested value out of a JSON string by a dotted path.
 */
package com.bribevan.nimbuzz.wallet.cityExpress

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.bribevan.nimbuzz.BribevanApp
import com.bribevan.nimbuzz.singletons.UserSingleton
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils
import com.bribevan.nimbuzz.wallet.model.servicescategory.ServiceParams
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CityExpressPaymentViewModel : ViewModel() {

 val mAPIService: APIServicePay

 /**
  * Holds the raw body of the latest successful verification. It is empty until then and
  * overwritten by each later success.
  */
 var responseData: String = ""

 init {
     mAPIService = ApiUtils.getAPIServicePay()
 }



 val onInitialDataSubmitted = mutableStateOf(false)
 val loading = mutableStateOf(false)
 val error = mutableStateOf("")
 val success = mutableStateOf(false)

 val refId: String = ""
 val name: String = ""
 val mobileNumber: String = ""

/**
 * Returns true only when the root is an object whose status reads as integer 1. For example,
 * {"status":1} gives true, while {"status":0}, {} or an array root gives false. A null body
 * arrives as the text "null", which parses to JSON null, so it yields false.
 */
fun isResponseSuccessful(jsonData: String): Boolean {
    val parser = JsonParser()
    val jsonElement: JsonElement = parser.parse(jsonData)

    val rootObject = jsonElement as? JsonObject ?: return false
    return if (rootObject.has("status")) {
        rootObject["status"].asInt == 1
    } else {
        false
    }
}
 // Follows a dot-separated path (first segment skipped) through the JSON; array segments are written as [index]
 fun navigateJson(jsonD: String, source: String): String? {
     // For example, "r.data.[0].id" walks data, then index 0, then id.
     val keys = jsonD.split(".").drop(1)
     var element: JsonElement? = JsonParser().parse(source)

     keys.forEach {
         element = when {
             // Once any step misses, element stays null for every remaining segment.
             element == null -> null
             element!!.isJsonObject -> element!!.asJsonObject.get(it)
             element!!.isJsonArray -> {
                 // A segment without brackets, such as "2", also parses. An index equal to the
                 // array size, such as [2] on a two-element array, yields null.
                 val index = it.removeSurrounding("[", "]").toIntOrNull()
                 if (index != null && index < element!!.asJsonArray.size() && index >= 0) {
                     element!!.asJsonArray.get(index)
                 } else null
             }
             else -> null
         }
     }

     // Objects and arrays come back as JSON text, and JSON null comes back as null. Primitives
     // come back in string form, so 5 becomes "5".
     return element?.let {
         when {
             it.isJsonObject -> Gson().toJson(it.asJsonObject)
             it.isJsonArray -> Gson().toJson(it.asJsonArray)
             it.isJsonNull -> null
             else -> it.asString
         }
     }
 }






     fun submitPayment( apiKey: String,
                        service: String,
                        paymentEndpoint: String,
                        map: Map<String, String>,
                        params: ServiceParams) {
         loading.value = true

         viewModelScope.launch {
             try {
                 var headers = HashMap<String, String>()
                 headers["apikey"] = apiKey
                 headers["access-token"] = UserSingleton.getInstance().user.myToken
                 // The body is a copy, so the caller's map is untouched. The service and pin
                 // entries overwrite any same-named keys from the map.
                 var body = HashMap<String, Any>(map)
                 body["service"] = service
                 body["pin"] = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString()
                 // The coroutine only starts the call; the result arrives later in one of the two
                 // callbacks below.
                 mAPIService.submitCityExpressPayment(paymentEndpoint,headers,body).enqueue(object : Callback<String?> {
                     override fun onResponse(call: Call<String?>, response: Response<String?>) {
                         // Both an HTTP success code and a status of 1 in the body are required. A
                         // 200 reply with status 0 still sets error.
                         if(response.isSuccessful && isResponseSuccessful("${response.body()}")){
                             success.value = true

                         }else{
                             error.value = "Error processing your request"
                         }
                         loading.value = false
                     }

                     override fun onFailure(call: Call<String?>, t: Throwable) {
                         t.printStackTrace()
                         loading.value = false
                         error.value = "Error processing your request"
                     }
                 })
             } catch (e: Exception) {
             }
         }
     }

     fun verifyInformation(apiKey:String,
                           service: String, paymentUrl : String, body: Map<String, String>){
         loading.value = true

         var headers = HashMap<String, String>()
         headers["apikey"] = apiKey
         headers["access-token"] = UserSingleton.getInstance().user.myToken
         // Unlike submitPayment, this body carries no pin.
         var body = HashMap(body)
         body["service"] = service

         viewModelScope.launch {
             try {
                 mAPIService.getCityExpressDetail(paymentUrl,headers,body).enqueue(object : Callback<String?> {
                     override fun onResponse(call: Call<String?>, response: Response<String?>) {
                         if(response.isSuccessful && isResponseSuccessful("${response.body()}")){
                             Log.d("tag", "inside form data:${response.body()}")
                             // The body is stored before the flag is raised, so code reacting to
                             // onInitialDataSubmitted already finds responseData filled.
                             responseData = "${response.body()}"
                             onInitialDataSubmitted.value = true

                         }else{
                             error.value = "Error processing your request"
                         }
                         loading.value = false
                     }

                     // On a network failure, responseData keeps its previous value.
                     override fun onFailure(call: Call<String?>, t: Throwable) {
                         t.printStackTrace()
                         loading.value = false
                         error.value = "Error processing your request"
                     }
                 })
             } catch (e: Exception) {
             }
         }

     }


 }
