/*
 * Renders the price row for the selected package from the shared EsimViewModel, labelled "Price:"
 * and prefixed with "Rs. ".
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

class PriceItem(private val viewModel: EsimViewModel) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        Row(modifier = Modifier.padding(horizontal = 20.dp)) {
            // The weights of 1 and 3 give the label a quarter of the row's width.
            Text(
                    text = "Price:",
                    modifier = Modifier.weight(1.0f),
                    fontSize = 13.sp
            )
            // priceNp is converted with toString and no formatting; with no package or a null
            // price it falls back to 0 and the row reads "Rs. 0".
            Text(
                    text = "Rs. " + (viewModel.selectedPackage?.priceNp ?: 0).toString(),
                    modifier = Modifier.weight(3.0f),
                    fontSize = 13.sp,
                    textAlign = TextAlign.Start
            )
        }
    }
}
