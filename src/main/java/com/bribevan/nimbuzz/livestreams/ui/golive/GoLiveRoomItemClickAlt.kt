package com.bribevan.nimbuzz.livestreams.ui.golive

import m9.k_2

/**
 * Another do-nothing participant click, kept as a separate object.
 */
object GoLiveRoomItemClickAlt : (k_2) -> Unit {
  override fun invoke(it: k_2) {
  }

}
