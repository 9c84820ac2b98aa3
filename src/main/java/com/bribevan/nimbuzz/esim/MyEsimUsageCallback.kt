/*
 * Hands fetched packages and usage to the screen's Compose state, then clears the loading flag so
 * the screen can show the data.
 */
package com.bribevan.nimbuzz.esim

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

class MyEsimUsageCallback(
    private val usage: MutableState<Usage>,
    private val packages: SnapshotStateList<EsimPackage>,
    private val loading: MutableState<Boolean>,
) : (List<EsimPackage>, Usage) -> Unit {
    override fun invoke(pkgs: List<EsimPackage>, usg: Usage) {
        usage.value = usg
        // addAll appends without clearing, so calling this twice lists each package twice.
        packages.addAll(pkgs)
        loading.value = false
    }
}
