/*
 * Data holder for a sellable item with a numeric price and an image reference.
 */
package com.bribevan.nimbuzz

data class MenuItem(
    val id: String,
    val name: String,
    val price: Double,
    val image: String
)
