/*
 * Turns a Nimbucks package picked in a bottom sheet into a purchase request through the activity's
 * coupon view model. Each request map carries the same three keys: the package id, the activity's
 * current promo code and a pin. When PaymentUtilsObject.isNepali() is true, the request waits for
 * the PaymentMethod flow and sends the stored passcode as the pin. Otherwise it is posted at once
 * with an empty pin.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bribevan.nimbuzz.BribevanApp
import com.bribevan.nimbuzz.nimbucks.models.NimbucksPricing
import com.bribevan.nimbuzz.nimbucks.utils.listeners.NimbucksListener
import com.bribevan.nimbuzz.utils.apiutils.PaymentUtilsObject
import com.bribevan.nimbuzz.walletnew.utils.PaymentInterface
import com.bribevan.nimbuzz.walletnew.utils.PaymentMethod

class NimbucksPurchaseListener(
    private val dialog: BottomSheetDialog,
    val activity: LiveUserActivity
) :
    NimbucksListener {
    override fun onClicked(nimbucks: NimbucksPricing?) {
        val promoCodeMap: HashMap<String, Any> = HashMap()
        // The sheet is dismissed before the null check, so it closes even when no package was
        // picked.
        dialog.dismiss()
        if (nimbucks == null) return
        if (PaymentUtilsObject.isNepali()) {
            // In this branch nothing is posted until the payment flow calls onChange. After
            // onCancel no request is sent.
            PaymentMethod.proceedPayment(activity, object : PaymentInterface {
                override fun onChange() {
                    val map: HashMap<String, Any> = HashMap()
                    map["package"] = nimbucks._id
                    map["promoCode"] = activity.promoCode
                    // The pin is read from shared preferences only when the callback fires, not
                    // when the package is clicked.
                    map["pin"] = BribevanApp.getEnterpriseSharedPreferences().passcodeString
                    activity.couponViewModel.postNimbucks(map)
                }

                override fun onCancel() {
                }
            })

        } else {
            promoCodeMap["package"] = nimbucks._id
            promoCodeMap["promoCode"] = activity.promoCode
            promoCodeMap["pin"] = ""
            activity.couponViewModel.postNimbucks(promoCodeMap)
        }
    }
}
