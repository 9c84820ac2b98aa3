package com.bribevan.nimbuzz

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.fragment.app.FragmentActivity
import androidx.navigation.compose.rememberNavController

class FoodDeliveryActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // FoodDeliveryApp gets a new NavController and a callback that finishes this activity
            // when invoked.
            FoodDeliveryApp(rememberNavController()) { finish() }
        }
    }
}
