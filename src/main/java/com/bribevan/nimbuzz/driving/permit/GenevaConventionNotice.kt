/*
 * Stored as one composable lambda for a lazy-list item; no style, colour or alignment is passed,
 * so the text uses the ambient text style.
 */
package com.bribevan.nimbuzz.driving.permit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * A single LazyColumn item holding the 1949 Geneva Convention notice; the asterisk points to a
 * footnote item.
 */
internal object GenevaConventionNotice {
    val content: @Composable LazyItemScope.() -> Unit = {
        Text(
            "Signatory countries to the 1949 Geneva Convention require an international driver's license to drive*."
        )
    }
}
