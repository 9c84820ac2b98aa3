/*
 * Gson model of a subscription payment response that holds a numeric code, a time value and a
 * DataSubscription payload.
 */
package com.bribevan.nimbuzz.notification.nameSubscriotionPayment.model

import com.google.gson.annotations.SerializedName

data class SubscriptionPayment(
    @SerializedName("code")
    var code: Int?=null,
    @SerializedName("time")
    var time: Long?=null,
    @SerializedName("data")
    var data: DataSubscription?= DataSubscription()
)
