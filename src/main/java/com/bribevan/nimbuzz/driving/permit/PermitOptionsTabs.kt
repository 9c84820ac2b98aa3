package com.bribevan.nimbuzz.driving.permit

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * There are exactly two tabs, at indices 0 and 1. Any other stored index leaves both tabs
 * unselected.
 */
class PermitOptionsTabs(private val selectedIndex: MutableState<Int>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Tab labels are the shared composable lambdas of DrivingLicenseActivity.kt
        Tab(
            selected = permitOptionsSelectedIndex(selectedIndex = selectedIndex) == 0,
            onClick = { setPermitOptionsSelectedIndex(selectedIndex, 0) },
            text = `ComposableSingletons$DrivingLicenseActivityKt`.`lambda-19`
        )
        // The index set on click must equal the index in the selected check, or this tab never
        // highlights.
        Tab(
            selected = permitOptionsSelectedIndex(selectedIndex = selectedIndex) == 1,
            onClick = { setPermitOptionsSelectedIndex(selectedIndex, 1) },
            text = `ComposableSingletons$DrivingLicenseActivityKt`.`lambda-20`
        )
    }
}
