/*
 * Holds the name and title of a service's key field, read from JSON.
 */
package com.bribevan.nimbuzz.wallet.model.servicescategory

import com.google.gson.annotations.SerializedName

data class PrimaryKey(
    @SerializedName("name")
    val name: String,
    @SerializedName("title")
    val title: String
)
