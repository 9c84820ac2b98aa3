/*
 * Contract for a callback that receives a promo-code alert layout and its dialog.
 */
package com.bribevan.nimbuzz.utils.apiutils

import android.app.AlertDialog
import com.bribevan.nimbuzz.nimbucks.layouts.LayoutPromoCodeAlert

interface AlertDialogInterface {
    fun onViewCreated(layout: LayoutPromoCodeAlert, dialog: AlertDialog?)
}
