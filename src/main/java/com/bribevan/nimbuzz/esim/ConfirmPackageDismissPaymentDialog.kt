package com.bribevan.nimbuzz.esim

import androidx.compose.runtime.MutableState

/**
 * Dismisses the payment dialog.
 *
 * Sets [showPaymentDialog] to false, closing the payment UI.
 */
class ConfirmPackageDismissPaymentDialog(private val showPaymentDialog: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        // Only hides the dialog; the loading flag and the selected package stay unchanged.
        showPaymentDialog.value = false
    }
}
