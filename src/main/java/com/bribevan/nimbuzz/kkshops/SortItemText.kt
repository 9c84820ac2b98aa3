/*
 * Shows one sort choice's label verbatim as menu item text.
 */
package com.bribevan.nimbuzz.kkshops

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class SortItemText(
    private val sort: String
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Text(sort)
    }
}
