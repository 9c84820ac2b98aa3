/*
 * Creates the WebViewClient for the flight-detail page, which also logs each finished page load
 * under the WebView tag.
 */
package com.bribevan.nimbuzz.global.travel

import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

internal fun flightDetailWebViewClient(): WebViewClient = object : WebViewClient() {
    // Link taps are loaded in this same WebView; a null request or URL skips the explicit load.
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        request?.url?.let { view?.loadUrl(it.toString()) }
        return false
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        Log.d("WebView", "Page loaded: $url")
    }
}
