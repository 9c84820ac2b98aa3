/*
 * Another zero-argument callback whose invoke does nothing.
 */
package com.bribevan.nimbuzz.livestreams.ui.golive

object GoLiveRoomNoOpActionAlt : () -> Unit {
  override fun invoke() {
  }
}
