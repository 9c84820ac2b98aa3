/*
 * Inverts the shared expanded flag on each call, disregarding the Boolean argument passed in.
 */
package com.bribevan.nimbuzz.kkshops

import androidx.compose.runtime.MutableState

internal class ExpandedToggle(
    private val expanded: MutableState<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        expanded.value = !expanded.value
    }
}
