/*
 * Flips the shared categories-expanded flag on each call; the passed Boolean is ignored, so every
 * call toggles.
 */
package com.bribevan.nimbuzz.kkshops

import androidx.compose.runtime.MutableState

internal class CategoriesToggle(
    private val categoriesExpanded: MutableState<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        categoriesExpanded.value = !categoriesExpanded.value
    }
}
