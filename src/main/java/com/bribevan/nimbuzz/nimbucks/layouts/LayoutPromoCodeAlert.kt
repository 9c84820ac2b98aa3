/*
 * Wraps the promo-code dialog binding. It sets up the code input field, lets the caller attach
 * close and submit actions, and reads back the entered code.
 */
package com.bribevan.nimbuzz.nimbucks.layouts

import android.content.Context
import android.view.View
import com.bribevan.nimbuzz.databinding.LayoutPromocodeAlertBinding
import com.bribevan.nimbuzz.walletnew.utils.FormItemContainer
import com.bribevan.nimbuzz.walletnew.utils.Inputs

class LayoutPromoCodeAlert(
    private val context: Context,
    private val bind: LayoutPromocodeAlertBinding
) {
    private val promoCode = FormItemContainer(context, bind.enterNimbuzzCode)
    init {
        promoCode.setHint("Enter Promo Code")
        promoCode.setInputType(Inputs.CapWord)
    }

    /**
     * Each call replaces the button's earlier listener, and AlertUtils calls this after the
     * caller's setup.
     */
    fun onClose(onClickListener: View.OnClickListener){
        bind.closeBtn.setOnClickListener(onClickListener)
    }
    fun onSubmit(onClickListener: View.OnClickListener){
        bind.confirmBtn.setOnClickListener(onClickListener)
    }

    fun getText(): String? {
        return promoCode.getText()
    }
}
