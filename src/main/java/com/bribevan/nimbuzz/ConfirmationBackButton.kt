package com.bribevan.nimbuzz

import androidx.compose.runtime.Composable
import t1.f2_2
import w5.u_2

@Composable
fun ConfirmationBackButton(navController: u_2) {
    // The click handler only navigates back; the button has no content.
    f2_2.a(
        onClick = { navController.Y() }) {
    }
}
