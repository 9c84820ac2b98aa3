/*
 * Renders a read-only total amount row for a lazy list. The amount comes from a MutableDoubleState
 * that the caller owns and updates.
 */
package com.bribevan.nimbuzz.walletnew.school

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class SchoolFetchDetailsTotalItem(private val totalAmount: MutableDoubleState) {
    /**
     * Reading doubleValue during composition subscribes this item to the state. Writing a new
     * value to totalAmount therefore recomposes the field with the new text. The scope parameter
     * is unused.
     */
    @Composable
    fun Content(scope: LazyItemScope) {
        Column(
            modifier = Modifier
                .padding(10.dp)
                .fillMaxWidth()
        ) {
            // This shows totalAmount read-only, with 511.3 displayed as "511.3". The field is
            // disabled and its change handler ignores input.
            TextField(
                value = totalAmount.doubleValue.toString(),
                onValueChange = SchoolFetchDetailsNoOpChange,
                modifier = Modifier.fillMaxWidth(),
                enabled = false,
                label = { Text(text = "Total Amount") }
            )
        }
    }
}
