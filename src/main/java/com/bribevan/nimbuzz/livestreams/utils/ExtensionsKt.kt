/*
 * Context extensions that show an AlertDialog with optional buttons and a short toast.
 */
@file:JvmName("ExtensionsKt")

package com.bribevan.nimbuzz.livestreams.utils

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AlertDialog

fun Context.showDialog(
    title: String,
    message: String = "",
    positiveButtonText: Int = android.R.string.ok,
    negativeButtonText: Int = android.R.string.cancel,
    onPositiveButtonClick: () -> Unit = {},
    onNegativeButtonClick: () -> Unit = {}
) {
    val builder = AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)

    // Passing 0 as a button text resource leaves that button out; the defaults use the platform OK
    // and Cancel strings.
    if (positiveButtonText != 0)
        builder.setPositiveButton(positiveButtonText) { dialog, _ ->
            dialog.dismiss()
            // The dialog is dismissed before the callback runs, whichever button is pressed.
            onPositiveButtonClick()
        }

    if (negativeButtonText != 0)
        builder.setNegativeButton(negativeButtonText) { dialog, _ ->
            dialog.dismiss()
            onNegativeButtonClick()
        }

    // show() builds the dialog and displays it; no dialog reference is returned to the caller.
    builder.show()
}

fun Context.toast(message: String) {
    // Shown for the short duration and not cancelled here.
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
