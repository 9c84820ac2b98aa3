/*
 * Flips a shared Boolean state on every call, whatever value the callback passes in.
 */
package com.bribevan.nimbuzz.global.travel

import androidx.compose.runtime.MutableState

/**
 * Toggles the expanded state and ignores the Boolean it is given.
 */
internal class TravellerExpandToggle(
    private val expanded: MutableState<Boolean>
): (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        expanded.value = !expanded.value
    }
}
