/*
 * Wraps the package list found under the JSON key data, which stays empty by default.
 */
package com.bribevan.nimbuzz.esim

import com.google.gson.annotations.SerializedName

data class EsimPackageResponse(

    @SerializedName("data")
    var data: ArrayList<EsimPackage> = arrayListOf()
)
