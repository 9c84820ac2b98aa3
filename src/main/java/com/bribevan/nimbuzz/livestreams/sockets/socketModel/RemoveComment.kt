/*
 * Pairs a stream with a comment id, both optional and Serializable.
 */
package com.bribevan.nimbuzz.livestreams.sockets.socketModel

import java.io.Serializable

data class RemoveComment(val stream:String?=null, val id:String?=null): Serializable
