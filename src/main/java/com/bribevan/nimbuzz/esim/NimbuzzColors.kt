package com.bribevan.nimbuzz.esim

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/* ---------- Nimbuzz Colors ---------- */
/** The app's orange as the primary colour; the eSIM, permit, flight and food screens are themed with it. */
val nimbuzzColors = lightColorScheme(
    primary = Color(0xFFFF900A),
)

// The property's own getter already has this JVM name.
@JvmName("nimbuzzColorScheme")
fun getNimbuzzColors(): ColorScheme {
    // Returns the one shared scheme, so Java and Kotlin callers get the same object.
    return nimbuzzColors
}
