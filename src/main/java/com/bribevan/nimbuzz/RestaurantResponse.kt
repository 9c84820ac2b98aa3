/*
 * Wraps the restaurant list that Gson reads from a list response.
 */
package com.bribevan.nimbuzz

data class RestaurantResponse(
    val restaurants: List<Restaurant>
)
