/*
 * Wraps a no-argument callback in a function object that runs it when invoked.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

class PermissionRequestAction(
    private val onRequiredPermissionLastTime: () -> Unit,
) :
    () -> Unit {
    override fun invoke() {
        onRequiredPermissionLastTime.invoke()
    }
}
