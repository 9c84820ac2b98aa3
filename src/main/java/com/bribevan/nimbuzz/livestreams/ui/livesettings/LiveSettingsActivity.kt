/*
 * Shows the same live settings layout as a full activity and wraps its toggle and toolbar sections
 * in helper classes. Back and the DONE action both leave through onBackPressed. DONE only adds a
 * debug toast first and stores nothing in this class.
 */
package com.bribevan.nimbuzz.livestreams.ui.livesettings

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.base.BaseActivity
import com.bribevan.nimbuzz.databinding.ActivityLiveSettingsUiBinding
import com.bribevan.nimbuzz.livestreams.utils.layouts.LayoutLiveToggleFeatures
import com.bribevan.nimbuzz.nimbucks.utils.components.LayoutCustomToolbar
import com.bribevan.nimbuzz.showtime.utils.DebugMode

class LiveSettingsActivity : BaseActivity() {

    private lateinit var binding: ActivityLiveSettingsUiBinding
    private lateinit var mToolbar: LayoutCustomToolbar
    private lateinit var toggleSettings: LayoutLiveToggleFeatures

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be set first, because the helpers below wrap its included layouts.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_settings_ui)
        toggleSettings = LayoutLiveToggleFeatures(binding.layoutToggleFeatures)
        mToolbar = LayoutCustomToolbar(binding.toolbar)

        // Toolbar Back Press
        mToolbar.onBackPress { onBackPressed() }

        // Set Actions
        mToolbar.setActionText("DONE")
        mToolbar.onActionClick {
            DebugMode.toast("Action Saved")
            // Closes the screen the same way as the toolbar back press.
            onBackPressed()
        }
    }
}
