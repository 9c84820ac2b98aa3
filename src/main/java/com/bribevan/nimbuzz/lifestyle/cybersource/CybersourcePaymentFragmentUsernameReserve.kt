/*
 * Hosts a hosted checkout page in a WebView and reports how it ended. The fragment arguments
 * supply a JSON object of form fields and a target URL. The fields are URL-encoded into a form
 * body and POSTed into the WebView. As pages start loading, reaching the cancel page sets a flag.
 * When the app's close URL loads, the callback gets "success", or null if the flag is set, and the
 * hosting activity is finished and relaunched according to its type. A progress dialog covers the
 * time from view creation until the first page becomes visible.
 */
package com.bribevan.nimbuzz.lifestyle.cybersource

import android.annotation.SuppressLint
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
import com.google.gson.JsonParser
import com.bribevan.nimbuzz.HomeActivity
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.databinding.FragmentCybersourceBinding
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog
import com.bribevan.nimbuzz.nimbucks.coupons.CouponActivity
import com.bribevan.nimbuzz.nimbucks.mynimbucks.MyNimbucksActivity
import com.bribevan.nimbuzz.showtime.ui.activity.VideoPageActivity
import com.bribevan.nimbuzz.showtime.utils.DebugMode
import com.bribevan.nimbuzz.singletons.UserSingleton
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.HashMap

/**
 * The creator passes in the callback through the constructor. The arguments must hold a "hashmap"
 * string that parses to a JSON object and a non-null "url".
 */
