/*
 * Renders a full-width numeric text field inside a lazy list item for entering an amount to pay.
 * The typed text lives in remembered local state, while each edit is also passed to
 * SchoolFetchDetailsOnValueChange, which may update the caller's totalAmount.
 */
package com.bribevan.nimbuzz.walletnew.school

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * totalAmount belongs to the caller; this item only writes to it through the change handler and
 * never reads it.
 */
internal class SchoolFetchDetailsAmountItem(private val totalAmount: MutableDoubleState) {
    @Composable
    fun Content(scope: LazyItemScope) {
        Column(
            modifier = Modifier
                .padding(10.dp)
                .fillMaxWidth()
        ) {
            // The field keeps the typed text, so each keystroke extends it; each change also
            // updates totalAmount through the callback.
            val amount = remember { mutableStateOf("") }
            // The Number keyboard type is only a hint, so non-numeric text can still arrive here;
            // the handler ignores such text and leaves totalAmount unchanged.
            TextField(
                value = amount.value,
                onValueChange = { amount.value = it; SchoolFetchDetailsOnValueChange(totalAmount)(it) },
                modifier = Modifier.fillMaxWidth(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                label = { Text(text = "Enter the Amount To Pay") }
            )
        }
    }
}
