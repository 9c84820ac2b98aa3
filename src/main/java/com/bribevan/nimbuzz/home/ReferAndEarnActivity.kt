/*
 * When the referral text is tapped, this builds a long Firebase Dynamic Link that carries the
 * current user's id. It then asks Firebase to shorten that link. On success it opens a send intent
 * with an invitation message containing the short link. Shortening runs asynchronously, and the
 * listener is tied to this activity's lifecycle.
 */
package com.bribevan.nimbuzz.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.singletons.UserSingleton

class ReferAndEarnActivity : AppCompatActivity() {
    fun createLink(){
        // The long link is assembled locally, and the user id is read from UserSingleton each time
        // a link is created.
        val dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLink(Uri.parse("https://testing.app.example/invite?userId=${UserSingleton.getInstance().user._id}"))
            .setDomainUriPrefix("https://links.example")
            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder("com.bribevan.nimbuzz").build()
            )
            // iOS bundle ID
            .setIosParameters(DynamicLink.IosParameters.Builder("com.example.app").setAppStoreId("YOUR_APP_STORE_ID").build())
            .buildDynamicLink()
        val dynamicLinkUrl = dynamicLink.uri
        Log.w("NimbuzzLinkS", "getDynamicLink:onSuccess$dynamicLinkUrl")


        // A second builder wraps the long link and requests the short form over the network.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLongLink(dynamicLink.uri)
            .buildShortDynamicLink()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    // Short link created
                    val shortLink = task.result.shortLink
                    task.result.previewLink
                    Log.d("main ", "short link " + shortLink.toString())

                    val sb = "Can you download Nimbuzz & join me to chat, post, pay, play games & watch movies there. Thanks \n $shortLink"
                    // A plain-text ACTION_SEND lets the user pick any app that accepts shared
                    // text.
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.putExtra(Intent.EXTRA_TEXT, sb)
                    sendIntent.type = "text/plain"
                    startActivity(sendIntent)
                } else {
                    // On failure only a log entry is written, and nothing is shown to the user.
                    Log.e("main", " error " + task.exception)
                }
            }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_refer_and_earn)
        findViewById<Toolbar>(R.id.toolbar2).setNavigationOnClickListener {
            onBackPressed()
        }
        // Each tap starts a new shortening request, so repeated taps can open the share screen
        // more than once.
        findViewById<TextView>(R.id.refer_text).setOnClickListener {
            createLink()
        }
    }
}
