package com.bribevan.nimbuzz.encryption

import android.app.Activity
import androidx.annotation.Keep
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

@Keep
object FileUtils {

    // Read the file over here
    @Throws(IOException::class)
    fun readFile(file: File): ByteArray {
        // readBytes already returns the whole file, so the stream read below only reads the same
        // bytes into it a second time.
        val data = file.readBytes()
        // Read file into the buffer and return data
        val bis = BufferedInputStream(FileInputStream(file))
        // The stream is not closed if read throws.
        bis.read(data)
        bis.close()
        return data
    }

    @Throws(IOException::class)
    fun readFile(filePath: String): ByteArray {
        // Open file
        val file = File(filePath)
        val data = file.readBytes()
        // Read file into the buffer and return data
        val bis = BufferedInputStream(FileInputStream(file))
        bis.read(data)
        bis.close()
        return data
    }

    @Throws(FileNotFoundException::class, IOException::class)
    fun fileToByteArray(file: File): ByteArray {
        // An empty file gives an empty array.
        val bytes = file.readBytes() //Create a byte array holding the file content
        val bis = BufferedInputStream(FileInputStream(file))
        bis.read(bytes)
        bis.close()
        return bytes
    }

    // Write a byte array onto a file
    @Throws(IOException::class)
    fun saveFile(fileData: ByteArray, activity: Activity, path: String): String {
        // The path argument names the file written in filesDir.
        val file = File(activity.filesDir, path)
        val fileOutputStream: FileOutputStream // Creates a file output stream to write to the file represented by the specified object
        fileOutputStream = FileOutputStream(file)
        fileOutputStream.write(fileData)
        fileOutputStream.flush()
        fileOutputStream.close()
        // Returns the absolute path of the file just written.
        return file.path
    }
}
