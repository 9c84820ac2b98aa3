/*
 * Builds the Compose navigation graph for the return flow. It opens on the return-reasons screen
 * by default, and adds the product-return and order-list destinations. One ShopViewModel, one
 * controller and one dismiss callback are handed to every screen that takes them.
 */
package com.bribevan.nimbuzz.kkshops.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.bribevan.nimbuzz.kkshops.ShopViewModel
import com.bribevan.nimbuzz.kkshops.navigation.DestinationNavigationRoute.RETURN_REASONS_ROUTE

@Composable
fun AppNavHost(
    viewModel: ShopViewModel,
    navController: NavHostController,
    modifier: Modifier = Modifier,
    startDestination: String = RETURN_REASONS_ROUTE,
    onDismiss: () -> Unit
) {
    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = modifier,
    ) {
        // startDestination must equal a route registered in this block, so passing any string
        // other than the route constants makes NavHost reject the graph.
        returnReasonsScreen(navController, viewModel, onDismiss)
        returnProductScreen(navController, viewModel, onDismiss)
    }
}
