/*
 * Shares one container color, light gray at 30% alpha, through the companion object.
 */
package com.bribevan.nimbuzz.global.travel

import androidx.compose.ui.graphics.Color

class GlobalFlightColors {
    companion object {
        val containerColor = Color.LightGray.copy(alpha = 0.3f)
    }
}
