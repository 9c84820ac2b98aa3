/*
 * Uploads a file in two steps: ask the backend for a signed URL and an id, PUT the file bytes to
 * that URL, then pass the id to uploadFileLink. The second call starts only from the first call's
 * onResponse. uploadFileLink is invoked only from the PUT's onResponse, so the caller hears
 * nothing when either request fails. moderate sends a map to the moderation endpoint and ignores
 * the reply. Both calls send the apikey and access-token headers.
 */
package com.bribevan.nimbuzz.livestreams.api

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import android.content.Context
import android.util.Log
import com.google.gson.JsonObject
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.showtime.network.APIClient
import com.bribevan.nimbuzz.showtime.network.APIInterface
import com.bribevan.nimbuzz.singletons.UserSingleton
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.util.HashMap

object UploadRepo {

    val network: APIInterface = APIClient.getClient().create(APIInterface::class.java)

    fun uploadFile(
        context: Context,
        file: File,
        uploadFileLink: (String) -> Unit
    ) {

        val headers: MutableMap<String, String> = HashMap()
        headers["apikey"] = context.getString(R.string.api_key)
        headers["access-token"] = UserSingleton.getInstance().user.myToken

        val call = UploadApiClient.apiService.generateSignedUrl(headers)
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                Log.d("TAG","inside on Response")
                // The body must be non-null and contain "url"; otherwise onResponse ends here and
                // no upload starts.
                if (response.body() != null && response.body()!!.has("url")) {
                    val url = response.body()?.get("url")?.asString
                    // The whole file is streamed as octet-stream with no multipart wrapping.
                    val causeFile: RequestBody =
                        file.asRequestBody("application/octet-stream".toMediaType())

                    // This map is the PUT's only header; apikey and access-token are not sent to
                    // the signed URL.
                    val header: MutableMap<String, String> = HashMap()
                    header["x-amz-acl"] = "public-read"
                    val call = UploadApiClient.apiService.uploadFile(
                        header,
                        url ?: "",
                        causeFile
                    )
                    call.enqueue(object : Callback<Void> {
                        // uploadResponse's status code is not checked, so any HTTP reply,
                        // including an error code, leads to the callback below.
                        override fun onResponse(call: Call<Void>, uploadResponse: Response<Void>) {

                            // The file id comes from the signed-url response, not from the upload itself
                            val url = response.body()?.get("id")?.asString

                            // A missing id is passed on as "".
                            uploadFileLink.invoke(url ?: "")
                        }

                        override fun onFailure(call: Call<Void>, t: Throwable) {
                            // A failed PUT is only logged and uploadFileLink is not called.
                            t.printStackTrace()
                            Log.d("TAG","inside on failure:"+t.message)
                        }
                    })
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                t.printStackTrace()
                Log.d("TAG","inside on failure"+t.message)

            }
        })
    }

    /**
     * Fire-and-forget: both callbacks are empty, so the caller gets neither the moderation result
     * nor any failure.
     */
    fun moderate(context: Context, body: HashMap<String, String>){

        val headers: MutableMap<String, String> = HashMap()
        headers["apikey"] = context.getString(R.string.api_key)
        headers["access-token"] = UserSingleton.getInstance().user.myToken

        val call = UploadApiClient.apiService.moderateFrames(headers,body)
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {

            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {

            }
        })

    }
}
