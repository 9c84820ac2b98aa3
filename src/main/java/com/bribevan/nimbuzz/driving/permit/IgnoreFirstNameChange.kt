/*
 * Edits passed here change no state, since the body is empty.
 */
package com.bribevan.nimbuzz.driving.permit

/**
 * No-op text callback; every string passed in is discarded.
 */
internal object IgnoreFirstNameChange : (String) -> Unit {
    override fun invoke(text: String) {}
}
