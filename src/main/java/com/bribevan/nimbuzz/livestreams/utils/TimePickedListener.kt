/*
 * Callback that hands a picked value to listeners as two strings, timeFormatted and time24.
 */
package com.bribevan.nimbuzz.livestreams.utils

interface TimePickedListener {
    fun selectedDate(timeFormatted: String, time24: String)
}
