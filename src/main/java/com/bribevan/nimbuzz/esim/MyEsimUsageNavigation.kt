package com.bribevan.nimbuzz.esim

import androidx.navigation.NavController

/**
 * Navigation lambda for routing to eSIM usage screen.
 *
 * Stores the selected [instruction] in the shared ViewModel and navigates to:
 * [EsimRoutes.MyEsimUsage]
 *
 * @param viewModel Shared ViewModel to hold eSIM data
 * @param instruction InstallationInstruction object for the selected eSIM
 * @param navController NavController for navigation
 */
class MyEsimUsageNavigation(
    private val viewModel: EsimViewModel,
    private val instruction: InstallationInstruction,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        // Assigned before navigating because the usage screen reads the instruction from the
        // shared ViewModel, not from the route.
        viewModel.installationInstruction = instruction
        navController.navigate(EsimRoutes.MyEsimUsage.route)
    }
}
