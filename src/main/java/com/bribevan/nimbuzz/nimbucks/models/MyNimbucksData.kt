/*
 * Groups an amount, user and _id, all kept as Strings.
 */
package com.bribevan.nimbuzz.nimbucks.models

data class MyNimbucksData(
    val amount: String,
    val user: String,
    val _id: String
)
