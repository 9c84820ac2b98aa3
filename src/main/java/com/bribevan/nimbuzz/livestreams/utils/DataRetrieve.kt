/*
 * Callback that hands back a selection as a string plus any value.
 */
package com.bribevan.nimbuzz.livestreams.utils

interface DataRetrieve {
    fun selectedData(stringData: String, anyData: Any)
}
