package com.bribevan.nimbuzz.wallet.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Background of the app bars (ui.components.CustomAppBar), whose texts are black.
 */
val surfaceColor = Color.White
