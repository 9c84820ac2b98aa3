/*
 * Groups a list of sub-categories under one named category.
 */
package com.bribevan.nimbuzz

data class MenuCategory(
    val category_id: String,
    val name: String,
    val sub_category: List<SubCategory>
)
