package com.bribevan.nimbuzz.walletnew.model.cosmicnet

import com.google.gson.annotations.SerializedName
import java.io.Serializable

//Cosmic net Internet Packages//
data class CosmicNetPackageModel(
    @SerializedName("Code")
    val code: String,
    @SerializedName("Message")
    val message: String,
    @SerializedName("Packages")
    val packages: ArrayList<Packages>,
    @SerializedName("Option")
    val option: Option
):Serializable
