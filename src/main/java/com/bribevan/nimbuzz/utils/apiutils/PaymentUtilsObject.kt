/*
 * Holds the country check that picks the payment route, and a helper that shows long toasts in a
 * custom layout.
 */
package com.bribevan.nimbuzz.utils.apiutils

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import android.view.LayoutInflater
import com.bribevan.nimbuzz.BribevanApp
import com.bribevan.nimbuzz.R

object PaymentUtilsObject {

    /**
     * Read once, when the object is first used. A later change to COUNTRY_CODE_SELECTED is not
     * seen while the object lives.
     */
    private val countryCode: String = BribevanApp.getEnterpriseSharedPreferences().getCustomString("COUNTRY_CODE_SELECTED")

    fun isNepali(): Boolean {

        return countryCode == "+977"
    }

    fun showToast(message: String?, context: Context) {

        val inflater = LayoutInflater.from(context)

        val layout = inflater.inflate(R.layout.toast_layout, null)

        val toast = Toast(context)

        toast.view = layout
        (layout.findViewById<View>(R.id.txtToast) as TextView).text = message

        // The toast is pinned to the bottom and stretched across the width. A null message leaves
        // the text empty.
        toast.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 0)

        toast.duration = Toast.LENGTH_LONG

        toast.show()

    }

}
