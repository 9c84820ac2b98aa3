/*
 * Builds, shows and wraps an AlertDialog from a layout resource. The caller gets the inflated view
 * only after the dialog is already on screen.
 */
package com.bribevan.nimbuzz.nimbucks.layouts

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import com.bribevan.nimbuzz.utils.apiutils.AlertInterface

class DynamicAlertDialog(
    context: Context, layout: Int,
    alertInterfaces: AlertInterface,
    cancel: Boolean = true
): DialogInterface {
    private var builder: AlertDialog
    init {
        val alertBuilder = AlertDialog.Builder(context)
        val view = LayoutInflater.from(context).inflate(layout, null)
        alertBuilder.setView(view)
        builder = alertBuilder.create()
        // With cancel false, as AlertUtils passes, a back press or an outside touch leaves the
        // dialog open.
        this.builder.setCancelable(cancel)
        builder.show()
        alertInterfaces.onViewCreated(view = view, dialog = builder)
    }

    override fun cancel() {
        builder.dismiss()
    }

    override fun dismiss() {
        builder.dismiss()
    }
}
