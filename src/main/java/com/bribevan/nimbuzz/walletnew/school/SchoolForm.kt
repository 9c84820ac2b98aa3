/*
 * Gson-parsed form data; the is_final and submit_api keys map via SerializedName, and other JSON
 * keys must match property names exactly.
 */
package com.bribevan.nimbuzz.walletnew.school

import com.google.gson.annotations.SerializedName

data class SchoolForm(
    val name: String,
    @SerializedName("is_final") val isFinal: Boolean,
    val idx: String,
    val prerequisites: List<Prerequisite>,
    val fields: List<Field>,
    @SerializedName("submit_api") val submitAPI: SubmitAPI,
    val next: String?
)
