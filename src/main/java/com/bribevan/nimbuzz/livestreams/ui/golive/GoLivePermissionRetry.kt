/*
 * Wraps a zero-argument callback so that invoking this object calls onRequiredPermissionLastTime
 * once.
 */
package com.bribevan.nimbuzz.livestreams.ui.golive

class GoLivePermissionRetry(private val onRequiredPermissionLastTime: () -> Unit) : () -> Unit {
  override fun invoke() {
    onRequiredPermissionLastTime()
  }
}
