package com.bribevan.nimbuzz.livestreams.utils.layouts

import android.view.View
import com.bribevan.nimbuzz.databinding.LayoutLivePaymentItemsBinding
import com.bribevan.nimbuzz.nimbucks.utils.components.ViewHandler

/**
 * One payment row; the amount text is read back as a string, with "0" when the field is empty.
 */
class LayoutLivePaymentItems(private val bind: LayoutLivePaymentItemsBinding) {

    val amount: String
    get(){
        // An empty field reads as "0", never as an empty string, so callers can convert it to a
        // number.
        return if (bind.amountView.text.isEmpty()) "0" else bind.amountView.text.toString()
    }

    init {
        setAmount("0")
    }

    fun hideView(){
        ViewHandler.hideView(bind.divider)
    }

    fun onClick(onClickListener: View.OnClickListener){
        bind.mainContainer.setOnClickListener(onClickListener)
    }

    fun setTitles(title: String, message: String){
        bind.title.setText(title)
        bind.hintLabelText.setText(message)
    }

    // "0" and "-1" mean no amount is set, so only the hint is shown
    fun setAmount(amt: String?){
        // For "0" and "-1" the existing text is cleared, so only the hint stays
        // visible.
        if (amt != "0" && amt != "-1") {
            bind.amountView.setText(amt)
        }else{
            bind.amountView.setText("")
            bind.amountView.setHint("0")
        }
    }
}
