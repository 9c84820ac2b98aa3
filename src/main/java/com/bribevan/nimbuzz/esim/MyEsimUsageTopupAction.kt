/*
 * Starts a top-up: it stores the package as the view model's selection, gives it the current
 * eSIM's ICCID, and only then opens the top-up screen.
 */
package com.bribevan.nimbuzz.esim

import androidx.navigation.NavController

class MyEsimUsageTopupAction(
    private val viewModel: EsimViewModel,
    private val ep: EsimPackage,
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        viewModel.selectedPackage = ep
        // If there is no installation instruction, the safe call assigns null to the ICCID.
        viewModel.selectedPackage?.iccid = viewModel.installationInstruction?.iccid
        navController.navigate(EsimRoutes.TopupPackage.route)
    }
}
