/*
 * Registers four destinations on a navigation graph: home, menu, confirmation and success. Menu
 * and confirmation look up their restaurant from the route argument, while home and success share
 * onBack.
 */
package com.bribevan.nimbuzz

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

private class FoodDeliveryNavGraph(
    private val navController: NavHostController,
    private val viewModel: FoodDeliveryViewModel,
    private val onBack: () -> Unit
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.composable("home") {
            FoodHomeView(navController, viewModel, onBack)
        }

        navGraphBuilder.composable("menu/{restaurantId}") { backStackEntry ->
            val restaurantId = backStackEntry.arguments?.getString("restaurantId")
            // The argument arrives as a string, so ids are compared through toString. Route menu/7
            // selects the restaurant whose id prints as 7, and a missing argument or no match
            // passes null to MenuView.
            val restaurant = viewModel.restaurants.find { it.id.toString() == restaurantId }
            MenuView(restaurant, navController, viewModel)
        }

        navGraphBuilder.composable("confirmation/{restaurantId}") { backStackEntry ->
            val restaurantId = backStackEntry.arguments?.getString("restaurantId")
            val restaurant = viewModel.restaurants.find { it.id.toString() == restaurantId }

            ConfirmationView(restaurant, navController, viewModel)
        }

        navGraphBuilder.composable("success") {
            OrderSuccessScreen(onBack)
        }
    }
}
