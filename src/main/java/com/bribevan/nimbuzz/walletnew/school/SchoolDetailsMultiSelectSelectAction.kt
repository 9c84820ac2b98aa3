/*
 * Click callback that selects a tab by writing its fixed index into the shared selected-tab state.
 */
package com.bribevan.nimbuzz.walletnew.school

import androidx.compose.runtime.MutableIntState

internal class SchoolDetailsMultiSelectSelectAction(
    private val index: Int,
    private val selectedTabIndexState: MutableIntState
) : () -> Unit {
    override fun invoke() {
        selectedTabIndexState.intValue = index
    }
}
