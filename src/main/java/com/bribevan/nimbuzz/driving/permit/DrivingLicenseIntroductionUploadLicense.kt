/*
 * Click callback that navigates the held NavController to the upload license route when invoked.
 */
package com.bribevan.nimbuzz.driving.permit

import androidx.navigation.NavController

internal class DrivingLicenseIntroductionUploadLicense(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(DrivingRoutes.UploadLicense.route)
    }
}
