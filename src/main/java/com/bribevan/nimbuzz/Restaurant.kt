/*
 * Holds one restaurant's id, name and image value as non-null strings.
 */
package com.bribevan.nimbuzz

data class Restaurant(
    val id:String,
    val res_name:String,
    val restaurant_image:String
)
