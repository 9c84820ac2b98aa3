/*
 * Mirrors a JSON record with timestamps, status, a Long value and a nested Params object;
 * SerializedName binds the keys _id and __v to id and v.
 */
package com.bribevan.nimbuzz.livestreams.sockets.socketModel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RequestToView(val created:String?=null,val updated:String?=null,@SerializedName("_id")val id:String?=null,val source:String?=null,val type:String?=null,val status:String?=null,val value:Long?=null,val params:Params?=null,val user:String?=null,val ref:String?=null,@SerializedName("__v")val v:Long?=null): Serializable
