package com.bribevan.nimbuzz.notification.nameSubscriotionPayment.model

import com.google.gson.annotations.SerializedName

/**
 * Reply of the renewal for card payers: data.data holds the card payment page and the form fields
 * to post to it.
 */
data class NameSubscriptionCyberSource(
    @SerializedName("code")
    var code: Int? = null,
    @SerializedName("time")
    var time: Long? = null,
    @SerializedName("data")
    var data: DataSubscription? = null
)
