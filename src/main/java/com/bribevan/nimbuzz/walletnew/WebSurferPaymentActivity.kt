/*
 * Shows the activity_web_surfer_payment layout and has no other behavior of its own.
 */
package com.bribevan.nimbuzz.walletnew

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bribevan.nimbuzz.R

class WebSurferPaymentActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_surfer_payment)
    }
}
