/*
 * Exposes Room.activeSpeakers as a property reference, reading it from the receiver cast to Room
 * on each get().
 */
package com.bribevan.nimbuzz.livestreams.vms

import kotlin.jvm.internal.PropertyReference0Impl
import io.livekit.android.room.Room

internal class ActiveSpeakersReference(receiver: Any?) : PropertyReference0Impl(
  receiver,
  Room::class.java,
  "activeSpeakers",
  "getActiveSpeakers()Ljava/util/List;",
  0
) {
  public override fun get(): Any? = (receiver as Room).activeSpeakers
}
