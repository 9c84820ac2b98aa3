package com.bribevan.nimbuzz.livestreams.ui.livescreen

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.bribevan.nimbuzz.livestreams.ui.gifts.Gift
import com.bribevan.nimbuzz.livestreams.utils.DataListener

class SendGiftListener(val activity: LiveUserActivity) : DataListener {
    override fun onLoading() {
        activity.showProgress()
    }

    override fun onResponse(response: JsonObject?) {
        // The progress indicator is hidden before the status is checked, whatever the outcome.
        Log.i("Gift Post", response.toString())
        activity.hideProgress()
        val sendGift: Gift = Gson().fromJson(response, Gift::class.java)
        // Status is compared as a string; any value other than these two is ignored silently.
        if (sendGift.status == "true") {
            activity.getGiftsViewModel().updateGiftSent(true)
        } else if (sendGift.status == "INSUFFICIENT_NIMBUCKS") {
            // Not enough Nimbucks brings up the error dialog instead of marking the gift as sent.
            activity.showErrorDialog()
        }
    }

    override fun onFailure(message: String?) {
        activity.hideProgress()
    }
}
