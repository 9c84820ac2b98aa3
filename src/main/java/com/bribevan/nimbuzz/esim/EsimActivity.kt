package com.bribevan.nimbuzz.esim

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController

@OptIn(ExperimentalMaterial3Api::class)
class EsimActivity : FragmentActivity() {
    /**
     * Scoped to the activity, so it outlives each destination and survives configuration changes
     * while the back stack is rebuilt.
     */
    private val viewModel: EsimViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            MaterialTheme(colorScheme = nimbuzzColors) {

                // Created inside setContent so the top bar and the NavHost below observe the same
                // controller.
                val navigationController = rememberNavController()
                val navBackStackEntry by navigationController.currentBackStackEntryAsState()

                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Before the first destination is attached the back stack entry is null;
                    // falling back to the start route keeps the title and actions consistent on
                    // the first frame.
                    val route =
                        navBackStackEntry?.destination?.route ?: EsimRoutes.SelectCountry.route
                    LargeTopAppBar(
                        title = { Text(route) },
                        navigationIcon = {
                            IconButton(onClick = {
                                if (!navigationController.popBackStack()) finish()
                            }) {
                                Icon(Icons.Default.ArrowBack, contentDescription = null)
                            }
                        },
                        actions = {
                            if (route == EsimRoutes.SelectCountry.route) {
                                Button(onClick = {
                                    navigationController.navigate(EsimRoutes.MyEsims.route)
                                }) {
                                    Text("My eSIMs")
                                }
                            }

                            if (navBackStackEntry?.destination?.route == EsimRoutes.MyEsimUsage.route) {
                                Button(
                                    onClick = { navigationController.navigate(EsimRoutes.Install.route) }
                                ) {
                                    Text("Installation Instructions")
                                }
                            }

                        }
                    )

                    NavHost(
                        navigationController,
                        startDestination = EsimRoutes.SelectCountry.route,
                        enterTransition = {
                            fadeIn()
                        },
                        exitTransition = {
                            fadeOut()
                        }
                    ) {
                        composable(route = EsimRoutes.SelectCountry.route) {
                            SelectCountry(navigationController, viewModel)
                        }
                        composable(route = EsimRoutes.SelectPackage.route) {
                            SelectPackage(navigationController, viewModel)
                        }
                        // onBack here finishes the activity rather than popping, so leaving
                        // confirmation ends the whole flow.
                        composable(route = EsimRoutes.ConfirmPackage.route) {
                            ConfirmPackage(
                                navController = navigationController,
                                viewModel = viewModel,
                                onBack = { finish() })
                        }
                        // Reachable both from the flow and from the usage screen's top bar action.
                        composable(route = EsimRoutes.Install.route) {
                            InstallationInstructionView(
                                navController = navigationController,
                                viewModel = viewModel,
                                onBack = { finish() })
                        }
                        composable(route = EsimRoutes.MyEsims.route) {
                            MyESims(navigationController, viewModel)
                        }
                        composable(route = EsimRoutes.MyEsimUsage.route) {
                            MyEsimUsage(navigationController, viewModel)
                        }
                        // Top-up reuses the confirmation screen; which package is confirmed comes
                        // from the shared view model, not from this route.
                        composable(route = EsimRoutes.TopupPackage.route) {
                            ConfirmPackage(
                                navController = navigationController,
                                viewModel = viewModel,
                                onBack = { finish() })
                        }
                    }
                }
            }
        }
    }
}
