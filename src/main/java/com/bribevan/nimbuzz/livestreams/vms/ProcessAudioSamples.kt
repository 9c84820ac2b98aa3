/*
 * Buffers raw audio bytes while no transcription runs. Once enough bytes have gathered and a
 * whisper context exists, it writes them to a WAV file named fileId in the app's files directory,
 * clears the buffer and starts transcription.
 */
package com.bribevan.nimbuzz.livestreams.vms

import android.app.Application

import com.melvaza.whisper.WavEncoder

import java.io.File

import org.webrtc.audio.JavaAudioDeviceModule

internal suspend fun ViewLiveViewModel.processAudioSamples(audioSamples: JavaAudioDeviceModule.AudioSamples) {
    if (!isTranscriptionRunning) {
        for (b in audioSamples.data) {
            samples.add(b)
        }
        // The threshold is sampleRate × 10 bytes, so at 48000 Hz the flush happens at 480001
        // buffered bytes.
        if (samples.size > audioSamples.sampleRate * 10 && !isTranscriptionRunning && whisperContext != null) {
            // Convert ByteArray to FloatArray
            val floatArray = FloatArray(samples.size)
            samples.forEachIndexed { index, byte ->
                // Convert byte to float
                floatArray[index] = byte.toFloat()
            }
            WavEncoder.rawToWave(
                File(application.applicationContext.filesDir, fileId),
                samples,
                audioSamples.channelCount,
                audioSamples.sampleRate,
                audioSamples.audioFormat
            )
            // The buffer is cleared before transcription starts, so the next call begins filling a
            // fresh buffer.
            samples.clear()

            startAudioCaptureAndTranscription()
        }
    }
}
