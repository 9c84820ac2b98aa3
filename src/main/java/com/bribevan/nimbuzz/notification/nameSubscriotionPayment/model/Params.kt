/*
 * Carries one set of payment request fields as a flat object whose property names map to
 * snake_case JSON keys through Gson's SerializedName, so Gson can turn it into JSON or read JSON
 * back into it. Every property is a mutable nullable var that starts as null, so callers can build
 * an instance empty and fill fields one at a time.
 */
package com.bribevan.nimbuzz.notification.nameSubscriotionPayment.model

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor. Being a
 * data class, equals, hashCode and toString cover all fields, card number and signature included.
 * With a default Gson instance, null fields are left out of the JSON rather than written as null.
 */
data class Params(
    @SerializedName("access_key") var accessKey: String? = null,
    @SerializedName("profile_id") var profileId: String? = null,
    @SerializedName("transaction_uuid") var transactionUuid: String? = null,
    @SerializedName("signed_field_names") var signedFieldNames: String? = null,
    @SerializedName("unsigned_field_names") var unsignedFieldNames: String? = null,
    @SerializedName("signed_date_time") var signedDateTime: String? = null,
    @SerializedName("locale") var locale: String? = null,
    @SerializedName("amount") var amount: Int? = null,
    @SerializedName("bill_to_forename") var billToForename: String? = null,
    @SerializedName("bill_to_surname") var billToSurname: String? = null,
    @SerializedName("bill_to_email") var billToEmail: String? = null,
    @SerializedName("bill_to_phone") var billToPhone: String? = null,
    @SerializedName("bill_to_address_line1") var billToAddressLine1: String? = null,
    @SerializedName("bill_to_address_city") var billToAddressCity: String? = null,
    @SerializedName("bill_to_address_state") var billToAddressState: String? = null,
    @SerializedName("bill_to_address_country") var billToAddressCountry: String? = null,
    @SerializedName("bill_to_address_postal_code") var billToAddressPostalCode: String? = null,
    @SerializedName("transaction_type") var transactionType: String? = null,
    @SerializedName("reference_number") var referenceNumber: String? = null,
    @SerializedName("currency") var currency: String? = null,
    @SerializedName("payment_method") var paymentMethod: String? = null,
    @SerializedName("card_type") var cardType: String? = null,
    @SerializedName("card_number") var cardNumber: String? = null,
    @SerializedName("card_expiry_date") var cardExpiryDate: String? = null,
    @SerializedName("signature") var signature: String? = null
)
