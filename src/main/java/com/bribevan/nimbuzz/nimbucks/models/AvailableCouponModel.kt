package com.bribevan.nimbuzz.nimbucks.models

import java.io.Serializable

/**
 * Implements Serializable, as Image, IsDeleted and Prize do, so it can be passed whole. Only tos
 * may be null.
 */
data class AvailableCouponModel(
    val __v: String,
    val _id: String,
    val category: String,
    val coin: String,
    val created_at: String,
    val created_by: String,
    val description: String,
    val expire_at: String,
    val id: String,
    val image : Image,
    val isVisibilty: Boolean,
    val is_deleted: IsDeleted,
    val name: String,
    val nimbuckAmount: String,
    val owner: String,
    val prize: Prize,
    val stock: String,
    val tos: String?
) : Serializable
