/*
 * When invoked with a product, it records that product and the PRODUCT minimize mode on the
 * activity, then asks the activity to enter picture-in-picture.
 */
package com.bribevan.nimbuzz.livestreams.ui.golive

import com.bribevan.nimbuzz.kkshops.model.product.Products

class ProductPictureInPictureAction(private val activity: GoLiveActivity) : (Products) -> Unit {
    override fun invoke(it: Products) {
        activity.minimizeAction = LiveMinimizeAction.PRODUCT
        activity.selectedProduct = it
        activity.enablePictureInPicture()
    }
}
