/*
 * Builds label content that shows the trip type string as plain text.
 */
package com.bribevan.nimbuzz.global.travel

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal fun tripTypeLabel(type: String): @Composable () -> Unit = { Text(type) }
