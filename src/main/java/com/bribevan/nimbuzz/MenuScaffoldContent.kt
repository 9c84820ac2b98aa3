/*
 * Draws the menu screen's top bar, titled with the restaurant name, which collapses and recolors
 * as the content scrolls.
 */
package com.bribevan.nimbuzz

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavHostController

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MenuScaffoldContent(
    scrollBehavior: TopAppBarScrollBehavior,
    restaurant: Restaurant?,
    navController: NavHostController
)
{
    // The caller's scroll behavior must also be attached to the scrolling content for the bar to
    // react.
    TopAppBar(
        title = {
            val resName = restaurant?.res_name ?: "Menu"
            Text(resName, fontWeight = FontWeight.SemiBold)
        },
        navigationIcon = {
            IconButton(onClick = { navController.popBackStack() }) {
            }
        },
        colors = TopAppBarDefaults.topAppBarColors().copy(
            scrolledContainerColor = Color.White
        ),
        scrollBehavior = scrollBehavior
    )
}
