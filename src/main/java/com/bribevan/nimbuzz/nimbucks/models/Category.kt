/*
 * Holds a category's id, name and Image; every field is required.
 */
package com.bribevan.nimbuzz.nimbucks.models

data class Category(
    val _id: String,

    val image: Image,

    val name: String
) {
}
