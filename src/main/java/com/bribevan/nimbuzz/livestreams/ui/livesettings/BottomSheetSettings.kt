/*
 * Shows the live settings layout in a bottom sheet, wraps the created view in
 * ActivityLiveSettingsUi and passes that wrapper to a listener. The sheet's creation callback
 * reads the listener, so a caller must register it with myVies before showBottomSheet. Until that
 * callback has run, handleViews returns null.
 */
package com.bribevan.nimbuzz.livestreams.ui.livesettings

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.databinding.ActivityLiveSettingsUiBinding
import com.bribevan.nimbuzz.livestreams.utils.layouts.ActivityLiveSettingsUi
import com.bribevan.nimbuzz.utils.apiutils.BottomSheetInterface
import com.bribevan.nimbuzz.utils.apiutils.BottomSheetSettingsListener
import com.bribevan.nimbuzz.utils.apiutils.BottomSheetUtils

class BottomSheetSettings(private val context: Context) {

    private lateinit var bind: ActivityLiveSettingsUi

    private lateinit var views: BottomSheetSettingsListener
    private val bottomsheet: BottomSheetUtils = BottomSheetUtils(
        R.layout.activity_live_settings_ui,
        object : BottomSheetInterface {

            override fun onViewCreated(view: View, dialog: BottomSheetDialog) {
                // The view comes from the sheet helper, which inflated activity_live_settings_ui,
                // so the generated binding matches that layout.
                val sheets = ActivityLiveSettingsUiBinding.bind(view)
                bind = ActivityLiveSettingsUi(context, sheets)
                // views is lateinit, so this throws if myVies was not called before the sheet was
                // created.
                views.onViewCreated(bind)
            }
        },
        false, false)

    fun showBottomSheet(context: FragmentManager) {
        // Despite its name, the parameter is a FragmentManager; it is passed on with a fixed tag.
        this.bottomsheet.show(context, "BottomSheetAction")
    }

    fun closeBottomSheet() {
        this.bottomsheet.dismiss()
    }

    // Null until the sheet's view has been created
    fun handleViews(): ActivityLiveSettingsUi? {
        if (::bind.isInitialized) {
            return bind
        }
        return null
    }

    fun myVies(listener: BottomSheetSettingsListener) {
        this.views = listener
    }
}