class CybersourcePaymentFragmentUsernameReserve(val onCompletedCyberSource: OnCompletedCyberSource) :
    Fragment() {
    private val model: CybersourceViewModel by viewModels()
    private var cyberSource: CybersourcePaymentModel? = null
    /**
     * Stays true once the cancel page has started loading, and decides which outcome the close URL
     * reports.
     */
    private var isCancled = false
    /**
     * Created in onCreateView, so it exists before the WebViewClient hides it or onDestroyView
     * dismisses it.
     */
    lateinit var mBasicProgressDialog: BasicProgressDialog
    /**
     * Sends the body to the view model's fetchApiData with two headers: the current user's token
     * and the api_key string resource.
     */
    private fun cyberSource(bodyValue: HashMap<String, String>, url: String) {
        var headerValue = HashMap<String, String>()
        headerValue["access-token"] = UserSingleton.getInstance().user.myToken
        headerValue["apikey"] = getString(R.string.api_key)

        model!!.fetchApiData(url, headerValue, bodyValue)
    }

    /**
     * complete receives "success" for a finished payment and null for a cancelled one.
     */
    interface OnCompletedCyberSource {
        fun complete(complete: String?)
    }

    lateinit var binding: FragmentCybersourceBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        mBasicProgressDialog = BasicProgressDialog(context)
        // Shown before inflation so it covers the WebView until onPageCommitVisible hides it.
        mBasicProgressDialog.show()

        binding = FragmentCybersourceBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog is only hidden during page loads, so it is dismissed here when the view goes
        // away.
        mBasicProgressDialog.dismiss()
    }


    @SuppressLint("SuspiciousIndentation")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val parser = JsonParser()
        // Throws if the "hashmap" argument is not a JSON object string.
        val hashMap = parser.parse(arguments?.getString("hashmap")).asJsonObject
        val url = arguments?.getString("url")
        Log.d("nirajan", "amount   " + url + "  " + hashMap)
        Log.d("nirajan", hashMap?.entrySet().toString())
        var data = ""
        // Builds an application/x-www-form-urlencoded body. Values are encoded but keys are not.
        // For example, {"amount":"10","ref":"a b"} gives "amount=10&ref=a+b". Each value must read
        // as a string, because asString throws for a nested JSON object.
        for (entry in hashMap!!.entrySet()) {
            val key = entry.key
            val value: String = entry.value.asString
            try {
                Log.v("Nirajan", key + "," + value)
                // Only entries after the first are prefixed with "&", so the body never starts
                // with a separator.
                if (data.isNotEmpty()) {
                    data = data + "&" + key + "=" + URLEncoder.encode(value, "UTF-8")
                } else {
                    data = data + key + "=" + URLEncoder.encode(value, "UTF-8")
                }
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }
            // The checkout page relies on scripts, so JavaScript must be on for it to work.
            binding.webview.settings.javaScriptEnabled = true
            binding.webview.webViewClient = WebViewClient()
            binding.webview.webChromeClient = WebChromeClient()
            // Sends the encoded fields as the POST body to the argument URL, which must be
            // non-null.
            binding.webview.postUrl(url!!, data.toByteArray())
            // This client replaces the plain one set above. All close and cancel handling lives
            // here.
            binding.webview.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Returns the default, so the WebView loads every navigation itself and each
                    // one reaches onPageStarted.
                    return super.shouldOverrideUrlLoading(view, request)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // This is an exact string match. A query string or trailing slash on the
                    // cancel URL would leave the flag false, and the close would then report
                    // success.
                    if (url == "https://secureacceptance.cybersource.com/canceled") {
                        isCancled = true
                    }

                    DebugMode.e(
                        "CybersourceReserce",
                        " url chai -> $url fragment chai -> ${activity}"
                    )
                    // Finishing only marks the activity to close. It can still start a fresh
                    // instance of its own class, which reloads that screen after payment.
                    if (url == "nimbuzz://close" && !isCancled) {

                        onCompletedCyberSource.complete("success")
                        if (activity is HomeActivity) {
                            val intent = Intent(context, HomeActivity::class.java)
                            (activity as HomeActivity?)!!.finish()
                            (activity as HomeActivity?)!!.startActivity(intent)
                        } else if (activity is VideoPageActivity) {
                            val intent = Intent(context, VideoPageActivity::class.java)
                            (activity as VideoPageActivity).finish()
                            (activity as VideoPageActivity).startActivity(intent)
                        } else if (activity == null || activity is CouponActivity || activity is MyNimbucksActivity) {
                            if (activity is CouponActivity) {
                                val intent = Intent(context, CouponActivity::class.java)
                                (activity as CouponActivity?)!!.finish()
                                (activity as CouponActivity?)!!.startActivity(intent)
                            } else if (activity is MyNimbucksActivity) {
                                val intent = Intent(context, MyNimbucksActivity::class.java)
                                (activity as MyNimbucksActivity?)!!.finish()
                                (activity as MyNimbucksActivity?)!!.startActivity(intent)
                            } else {
                                activity?.finish()
                            }
                        } else {
                            // Any other host activity is replaced by HomeActivity.
                            val intent = Intent(context, HomeActivity::class.java)
                            activity!!.finish()
                            activity!!.startActivity(intent)
                        }
                    } else if (url == "nimbuzz://close" && isCancled) {
                        onCompletedCyberSource.complete(null)
                        if (activity is HomeActivity) {
                            val intent = Intent(context, HomeActivity::class.java)
                            (activity!!).finish()
                            (activity as HomeActivity?)!!.startActivity(intent)
                        } else if (activity is VideoPageActivity) {
                            val intent = Intent(context, VideoPageActivity::class.java)
                            (activity as VideoPageActivity?)!!.startActivity(intent)
                            (activity!!).finish()

                        } else if (activity == null || activity is CouponActivity || activity is MyNimbucksActivity) {
                            if (activity is CouponActivity) {
                                val intent = Intent(context, CouponActivity::class.java)
                                (activity as CouponActivity?)!!.finish()
                                (activity as CouponActivity?)!!.startActivity(intent)
                            } else if (activity is MyNimbucksActivity) {
                                val intent = Intent(context, MyNimbucksActivity::class.java)
                                (activity as MyNimbucksActivity?)!!.finish()
                                (activity as MyNimbucksActivity?)!!.startActivity(intent)
                            } else {
                                activity?.finish()
                            }
                        } else {
                            val intent = Intent(context, HomeActivity::class.java)
                            // Here the new activity is started before the old one is finished. The
                            // reverse order in the other branches works equally, since finish does
                            // not close the activity at once.
                            activity!!.startActivity(intent)
                            activity!!.finish()
                        }
                    }
                }



                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                }

                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    super.onPageCommitVisible(view, url)

                    // Runs on each page commit. It uses hide rather than dismiss so the dialog
                    // stays reusable until onDestroyView.
                    mBasicProgressDialog.hide()
                }
            }
    }

}
