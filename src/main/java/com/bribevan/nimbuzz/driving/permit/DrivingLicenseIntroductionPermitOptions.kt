/*
 * Holds the NavController from construction and forwards it to PermitOptions each time the item is
 * composed, so navigation from that content uses this controller.
 */
package com.bribevan.nimbuzz.driving.permit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

/**
 * Lets the permit options screen be used as a lazy list item. The item scope itself is not used.
 */
class DrivingLicenseIntroductionPermitOptions(private val navController: NavController) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        PermitOptions(navController = navController)
    }
}
