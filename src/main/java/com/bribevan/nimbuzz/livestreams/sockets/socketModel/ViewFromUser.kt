/*
 * Identifies a viewer by name, uid, stream and profile URL, all optional.
 */
package com.bribevan.nimbuzz.livestreams.sockets.socketModel

import java.io.Serializable

data class ViewFromUser(val name:String?=null,val uid:String?=null,val stream:String?=null,val profileUrl:String?=null):Serializable
