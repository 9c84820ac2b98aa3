package com.bribevan.nimbuzz.walletnew.model.cosmicnet

import com.google.gson.annotations.SerializedName
import java.io.Serializable

//Cosmic Net Internet Packages//
data class Month(
    @SerializedName("Text")
    val text: String,
    @SerializedName("Value")
    val value: String
):Serializable
