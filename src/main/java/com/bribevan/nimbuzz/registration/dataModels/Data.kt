/*
 * Holds the styling tables: format lists plain characters, and each samples row gives styled
 * replacements at the same indices.
 */
package com.bribevan.nimbuzz.registration.dataModels

import com.google.gson.annotations.SerializedName

/**
 * Example: with format [a, b] and a row [x, y], "ab" becomes "xy"; characters not in format stay
 * unchanged.
 */
data class Data(
    @SerializedName("format")
    var format: ArrayList<String> = arrayListOf(),
    @SerializedName("samples")
    var samples: ArrayList<ArrayList<String>> = arrayListOf(),
    @SerializedName("customization")
    var customization: ArrayList<Customization> = arrayListOf())
