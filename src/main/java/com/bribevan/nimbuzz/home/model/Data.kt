/*
 * Holds the android string field of the update-app response payload.
 */
package com.bribevan.nimbuzz.home.model

data class Data(val android: String)
