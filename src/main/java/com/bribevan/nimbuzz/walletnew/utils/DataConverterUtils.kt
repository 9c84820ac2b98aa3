package com.bribevan.nimbuzz.walletnew.utils

object DataConverterUtils {

    /**
     * Use to convert any object into int.
     *
     * @param any: Any
     * @return Int
     */
    fun getInt(any: Any?): Int {
        // A non-numeric String throws NumberFormatException instead of returning 0.
        return if (any is String) {
            any.toInt()
        } else if (any is Double) {
            // A Double is truncated toward zero, so 2.9 gives 2 and -2.9 gives -2.
            any.toInt()
        } else {
            // Null and every other type, including Int, fall through to 0.
            0
        }
    }
}
