package com.bribevan.nimbuzz.esim

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

/**
 * Action to handle payment confirmation.
 *
 * Based on the package type:
 * - "topup": completes the flow
 * - Others: fetches installation instructions and navigates to the installation screen
 *
 * @param viewModel Shared ViewModel holding selectedPackage and installation instruction
 * @param done Function to call after completing top-up flow
 * @param loading State flag indicating loading status
 * @param navController NavHost controller for navigation
 */
class ConfirmPackagePurchaseAction(
    private val viewModel: EsimViewModel,
    private val done: () -> Unit,
    private val loading: MutableState<Boolean>,
    private val navController: NavController
) : (String) -> Unit {
    override fun invoke(it: String) {
        // A null selected package is not "topup", so it takes the installation branch.
        if (viewModel.selectedPackage?.type == "topup") {
            done()
        } else {
            // Set before the fetch so the payment button is disabled and shows the spinner while
            // instructions load.
            loading.value = true
            // Loading is never reset to false in this callback, so the button stays disabled after
            // navigating.
            fetchInstallationInstruction(it) { instructions ->
                viewModel.installationInstruction = instructions
                // The instructions are stored before navigating so the install screen reads them
                // from the shared ViewModel.
                navController.navigate(EsimRoutes.Install.route)
            }
        }
    }
}
