/*
 * Holds two reusable composable lambdas, an arrow-back icon with a spoken "Back" label and an
 * empty RowScope slot for top app bar actions.
 */
package com.bribevan.nimbuzz.walletnew.bus

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object BusPaymentComposables {
    /**
     * Kept as a val, so every caller gets this single lambda instance.
     */
    internal val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = "Back"
        )
    }

    // Top app bar actions: none are shown
    internal val noTopBarActions: @Composable RowScope.() -> Unit = {
    }
}
