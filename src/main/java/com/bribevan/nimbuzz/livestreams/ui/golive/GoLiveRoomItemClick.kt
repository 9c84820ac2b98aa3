package com.bribevan.nimbuzz.livestreams.ui.golive

import m9.k_2

/**
 * Item click for the two-participant view; it ignores the participant.
 */
object GoLiveRoomItemClick : (k_2) -> Unit {
  override fun invoke(it: k_2) {
  }

}
