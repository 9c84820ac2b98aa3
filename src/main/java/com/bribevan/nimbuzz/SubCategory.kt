/*
 * Menu sub-category data: its menus, category id, name, ingredients and price as text.
 */
package com.bribevan.nimbuzz

data class SubCategory(
    val menu: List<Menu>,
    val category_id: String,
    val name: String,
    val ingredients: String,
    val price: String
)
