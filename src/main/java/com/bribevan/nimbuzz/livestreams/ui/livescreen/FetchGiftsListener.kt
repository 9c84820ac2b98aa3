/*
 * Parses a gifts response with Gson into Gift and passes its data to giftsViewModel only when
 * success is true and data is non-null; loading and failure do nothing.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.bribevan.nimbuzz.livestreams.ui.gifts.Gift
import com.bribevan.nimbuzz.livestreams.utils.DataListener

class FetchGiftsListener(private val fragments: LiveUserFragments) : DataListener {
    override fun onLoading() {
    }

    override fun onResponse(response: JsonObject) {
        val gifts = Gson().fromJson(response, Gift::class.java)
        if (gifts.success) {
            gifts.data?.let {
                fragments.giftsViewModel.updateGiftList(it)
            }
        }
    }

    override fun onFailure(message: String) {
    }

}
