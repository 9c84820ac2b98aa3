/*
 * Supplies a lazy list's language-picker header: a composable lambda with a LazyItemScope
 * receiver, so it matches the content type a lazy list item takes.
 */
package com.bribevan.nimbuzz

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object TranslationLanguagePickerComposables {

    /**
     * Renders fixed body-large text, padded only at start and bottom, leaving the top and end
     * edges flush.
     */
    internal val selectLanguageHeader: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "Select Language",
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    bottom = 20.dp
                ),
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}
