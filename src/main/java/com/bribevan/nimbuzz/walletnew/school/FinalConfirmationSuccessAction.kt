/*
 * Dismisses the payment message. Only when the stored payment result is true does it tell the view
 * model of success, then run the caller's onSuccess callback.
 */
package com.bribevan.nimbuzz.walletnew.school

import androidx.compose.runtime.MutableState

internal class FinalConfirmationSuccessAction(
    private val viewModel: SchoolViewModel,
    private val onSuccess: () -> Unit,
    private val successMessage: MutableState<Boolean>,
    private val didPaymentComplete: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        successMessage.value = false
        if (didPaymentComplete.value) {
            viewModel.onSuccess()
            onSuccess()
        }
    }
}
