// Stand-in for LiveKit Android (io.livekit.android): the entry point that makes a Room, with its audio options and overrides; no media server or native WebRTC.
package io.livekit.android

import android.content.Context
import io.livekit.android.audio.AudioHandler
import io.livekit.android.room.Room
import io.livekit.android.util.LoggingLevel
import org.webrtc.audio.JavaAudioDeviceModule

object LiveKit {
    var loggingLevel: LoggingLevel = LoggingLevel.OFF

    fun create(appContext: Context, overrides: LiveKitOverrides = LiveKitOverrides()): Room {
        val audioOptions = overrides.audioOptions ?: AudioOptions()
        val builder = JavaAudioDeviceModule.builder(appContext)
        audioOptions.javaAudioDeviceModuleCustomizer?.invoke(builder)
        return Room(appContext, audioOptions.audioHandler, builder.createAudioDeviceModule())
    }
}

data class AudioOptions(
    val audioHandler: AudioHandler? = null,
    val javaAudioDeviceModuleCustomizer: ((builder: JavaAudioDeviceModule.Builder) -> Unit)? = null,
)

data class LiveKitOverrides(
    val audioOptions: AudioOptions? = null,
)
