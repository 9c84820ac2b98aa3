/*
 * Contract for a callback given an alert's inflated view and its dialog.
 */
package com.bribevan.nimbuzz.utils.apiutils

import android.app.AlertDialog
import android.view.View

interface AlertInterface {

    fun onViewCreated(view: View, dialog: AlertDialog?)
}
