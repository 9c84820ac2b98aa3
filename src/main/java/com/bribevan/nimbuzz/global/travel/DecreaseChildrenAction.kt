/*
 * Click action that lowers the shared child count by one, stopping at zero.
 */
package com.bribevan.nimbuzz.global.travel

import androidx.compose.runtime.MutableState

internal class DecreaseChildrenAction(
    private val children: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        if (children.value > 0) children.value--
    }
}
