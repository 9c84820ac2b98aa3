/*
 * Maps a TV account-check reply through Gson, carrying CAS and customer ids beside the code,
 * message, name and balance.
 */
package com.bribevan.nimbuzz.walletnew.model.prabhutv

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Current plans are typed as CurrentPlan, so Gson builds those objects and Java serialization
 * works because CurrentPlan is Serializable; renewal plans stay raw JSON values.
 */
data class PrabhuTvCheckAccount(

        @SerializedName("Code")
        val code: String,

        @SerializedName("Message")
        val message: String,

        @SerializedName("CasId")
        val casID: String,

        @SerializedName("CustomerId")
        val customerID: String,

        @SerializedName("CustomerName")
        val customerName: String,

        @SerializedName("Balance")
        val balance: Double,

        @SerializedName("CurrentPlans")
        val currentPlans: ArrayList<CurrentPlan>,

        @SerializedName("RenewalPlans")
        val renewalPlans: ArrayList<Any>
): Serializable
