/*
 * Runs a bus payment flow as one Compose screen: a top bar above a NavHost whose four destinations
 * all receive the same navigation controller and view model. The screens call the controller
 * themselves to move forward. The bar's back button pops the stack and closes the activity once
 * there is nothing left to pop. The last destination also gets a callback that finishes the
 * activity.
 */
package com.bribevan.nimbuzz.walletnew.bus

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.bribevan.nimbuzz.walletnew.school.NimbuzzColors as nimbuzzColors

class BusPaymentActivity : ComponentActivity() {
    /**
     * Scoped to the activity by viewModels(), so every destination below reads and writes this one
     * instance, and it survives configuration changes.
     */
    private val viewModel: BusViewModel by viewModels()

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val navigationController = rememberNavController()
            // Collected as state so the title recomposes after each navigation; it is null until
            // the host has pushed its first entry.
            val navBackStackEntry by navigationController.currentBackStackEntryAsState()
            MaterialTheme(colorScheme = nimbuzzColors) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The title shows the raw route string of the current destination and falls
                    // back to the start route while no entry exists yet.
                    TopAppBar(
                        title = { Text(navBackStackEntry?.destination?.route ?: BusRoutes.SelectRoute.route) },
                        navigationIcon = {
                            // Leave the activity once there is nothing left to pop.
                            IconButton(onClick = {
                                if (!navigationController.popBackStack()) finish()
                            }) {
                                Icon(Icons.Filled.ArrowBack, contentDescription = "Back")
                            }
                        },
                        actions = {},
                    )
                    // Starts at SelectRoute, the same route the title falls back to, so the bar
                    // text stays the same when the first entry appears.
                    NavHost(
                        navController = navigationController,
                        startDestination = BusRoutes.SelectRoute.route,
                        enterTransition = { fadeIn() },
                        exitTransition = { fadeOut() },
                    ) {
                        composable(BusRoutes.SelectRoute.route) { SelectBusRoute(navigationController, viewModel) }
                        composable(BusRoutes.List.route) { BusList(navigationController, viewModel) }
                        composable(BusRoutes.SelectSeat.route) { SelectBusSeat(navigationController, viewModel) }
                        composable(BusRoutes.AddInfo.route) {
                            // Only this destination receives finish, which lets the passenger-info
                            // screen close the whole activity instead of navigating further.
                            AddBusPassengerInfo(navigationController, viewModel, { finish() })
                        }
                    }
                }
            }
        }
    }
}
