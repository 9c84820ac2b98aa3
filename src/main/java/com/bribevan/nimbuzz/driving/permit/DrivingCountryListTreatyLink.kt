/*
 * Shows a primary-coloured line of text that, when tapped, runs a DrivingCountryListOpenTreaty
 * built from the Context passed to the constructor.
 */
package com.bribevan.nimbuzz.driving.permit

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bribevan.nimbuzz.esim.nimbuzzColors

/**
 * Clickable footer row that sends the user to the treaty page.
 */
internal class DrivingCountryListTreatyLink(private val context: Context) {
    /**
     * A new DrivingCountryListOpenTreaty is built on each recomposition; the scope argument is not
     * read.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Text(
            text = "Click to check the current list on the UN website.",
            modifier = Modifier.clickable(onClick = DrivingCountryListOpenTreaty(context)),
            color = nimbuzzColors.primary,
        )
    }
}
