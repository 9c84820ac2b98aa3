/*
 * Shows the selected package's id as a title in 20 sp black text, turned into readable words
 * rather than shown raw.
 */
package com.bribevan.nimbuzz.esim

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale

class PackageNameItem(private val viewModel: EsimViewModel) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        Column(modifier = Modifier.padding(horizontal = 20.dp)) {
            // Each hyphen becomes a space and the first character is title-cased with the root
            // locale, so "asia-10-days" shows as "Asia 10 days"; with no package the title is
            // empty.
            Text(
                    text = viewModel.selectedPackage?.id?.replace("-"," ")?.capitalize(Locale.ROOT) ?: "",
                    color = Color.Black,
                    fontSize = 20.sp,
                    )
        }
    }
}
