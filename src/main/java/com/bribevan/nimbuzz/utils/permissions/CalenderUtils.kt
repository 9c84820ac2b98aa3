package com.bribevan.nimbuzz.utils.permissions

object CalenderUtils {


    /**
     * Despite the name, this returns whole Unix seconds as a decimal string, never milliseconds;
     * e.g. 1700000000123 ms becomes "1700000000".
     */
    fun getMillis(): String? {
        val time = System.currentTimeMillis()
        val millis = time / 1000
        return millis.toString()
    }
}
