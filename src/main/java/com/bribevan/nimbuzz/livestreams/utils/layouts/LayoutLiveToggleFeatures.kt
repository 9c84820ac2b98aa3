/*
 * Builds five toggle rows, titles them, and hides the divider on the gifts and post-automatically
 * rows. It then restores each switch from a stored Int. Absent keys fall back to defaults: chat,
 * participants and gifts on, recording and post-automatically off.
 */
package com.bribevan.nimbuzz.livestreams.utils.layouts

import com.bribevan.nimbuzz.BribevanApp
import com.bribevan.nimbuzz.databinding.LayoutLiveToggleFeaturesBinding

class LayoutLiveToggleFeatures(private val bind: LayoutLiveToggleFeaturesBinding) {

    val enableChat: LayoutLiveToggleItems = LayoutLiveToggleItems(bind.enableChats)
    val enableParticipants: LayoutLiveToggleItems = LayoutLiveToggleItems(bind.enableParticipants)
    val enableGifts: LayoutLiveToggleItems = LayoutLiveToggleItems(bind.enableGifts)
    val enableRecordings: LayoutLiveToggleItems = LayoutLiveToggleItems(bind.enableRecordings)
    val postAuto: LayoutLiveToggleItems = LayoutLiveToggleItems(bind.postAutomatically)

    init {
        enableChat.setTitles("Enable Chat", "Toggle interaction with viewers of your stream.")
        enableParticipants.setTitles("Enable Participants", "Allow viewers to share their audio/video feed.")
        enableGifts.setTitles("Enable Gifts", "Allow viewers to send you gifts.")
        enableGifts.hideView()
        enableRecordings.setTitles("Enable Recording", "Post recorded livestream in lifestyle.")
        postAuto.setTitles("Post Automatically", "Record settings can only be toggled before going live")
        postAuto.hideView()
        this.setDefaultValues()
    }

    // stored toggles are 1 for on, anything else is off
    private fun getChecked(value: Any?): Boolean{
        // The is Int test rejects null and any other type. Only exactly 1 counts as on, so 0 and 2
        // both read as off.
        return if (value!=null && value is Int) value == 1 else false
    }

    /** The stored value, or [default] when none is stored. */
    private fun customInt(key: String, default: Int): Int =
        BribevanApp.getEnterpriseSharedPreferences().let { if (it.hasPreferences(key)) it.getCustomInt(key) else default }

    /**
     * setChecked fires a row's switch listener when its state changes, so calling this after
     * onSwitchChange has been wired reports the restored values to the caller.
     */
    fun setDefaultValues(){
        enableChat.setChecked(this.getChecked(customInt("enableChat", 1)))
        // Read from the enableParticipate key, which differs from the enableParticipants property
        // name.
        enableParticipants.setChecked(this.getChecked(customInt("enableParticipate", 1)))
        enableGifts.setChecked(this.getChecked(customInt("enableGifts", 1)))
        enableRecordings.setChecked(this.getChecked(customInt("enableRecordings", 0)))
        postAuto.setChecked(this.getChecked(customInt("postAuto", 0)))
    }

}
