/*
 * Inflates the confirm sheet's layout and sends each button tap to the callback given at
 * construction: cancel to cancelClicked, confirm to confirmClicked.
 */
package com.bribevan.nimbuzz.notification.nameSubscriotionPayment.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bribevan.nimbuzz.databinding.BottomsheetFragementBinding

/**
 * Asks the user to confirm the renewal of the picked subscription.
 */
class BottomSheetNameSubscription(private val callback: BottomSheetCallback) : BottomSheetDialogFragment() {

    /**
     * The sheet does not dismiss itself on either tap, so the host's implementation decides
     * whether to close it and what a confirmation does.
     */
    interface BottomSheetCallback {
        fun cancelClicked()
        fun confirmClicked()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BottomsheetFragementBinding.inflate(inflater, container, false)
        binding.cancel.setOnClickListener { callback.cancelClicked() }
        binding.confirm.setOnClickListener { callback.confirmClicked() }
        return binding.root
    }
}
