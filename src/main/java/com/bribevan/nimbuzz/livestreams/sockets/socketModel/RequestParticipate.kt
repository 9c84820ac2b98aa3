/*
 * Holds a requester's profile URL, stream, uid and name, each defaulting to null.
 */
package com.bribevan.nimbuzz.livestreams.sockets.socketModel

import java.io.Serializable

data class RequestParticipate(val profileUrl:String?=null,val stream:String?=null,val uid:String?=null,val name:String?=null):Serializable
