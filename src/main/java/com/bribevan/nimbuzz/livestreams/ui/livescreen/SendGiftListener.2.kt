package com.bribevan.nimbuzz.livestreams.ui.livescreen

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.bribevan.nimbuzz.livestreams.ui.gifts.Gift
import com.bribevan.nimbuzz.livestreams.utils.DataListener
import com.bribevan.nimbuzz.showtime.utils.DebugMode

class SendGiftListener(private val fragments: LiveUserFragments) : DataListener {
    override fun onLoading() {
        fragments.showProgress()
    }

    override fun onResponse(response: JsonObject) {
        DebugMode.e(fragments.TAG, "Gift Post " + response.toString())
        fragments.hideProgress()
        val gift = Gson().fromJson(response, Gift::class.java)
        // Only "true" and "INSUFFICIENT_NIMBUCKS" change the UI; any other status just hides
        // progress silently.
        if (gift.status == "true") {
            fragments.giftsViewModel.updateGiftSent(true)
        } else if (gift.status == "INSUFFICIENT_NIMBUCKS") {
            fragments.showErrorDialog()
        }
    }

    override fun onFailure(message: String) {
        fragments.hideProgress()
    }

}
