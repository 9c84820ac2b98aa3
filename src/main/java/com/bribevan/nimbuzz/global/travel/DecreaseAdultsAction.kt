/*
 * Click action that lowers the shared adult count by one, stopping at a minimum of 1.
 */
package com.bribevan.nimbuzz.global.travel

import androidx.compose.runtime.MutableState

internal class DecreaseAdultsAction(
    private val adults: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        if (adults.value > 1) adults.value--
    }
}
