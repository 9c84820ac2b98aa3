package com.bribevan.nimbuzz.walletnew.model.maxtvpayment

import java.io.Serializable
import java.util.ArrayList

/**
 * Fields are non-null without defaults, yet Gson can still leave missing ones null. Coordinates in
 * ll are Double, keeping their fractions.
 */
data class Location(
    val range:ArrayList<Long>,
    val country:String,
    val region:String,
    val eu:String,
    val timezone:String,
    val city:String,
    val ll:ArrayList<Double>,
    val metro:Long,
    val area:Long,
):Serializable{
}
