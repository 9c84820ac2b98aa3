/*
 * Wires a promo code alert. On submit it closes the dialog and sends the entered text for
 * validation under the NIMBUCKS_PURCHASE type, using an empty string when the text is null.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

import android.app.AlertDialog
import com.bribevan.nimbuzz.nimbucks.layouts.LayoutPromoCodeAlert
import com.bribevan.nimbuzz.utils.apiutils.AlertDialogInterface

class PromoAlertListener(private val fragments: LiveUserFragments) : AlertDialogInterface {
    override fun onViewCreated(layout: LayoutPromoCodeAlert, dialog: AlertDialog?) {
        layout.onSubmit {
            dialog?.dismiss()
            fragments.couponViewModel.checkPromoValidation(
                layout.getText() ?: "",
                "NIMBUCKS_PURCHASE"
            )
        }
    }
}
