/*
 * Holds two fixed strings of angle brackets as shared constants.
 */
package com.bribevan.nimbuzz.livestreams.urls

object ConstantStyles {
    const val indicate = "<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>"
    const val indicate2 = "<<<<<<>>>>>>>>>>"
}
