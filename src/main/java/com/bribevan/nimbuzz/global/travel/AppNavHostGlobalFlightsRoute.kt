/*
 * Builds the callback that opens flight detail from a route and a URL.
 */
package com.bribevan.nimbuzz.global.travel

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

/**
 * The URL is stored first, so the destination composed after navigate already sees it.
 */
internal fun openFlightDetail(navController: NavController, url: MutableState<String?>): (String, String) -> Unit = { route, tempUrl ->
    url.value = tempUrl
    navController.navigate(route)
}
