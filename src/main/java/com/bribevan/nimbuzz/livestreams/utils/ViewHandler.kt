/*
 * Switches a view between VISIBLE and GONE from a boolean; GONE also removes the view from layout
 * instead of only hiding it.
 */
package com.bribevan.nimbuzz.livestreams.utils

import android.view.View

object ViewHandler {
    private fun hideView(view: View) {
        view.visibility = View.GONE
    }
    private fun showView(view: View) {
        view.visibility = View.VISIBLE
    }
    fun checkView(show: Boolean, view: View) {
        if (show) {
            showView(view)
        } else {
            hideView(view)
        }
    }
}
