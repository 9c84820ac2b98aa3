package com.bribevan.nimbuzz.livestreams.vms

import kotlin.jvm.internal.PropertyReference0Impl

import io.livekit.android.room.Room

/**
 * Property reference bound to one Room, so get() always reads activeSpeakers from the room passed
 * in.
 */
internal class ActiveSpeakersGetter(room: Room) : PropertyReference0Impl(
    room,
    Room::class.java,
    "activeSpeakers",
    "getActiveSpeakers()Ljava/util/List;",
    0
) {
    override fun get(): Any? {
        return (receiver as Room).activeSpeakers
    }
}
