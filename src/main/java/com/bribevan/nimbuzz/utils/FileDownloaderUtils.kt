/*
 * Downloads a file from a URL into a subdirectory of the app's internal files directory, resuming
 * from whatever bytes are already on disk. fileDownloader builds the target path, returns early
 * when the file already has the expected size, and otherwise sends an asynchronous OkHttp request
 * with a Range header starting at the current length. The callback writes the body through a
 * RandomAccessFile, appending at the old length on a 206 partial reply or truncating and rewriting
 * on any other success. The call returns before any bytes are written, and no result reaches the
 * caller.
 */
package com.bribevan.nimbuzz.utils

import android.content.Context
import com.facebook.stetho.okhttp3.StethoInterceptor
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import kotlin.jvm.JvmStatic
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object FileDownloaderUtils {
    @JvmStatic
    fun fileDownloader(
        context: Context, fileUrl: String, outputFileName: String,
        directoryName: String
    ) {
        // Create the output directory if it doesn't exist
        val outputDirectory = File(context.filesDir, directoryName)
        if (!outputDirectory.exists()) {
            // mkdirs also creates any missing parent directories.
            outputDirectory.mkdirs()
        }

        // Create the output file
        val outputFile = File(outputDirectory, outputFileName)

        // Skip the download if the file is already complete
        if (outputFile.exists() && outputFile.length() > 0 && isDownloadComplete(
                outputFile
            )
        ) {
            // No request is sent here, so a file that already has the expected length is never
            // fetched again.
            return
        }
        // Create an OkHttpClient instance
        val client = OkHttpClient.Builder()
            .addInterceptor(com.bribevan.nimbuzz.api.ServerSetting.INTERCEPTOR)
            .addNetworkInterceptor(StethoInterceptor())
            .build()
        // This is 0 for a new file. A 1000-byte partial file gives the header bytes=1000-, which
        // asks for byte 1000 onward.
        var downloadedSize: Long = 0
        if (outputFile.exists()) {
            downloadedSize = outputFile.length()
        }
        // Resume from the bytes already on disk
        val request = Request.Builder()
            .url(fileUrl)
            .addHeader("Range", "bytes=$downloadedSize-")
            .build()

        // Download the file
        client.newCall(request).enqueue(object : Callback {
            // This runs on an OkHttp worker thread. The failure is only logged, and any partial
            // file stays on disk for the next call to resume.
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                // Any 2xx code passes, including 200 when the server ignores the Range header.
                if (!response.isSuccessful) {
                    throw IOException("Failed to download file: " + response.message)
                }
                response.body?.byteStream()?.use { inputStream ->
                    RandomAccessFile(outputFile, "rw").use { randomAccessFile ->
                        // A full (non-206) reply restarts the file from byte 0
                        val startAt = if (response.code == 206) downloadedSize else 0L
                        if (startAt == 0L) {
                            // The file is truncated first so that stale bytes beyond the new data
                            // cannot remain at its end.
                            randomAccessFile.setLength(0)
                        }
                        // With a 206 reply and 1000 bytes on disk, writing begins at offset 1000;
                        // in every other case it begins at 0.
                        randomAccessFile.seek(startAt)
                        val buffer = ByteArray(4096)
                        var currentSize: Int
                        // read returns -1 at end of stream, which ends the loop, and each chunk
                        // holds up to 4096 bytes.
                        while ((inputStream.read(buffer).also { currentSize = it }) >= 0) {
                            randomAccessFile.write(buffer, 0, currentSize)
                        }
                    }
                }
            }
        })
    }

    // The file counts as complete once it reaches this fixed size in bytes
    private fun isDownloadComplete(outputFile: File): Boolean {
        // A file of any other length, shorter or longer, fails this check and leads to a new
        // ranged request.
        return outputFile.exists() && outputFile.length() == 77691713L
    }
}
