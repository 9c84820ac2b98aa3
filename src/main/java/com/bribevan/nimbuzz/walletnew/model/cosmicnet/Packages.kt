package com.bribevan.nimbuzz.walletnew.model.cosmicnet

import com.google.gson.annotations.SerializedName
import java.io.Serializable

//Cosmic Net Internet Packages//
data class Packages(
    @SerializedName("Code")
    val code: String,
    @SerializedName("Name")
    val name: String,
    @SerializedName("Description")
    val description: String,
    @SerializedName("Validity")
    val validity: String,
    @SerializedName("Amount")
    val amount: Double,
    @SerializedName("Category")
    val category: String,
    @SerializedName("SubscriberType")
    val subscriberType: Any? = null
):Serializable
