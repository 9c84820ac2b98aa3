/*
 * Lazy-list item content that draws BenefitsHighlight, passing along the NavController it was
 * built with.
 */
package com.bribevan.nimbuzz.driving.permit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

internal class DrivingLicenseIntroductionBenefits(private val navController: NavController) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        BenefitsHighlight(navController = navController)
    }
}
