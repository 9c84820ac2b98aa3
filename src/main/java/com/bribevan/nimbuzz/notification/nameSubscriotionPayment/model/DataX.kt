package com.bribevan.nimbuzz.notification.nameSubscriotionPayment.model

import com.google.gson.annotations.SerializedName

/**
 * One subscribed name: its id is the name itself, with the payments made for it, latest first.
 */
data class DataX(
    @SerializedName("_id")
    var id: String? = null,
    @SerializedName("slug")
    var slug: String? = null,
    @SerializedName("paymentHistory")
    var paymentHistory: ArrayList<PaymentHistory> = arrayListOf()
)
