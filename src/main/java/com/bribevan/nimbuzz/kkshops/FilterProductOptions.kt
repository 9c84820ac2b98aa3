/*
 * Holds editable product filter choices; defaults are featured sort, prices 0 to 10,000, category
 * All, and no colors or sizes.
 */
package com.bribevan.nimbuzz.kkshops

data class FilterProductOptions(
    var sort: String = "featured",
    var priceRange: ClosedFloatingPointRange<Float> = 0f..10_000f,
    var category: String = "All",
    var colors: MutableList<String> = mutableListOf(),
    var sizes: MutableList<String> = mutableListOf()
)
