package com.bribevan.nimbuzz.utils.permissions

object CalenderUtils {


    /**
     * Returns whole Unix seconds as a decimal string, never milliseconds;
     * e.g. 1700000000123 ms becomes "1700000000".
     */
    fun getUnixSeconds(): String? {
        val time = System.currentTimeMillis()
        val seconds = time / 1000
        return seconds.toString()
    }
}
