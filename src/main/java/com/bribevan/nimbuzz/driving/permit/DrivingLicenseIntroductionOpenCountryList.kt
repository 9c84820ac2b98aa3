package com.bribevan.nimbuzz.driving.permit

import androidx.navigation.NavController
import kotlin.jvm.internal.Lambda

/**
 * Navigates to the country list route when invoked.
 */
internal class DrivingLicenseIntroductionOpenCountryList(private val navController: NavController) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        navController.navigate(DrivingRoutes.CountryList.route)
    }
}
