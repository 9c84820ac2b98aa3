/*
 * Confirm action for a date picker dialog: hands over the selected date, hides the dialog, then
 * signals dismissal.
 */
package com.bribevan.nimbuzz.driving.permit

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
internal class DatePickerModalConfirm(
    private val onDateSelected: (Long?) -> Unit,
    private val datePickerState: DatePickerState,
    private val onDismiss: () -> Unit,
    private val isDialogShown: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // selectedDateMillis is null when no date is chosen, so the callback then receives null.
        onDateSelected(datePickerState.selectedDateMillis)
        isDialogShown.value = false
        onDismiss()
    }
}
