/*
 * Registers the return-reasons destination, composing ReturnReasonsScreen with the caller's
 * controller, view model and dismiss callback.
 */
package com.bribevan.nimbuzz.kkshops.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.bribevan.nimbuzz.kkshops.ReturnReasonsScreen
import com.bribevan.nimbuzz.kkshops.ShopViewModel
import com.bribevan.nimbuzz.kkshops.navigation.DestinationNavigationRoute.RETURN_REASONS_ROUTE

fun NavGraphBuilder.returnReasonsScreen(navController: NavController, viewModel: ShopViewModel, onDismiss: () -> Unit) {
    composable(route = RETURN_REASONS_ROUTE) {
        // The view model is passed as model, so under AppNavHost this screen and the product
        // screen share one ShopViewModel instance.
        ReturnReasonsScreen(navController = navController, model = viewModel, onDismiss = onDismiss)
    }
}
