/*
 * Starts the payment in a coroutine when the wallet PIN dialog reports a change. It sets loading
 * around the view model's payment call and stores the call's Boolean result.
 */
package com.bribevan.nimbuzz.walletnew.school

import android.app.Dialog
import androidx.compose.runtime.MutableState
import com.bribevan.nimbuzz.dialogs.WalletPinDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FinalConfirmationPinListener(
    private val coroutineScope: CoroutineScope,
    private val viewModel: SchoolViewModel,
    private val isLoading: MutableState<Boolean>,
    private val didPaymentComplete: MutableState<Boolean>,
    private val successMessage: MutableState<Boolean>
) : WalletPinDialog.OnDialogListener {
    override fun onChange(context: Dialog?) {
        coroutineScope.launch {
            isLoading.value = true
            val result = viewModel.makePayment()
            didPaymentComplete.value = result
            isLoading.value = false
            // This flag is raised after the result is stored, on success and failure alike, so
            // whatever shows the message can read didPaymentComplete.
            successMessage.value = true
        }
    }

    override fun onCancel(dialog: Dialog?) {
    }
}
