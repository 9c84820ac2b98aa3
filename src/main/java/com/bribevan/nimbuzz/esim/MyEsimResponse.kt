/*
 * Wraps the decoded "data" array of InstallationInstruction records, which defaults to an empty
 * list.
 */
package com.bribevan.nimbuzz.esim

import com.google.gson.annotations.SerializedName

data class MyEsimResponse(
    @field:SerializedName("data")
    var data: ArrayList<InstallationInstruction> = arrayListOf(),
)
