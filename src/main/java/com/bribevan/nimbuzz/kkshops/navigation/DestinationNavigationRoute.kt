/*
 * Holds the route strings under which the graph registers each destination; keep the values
 * distinct.
 */
package com.bribevan.nimbuzz.kkshops.navigation

object DestinationNavigationRoute {
    const val RETURN_REASONS_ROUTE = "returnReasonsScreen"
    const val RETURN_PRODUCT_ROUTE = "returnProductScreen"
    const val ORDER_LIST_FRAGMENT_ROUTE = "orderListFragment"
}
