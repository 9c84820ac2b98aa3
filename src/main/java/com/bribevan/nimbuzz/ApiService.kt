/*
 * Declares the Retrofit endpoints: a suspend call that lists restaurants, and one that fetches a
 * restaurant's detail by an id query.
 */
package com.bribevan.nimbuzz

import retrofit2.http.GET
import retrofit2.http.Query

interface ApiService {
    @GET("food/restaurants")
    suspend fun getRestaurants(): List<Restaurant>
    @GET("food/restaurant")
    suspend fun getRestaurantDetail(@Query("id") restaurantId: String): RestaurantDetailResponse
}
