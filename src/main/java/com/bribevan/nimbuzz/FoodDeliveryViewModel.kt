/*
 * Holds the screen state as Compose snapshot state, so composables that read these properties
 * recompose whenever one is reassigned. The two fetch methods run on viewModelScope through
 * RetrofitInstance.api and share one loading flag and one error string. The detail fetch reads
 * selectedRestaurant, so selectRestaurant should run before it. Cart, address and location change
 * only by replacing the whole value.
 */
package com.bribevan.nimbuzz

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class FoodDeliveryViewModel : ViewModel() {
    var restaurants by mutableStateOf<List<Restaurant>>(emptyList())
    var selectedRestaurant by mutableStateOf<Restaurant?>(null)
    var cart by mutableStateOf<Map<String, Int>>(emptyMap()) // item_id to quantity
    var deliveryAddress by mutableStateOf("")

    var selectedLocation by mutableStateOf<Pair<Double, Double>?>(null)

    fun updateSelectedLocation(location: Pair<Double, Double>) {
        selectedLocation = location
    }

    fun clearCart() {
        cart = emptyMap()
    }

    var restaurantDetail by mutableStateOf<RestaurantDetailResponse?>(null)

    var loading by mutableStateOf(false)
    var error by mutableStateOf("")

    fun fetchDetailResponse() {
        viewModelScope.launch {
            loading = true
            try {
                // With no restaurant selected, the request is made with an empty id instead of
                // being skipped.
                val response = RetrofitInstance.api.getRestaurantDetail(selectedRestaurant?.id ?: "")
                restaurantDetail = response
                error = ""
            } catch (e: Exception) {
                error = e.message ?: "Failed to load restaurants"
            } finally {
                // The finally block clears loading on both success and failure. The flag is shared
                // with fetchRestaurants, so whichever call finishes first resets it.
                loading = false
            }
        }
    }


    fun fetchRestaurants() {
        viewModelScope.launch {
            loading = true
            try {
                val response = RetrofitInstance.api.getRestaurants()
                restaurants = response
                error = ""
            } catch (e: Exception) {
                error = e.message ?: "Failed to load restaurants"
            } finally {
                loading = false
            }
        }
    }

    fun selectRestaurant(restaurant: Restaurant) {
        selectedRestaurant = restaurant
    }

    fun updateCartItemQuantity(itemId: String, quantity: Int) {
        // The cart is copied and then reassigned, because assigning a new map is what notifies
        // Compose of the change.
        val updatedCart = cart.toMutableMap()
        // A zero or negative quantity removes the entry. For example, passing 0 for an item held
        // at 2 deletes it, and passing 0 for an absent id leaves the cart unchanged.
        if (quantity > 0) updatedCart[itemId] = quantity else updatedCart.remove(itemId)
        cart = updatedCart
    }

    fun updateDeliveryAddress(address: String) {
        deliveryAddress = address
    }
}
