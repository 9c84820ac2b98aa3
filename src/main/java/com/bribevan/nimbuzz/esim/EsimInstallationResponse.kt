/*
 * Holds an installation reply's numeric code and its instruction object, with fields mapped from
 * JSON keys by Gson.
 */
package com.bribevan.nimbuzz.esim

import com.google.gson.annotations.SerializedName

data class EsimInstallationResponse(
    @SerializedName("code")
    var code: Int? = null,
    @SerializedName("data")
    var data: InstallationInstruction? = InstallationInstruction()
)
