/*
 * Describes one live stream. Gson annotations map JSON keys such as _id, __v and id onto Kotlin
 * property names. It nests a Creator and is Serializable, so the whole object can pass through
 * Java serialization.
 */
package com.bribevan.nimbuzz.livestreams.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * The non-null properties have no defaults, while the later optional ones default to null. Gson
 * does not enforce Kotlin nullability, so a missing required key can still leave null.
 */
data class CreateLiveStream(

        val creator: Creator,
        val participants: ArrayList<Any>,
        @SerializedName("_id")
        val id: String,
        val status: String,
        @SerializedName("streamId")
        val streamID: String,
        @SerializedName("cdnPlayerUrl")
        val cdnPlayerUrl: String,
        @SerializedName("__v")
        val v: Long,
        @SerializedName("playbackUrl")
        val playbackURL: String,
        @SerializedName("streamUrl")
        val streamURL: String,
        @SerializedName("token")
        val token: String,
        @SerializedName("id")
        val welcomeID: String,
        val mode: String? = null,
        val mediaServer: String? = null,
        val recordIdentifier: String? = null,
        val createdAt: String? = null,
        val updatedAt: String? = null,
        @SerializedName("recordedStreamUrl")
        val recordedStreamURL: String? = null,
        val shareArtifact: String? = null,
        val following: Long? = null,
        val isPaymentDone: Long? = null,
        val isPaidStream: Boolean? = null,
        val settings: Any? = null,


        ) : Serializable
