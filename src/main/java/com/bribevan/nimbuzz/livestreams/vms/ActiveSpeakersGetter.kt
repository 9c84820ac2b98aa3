package com.bribevan.nimbuzz.livestreams.vms

import kotlin.jvm.internal.PropertyReference0Impl

import room.Room2

/**
 * Property reference bound to one Room2, so get() always reads activeSpeakers from the room passed
 * in.
 */
internal class ActiveSpeakersGetter(room: Room2) : PropertyReference0Impl(
    room,
    Room2::class.java,
    "activeSpeakers",
    "getActiveSpeakers()Ljava/util/List;",
    0
) {
    override fun get(): Any? {
        return (receiver as Room2).activeSpeakers
    }
}
