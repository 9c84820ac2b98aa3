/*
 * Coupon record that nests the serializable Image; dates, stock and usage counts are plain
 * strings, and only isUsed is Boolean.
 */
package com.bribevan.nimbuzz.nimbucks.models

data class MyCouponsModel(
    val _id: String,
    val category: String,
    val coupon_code: String,
    val created_at: String,
    val created_by: String,
    val expire_at: String,
    val flag: String,
    val image: Image,
    val isUsed: Boolean,
    val name: String,
    val stock: String,
    val total_used: String,
    val transaction_id: String,
    val user_id: String
)
