/*
 * Maps an account-check JSON reply onto Kotlin fields through Gson's SerializedName keys, and
 * implements Serializable so the whole reply can go through Java serialization.
 */
package com.bribevan.nimbuzz.walletnew.model.prabhuott

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both plan lists are typed as Any, so Gson fills them with raw maps, lists or primitives rather
 * than plan objects.
 */
data class PrabhuCheckAccount(

        @SerializedName("Code")
        val code: String,

        @SerializedName("Message")
        val message: String,

        @SerializedName("Email")
        val email: String,

        @SerializedName("CustomerName")
        val customerName: String,

        @SerializedName("Balance")
        val balance: Double,

        @SerializedName("CurrentPlans")
        val currentPlans: ArrayList<Any>,

        @SerializedName("RenewalPlans")
        val renewalPlans: ArrayList<Any>
): Serializable
