/*
 * Contract for a callback given a bottom sheet's view and its dialog.
 */
package com.bribevan.nimbuzz.utils.apiutils

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

interface BottomSheetInterface {
    fun onViewCreated(view: View,dialog: BottomSheetDialog)
}
