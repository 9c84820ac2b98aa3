/*
 * Plain data holder for one menu entry, with price kept as text.
 */
package com.bribevan.nimbuzz

data class Menu(
    val category_id: String,
    val name: String,
    val ingredients: String,
    val price: String,
)
