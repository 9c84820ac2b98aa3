/*
 * Renders an icon button that pops the current destination off the given NavController's back
 * stack when tapped.
 */
package com.bribevan.nimbuzz

import androidx.compose.runtime.Composable
import androidx.compose.material3.IconButton
import androidx.navigation.NavController

@Composable
fun ConfirmationBackButton(navController: NavController) {
    // The click handler only navigates back.
    IconButton(
        onClick = { navController.popBackStack() }) {
        FoodDeliveryComposables.confirmationBackIcon()
    }
}
