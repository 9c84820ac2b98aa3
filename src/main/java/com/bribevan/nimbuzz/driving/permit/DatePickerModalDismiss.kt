/*
 * Dismiss action for a dialog: clears the shown flag, then calls onDismiss, reporting no date.
 */
package com.bribevan.nimbuzz.driving.permit

import androidx.compose.runtime.MutableState

internal class DatePickerModalDismiss(
    private val onDismiss: () -> Unit,
    private val isDialogShown: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isDialogShown.value = false
        onDismiss()
    }
}
