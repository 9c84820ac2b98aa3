/*
 * Wraps Android APN settings under the JSON key android, defaulting to an empty Android instance.
 */
package com.bribevan.nimbuzz.esim

import com.google.gson.annotations.SerializedName

data class Apn(
    @SerializedName("android") var android: Android? = Android()
)
