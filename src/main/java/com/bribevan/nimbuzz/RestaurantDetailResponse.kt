package com.bribevan.nimbuzz

// Data Classes
data class RestaurantDetailResponse(
    val restaurant_id: String,
    val restaurant_name: String,
    val restaurant_address: String,
    val cuisine: List<Cuisine>,
    val from_time: String,
    val to_time: String,
    val timing: List<Timing>,
    val menu_detail: List<MenuCategory>
)
