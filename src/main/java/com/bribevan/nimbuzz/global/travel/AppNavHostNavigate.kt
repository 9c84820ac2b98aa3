/*
 * Wraps NavController.navigate as a callback that screens call with a route string.
 */
package com.bribevan.nimbuzz.global.travel

import androidx.navigation.NavController

internal fun navigateToRoute(navController: NavController): (String) -> Unit = { route -> navController.navigate(route) }
