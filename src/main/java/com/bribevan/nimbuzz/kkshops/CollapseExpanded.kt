/*
 * Sets the shared expanded flag to false; repeated calls change nothing further.
 */
package com.bribevan.nimbuzz.kkshops

import androidx.compose.runtime.MutableState

internal class CollapseExpanded(
    private val expanded: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        expanded.value = false
    }
}
