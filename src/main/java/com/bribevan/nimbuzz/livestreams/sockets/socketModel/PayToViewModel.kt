/*
 * Carries one optional whole-number amount, left null when the key is absent.
 */
package com.bribevan.nimbuzz.livestreams.sockets.socketModel

import java.io.Serializable

data class PayToViewModel(val amountToPay:Int?=null):Serializable
