package com.bribevan.nimbuzz.walletnew.school

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController

class SchoolHomeActivity : ComponentActivity() {
    /**
     * The view model is scoped to the activity, so every destination below receives the same
     * instance and shares state across the whole flow.
     */
    private val viewModel: SchoolViewModel by viewModels()

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The nav controller and scroll behaviour are remembered inside the composition, so they
        // persist across recompositions.
        setContent {
            val navigationController = rememberNavController()
            val rootBackState by navigationController.currentBackStackEntryAsState()
            // With enterAlways, the app bar collapses as content scrolls up and reappears on any
            // downward scroll. This only works because the Scaffold forwards its nested scroll
            // connection.
            val behaviour = TopAppBarDefaults.enterAlwaysScrollBehavior()

            // NimbuzzColors replaces the default scheme for every screen hosted here.
            MaterialTheme(colorScheme = NimbuzzColors) {
                Scaffold(
                    modifier = Modifier.nestedScroll(behaviour.nestedScrollConnection),
                    topBar = {
                        TopAppBar(
                            title = {
                                Text(
                                    viewModel.title
                                        ?: rootBackState?.destination?.route
                                        ?: SchoolRoutes.Category.route
                                )
                            },
                            navigationIcon = {
                                // Close the screen once there is nothing left to pop
                                IconButton(onClick = { if (!navigationController.popBackStack()) finish() }) {
                                    // popBackStack returns false when the start destination is the
                                    // only entry left. In that case the activity finishes instead
                                    // of leaving an empty host.
                                    Text("<")
                                }
                            },
                            actions = {},
                            colors = TopAppBarDefaults.topAppBarColors()
                                .copy(scrolledContainerColor = Color.Transparent),
                            scrollBehavior = behaviour
                        )
                    }
                ) { it ->
                    NavHost(
                        navController = navigationController,
                        startDestination = SchoolRoutes.Category.route,
                        modifier = Modifier.padding(it),
                        enterTransition = { fadeIn() },
                        exitTransition = { fadeOut() }
                    ) {
                        // Every destination receives the same controller and view model instead of
                        // route arguments, so data passes between screens through the view model.
                        // Each route string must match exactly what the screens navigate to.
                        composable(SchoolRoutes.Category.route) {
                            CategoryList(navigationController, viewModel)
                        }
                        composable(SchoolRoutes.List.route) {
                            SchoolList(navigationController, viewModel)
                        }
                        composable(SchoolRoutes.Detail.route) {
                            SchoolDetail(navigationController, viewModel)
                        }
                        composable(SchoolRoutes.FetchedDetails.route) {
                            SchoolFetchDetails(navigationController, viewModel)
                        }
                        composable(SchoolRoutes.PerformFetch.route) {
                            FetchDetails(navigationController, viewModel)
                        }
                        composable(route = SchoolRoutes.SelectAction.route) {
                            SchoolDetailsMultiSelect(navigationController, viewModel)
                        }
                        // Returning from the confirmation screen ends the whole activity rather
                        // than popping back into the flow, so none of the earlier steps can be
                        // revisited from here.
                        composable(route = SchoolRoutes.FinalConfirmation.route) {
                            FinalConfirmation(
                                navigationController,
                                viewModel,
                                onBack = { this@SchoolHomeActivity.finish() }
                            )
                        }
                    }
                }
            }
        }
    }
}
