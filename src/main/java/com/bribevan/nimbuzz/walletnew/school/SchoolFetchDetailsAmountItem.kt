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
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

internal class SchoolFetchDetailsAmountItem(private val totalAmount: MutableDoubleState) {
    @Composable
    fun Content(scope: LazyItemScope) {
        Column(
            modifier = Modifier
                .padding(10.dp)
                .fillMaxWidth()
        ) {
            // The shown value is always "", so typed text is not kept in the field. Each change
            // only updates totalAmount through the callback.
            TextField(
                value = "",
                onValueChange = SchoolFetchDetailsOnValueChange(totalAmount),
                modifier = Modifier.fillMaxWidth(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                label = { Text(text = "Enter the Amount To Pay") }
            )
        }
    }
}
