/*
 * Renders a row giving how many days the selected package lasts, read from the shared
 * EsimViewModel on each invocation.
 */
package com.bribevan.nimbuzz.esim

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class DaysItem(private val viewModel: EsimViewModel) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        Row(modifier = Modifier.padding(horizontal = 20.dp)) {
            // The weights of 1 and 3 give the label a quarter of the row's width.
            Text(
                    text = "Days:",
                    modifier = Modifier.weight(1.0f),
                    fontSize = 13.sp
            )
            // A missing package or null day becomes 0, so the row reads "0 Days" rather than going
            // blank; a day of 30 shows "30 Days".
            Text(
                    text = (viewModel.selectedPackage?.day ?: 0).toString() + " Days",
                    modifier = Modifier.weight(3.0f),
                    fontSize = 13.sp,
                    textAlign = TextAlign.Start
            )
        }
    }
}
