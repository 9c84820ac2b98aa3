package com.bribevan.nimbuzz.showtime.utils

import android.annotation.SuppressLint
import android.widget.Toast
import com.bribevan.nimbuzz.BribevanApp
import kotlin.jvm.JvmStatic

/**
 * The suppression covers the lint rule that flags direct android.util.Log use, so logging can be
 * added to the empty bodies without a warning.
 */
@SuppressLint("LogNotTimber")
object DebugMode {

    /**
     * Error log entry with a tag, message and topic; it does nothing.
     *
     * @param tag The tag to identify the source of the log message.
     * @param message The error message.
     * @param topic The topic of the message. Default is "Failed".
     */
    fun e(
        tag: String,
        message: String,
        topic: String = "Failed",
    ) {
    }

    /**
     * Error log entry with the given tag; it does nothing.
     *
     * @param tag The tag to identify the source of the log message.
     */
    @JvmStatic
    fun e(tag: String) {
    }

    /**
     * Error log entry with the given tag and message; it does nothing.
     *
     * @param tag The tag to identify the source of the log message.
     * @param message The error message.
     */
    @JvmStatic
    fun e(tag: String, message: String) {
    }

    /**
     * Prints a toast message with default duration.
     * The toast length will be short by default.
     */
    fun toast(text: String) {
        // The application context is used, so the toast does not depend on any Activity being
        // alive, and it must be called on a thread with a Looper, normally the main thread.
        Toast.makeText(BribevanApp.getAppContext(), text, Toast.LENGTH_SHORT).show()
    }

}
