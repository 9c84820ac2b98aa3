/*
 * Top-level ad response: a code string plus a list of Datum groups whose entries may be null.
 */
package com.bribevan.nimbuzz.showtime.model

import java.util.ArrayList

data class AdvModel(
    val data : ArrayList<Datum?>,
    val code : String
)
