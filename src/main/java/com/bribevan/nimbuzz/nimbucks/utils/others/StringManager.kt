/*
 * Null-tolerant converters that return 0.0, false or 0 for missing values instead of failing.
 */
package com.bribevan.nimbuzz.nimbucks.utils.others

object StringManager {

    fun getDouble(string: Any?): Double {
        var string = string
        var output = 0.0
        if (string != null) {
            if (string is String) {
                if (string.isNotEmpty())
                    output = string.toDouble()
            } else {
                // Any value that is not a String is cast to Double, so a boxed Int or Long throws
                // ClassCastException.
                string = string as Double
                output = string
            }
        }
        return output

    }

    /**
     * Kotlin selects this overload for String-typed arguments, and Any? arguments get the version
     * above.
     */
    fun getDouble(string: String?): Double {

        var output = 0.0
        if (string != null) {
            if (string.isNotEmpty()) {
                // The literal text "null" counts as missing here, but any other non-numeric text
                // still throws NumberFormatException.
                if (string != "null")
                    output = string.toDouble()
            }
        }
        return output

    }

    fun getBoolean(bool: Boolean?): Boolean {
        return bool ?: false
    }

    fun getInt(string: Int?): Int {
        return string ?: 0
    }
}
