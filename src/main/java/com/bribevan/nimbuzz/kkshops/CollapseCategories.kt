/*
 * Closes the categories menu by setting the shared flag to false; repeated calls change nothing.
 */
package com.bribevan.nimbuzz.kkshops

import androidx.compose.runtime.MutableState

internal class CollapseCategories(
    private val categoriesExpanded: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        categoriesExpanded.value = false
    }
}
