/*
 * Fills a lazy list for the home screen. A banner pager comes first, followed by one row per
 * restaurant. Clicking a row navigates to that restaurant's menu route.
 */
package com.bribevan.nimbuzz

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.navigation.NavHostController

private class FoodHomeLazyContent(
    private val viewModel: FoodDeliveryViewModel,
    private val banners: List<String>,
    private val navController: NavHostController,
) : (LazyListScope) -> Unit
{
    override fun invoke(lazyColumn: LazyListScope)
    {
        lazyColumn.item { HorizontalPager(banners) }

        // The restaurant list is read once each time the list content is built.
        val restaurants = viewModel.restaurants
        lazyColumn.items(restaurants) { restaurant ->
            RestaurantItem(restaurant) {
                // The route is built from the id; for example, id 7 gives "menu/7".
                navController.navigate("menu/${restaurant.id}")
            }
        }
    }
}
