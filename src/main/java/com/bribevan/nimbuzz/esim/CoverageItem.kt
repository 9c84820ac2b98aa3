/*
 * Renders one row of a package detail list, pairing a fixed "Coverage:" label with the name of the
 * country currently selected in the shared EsimViewModel, and is called through its invoke
 * operator inside a lazy list.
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

/**
 * Holds no state of its own; each call reads the view model's selectedCountry afresh.
 */
class CoverageItem(private val viewModel: EsimViewModel) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        Row(modifier = Modifier.padding(horizontal = 20.dp)) {
            // The label and value weights of 2 and 3 split the row's width two fifths to three
            // fifths.
            Text(
                    text = "Coverage:",
                    modifier = Modifier.weight(2.0f),
                    fontSize = 13.sp
            )
            // With no country selected the value is empty, so the row still lays out with only its
            // label.
            Text(
                    text = viewModel.selectedCountry?.name ?: "",
                    modifier = Modifier.weight(3.0f),
                    fontSize = 13.sp,
                    textAlign = TextAlign.Start
            )
        }
    }
}
