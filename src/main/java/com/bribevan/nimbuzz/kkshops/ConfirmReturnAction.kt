/*
 * Callback that submits a return by calling confirmReturn with the view model, the context and the
 * view model's four selected media URLs in slot order; it does nothing while the loading state is
 * true.
 */
package com.bribevan.nimbuzz.kkshops

import android.content.Context
import androidx.compose.runtime.State

internal class ConfirmReturnAction(
    private val viewModel: ShopViewModel,
    private val appContext: Context,
    private val isLoadingState: State<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        if (!isLoadingState.value) {
            confirmReturn(
                viewModel,
                appContext,
                listOf(
                    viewModel.selectedMediaUrl1,
                    viewModel.selectedMediaUrl2,
                    viewModel.selectedMediaUrl3,
                    viewModel.selectedMediaUrl4
                )
            )
        }
    }
}
