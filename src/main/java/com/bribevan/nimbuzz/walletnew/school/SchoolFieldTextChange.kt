/*
 * Keeps a text field and the payment parameters in step. Each edit sets the shown text, then
 * replaces paymentParams with a copy holding the value under the field's apiKey.
 */
package com.bribevan.nimbuzz.walletnew.school

import androidx.compose.runtime.MutableState

internal class SchoolFieldTextChange(
    private val viewModel: SchoolViewModel,
    private val textFieldValue: MutableState<String>,
    private val element: Field
) : (String) -> Unit {
    override fun invoke(value: String) {
        textFieldValue.value = value
        viewModel.paymentParams = viewModel.paymentParams.toMutableMap().apply {
            this[element.apiKey] = value
        }
    }
}
