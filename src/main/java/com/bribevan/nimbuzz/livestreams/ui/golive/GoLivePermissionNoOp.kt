/*
 * A shared zero-argument callback whose invoke does nothing.
 */
package com.bribevan.nimbuzz.livestreams.ui.golive

object GoLivePermissionNoOp : () -> Unit {
  override fun invoke() {
  }
}
