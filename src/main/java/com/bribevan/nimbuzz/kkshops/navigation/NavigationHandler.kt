package com.bribevan.nimbuzz.kkshops.navigation

// Interface for navigation actions
interface NavigationHandler {
    /**
     * Lets a screen request the order list without holding a NavController.
     */
    fun navigateToOrderListFragment()
}
