package com.bribevan.nimbuzz.esim

import androidx.compose.runtime.MutableState

/**
 * Callback to handle successfully loaded list of installation instructions.
 *
 * This lambda:
 * - Appends the loaded [newPackages] to the mutable [sims] list.
 * - Updates the [loading] state to false to indicate completion.
 *
 * @param sims The mutable list holding all currently loaded installation instructions
 * @param loading State variable to track loading status in the UI
 */
class MyEsimsLoadedHandler(
    private val sims: MutableList<InstallationInstruction>,
    private val loading: MutableState<Boolean>
) : (List<InstallationInstruction>) -> Unit {
    override fun invoke(newPackages: List<InstallationInstruction>) {
        // Appends rather than replaces, so calling this twice with the same list duplicates
        // entries; an empty list only clears loading.
        sims.addAll(newPackages)
        // Cleared after the append so the UI never sees loading finished with the list not yet
        // filled.
        loading.value = false
    }
}
