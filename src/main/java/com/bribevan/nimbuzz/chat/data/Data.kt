/*
 * Holds an optional integer cost, read by Gson from the cost key.
 */
package com.bribevan.nimbuzz.chat.data

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("cost")
    var cost: Int? = null
)
