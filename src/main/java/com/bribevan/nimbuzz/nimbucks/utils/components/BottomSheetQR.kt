/*
 * Builds the "My Coupon" bottom sheet. The constructor gives the toolbar a centered title and a
 * close icon and hides the back button. The owner then wires the close action and the send button
 * through the two methods.
 */
package com.bribevan.nimbuzz.nimbucks.utils.components

import android.content.Context
import android.view.View
import com.bribevan.nimbuzz.databinding.LayoutBottomsheetMyCouponQrBinding
import com.bribevan.nimbuzz.nimbucks.adapters.NimbucksAdapter

class BottomSheetQR(
    private val context: Context,
    private val bind: LayoutBottomsheetMyCouponQrBinding
) {
    private var toolbar : LayoutCustomToolbar
    private var nimbucksAdapter: NimbucksAdapter? = null

    init {
        toolbar = LayoutCustomToolbar(bind.toolbar)

        toolbar.apply {
            setGravityCenter()
            setClose(context)
            hideBackBtn()
        }
        bind.setTitle("My Coupon")
    }


    fun closeBtnSheet(onClickListener: View.OnClickListener){
        toolbar.onActionClick(onClickListener)
    }

    fun onShare(onClickListener: View.OnClickListener){
       // Sets the click handler on the send-QR button.
       bind.btnSendQr.setOnClickListener(onClickListener)
    }
}
