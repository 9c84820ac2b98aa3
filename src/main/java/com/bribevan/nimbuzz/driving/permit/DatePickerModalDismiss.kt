package com.bribevan.nimbuzz.driving.permit

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/**
 * Closes without reporting any date to the caller.
 */
internal class DatePickerModalDismiss(
    private val onDismiss: () -> Unit,
    private val isDialogShown: MutableState<Boolean>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Clears the shown flag first so the dialog stays closed.
        isDialogShown.value = false
        onDismiss()
    }
}
