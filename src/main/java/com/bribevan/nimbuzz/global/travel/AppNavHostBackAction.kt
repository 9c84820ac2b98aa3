package com.bribevan.nimbuzz.global.travel

import androidx.navigation.NavController

// Finishes the host when there is nothing left to navigate back to.
internal fun navigateBackOrFinish(navController: NavController, onFinish: () -> Unit): () -> Unit = {
    if (!navController.navigateUp()) onFinish()
}
