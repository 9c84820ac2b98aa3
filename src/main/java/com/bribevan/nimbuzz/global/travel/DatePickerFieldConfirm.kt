/*
 * Builds the confirm action for a date-picker dialog. It copies the picked day into the local
 * selectedDate state and passes it to the caller's callback, then closes the dialog. When nothing
 * is picked, only the dialog closes.
 */
package com.bribevan.nimbuzz.global.travel

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import java.util.Date

@OptIn(ExperimentalMaterial3Api::class)
internal fun confirmSelectedDate(
    datePickerState: DatePickerState,
    onDateSelected: (Date) -> Unit,
    selectedDate: MutableState<Date?>,
    showDialog: MutableState<Boolean>
): () -> Unit = {
    datePickerState.selectedDateMillis?.let {
        selectedDate.value = Date(it)
        onDateSelected(Date(it))
    }
    showDialog.value = false
}
