/*
 * Creates a WebChromeClient for the flight-detail web view that only logs page loading progress,
 * as a percentage, under the WebView tag.
 */
package com.bribevan.nimbuzz.global.travel

import android.util.Log
import android.webkit.WebChromeClient
import android.webkit.WebView

internal fun flightDetailChromeClient(): WebChromeClient = object : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        Log.d("WebView", "Loading progress: $newProgress%")
    }
}
