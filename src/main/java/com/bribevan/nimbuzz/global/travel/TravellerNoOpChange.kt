/*
 * Swallows String callbacks, for callers that need a handler but no action.
 */
package com.bribevan.nimbuzz.global.travel

/**
 * A no-op handler for callbacks whose String value is not needed.
 */
private object TravellerNoOpChange: (String) -> Unit {
    override fun invoke(it: String) {
        // The value is ignored.
    }
}
