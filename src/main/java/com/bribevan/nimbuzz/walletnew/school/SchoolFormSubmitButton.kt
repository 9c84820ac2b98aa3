/*
 * Puts a single Button, padded by 10 dp and centred in a full-width column, into a lazy list item.
 * The button runs the given onClick and draws its label from the shared proceedButtonText in
 * SchoolHomeComposables.
 */
package com.bribevan.nimbuzz.walletnew.school

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class SchoolFormSubmitButton(private val onClick: () -> Unit) {
    @Composable
    fun Content(item: LazyItemScope) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The content parameter takes a composable lambda, so proceedButtonText supplies the
            // whole button body rather than a string.
            Button(
                onClick = onClick,
                modifier = Modifier.padding(10.dp),
                content = SchoolHomeComposables.proceedButtonText
            )
        }
    }
}
