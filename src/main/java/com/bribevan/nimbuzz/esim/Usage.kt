/*
 * Holds usage figures: remaining and total as nullable integers, with expired_at and status kept
 * as raw, unparsed strings.
 */
package com.bribevan.nimbuzz.esim

import com.google.gson.annotations.SerializedName

data class Usage(

    @field:SerializedName("remaining")
    var remaining: Int? = null,

    @field:SerializedName("total")
    var total: Int? = null,

    @field:SerializedName("expired_at")
    var expiredAt: String? = null,

    @field:SerializedName("status")
    var status: String? = null
)
