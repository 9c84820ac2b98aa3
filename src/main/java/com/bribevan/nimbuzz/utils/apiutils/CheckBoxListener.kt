/*
 * Contract for a callback told whether a box is checked.
 */
package com.bribevan.nimbuzz.utils.apiutils

interface CheckBoxListener {
    fun checked(checked : Boolean)
}
