package app.di.webrtc

import audio.AudioProcessor
import okhttp3.OkHttpClient
import org.webrtc.EglBase
import org.webrtc.VideoDecoderFactory
import org.webrtc.VideoEncoderFactory
import org.webrtc.audio.AudioDeviceModule
import org.webrtc.audio.JavaAudioDeviceModule
import stats.Stats

/**
 * What the WebRTC graph takes from outside: audio device and processing, video codecs, EGL,
 * stats and the HTTP client.
 */
interface WebRtcComponent {
    fun audioDeviceModule(): AudioDeviceModule
    /**
     * Takes the JavaAudioDeviceModule builder and returns nothing, so it can only set options on
     * that builder before the module is built.
     */
    fun audioModuleBuilder(): Function1<JavaAudioDeviceModule.Builder, Unit>
    fun audioProcessor(): AudioProcessor
    fun videoDecoderFactory(): VideoDecoderFactory
    fun videoEncoderFactory(): VideoEncoderFactory
    fun eglBase(): EglBase
    fun stats(): Stats
    fun okHttpClient(): OkHttpClient
}
