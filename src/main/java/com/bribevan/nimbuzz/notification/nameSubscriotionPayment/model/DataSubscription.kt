package com.bribevan.nimbuzz.notification.nameSubscriotionPayment.model

import com.google.gson.annotations.SerializedName

/**
 * The "data" of a renewal reply; for card payers its data carries the payment page.
 */
data class DataSubscription(
    @SerializedName("data")
    var data: CyberSourceData? = null
)

/**
 * url is the card payment page and params the form fields posted to it. Either may be null.
 */
data class CyberSourceData(
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("params")
    var params: Params? = null
)
