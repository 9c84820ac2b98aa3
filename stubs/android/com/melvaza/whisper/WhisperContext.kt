// Stand-in for whisper.cpp's Android binding (WhisperContext over JNI): it opens the model file, but recognizes no speech without the native library, so every transcript is empty.
package com.melvaza.whisper

import java.io.File

class WhisperContext private constructor(private val modelFile: File) {

    /** The transcript of 16 kHz mono samples in [-1, 1]; empty, as the stand-in recognizes nothing. */
    suspend fun transcribeData(data: FloatArray): String {
        check(modelFile.exists()) { "model released" }
        return ""
    }

    companion object {
        fun createContextFromFile(filePath: String): WhisperContext {
            val file = File(filePath)
            if (!file.isFile) throw RuntimeException("Couldn't create context with path $filePath")
            return WhisperContext(file)
        }
    }
}
