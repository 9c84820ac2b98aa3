package com.bribevan.nimbuzz.kkshops.model.vendor

import com.bribevan.nimbuzz.kkshops.model.product.Products

/**
 * One section of a vendor's page: its type (e.g. "hotDeals") with its products, or a banner
 * image when it has none.
 */
data class VendorData(
    val type: String? = null,
    val data: List<Products>? = null,
    val image_path: String? = null
)
