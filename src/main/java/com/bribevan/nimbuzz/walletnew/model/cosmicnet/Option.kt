package com.bribevan.nimbuzz.walletnew.model.cosmicnet

import com.google.gson.annotations.SerializedName
import java.io.Serializable

//Cosmic Net Internet Packages//
data class Option(
    @SerializedName("OptionLable")
    val optionLable: String,
    @SerializedName("Months")
    val months: ArrayList<Month>
):Serializable
