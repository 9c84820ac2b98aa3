/*
 * Holds a stream creator's profile, mapping avatarUrl and _id to Kotlin names; it is Serializable
 * so it can nest inside CreateLiveStream.
 */
package com.bribevan.nimbuzz.livestreams.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Creator(

        @SerializedName("avatarUrl")
        val avatarURL: String,
        @SerializedName("_id")
        val id: String,
        val name: String,
        val userType: String,
        val originalUser: String,


        ) : Serializable
