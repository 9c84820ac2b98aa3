package com.bribevan.nimbuzz.kkshops.model.vendor

/**
 * The sections of a vendor's page.
 */
data class VendorResponseNew(
    val data: List<VendorData>? = null
)
