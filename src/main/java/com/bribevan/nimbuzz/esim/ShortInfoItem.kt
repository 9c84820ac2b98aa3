/*
 * Shows the selected package's short info as a small 9 sp footnote marked with a leading asterisk.
 */
package com.bribevan.nimbuzz.esim

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class ShortInfoItem(private val viewModel: EsimViewModel) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        Column(modifier = Modifier.padding(horizontal = 20.dp)) {
            // The parentheses make the fallback apply to shortInfo alone before joining, so with
            // no package the text is just "* ".
            Text(
                    text = "* " + (viewModel.selectedPackage?.shortInfo ?: ""),
                    fontSize = 9.sp,
            )
        }
    }
}
