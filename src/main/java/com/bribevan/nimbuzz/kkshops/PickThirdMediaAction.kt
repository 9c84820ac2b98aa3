/*
 * Picker callback for the third media slot: it writes that slot's key into the shared state before
 * launching the picker intent, so the key is already set when the picker's result comes back.
 */
package com.bribevan.nimbuzz.kkshops

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState

internal class PickThirdMediaAction(
    private val pickMediaLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val intent: Intent,
    private val selectedMediaUriState: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        selectedMediaUriState.value = "selectedMediaUri3"
        pickMediaLauncher.launch(intent)
    }
}
