/*
 * Renders the row giving how much data the selected package offers, reading selectedPackage from
 * the shared EsimViewModel each time it is invoked within a lazy list.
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

class DataItem(private val viewModel: EsimViewModel) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        Row(modifier = Modifier.padding(horizontal = 20.dp)) {
            // The weights of 2 and 3 split the row's width two fifths to three fifths.
            Text(
                    text = "Data:",
                    modifier = Modifier.weight(2.0f),
                    fontSize = 13.sp
            )
            // An unlimited package shows "Unlimited" whatever its data field holds; a null package
            // counts as not unlimited and falls through to data, which then yields an empty
            // string. For example, isUnlimited false with data "5GB" shows "5GB".
            Text(
                    text =
                            if (viewModel.selectedPackage?.isUnlimited ?: false) "Unlimited"
                            else viewModel.selectedPackage?.data ?: "",
                    modifier = Modifier.weight(3.0f),
                    fontSize = 13.sp,
                    textAlign = TextAlign.Start
            )
        }
    }
}
