// Stand-in for LiveKit Android (io.livekit.android.audio): audio routing through Twilio AudioSwitch while the room is connected.
package io.livekit.android.audio

import android.content.Context
import com.twilio.audioswitch.AudioDevice
import com.twilio.audioswitch.AudioSwitch

class AudioSwitchHandler(private val context: Context) : AudioHandler {
    var loggingEnabled = false
    var audioMode = 0
    var preferredDeviceList: List<Class<out AudioDevice>>? = null

    private var audioSwitch: AudioSwitch? = null

    val availableAudioDevices: List<AudioDevice> get() = audioSwitch?.availableAudioDevices ?: emptyList()

    override fun start() {
        if (audioSwitch != null) return
        val preferred = preferredDeviceList
        val switch = if (preferred != null) AudioSwitch(context, null, loggingEnabled, {}, preferred) else AudioSwitch(context, null, loggingEnabled)
        audioSwitch = switch
        // Device changes go to an empty listener here; LiveKit's handler passes them on to its
        // audioDeviceChangeListener.
        switch.start { _, _ -> }
        switch.activate()
    }

    override fun stop() {
        audioSwitch?.stop()
        audioSwitch = null
    }

    fun selectDevice(audioDevice: AudioDevice?) {
        audioSwitch?.selectDevice(audioDevice)
    }
}
