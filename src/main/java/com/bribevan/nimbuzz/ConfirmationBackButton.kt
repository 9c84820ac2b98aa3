package com.bribevan.nimbuzz

import androidx.compose.runtime.Composable
import t1.f2_2
import androidx.navigation.NavController

@Composable
fun ConfirmationBackButton(navController: NavController) {
    // The click handler only navigates back; the button has no content.
    f2_2.a(
        onClick = { navController.popBackStack() }) {
    }
}
