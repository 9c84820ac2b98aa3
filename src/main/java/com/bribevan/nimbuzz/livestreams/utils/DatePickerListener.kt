/*
 * Date callback that also carries an api string with the date.
 */
package com.bribevan.nimbuzz.livestreams.utils

interface DatePickerListener {
    fun selectedDate(date: String,api:String)

}
