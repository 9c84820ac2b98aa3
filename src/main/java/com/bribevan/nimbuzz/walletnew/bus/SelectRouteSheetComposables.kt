/*
 * Supplies one shared placeholder lambda for a search field, built once and reused on every
 * composition.
 */
package com.bribevan.nimbuzz.walletnew.bus

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object SelectRouteSheetComposables {
    /**
     * Placeholder text for the route search field.
     */
    internal val searchPlaceholder: @Composable () -> Unit = {
        Text("🔍 Search")
    }
}
