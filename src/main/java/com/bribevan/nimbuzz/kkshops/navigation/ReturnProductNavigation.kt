/*
 * Adds two destinations to a navigation graph. The product-return screen gets the caller's
 * controller, view model and dismiss callback, and the order list is composed with no arguments.
 */
package com.bribevan.nimbuzz.kkshops.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.bribevan.nimbuzz.kkshops.OrderListFragment
import com.bribevan.nimbuzz.kkshops.ReturnProductScreen
import com.bribevan.nimbuzz.kkshops.ShopViewModel
import com.bribevan.nimbuzz.kkshops.navigation.DestinationNavigationRoute.ORDER_LIST_FRAGMENT_ROUTE
import com.bribevan.nimbuzz.kkshops.navigation.DestinationNavigationRoute.RETURN_PRODUCT_ROUTE

fun NavGraphBuilder.returnProductScreen(navController: NavController, viewModel: ShopViewModel, onDismiss: () -> Unit) {
    composable(route = RETURN_PRODUCT_ROUTE) {
            ReturnProductScreen(navController = navController, viewModel = viewModel, onDismiss = onDismiss)
    }

    // Registered here beside the product screen, so any graph that calls returnProductScreen also
    // gains ORDER_LIST_FRAGMENT_ROUTE, even without a separate builder for it.
    composable(route = ORDER_LIST_FRAGMENT_ROUTE) {
        OrderListFragment()
    }
}
