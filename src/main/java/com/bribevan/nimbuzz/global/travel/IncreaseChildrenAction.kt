/*
 * Click action that raises the shared child count by one, capped at 10, so 10 stays 10.
 */
package com.bribevan.nimbuzz.global.travel

import androidx.compose.runtime.MutableState

internal class IncreaseChildrenAction(
    private val children: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        if (children.value < 10) children.value++
    }
}
