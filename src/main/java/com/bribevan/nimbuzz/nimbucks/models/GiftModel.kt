/*
 * Immutable gift record with value-based equality; every field, including the nested params, must
 * be non-null.
 */
package com.bribevan.nimbuzz.nimbucks.models

data class GiftModel(
    val __v: Int,
    val _id: String,
    val created: String,
    val params: ParamsX,
    val ref: String,
    val source: String,
    val status: String,
    val type: String,
    val updated: String,
    val user: String,
    val value: Int
)
