/*
 * A () -> Unit that navigates the held NavController to the UploadLicense route each time it is
 * invoked.
 */
package com.bribevan.nimbuzz.driving.permit

import androidx.navigation.NavController

class PermitOptionUploadLicenseClick(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(DrivingRoutes.UploadLicense.route)
    }
}
