/*
 * Wraps a dismiss callback so that showThreeSixtyView is set to false first, before the callback
 * receives the options.
 */
package com.bribevan.nimbuzz.kkshops

import androidx.compose.runtime.MutableState

private class ThreeSixtyDismissAction(
    private val showThreeSixtyView: MutableState<Boolean>,
    private val onDismissRequest: (FilterProductOptions) -> Unit
) : (FilterProductOptions) -> Unit {
    override fun invoke(options: FilterProductOptions) {
        showThreeSixtyView.value = false
        onDismissRequest(options)
    }
}
