/*
 * Dismiss callback that closes a dropdown by setting its shared expanded state to false.
 */
package com.bribevan.nimbuzz.walletnew.school

import androidx.compose.runtime.MutableState

internal class DropdownMenuDismiss(private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expanded.value = false
    }
}
