/*
 * Attaches a submit handler to the promo code layout that closes the dialog and asks the coupon
 * view model to validate the entered code.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

import android.app.AlertDialog
import com.bribevan.nimbuzz.nimbucks.layouts.LayoutPromoCodeAlert
import com.bribevan.nimbuzz.utils.apiutils.AlertDialogInterface

class PromoCodeDialogListener(val activity: LiveUserActivity): AlertDialogInterface {
    override fun onViewCreated(layout: LayoutPromoCodeAlert, dialog: AlertDialog?) {
        layout.onSubmit {
            dialog?.dismiss()
            // Null text is sent as an empty string, and the validation is tagged
            // "NIMBUCKS_PURCHASE".
            activity.couponViewModel.checkPromoValidation(layout.getText() ?: "", "NIMBUCKS_PURCHASE")
        }
    }
}
