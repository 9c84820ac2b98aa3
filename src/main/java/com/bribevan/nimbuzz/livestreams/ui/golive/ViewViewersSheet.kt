/*
 * Shows a bottom sheet listing who is watching a live stream. Opening it requests the stream's
 * viewers through the app's API client with the default headers. Each entry of the answer's data
 * array is parsed into a remembered state list, and the sheet's header count and rows both read
 * from it. The default header map is also offered as a property, and each read calls
 * getDefaultHeaderMap again.
 */
package com.bribevan.nimbuzz.livestreams.ui.golive

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.bribevan.nimbuzz.api.NetworkHelper
import com.bribevan.nimbuzz.livestreams.sockets.socketModel.ViewFromUser
import com.bribevan.nimbuzz.showtime.network.APIClient
import com.bribevan.nimbuzz.showtime.network.APIInterface
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The headers of the app's own API calls: the user's access token, the API key and the device
 * fields (NetworkHelper.getHeaders). A new map each time, so callers may add to it.
 */
fun getDefaultHeaderMap(): HashMap<String, String> = NetworkHelper.getHeaders()

/** The same as getDefaultHeaderMap(), for callers that read it as a value. */
@get:JvmName("defaultHeaderMapValue")
val defaultHeaderMap: HashMap<String, String>
    get() = getDefaultHeaderMap()

/**
 * The viewers of the stream, as the server lists them when the sheet opens.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ViewViewersSheet(streamId: String, onDismissRequest: () -> Unit) {
    // Remembered across recompositions, so the rows stay until a new answer replaces them.
    val viewers = remember { mutableStateListOf<ViewFromUser>() }
    // Keyed on streamId: the request runs when the sheet enters composition and again only if the
    // id changes.
    LaunchedEffect(streamId) {
        APIClient.getClient().create(APIInterface::class.java)
            .getMethod("api/v3/livestream/$streamId/viewers", getDefaultHeaderMap())
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    // An error answer has no body and an answer without data gives null; either
                    // way the list stays as it was.
                    val data = response.body()?.getAsJsonArray("data") ?: return
                    // Cleared first so that a later answer replaces the rows instead of adding to
                    // them.
                    viewers.clear()
                    data.forEach { viewers.add(Gson().fromJson(it, ViewFromUser::class.java)) }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {}
            })
    }
    ModalBottomSheet(onDismissRequest = onDismissRequest) {
        // The count updates as the state list fills, e.g. three parsed viewers show Viewers (3).
        Text("Viewers (${viewers.size})", modifier = Modifier.padding(16.dp))
        LazyColumn {
            items(viewers) { viewer ->
                Row(modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
                    AsyncImage(model = viewer.profileUrl, contentDescription = viewer.name, modifier = Modifier.size(36.dp).clip(CircleShape))
                    Spacer(modifier = Modifier.width(10.dp))
                    // A viewer without a name shows an empty line beside the avatar.
                    Text(viewer.name ?: "")
                }
            }
        }
    }
}
