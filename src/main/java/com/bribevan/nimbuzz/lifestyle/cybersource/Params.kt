/*
 * Holds the fields of one payment request as plain strings: billing details, card, amount,
 * currency, profile, reference and signing data. The snake_case property names are kept as
 * written.
 */
package com.bribevan.nimbuzz.lifestyle.cybersource

/**
 * Every property is a non-null String, so each must be supplied on construction, and data-class
 * equality compares all of them.
 */
data class Params(
    val access_key: String,
    val amount: String,
    val bill_to_address_city: String,
    val bill_to_address_country: String,
    val bill_to_address_line1: String,
    val bill_to_address_postal_code: String,
    val bill_to_address_state: String,
    val bill_to_email: String,
    val bill_to_forename: String,
    val bill_to_phone: String,
    val bill_to_surname: String,
    val card_expiry_date: String,
    val card_number: String,
    val card_type: String,
    val currency: String,
    val locale: String,
    val payment_method: String,
    val profile_id: String,
    val reference_number: String,
    val signature: String,
    val signed_date_time: String,
    val signed_field_names: String,
    val transaction_type: String,
    val transaction_uuid: String,
    val unsigned_field_names: String
)
