/*
 * Sets the view model's return-screen navigation flag, then opens the order list through the
 * handler; with a null handler, only the flag changes.
 */
package com.bribevan.nimbuzz.kkshops

import com.bribevan.nimbuzz.kkshops.navigation.NavigationHandler

internal class NavigateToOrderListAction(
    private val viewModel: ShopViewModel,
    private val navigationHandler: NavigationHandler?
) : Function0<Unit> {
    override fun invoke() {
        viewModel.isNavigateFromReturnProductScreen = true
        navigationHandler?.navigateToOrderListFragment()
    }
}
