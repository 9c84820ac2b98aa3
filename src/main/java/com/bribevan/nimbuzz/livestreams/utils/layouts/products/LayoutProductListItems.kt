/*
 * Binds one product card: image, name and price, plus a click listener on the whole card.
 */
package com.bribevan.nimbuzz.livestreams.utils.layouts.products

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bribevan.nimbuzz.BribevanApp
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.databinding.LayoutProductListItemsBinding

class LayoutProductListItems (private val bind: LayoutProductListItemsBinding) {

    fun onItemClicked(onClickListener: View.OnClickListener) {
        bind.mainContainer.setOnClickListener(onClickListener)
    }

    fun setData(image: String?,name: String?,price: String?){
            // A null or empty image skips loading and leaves the image view as it was. Otherwise
            // the name is appended to a fixed base URL and loaded through the application context,
            // with the launcher icon as placeholder.
            if (!image.isNullOrEmpty()) {
                val imageUrl="https://images.example/600x600/${image}"
                Glide.with(BribevanApp.getAppContext())
                    .load(imageUrl)
                    .apply(RequestOptions.placeholderOf(R.mipmap.ic_launcher))
                    .into(bind.productImage)
            }
        bind.productName.text=name
        bind.productPrice.text="Rs. $price"
    }

}
