/*
 * Opens the non-cancelable promo-code dialog, wraps its binding in LayoutPromoCodeAlert, and
 * passes that wrapper to the caller's listener, which attaches the submit handling.
 */
package com.bribevan.nimbuzz.nimbucks.layouts

import android.app.AlertDialog
import android.content.Context
import android.view.View
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.databinding.LayoutPromocodeAlertBinding
import com.bribevan.nimbuzz.utils.apiutils.AlertDialogInterface
import com.bribevan.nimbuzz.utils.apiutils.AlertInterface

object AlertUtils {
    fun showDialog(context: Context, lister: AlertDialogInterface){
        DynamicAlertDialog(context, R.layout.layout_promocode_alert, object : AlertInterface{
            override fun onViewCreated(view: View, dialog: AlertDialog?) {
                val bind = LayoutPromocodeAlertBinding.bind(view)
                val mBind = LayoutPromoCodeAlert(context, bind)
                lister.onViewCreated(mBind, dialog)
                // This runs after the listener, so it replaces any close listener the caller
                // attached.
                mBind.onClose { dialog?.dismiss() }
            }
        }, false)
    }
}
