package com.bribevan.nimbuzz.driving.permit

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.bribevan.nimbuzz.esim.nimbuzzColors
import timber.log.Timber

class DrivingLicenseActivity : ComponentActivity() {

    /**
     * Scoped to the activity, so every destination below receives the same instance and data
     * entered on one step is still there on the next.
     */
    private val viewModel: DrivingLicenseViewModel by viewModels()

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContent so the window draws behind the status and navigation bars from
        // the first frame.
        enableEdgeToEdge()
        setContent {

            // The navigation controller is remembered inside the theme so it survives
            // recomposition but not a new activity instance.
            MaterialTheme(colorScheme = nimbuzzColors) {
                val navController = rememberNavController()
                val navBackStackEntry by navController.currentBackStackEntryAsState()

                // The bar collapses as soon as content scrolls up and returns on any downward
                // scroll, because the Scaffold forwards nested scroll events to it.
                val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(rememberTopAppBarState())

                Scaffold(
                    modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
                    topBar = {
                        TopAppBar(
                            title = {
                                Text(navBackStackEntry?.destination?.route ?: DrivingRoutes.DrivingLicenseIntroduction.route)
                            },
                            navigationIcon = {
                                IconButton(
                                    onClick = {
                                        val hasBackStack = navController.popBackStack()
                                        if (!hasBackStack) {
                                            // popBackStack returns false when the start
                                            // destination is the only entry left, so the back icon
                                            // closes the screen instead of leaving an empty host.
                                            finish()
                                        }
                                    }
                                ) {
                                }
                            },
                            actions = {
                            },
                            colors = TopAppBarDefaults.topAppBarColors(
                                containerColor = Color.Transparent,
                                scrolledContainerColor = Color.Transparent
                            ),
                            scrollBehavior = scrollBehavior
                        )
                    }
                ) { innerPadding ->
                    Timber.tag("Developer").d(innerPadding.toString())
                    // Padding from the Scaffold keeps the NavHost below the top bar, which matters
                    // because edge-to-edge drawing lets content run under system bars.
                    Column(
                        modifier = Modifier.padding(innerPadding),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // All routes live in this single host; the start destination is also the
                        // title fallback used before the back stack has an entry.
                        NavHost(
                            navController = navController,
                            startDestination = DrivingRoutes.DrivingLicenseIntroduction.route,
                            enterTransition = { fadeIn() },
                            exitTransition = { fadeOut() }
                        ) {
                            composable(route = DrivingRoutes.DrivingLicenseIntroduction.route) {
                                DrivingLicenseIntroduction(
                                    navController,
                                    viewModel
                                )
                            }
                            composable(route = DrivingRoutes.UploadLicense.route) {
                                UploadLicense(
                                    navController,
                                    viewModel
                                )
                            }
                            composable(route = DrivingRoutes.BasicInformation.route) {
                                BasicInformationView(
                                    navController,
                                    viewModel
                                )
                            }
                            // This route has an empty body, so navigating here shows a blank
                            // screen under the bar.
                            composable(route = DrivingRoutes.CountryList.route) {

                            }
                        }
                    }
                }
            }

        }
    }

}
