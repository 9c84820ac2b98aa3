/*
 * Draws the dropdown arrow from the shared categories-expanded flag; reading the flag inside
 * invoke makes the icon recompose whenever the flag changes.
 */
package com.bribevan.nimbuzz.kkshops

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
internal class CategoriesIcon(
    private val categoriesExpanded: MutableState<Boolean>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ExposedDropdownMenuDefaults.TrailingIcon(categoriesExpanded.value)
    }
}
