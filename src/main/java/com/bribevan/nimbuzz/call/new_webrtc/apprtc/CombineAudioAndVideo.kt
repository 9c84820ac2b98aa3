/*
 * Turns a raw PCM recording into AAC and joins it with a recorded video. convertAudio passes
 * audio.pcm from the app's movies folder to encodeToAAC, which feeds it through a MediaCodec
 * encoder into a MediaMuxer that writes convert.m4a. Once the encoder signals end of stream,
 * encodeToAAC releases everything and calls combineFiles, which uses mp4parser to add that audio
 * to video5.mp4 and write output.mp4. mux is a separate MediaExtractor and MediaMuxer path that
 * copies track 0 of an audio file and of a video file into one MP4.
 */
package com.bribevan.nimbuzz.call.new_webrtc.apprtc

import android.content.Context
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.os.Environment
import android.util.Log
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.BufferOverflowException
import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel

class CombineAudioAndVideo {

    fun captureAudio() {}

    /**
     * Does nothing unless both video5.mp4 and convert.m4a exist. The first track of the audio
     * movie is appended to the video movie's tracks, so output.mp4 holds every track of video5.mp4
     * plus that audio track. An IOException is only printed.
     */
    fun combineFiles(context: Context) {

        if (File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).toString() + "/video5.mp4").exists()
            && File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).toString() + "/convert.m4a").exists()
        ) {

            try {

                val videoExtractor =
                    MovieCreator.build(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
                        .toString() + "/video5.mp4")
                val audioExtractor =
                    MovieCreator.build(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
                        .toString() + "/convert.m4a")
                videoExtractor.addTrack(audioExtractor.getTracks()[0])
                val container = DefaultMp4Builder().build(videoExtractor)
                val fc = FileOutputStream(
                    File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
                        .toString() + "/output.mp4")
                ).channel
                container.writeContainer(fc)
                fc.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    @Throws(IOException::class)
    fun convertAudio(context: Context, filename: String) {

        val chosenPath: String =
            context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).toString() + "/audio.pcm"

        encodeToAAC(
            context,
            chosenPath, File(
                context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
                    .toString() + "/convert.m4a"
            )
        )

    }


    /**
     * Timestamps assume 16-bit mono PCM at 44100 Hz. Each pass of the outer loop first queues
     * input into every buffer the encoder frees within the timeout. It then drains encoded output
     * until none is ready, and it repeats until an output buffer carries the end-of-stream flag.
     * FileNotFoundException and IOException are logged, not thrown.
     */
    fun encodeToAAC(context: Context, filePath: String, outputFile: File) {
        var fis: FileInputStream? = null
        var mux: MediaMuxer? = null
        var codec: MediaCodec? = null
        try {
            val inputFile = File(filePath)
            fis = FileInputStream(inputFile)

            if (outputFile.exists()) {
                outputFile.delete()
            }

            mux = MediaMuxer(
                outputFile.absolutePath,
                MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4
            )

            // AAC-LC, 44100 Hz, one channel, 96000 bit/s. The sample rate and channel count must
            // match the PCM, and the time formula below also assumes them.
            var outputFormat: MediaFormat =
                MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1)
            outputFormat.setInteger(
                MediaFormat.KEY_AAC_PROFILE,
                MediaCodecInfo.CodecProfileLevel.AACObjectLC
            )
            outputFormat.setInteger(MediaFormat.KEY_BIT_RATE, 96000)

            codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC)
            codec.configure(outputFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            codec.start()

            // The buffer arrays are fetched once. An output-buffers-changed event (-3) is only
            // logged and does not refetch them.
            var codecInputBuffers: Array<ByteBuffer> = codec.inputBuffers // Note: Array of buffers

            var codecOutputBuffers: Array<ByteBuffer> = codec.outputBuffers


            val outBuffInfo: MediaCodec.BufferInfo = MediaCodec.BufferInfo()
            // Scratch array for one read. Each read asks for at most the current input buffer's
            // limit.
            var tmpBuff: ByteArray = ByteArray(88200)
            var isEncoding: Boolean = true
            // Timeout for each dequeue call, in microseconds, so 50 ms.
            val TIMEOUT_S: Long = 50000
            // Set from mux.addTrack when the encoder reports its output format, and 0 until then.
            var TRACK_INDEX: Int = 0
            var totalBytesRead: Int = 0
            var presentationTimeUs: Double = 0.0
            var percent: Int = 0
            while (true) {
                // -99 only differs from the try-again code, so the loop body runs at least once.
                var buffIndexCheck: Int = -99
                // Queues input until no input buffer frees up within the timeout or the file is
                // used up. Negative indices other than try-again are skipped by the continue.
                while (buffIndexCheck != MediaCodec.INFO_TRY_AGAIN_LATER && isEncoding) {
                    buffIndexCheck = codec.dequeueInputBuffer(TIMEOUT_S)
                    if (buffIndexCheck < 0) continue

                    val cBuff: ByteBuffer = codecInputBuffers[buffIndexCheck]
                    cBuff.clear()

                    val bufferSize: Int = cBuff.limit()
                    var tmpLen: Int = fis.read(tmpBuff, 0, bufferSize)

                    // A read of -1 marks the end of the PCM file. An empty buffer flagged
                    // END_OF_STREAM tells the encoder to flush, and isEncoding stops input on all
                    // later passes.
                    if (tmpLen == -1) {
                        codec.queueInputBuffer(
                            buffIndexCheck, 0, 0,
                            presentationTimeUs.toLong(), MediaCodec.BUFFER_FLAG_END_OF_STREAM
                        )
                        isEncoding = false

                    } else {
                        totalBytesRead += tmpLen   //For tracking Progress
                        cBuff.put(tmpBuff, 0, tmpLen)

                        codec.queueInputBuffer(
                            buffIndexCheck, 0, tmpLen,
                            presentationTimeUs.toLong(), 0
                        )

                        // Time assumes 2 bytes per frame (mono 16-bit), e.g. 88200 bytes read
                        // gives 44100 frames, 1000000 µs.
                        presentationTimeUs =
                            (1000000L * (totalBytesRead / 2) / 44100).toDouble()
                    }

                }
                //ENCODING
                var encoderStatus = -99

                // -1 is the try-again code, so draining stops once no output is ready within the
                // timeout.
                while (encoderStatus != -1) {

                    encoderStatus = codec.dequeueOutputBuffer(outBuffInfo, TIMEOUT_S)

                    if (encoderStatus != MediaCodec.INFO_TRY_AGAIN_LATER) {
                        if (encoderStatus >= 0
                        ) {
                            val outBuff: ByteBuffer = codecOutputBuffers[encoderStatus]
                            // Position and limit narrow the buffer to the encoded bytes that
                            // outBuffInfo describes.
                            outBuff.position(outBuffInfo.offset)
                            outBuff.limit(outBuffInfo.offset + outBuffInfo.size)
                            // Codec-config buffers are released without being written. The track
                            // format from the format-changed event describes the stream to the
                            // muxer instead.
                            if (outBuffInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0 && outBuffInfo.size != 0) {
                                codec.releaseOutputBuffer(encoderStatus, false)
                            } else {

                                mux.writeSampleData(TRACK_INDEX, codecOutputBuffers[encoderStatus], outBuffInfo)
                                codec.releaseOutputBuffer(encoderStatus, false)
                            }
                        }
                            else if (encoderStatus == -2) {
                            val newFormat: MediaFormat = codec.getOutputFormat()
                            Log.v(
                                "Encode",
                                "Output format changed - $newFormat"
                            )

                            TRACK_INDEX = mux.addTrack(newFormat)

                            mux.start()

                        } else if (encoderStatus == -3) {
                            Log.e(
                                "Encode",
                                "Output buffers changed during encode!"
                            )

                        } else {
                            Log.e(
                                "Encode",
                                "Unknown return code from dequeueOutputBuffer - $encoderStatus"
                            )
                        }
                    }

                }

                // Progress is bytes read over file size: 441000 of 882000 bytes gives 50. It is
                // only logged.
                percent = Math.round(((totalBytesRead.toFloat() / inputFile.length()) * 100.0)).toInt()
                Log.v("Encode", "Conversion % - $percent")
                // Checked after each drain against the flags of the last output buffer dequeued,
                // and only an exact END_OF_STREAM value matches. The input, encoder and muxer are
                // then shut down in order before combineFiles merges the finished convert.m4a.
                if (outBuffInfo.flags == MediaCodec.BUFFER_FLAG_END_OF_STREAM) {

                    fis.close()
                    codec.stop()
                    codec.release()
                    mux.stop()
                    mux.release()
                    combineFiles(context)
                    Log.v("Encode", "Compression done ...")
                    return

                }

            }

        } catch (e: FileNotFoundException) {
            Log.e("Encode", "File not found!", e)
        } catch (e: IOException) {
            Log.e("Encode", "IO exception!", e)
        } finally {
            // On an error the encoder, muxer and input are released here; after a completed
            // encode these calls do nothing.
            codec?.release()
            mux?.release()
            fis?.close()
        }
    }

    /**
     * Collects channel writes in a 1000000-byte array. It passes them to outputStream only when
     * the next write would not fit, or on close. A single write larger than the whole capacity
     * throws BufferOverflowException. close flushes the buffer but does not close outputStream.
     */
    private class BufferedWritableFileByteChannel
        (private val outputStream: OutputStream) : WritableByteChannel {
        private var isOpen = true
        private val byteBuffer: ByteBuffer
        private val rawBuffer: ByteArray

        // Writes bytes 0 up to the buffer position, which is everything put since the last clear.
        // An IOException is rethrown as an unchecked RuntimeException.
        private fun dumpToFile() {
            try {
                outputStream.write(rawBuffer, 0, byteBuffer.position())
            } catch (e: IOException) {
                throw RuntimeException(e)
            }
        }

        @Throws(IOException::class)
        override fun close() {
            dumpToFile()
            isOpen = false
        }

        override fun isOpen(): Boolean {
            return isOpen
        }

        @Throws(IOException::class)
        override fun write(inputBuffer: ByteBuffer): Int {
            val inputBytes: Int = inputBuffer.remaining()
            // Example: with 999000 bytes held, a 2000-byte write first flushes those 999000 bytes
            // and clears the buffer, then fits.
            if (inputBytes > byteBuffer.remaining()) {
                dumpToFile()
                byteBuffer.clear()
                if (inputBytes >  byteBuffer.remaining()) {
                    throw BufferOverflowException()
                }
            }
            byteBuffer.put(inputBuffer)
            return inputBytes
        }

        companion object {
            private const val BUFFER_CAPACITY = 1000000
        }

        init {
            rawBuffer =
                ByteArray(BUFFER_CAPACITY)
            byteBuffer =  ByteBuffer.wrap(rawBuffer)
        }
    }

    /**
     * Copies every sample of track 0 of videoFile, then every sample of track 0 of audioFile, into
     * outFile. Each sample keeps its presentation time and flags. Both tracks are added before
     * start, as MediaMuxer requires, and the code relies on track 0 of each file being the stream
     * wanted.
     */
    fun mux(audioFile: String, videoFile: String, outFile: String) {
        val videoExtractor =  MediaExtractor()
        videoExtractor.setDataSource(videoFile)
        Log.d( "CombineAudio","mux: " + videoExtractor.sampleTrackIndex)
        videoExtractor.selectTrack(0)
        val videoFormat  = videoExtractor.getTrackFormat(0)

        val audioExtractor = MediaExtractor()
        audioExtractor.setDataSource(audioFile)
        audioExtractor.selectTrack(0)
        val audioFormat = audioExtractor.getTrackFormat(0)

        val muxer = MediaMuxer(outFile, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        val videoTrack = muxer.addTrack(videoFormat)
        val audioTrack = muxer.addTrack(audioFormat)
        muxer.start()
        var sawEOS = false
        // Read buffers of 1 MiB are reused for every sample of each track.
        val sampleSize = 1024 * 1024
        val videoBuf = ByteBuffer.allocate(sampleSize)
        val audioBuf = ByteBuffer.allocate(sampleSize)
        val videoBufferInfo = MediaCodec.BufferInfo()
        val audioBufferInfo = MediaCodec.BufferInfo()
        while (true) {
            val chunkSize = videoExtractor.readSampleData(videoBuf, 0)
            // The video loop also stops on a size of 0, while the audio loop below stops only on a
            // negative size.
            if (chunkSize <= 0) {
                break
            }
            videoBufferInfo.presentationTimeUs = videoExtractor.sampleTime
            videoBufferInfo.flags = videoExtractor.sampleFlags
            videoBufferInfo.size = chunkSize
            muxer.writeSampleData(videoTrack, videoBuf, videoBufferInfo)
            videoExtractor.advance()
        }

        while (!sawEOS) {
            val chunkSize = audioExtractor.readSampleData(audioBuf, 0)
            if (chunkSize < 0) {
                sawEOS = true
            } else {
                audioBufferInfo.presentationTimeUs = audioExtractor.sampleTime
                audioBufferInfo.flags = audioExtractor.sampleFlags
                audioBufferInfo.size = chunkSize
                muxer.writeSampleData(audioTrack, audioBuf, audioBufferInfo)
                audioExtractor.advance()
            }
        }

        muxer.stop()
        muxer.release()
        videoExtractor.release()
        audioExtractor.release()
    }
}
