package com.bribevan.nimbuzz.livestreams.ui.golive

import com.bribevan.nimbuzz.api.NetworkHelper

/**
 * The headers of the app's own API calls: the user's access token, the API key and the device
 * fields (NetworkHelper.getHeaders). A new map each time, so callers may add to it.
 */
fun getDefaultHeaderMap(): HashMap<String, String> = NetworkHelper.getHeaders()

/** The same as getDefaultHeaderMap(), for callers that read it as a value. */
@get:JvmName("defaultHeaderMapValue")
val defaultHeaderMap: HashMap<String, String>
    get() = getDefaultHeaderMap()
