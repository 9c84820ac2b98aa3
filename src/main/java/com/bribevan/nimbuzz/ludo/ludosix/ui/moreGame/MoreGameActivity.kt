/*
 * Shows extra games in a WebView whose address comes from the server. On creation it sets up the
 * WebView, requests the URL through GameSelectionViewModel with the API key and the user's access
 * token as headers, and loads the page when the observed URL arrives.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.moreGame

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.URLUtil
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.databinding.ActivityMoreGameBinding
import com.bribevan.nimbuzz.singletons.UserSingleton
import java.util.HashMap

class MoreGameActivity : AppCompatActivity() {
    lateinit var binding: ActivityMoreGameBinding
    lateinit var btnClose: ImageView
    lateinit var wbMoreGames: WebView

    val gameSelectionViewModel: GameSelectionViewModel by viewModels()

    private fun loadWebView(url: String) {
        wbMoreGames.loadUrl(url)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_more_game)

        btnClose = findViewById<ImageView>(R.id.btnBack)
        btnClose.setOnClickListener {
            finish()
        }

        wbMoreGames = findViewById<WebView>(R.id.wbMoreGames)
        // Uses cached pages when they are available, even stale ones, and falls back to the
        // network otherwise.
        wbMoreGames.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        wbMoreGames.settings.javaScriptEnabled = true
        wbMoreGames.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return false
            }
        }
        val header: HashMap<String, String> = HashMap()
        header.put("apikey",  getString(R.string.api_key))
        header.put("access-token",UserSingleton.getInstance().getUser().myToken)
        gameSelectionViewModel.getGameUrl(header)

        gameSelectionViewModel.url.observe(this, object : Observer<String> {
            override fun onChanged(it: String) {
                // Empty strings, which are posted on failure or when "url" is missing, are
                // ignored, so the WebView stays blank rather than loading an invalid address.
                if (it.length > 0 && URLUtil.isValidUrl(it)) {
                    loadWebView(it)
                }
            }
        })
    }

    /**
     * Goes back to the previous page in the WebView if there is one; back closes the activity only
     * at the start of the WebView's history.
     */
    override fun onBackPressed() {
        if (wbMoreGames.canGoBack()) {
            wbMoreGames.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
