/*
 * Fetches payment parameters through a view model, using the request URL and body map from the
 * fragment's arguments and the signed-in user's token and API key as headers. When the view
 * model's live data delivers the result, the fragment form-encodes the returned parameters and
 * posts them into a WebView. The progress dialog shown in onCreateView stays up until the first
 * page becomes visible. Page starts are then watched: the canceled page sets a flag, and the close
 * URL reports either the model or null to the constructor's callback before the host activity is
 * finished.
 */
package com.bribevan.nimbuzz.lifestyle.cybersource

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bribevan.nimbuzz.HomeActivity
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.databinding.FragmentCybersourceBinding
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog
import com.bribevan.nimbuzz.singletons.UserSingleton
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.HashMap

/**
 * The callback given here receives the fetched payment model on success, or null after a cancel.
 */
class CybersourcePaymentFragment(val onCompletedCyberSource:OnCompletedCyberSource): Fragment() {
    private val model: CybersourceViewModel by viewModels()
    /**
     * Assigned in the live data observer before the WebView loads, so it is set by the time
     * onPageStarted reads it.
     */
    private lateinit var cyberSource: CybersourcePaymentModel
    lateinit var binding:FragmentCybersourceBinding
    lateinit var mBasicProgressDialog: BasicProgressDialog

    /**
     * Never reset, so a close that comes after a cancel always reports null.
     */
    var isCancled = false

    /**
     * Passes the body map unchanged, with the user's access token and the api_key string resource
     * as headers.
     */
    private fun cyberSource(
        bodyValue: HashMap<String, String>, url: String?,
    ) {
        val header = HashMap<String, String>()
        header["access-token"] =
            UserSingleton.getInstance().user.myToken
        header["apikey"] = this.getString(R.string.api_key)
        model.fetchApiData(
            url,
            header,
            bodyValue
        )
    }
    interface OnCompletedCyberSource{
        fun complete(string: CybersourcePaymentModel?)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Shown before the view exists and hidden only in onPageCommitVisible.
        mBasicProgressDialog = BasicProgressDialog(context)
        mBasicProgressDialog.show()
        binding = FragmentCybersourceBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The caller must put both "hashmap" (the request body) and "url" in the arguments.
        val map = arguments?.getSerializable("hashmap") as HashMap<String, String>
        cyberSource(map, arguments?.getString("url"))
        // Bound to the view lifecycle; each emission rebuilds the body and reposts it.
        model.liveData.observe(viewLifecycleOwner) { url ->
            cyberSource = url
            Log.d("paydebug", "amount${url.url}")
            // Build a form-encoded POST body from the returned parameters
            var params = ""
            // Example: a="1 2", b="x&y" gives "a=1+2&b=x%26y"; only values are URL-encoded, keys
            // go in as they are.
            for ((key, value) in cyberSource.params!!.entrySet()) {
                val keyStr: String = key
                val valueStr: String = value.asString
                try {
                    Log.v("Paydebug", "$keyStr,$valueStr")
                    // The separator goes only between pairs, so the body never starts with "&".
                    if (params.isNotEmpty()) {
                        val value2 = URLEncoder.encode(valueStr, "UTF-8")
                        params = "$params&$keyStr=$value2"
                    } else {
                        val value2 = URLEncoder.encode(valueStr, "UTF-8")
                        params = "$params$keyStr=$value2"
                    }
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
            }
            binding.webview.settings.javaScriptEnabled = true
            binding.webview.webViewClient = WebViewClient()
            binding.webview.webChromeClient = WebChromeClient()
            // The body is sent as UTF-8 bytes; the client assigned next replaces the plain one set
            // above.
            binding.webview.postUrl(url.url, params.toByteArray())
            binding.webview.webViewClient = object : WebViewClient() {
                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    super.onPageCommitVisible(view, url)
                    // Hides rather than dismisses the dialog when the first page's content is
                    // drawn.
                    mBasicProgressDialog.hide()
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?,
                ): Boolean {
                    return super.shouldOverrideUrlLoading(view, request)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)

                    // An exact string match, so this URL with a query string or fragment would not
                    // count as a cancel.
                    if (url=="https://secureacceptance.cybersource.com/canceled"){
                        isCancled = true
                    }
                    // Success path: the close URL is reached without a prior cancel.
                    if (url=="nimbuzz://close" && !isCancled) {
                        onCompletedCyberSource.complete(cyberSource)
                        // Any other host is simply finished.
                        if (activity !is HomeActivity){
                            activity!!.finish()
                            return
                        }
                        // A HomeActivity host is finished and a new HomeActivity is started in its
                        // place.
                        val intent = Intent(context, HomeActivity::class.java)
                        activity!!.finish()
                        (activity as HomeActivity).startActivity(intent)
                        return

                    }
                    // Cancel path: same exit as success, but it reports null.
                    if (url=="nimbuzz://close" && isCancled){
                        onCompletedCyberSource.complete(null)
                        if (activity !is HomeActivity){
                            activity!!.finish()
                            return
                        }
                        val intent = Intent(context, HomeActivity::class.java)
                        activity!!.finish()
                        (activity as HomeActivity).startActivity(intent)
                        return

                    }

                }
            }
        }
    }
}
