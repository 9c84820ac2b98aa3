package com.bribevan.nimbuzz.driving.permit

import androidx.navigation.NavController
import kotlin.jvm.internal.Lambda

/**
 * Navigates to the license upload route when invoked.
 */
internal class DrivingLicenseIntroductionUploadLicense(private val navController: NavController) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        navController.navigate(DrivingRoutes.UploadLicense.route)
    }
}
