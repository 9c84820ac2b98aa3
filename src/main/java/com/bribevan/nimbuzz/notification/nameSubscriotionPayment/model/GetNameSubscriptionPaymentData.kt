package com.bribevan.nimbuzz.notification.nameSubscriotionPayment.model

import com.google.gson.annotations.SerializedName

/**
 * Reply of GET api/v2/user/payments: the user's subscriptions, each with its payment history.
 */
data class GetNameSubscriptionPaymentData(
    @SerializedName("code")
    var code: Int? = null,
    @SerializedName("time")
    var time: Long? = null,
    @SerializedName("data")
    var data: Data? = null
)

/**
 * Empty by default when the key is absent. A JSON null still leaves it null despite the non-null
 * type.
 */
data class Data(
    @SerializedName("data")
    var datax: ArrayList<DataX> = arrayListOf()
)
