/*
 * When invoked, raises the vendor-payment flag and marks the view model as loading; neither is
 * cleared here.
 */
package com.bribevan.nimbuzz

import androidx.compose.runtime.MutableState

class ShowVendorPaymentAction(
    private val viewModel: FoodDeliveryViewModel,
    private val showVendorPayment: MutableState<Boolean>
): Function0<Unit> {
    override fun invoke() {
        showVendorPayment.value = true
        viewModel.loading = true
    }
}
