/*
 * Keeps a chosen value and the payment parameters in step. Each choice becomes the displayed
 * selection and is written under the field's apiKey into a fresh copy of paymentParams, replacing
 * any earlier entry.
 */
package com.bribevan.nimbuzz.walletnew.school

import androidx.compose.runtime.MutableState

internal class SchoolFieldValueChange(
    private val selectedValue: MutableState<String>,
    private val viewModel: SchoolViewModel,
    private val element: Field,
) : (String) -> Unit {
    override fun invoke(value: String) {
        selectedValue.value = value
        viewModel.paymentParams = viewModel.paymentParams.toMutableMap().apply {
            this[element.apiKey] = value
        }
    }
}
