/*
 * Top bar content holding one icon button that calls the supplied onBack when tapped.
 */
package com.bribevan.nimbuzz

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

private class FoodHomeTopBarContent(
    private val onBack: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(onClick = onBack) {
        }
    }
}
