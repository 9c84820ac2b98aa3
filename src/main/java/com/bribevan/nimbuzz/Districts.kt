/*
 * A Gson model for a district and its areas, plus an isCollapsed flag that starts as true.
 */
package com.bribevan.nimbuzz

import com.google.gson.annotations.SerializedName

data class Districts(@SerializedName("District") var District: String? = null,
                     @SerializedName("Areas") var Areas: ArrayList<Areas> = arrayListOf(),var isCollapsed: Boolean = true)
