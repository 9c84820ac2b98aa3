/*
 * Holds one record's fields as read-only values, each a String except the nested Params object.
 */
package com.bribevan.nimbuzz.nimbucks.models

data class MyNimbuck(
    val __v: String,
    val _id: String,
    val created: String,
    val params: Params,
    val ref: String,
    val source: String,
    val sourceId: String,
    val status: String,
    val type: String,
    val updated: String,
    val user: String,
    val value: String
)
