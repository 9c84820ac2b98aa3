/*
 * Draws a primary-coloured button as a lazy-list item; tapping it runs
 * DrivingLicenseIntroductionUploadLicense, which navigates to the upload license route.
 */
package com.bribevan.nimbuzz.driving.permit

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

internal class DrivingLicenseIntroductionUpload(private val navController: NavController) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // A fresh callback wrapping the held NavController is built on each recomposition, and the
        // container colour follows the current theme's primary colour.
        Button(
            onClick = DrivingLicenseIntroductionUploadLicense(navController),
            modifier = Modifier.padding(bottom = 10.dp),
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
        ) {
            Text("Upload license")
        }
    }
}
