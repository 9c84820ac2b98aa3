/*
 * Checkbox callback that copies each new checked value into both the Compose state and the view
 * model's exchange flag.
 */
package com.bribevan.nimbuzz.kkshops

import androidx.compose.runtime.MutableState

internal class ExchangeCheckedChangeAction(
    private val viewModel: ShopViewModel,
    private val isCheckedState: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(isChecked: Boolean) {
        isCheckedState.value = isChecked
        viewModel.isExchangeProductChecked = isChecked
    }
}
