/*
 * Click action that raises the shared adult count by one, capped at 10.
 */
package com.bribevan.nimbuzz.global.travel

import androidx.compose.runtime.MutableState

internal class IncreaseAdultsAction(
    private val adults: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        if (adults.value < 10) adults.value++
    }
}
