/*
 * Groups a service's form setup read from JSON: the primary key, the initial and payment field
 * lists, and an endpoint for each list.
 */
package com.bribevan.nimbuzz.wallet.model.servicescategory

import com.google.gson.annotations.SerializedName

/**
 * Each element of both lists is read through Field's own key mapping, and fetchInfoRequired is
 * kept exactly as sent.
 */
data class ServiceParams(
    @SerializedName("fetchInfoRequired")
    val fetchInfoRequired: Boolean,
    @SerializedName("primaryKey")
    val primaryKey: PrimaryKey,
    @SerializedName("initialFields")
    val initialFields: List<Field>,
    @SerializedName("paymentFields")
    val paymentFields: List<Field>,
    @SerializedName("paymentEndpoint")
    val paymentEndpoint: String,
    @SerializedName("initialEndpoint")
    val initialEndpoint: String
)
