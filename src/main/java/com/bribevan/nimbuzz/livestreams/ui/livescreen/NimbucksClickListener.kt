/*
 * Handles a pick from a pricing bottom sheet. It closes the sheet, then builds package, promoCode
 * and pin parameters and posts them through the coupon view model. When
 * PaymentUtilsObject.isNepali() is true, posting waits for PaymentMethod's onChange callback and
 * sends the stored passcode as pin. Otherwise it posts at once with an empty pin.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bribevan.nimbuzz.BribevanApp
import com.bribevan.nimbuzz.nimbucks.models.NimbucksPricing
import com.bribevan.nimbuzz.nimbucks.utils.listeners.NimbucksListener
import com.bribevan.nimbuzz.utils.apiutils.PaymentUtilsObject
import com.bribevan.nimbuzz.walletnew.utils.PaymentInterface
import com.bribevan.nimbuzz.walletnew.utils.PaymentMethod
import java.util.HashMap

class NimbucksClickListener(
    private val dialog: BottomSheetDialog,
    private val fragments: LiveUserFragments
) : NimbucksListener {
    override fun onClicked(nimbucks: NimbucksPricing?) {
        // The sheet is dismissed before the null check, so a null pick still closes it but posts
        // nothing.
        dialog.dismiss()
        if (nimbucks == null) return
        if (PaymentUtilsObject.isNepali()) {
            PaymentMethod.proceedPayment(
                fragments.requireActivity(),
                object : PaymentInterface {
                    // Cancelling the payment step posts nothing.
                    override fun onCancel() {}
                    override fun onChange() {
                        val paymentParams = HashMap<String, Any>()
                        paymentParams["package"] = nimbucks._id
                        // promoCode is read when onChange runs, not when the sheet was clicked, so
                        // it reflects any change made in between.
                        paymentParams["promoCode"] = fragments.promoCode
                        paymentParams["pin"] =
                            BribevanApp.getEnterpriseSharedPreferences().passcodeString
                        fragments.couponViewModel.postNimbucks(paymentParams)
                    }
                })
        } else {
            val paymentParams = HashMap<String, Any>()
            paymentParams["package"] = nimbucks._id
            paymentParams["promoCode"] = fragments.promoCode
            paymentParams["pin"] = ""
            fragments.couponViewModel.postNimbucks(paymentParams)
        }
    }
}
