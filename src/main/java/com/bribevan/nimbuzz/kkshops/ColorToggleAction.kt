/*
 * Toggles one color in two places: the filter options' color collection and a separate observable
 * list. Membership is decided by the options collection alone, which adds the color to both when
 * absent and removes it from both otherwise.
 */
package com.bribevan.nimbuzz.kkshops

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

private class ColorToggleAction(
    private val color: String,
    private val colors: SnapshotStateList<String>,
    private val selectedOptions: MutableState<FilterProductOptions>
) : () -> Unit {
    override fun invoke() {
        if (selectedOptions.value.colors.contains(color)) {
            selectedOptions.value.colors.remove(color)
            colors.remove(color)
        } else {
            selectedOptions.value.colors.add(color)
            colors.add(color)
        }
    }
}
