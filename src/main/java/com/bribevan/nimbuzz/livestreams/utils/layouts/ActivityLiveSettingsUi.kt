/*
 * Splits the live-settings screen binding into one helper wrapper per included section, plus a
 * toolbar that shows a DONE action and no back button; each wrapper is built once, when this
 * object is constructed.
 */
package com.bribevan.nimbuzz.livestreams.utils.layouts

import android.content.Context
import com.bribevan.nimbuzz.databinding.ActivityLiveSettingsUiBinding
import com.bribevan.nimbuzz.nimbucks.utils.components.LayoutCustomToolbar

class ActivityLiveSettingsUi(context: Context, binding: ActivityLiveSettingsUiBinding) {
    var toggleSettings= LayoutLiveToggleFeatures(binding.layoutToggleFeatures)
    var paymentSettings =  LayoutLiveSettingsPayment(binding.layoutpaymentFeatures)
    var scheduleSettings = LayoutLiveSchedule(context,binding.layoutLiveSchedule)
    var featureSettings = LayoutLiveFeatureAProduct(binding.layoutFeatureProduct)
    var mToolbar = LayoutCustomToolbar(binding.toolbar).apply {
        setActionText("DONE")
        hideBackBtn()
    }
}
