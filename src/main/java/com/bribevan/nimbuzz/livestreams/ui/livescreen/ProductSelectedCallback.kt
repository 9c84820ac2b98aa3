/*
 * Handles a chosen product by storing it on the fragment and marking the minimize action as
 * PRODUCT. It then asks the fragment to enter picture-in-picture.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

import com.bribevan.nimbuzz.kkshops.model.product.Products
import com.bribevan.nimbuzz.livestreams.ui.golive.LiveMinimizeAction

class ProductSelectedCallback(private val fragments: LiveUserFragments) : (Products) -> Unit {
    override fun invoke(product: Products) {
        fragments.apply {
            minimizeAction = LiveMinimizeAction.PRODUCT
            selectedProduct = product
            enablePictureInPicture()

        }
    }
}
