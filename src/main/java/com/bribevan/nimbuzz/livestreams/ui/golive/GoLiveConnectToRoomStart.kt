/*
 * Holds a suspend entry point whose body does nothing when called.
 */
package com.bribevan.nimbuzz.livestreams.ui.golive

class GoLiveConnectToRoomStart {
  suspend fun invokeSuspend() {
  }
}
