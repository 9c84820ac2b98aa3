/*
 * Maps one profile entry via Gson; the JSON key _id fills venderId and a separate id key fills id.
 */
package com.bribevan.nimbuzz.kkshops.model.profile

import com.google.gson.annotations.SerializedName

data class DataItem(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("avatar")
    val avatar: Avatar? = null,
    @SerializedName("userType")
    val userType: String? = null,
    @SerializedName("_id")
    val venderId: String? = null,
    @SerializedName("id")
val id:String?=null)
