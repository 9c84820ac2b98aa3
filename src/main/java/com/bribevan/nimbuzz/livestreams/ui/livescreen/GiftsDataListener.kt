/*
 * Handles the gift list response by parsing the JSON into a Gift with Gson. Only when the success
 * flag is set and data is non-null does it pass the list to the activity's gifts view model.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.bribevan.nimbuzz.livestreams.ui.gifts.Gift
import com.bribevan.nimbuzz.livestreams.utils.DataListener

class GiftsDataListener(val activity: LiveUserActivity) : DataListener {
    override fun onLoading() {

    }

    override fun onResponse(response: JsonObject) {
        val gift: Gift = Gson().fromJson(response, Gift::class.java)
        if (gift.success) {
            // A successful response with null data leaves the current gift list unchanged.
            gift.data?.let {
                activity.giftsViewModel.updateGiftList(
                    it
                )
            }
        }
    }

    override fun onFailure(message: String) {

    }
}
