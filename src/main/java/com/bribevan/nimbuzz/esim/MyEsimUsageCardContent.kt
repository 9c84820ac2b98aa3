/*
 * Draws the usage card body in a lazy list item: a header row with the status, a bar for the share
 * of data used, and a row of MB labels from zero to the total. Every value is read from the one
 * shared usage state, so changing it refreshes the card.
 */
package com.bribevan.nimbuzz.esim

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

class MyEsimUsageCardContent(
    private val usage: MutableState<Usage>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 0.dp,
                    end = 20.dp,
                    top = 0.dp,
                    bottom = 0.dp,
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("Usage", modifier = Modifier.padding(start = 20.dp))
            // A null status shows as an empty label.
            FilledTonalButton(onClick = {}) { Text(usage.value.status ?: "") }
        }

        // Share of the data already used, missing values count as 1
        val progress = remember(usage) {
            {
                ((usage.value.total ?: 1) - (usage.value.remaining ?: 1)).toFloat() /
                    (usage.value.total ?: 1).toFloat()
            }
        }
        // The progress lambda reads usage.value each time it runs. remember is keyed on the state
        // holder, not its value, so the same lambda stays in place through updates. For example, a
        // total of 1000 with 250 remaining gives 750 / 1000 = 0.75.
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 10.dp)
                .fillMaxWidth()
                .height(60.dp),
        )
        Row(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 10.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text("0 MB")
            // Uses the same formula as the bar's numerator, so a total of 1000 with 250 remaining
            // shows "750 MB".
            Text(
                ((usage.value.total ?: 1) - (usage.value.remaining ?: 1)).toString() + " MB",
                textAlign = TextAlign.Center,
            )
            // Unlike the other labels, a missing total falls back to 0 here, so a usage with
            // neither value reads "0 MB".
            Text(
                (usage.value.total ?: 0).toString() + " MB",
                textAlign = TextAlign.End,
            )
        }
    }
}
