/*
 * Bundles a comment's text with its author's name, profile URL and ids, its stream, a kind and an
 * optional coupon; every field is nullable and defaults to null, and the class is Serializable.
 */
package com.bribevan.nimbuzz.livestreams.sockets.socketModel

import com.bribevan.nimbuzz.nimbucks.models.AvailableCouponModel
import java.io.Serializable

data class NewComment(
    val comment: String? = null,
    val name: String? = null,
    val profileUrl: String? = null,
    val stream: String? = null,
    val uid: String? = null,
    val id: String? = null,
    val coupon: AvailableCouponModel? = null,
    val kind: String? = null
) : Serializable
