/*
 * Contract for a callback that receives a live settings UI layout.
 */
package com.bribevan.nimbuzz.utils.apiutils

import com.bribevan.nimbuzz.livestreams.utils.layouts.ActivityLiveSettingsUi

interface BottomSheetSettingsListener {

    fun onViewCreated(view: ActivityLiveSettingsUi)
}
