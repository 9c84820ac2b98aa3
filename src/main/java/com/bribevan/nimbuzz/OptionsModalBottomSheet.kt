package com.bribevan.nimbuzz

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OptionsModalBottomSheet : BottomSheetDialogFragment() {
    /**
     * Set before showing; a fragment recreated by the system starts with this empty list again.
     */
    var optionModalOptions: List<OptionModalOption> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Passes dismiss so the sheet can close itself after an option is handled.
                OptionSheet(options = optionModalOptions) { dismiss() }
            }
        }
    }

    companion object {
        /**
         * Accepts the Android Activity from which you want to show the modal and adds the modal into the activity
         *
         * @param activity Android activity
         * @param optionModalOptions List of options along with an action when the option is selected
         */
        fun showInActivity(activity: Activity, optionModalOptions: List<OptionModalOption>) {
            val bottomSheetDialogFragment = OptionsModalBottomSheet()
            bottomSheetDialogFragment.optionModalOptions = optionModalOptions
            // The cast fails with ClassCastException if the activity is not an AppCompatActivity.
            bottomSheetDialogFragment.show(
                (activity as AppCompatActivity).supportFragmentManager, "OptionsModalBottomSheet"
            )
        }
    }
}
