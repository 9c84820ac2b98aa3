/*
 * Holds a participant's stream details, with every field nullable; SerializedName maps the JSON
 * keys profileUrl, participantStreamId, streamUrl and playbackUrl onto differently cased Kotlin
 * properties.
 */
package com.bribevan.nimbuzz.livestreams.sockets.socketModel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ParticipateModel(val uid:String?=null, @SerializedName("profileUrl")val profileURL:String?=null, val stream:String?=null,
                            @SerializedName("participantStreamId")val participantStreamID:String?=null, @SerializedName("streamUrl")val streamURL:String?=null, @SerializedName("playbackUrl")val playbackURL:String?=null,val status:String?=null):Serializable
