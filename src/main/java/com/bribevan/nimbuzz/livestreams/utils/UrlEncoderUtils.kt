/*
 * Percent-encodes only the characters #, !, : and + in a string and leaves everything else
 * unchanged; null or empty input gives an empty string.
 */
package com.bribevan.nimbuzz.livestreams.utils

object UrlEncoderUtils {
    fun replaceString(string: String?): String {
        if (string == null || string.isEmpty()) {
            return ""
        }

        var encoded: String = string
        if (string.contains("#") || string.contains("!") || string.contains(":") || string.contains("+")) {
            // For example, "a+b:c" becomes "a%2Bb%3Ac".
            encoded = string.replace("#", "%23").replace("!", "%21").replace(":","%3A").replace("+","%2B")
        }

        return encoded
    }
}
