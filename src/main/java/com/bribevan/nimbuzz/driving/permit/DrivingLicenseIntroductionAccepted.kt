/*
 * Draws a clickable text item for a lazy list that navigates to the country list route when
 * tapped.
 */
package com.bribevan.nimbuzz.driving.permit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

internal class DrivingLicenseIntroductionAccepted(private val navController: NavController) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // A new click callback wrapping the held NavController is created on each recomposition;
        // it only forwards the navigation.
        Text(
            text = "Accepted in +190 countries", modifier = Modifier
                .padding(bottom = 10.dp)
                .clickable(onClick = DrivingLicenseIntroductionOpenCountryList(navController))
        )
    }
}
