/*
 * Handles the gift post response: it shows and hides progress and reads the status from the parsed
 * Gift. Only the string status "true" marks the gift as sent, while "INSUFFICIENT_NIMBUCKS" opens
 * the error dialog.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.bribevan.nimbuzz.livestreams.ui.gifts.Gift
import com.bribevan.nimbuzz.livestreams.utils.DataListener
import com.bribevan.nimbuzz.showtime.utils.DebugMode

/**
 * Answers a gift post, for the viewer page (LiveUserFragments) or the participant screen
 * (LiveUserActivity).
 */
class SendGiftListener private constructor(
    private val fragments: LiveUserFragments?,
    private val activity: LiveUserActivity?
) : DataListener {
    /**
     * The private constructor plus these two public ones ensure that exactly one target is
     * non-null, so each safe call below reaches only the screen in use.
     */
    constructor(fragments: LiveUserFragments) : this(fragments, null)
    constructor(activity: LiveUserActivity) : this(null, activity)

    override fun onLoading() {
        fragments?.showProgress()
        activity?.showProgress()
    }

    override fun onResponse(response: JsonObject) {
        DebugMode.e("SendGiftListener", "Gift Post " + response.toString())
        fragments?.hideProgress()
        activity?.hideProgress()
        val gift = Gson().fromJson(response, Gift::class.java)
        // For a status of "INSUFFICIENT_NIMBUCKS", progress is hidden, the error dialog is shown
        // and updateGiftSent is never called. Any other status only hides progress.
        if (gift.status == "true") {
            (fragments?.giftsViewModel ?: activity?.giftsViewModel)?.updateGiftSent(true)
        } else if (gift.status == "INSUFFICIENT_NIMBUCKS") {
            fragments?.showErrorDialog()
            activity?.showErrorDialog()
        }
    }

    override fun onFailure(message: String) {
        fragments?.hideProgress()
        activity?.hideProgress()
    }
}
