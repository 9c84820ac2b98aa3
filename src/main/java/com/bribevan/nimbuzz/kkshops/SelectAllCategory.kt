/*
 * Resets the category filter to "All" on the current options object, then closes the categories
 * menu.
 */
package com.bribevan.nimbuzz.kkshops

import androidx.compose.runtime.MutableState

internal class SelectAllCategory(
    private val selectedOptions: MutableState<FilterProductOptions>,
    private val categoriesExpanded: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        selectedOptions.value.category = "All"
        categoriesExpanded.value = false
    }
}
