/*
 * Click callback that navigates the held NavController to the country list route on each call.
 */
package com.bribevan.nimbuzz.driving.permit

import androidx.navigation.NavController

internal class DrivingLicenseIntroductionOpenCountryList(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(DrivingRoutes.CountryList.route)
    }
}
