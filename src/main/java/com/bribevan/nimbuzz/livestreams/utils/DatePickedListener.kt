/*
 * Single callback that receives a chosen date as a string.
 */
package com.bribevan.nimbuzz.livestreams.utils

interface DatePickedListener {
    fun selectedDate(date: String)

}
