/*
 * Validates the fee payment's first form against paymentParams, field by field, and navigates to
 * final confirmation only if errorAlert stays false. An empty optional field is skipped. An empty
 * required field without a parent, a value the first pattern does not match, or a pattern that
 * will not compile sets the message, the alert and validationError.
 */
package com.bribevan.nimbuzz.walletnew.school

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import kotlin.jvm.internal.Ref

internal class SchoolFormSubmitAction(
    private val viewModel: SchoolViewModel,
    private val errorMessage: MutableState<String>,
    private val errorAlert: MutableState<Boolean>,
    private val validationError: Ref.BooleanRef,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        val form = viewModel.feePayment?.forms?.values?.firstOrNull()
        // Validation stops at the first field that fails
        for (element in form?.fields.orEmpty()) {
            var elementValue = viewModel.paymentParams[element.apiKey] ?: ""
            val pattern = element.validation?.firstOrNull()?.pattern
            // Amount is sent in hundredths: "12" becomes "1200". A blank amount stays empty; other
            // non-numeric text becomes "0".
            if (element.apiKey == "amount") elementValue =
                elementValue.toBigDecimalOrNull()?.movePointRight(2)?.toBigInteger()?.toString()
                    ?: if (elementValue.isBlank()) "" else "0"
            if (elementValue.isEmpty() && !element.required) {
                continue
            }
            // An empty required field with a non-empty parent gets past this check and goes on to
            // the pattern check, or passes if it has no pattern.
            if (elementValue.isEmpty() && element.required && element.parent.isEmpty()) {
                errorMessage.value = "${element.label} is required"
                errorAlert.value = true
                validationError.element = true
                break
            }
            if (pattern != null) {
                try {
                    val regex = Regex(pattern)
                    // containsMatchIn passes if any part of the value matches, so a pattern must
                    // be anchored with ^ and $ to check the whole value.
                    if (!regex.containsMatchIn(elementValue)) {
                        errorMessage.value =
                            element.validation.firstOrNull()?.errorMessage
                                ?: ""
                        errorAlert.value = true
                        validationError.element = true
                        break
                    }
                } catch (e: Exception) {
                    errorMessage.value = "Invalid regex pattern"
                    errorAlert.value = true
                    validationError.element = true
                    break
                }
            }
        }

        if (!errorAlert.value)
            navController.navigate(SchoolRoutes.FinalConfirmation.route)
    }
}
