/*
 * Opens a fixed web address in whatever app handles ACTION_VIEW, started from the held context.
 */
package com.bribevan.nimbuzz.driving.permit

import android.content.Context
import android.content.Intent
import android.net.Uri

internal class DrivingCountryListOpenTreaty(private val context: Context) : () -> Unit {
    override fun invoke() {
        // The address is parsed into a Uri anew on each call, and nothing is awaited.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://treaties.un.org/Pages/ViewDetailsV.aspx?src=TREATY&mtdsg_no=XI-B-1&chapter=11&Temp=mtdsg5&lang=en")
        )
        context.startActivity(intent)
    }
}
