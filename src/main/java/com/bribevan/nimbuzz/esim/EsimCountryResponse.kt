/*
 * Gson wrapper that reads the JSON data array into a list of countries.
 */
package com.bribevan.nimbuzz.esim

import com.google.gson.annotations.SerializedName

data class EsimCountryResponse(
    @SerializedName("data") var data: ArrayList<EsimCountry> = arrayListOf()
)
