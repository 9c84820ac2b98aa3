package com.bribevan.nimbuzz.walletnew.school

import com.google.gson.annotations.SerializedName

/**
 * One field of a school's payment form: typed in, or a dropdown whose options come from the
 * form's prerequisites (grouped by the value chosen in the parent field).
 */
data class Field(
    val label: String,
    @SerializedName("api_key") val apiKey: String,
    val parent: String,
    val required: Boolean,
    @SerializedName("field_type") val fieldType: String,
    @SerializedName("input_type") val inputType: String?,
    val validation: List<Validation>?
)
