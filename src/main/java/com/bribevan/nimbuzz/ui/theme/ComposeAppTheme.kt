/*
 * Defines the app's Material theme: two colour palettes with the same primary, variant and
 * secondary colours, a shape set, and a composable wrapper. The wrapper hands the light palette,
 * those shapes and a typography with a custom body1 style to MaterialTheme for the content it
 * wraps.
 */
package com.bribevan.nimbuzz.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

private val DarkColorPalette = darkColors(
    primary = Color(0xFFFF6B01),
    primaryVariant = Color(0xFFFF6B01),
    secondary = Color(0x99000000)
)

/**
 * This palette is the one passed to MaterialTheme, and its colours match the dark palette value
 * for value.
 */
private val LightColorPalette = lightColors(
    primary = Color(0xFFFF6B01),
    primaryVariant = Color(0xFFFF6B01),
    secondary = Color(0x99000000)
)

/**
 * Small and medium components get 4dp rounded corners, and large ones get square corners.
 */
private val AppShapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(4.dp),
    large = RoundedCornerShape(0.dp)
)

/**
 * Descendants read these colours, shapes and text styles through MaterialTheme. Only body1 is
 * overridden (16sp in a fixed colour), so other text styles keep the Material defaults with
 * FontFamily.Default.
 */
@Composable
fun MyAppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable() () -> Unit
) {
    // The light palette is always used, whatever darkTheme says
    MaterialTheme(
        colors = LightColorPalette,
        typography = Typography(
            defaultFontFamily = FontFamily.Default,
            body1 = TextStyle(
                fontSize = 16.sp,
                color = Color(0xFFBDBDBD)
            )
        ),
        shapes = AppShapes,
        content = content
    )
}
