/*
 * Toggles one size in two places: the filter options' size collection and a separate observable
 * list. Membership is decided by the options collection alone, which adds the size to both when
 * absent and removes it from both otherwise.
 */
package com.bribevan.nimbuzz.kkshops

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

private class SizeToggleAction(
    private val size: String,
    private val sizes: SnapshotStateList<String>,
    private val selectedOptions: MutableState<FilterProductOptions>
) : () -> Unit {
    override fun invoke() {
        if (selectedOptions.value.sizes.contains(size)) {
            selectedOptions.value.sizes.remove(size)
            sizes.remove(size)
        } else {
            selectedOptions.value.sizes.add(size)
            sizes.add(size)
        }
    }
}
