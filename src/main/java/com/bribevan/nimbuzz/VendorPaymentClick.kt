package com.bribevan.nimbuzz

import androidx.compose.runtime.MutableState

/**
 * Place Order: marks the order as in progress, which disables the button, and opens the vendor
 * payment sheet; the sheet's dismiss and success both clear the flag again.
 */
internal class VendorPaymentClick(
    private val viewModel: FoodDeliveryViewModel,
    private val showVendorPayment: MutableState<Boolean>
) : () -> Unit {
    /**
     * Loading blocks a second order while the sheet is open; both are cleared by the sheet's
     * dismiss or success.
     */
    override fun invoke() {
        viewModel.loading = true
        showVendorPayment.value = true
    }
}
