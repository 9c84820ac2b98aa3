package com.bribevan.nimbuzz.walletnew.school

import androidx.compose.runtime.MutableDoubleState
import kotlin.jvm.internal.Lambda

internal class SchoolFetchDetailsOnValueChange(private val totalAmount: MutableDoubleState) :
    Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(value: String) {
        if (value.isNotEmpty() && value.toDoubleOrNull() != null) {
            // Empty or non-numeric input leaves the total unchanged. For example, "500" sets the
            // total to 511.3.
            totalAmount.doubleValue = value.toDouble() + 11.3
        }
    }
}
