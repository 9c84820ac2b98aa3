/*
 * Hosts the seller sign-up web page in an embedded WebView with JavaScript turned on. The custom
 * WebViewClient shows a progress bar when each page starts loading and hides it when the page
 * finishes. The caller supplies the close button's action through onClose.
 */
package com.bribevan.nimbuzz.livestreams.utils.layouts.products

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bribevan.nimbuzz.databinding.LayoutWebViewBinding

@SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
class WebViewBottomSheet(private val bind: LayoutWebViewBinding) {
    private val webPage = "https://shop.example/_/sellers/signup"

     /**
      * Loading starts as soon as the object is built, so the binding's views must already be
      * inflated.
      */
     init {
        bind.webView.loadUrl(webPage)
        bind.webView.webChromeClient= WebChromeClient()
        bind.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                bind.progressBarWebLoading.visibility = View.GONE
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                bind.progressBarWebLoading.visibility = View.VISIBLE
            }
        }

        val settings = bind.webView.settings
        settings.javaScriptEnabled = true
    }

    fun onClose(onClickListener: View.OnClickListener) {
        bind.closeBtn.setOnClickListener(onClickListener)
    }
}
