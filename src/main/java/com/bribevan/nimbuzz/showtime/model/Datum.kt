/*
 * Groups ads under one type string; the ads list may hold null entries.
 */
package com.bribevan.nimbuzz.showtime.model

import java.util.ArrayList

data class Datum(
    val type : String,
    val ads : ArrayList<Ad?>
)
