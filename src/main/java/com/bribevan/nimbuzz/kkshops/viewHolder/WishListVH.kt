/*
 * Holds a wish-list row binding and reports each tap on the row to the callback, passing the row's
 * adapter position as read at tap time.
 */
package com.bribevan.nimbuzz.kkshops.viewHolder

import androidx.recyclerview.widget.RecyclerView

import com.bribevan.nimbuzz.databinding.AdapterWishListCartBinding

class WishListVH(
    val binding: AdapterWishListCartBinding,
    private val onWishListClicked: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.lltWishListItem.setOnClickListener {
            onWishListClicked.invoke(adapterPosition)
        }
    }

}
