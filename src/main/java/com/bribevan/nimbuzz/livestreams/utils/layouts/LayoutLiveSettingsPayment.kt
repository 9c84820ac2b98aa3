/*
 * Sets up two payment rows and titles them. It fills their amounts from the stored payView and
 * payParticipate values and exposes them back as Ints.
 */
package com.bribevan.nimbuzz.livestreams.utils.layouts

import com.bribevan.nimbuzz.BribevanApp
import com.bribevan.nimbuzz.databinding.LayoutLiveSettingsPaymentBinding

class LayoutLiveSettingsPayment(private val bind: LayoutLiveSettingsPaymentBinding){

    private val payToView: LayoutLivePaymentItems = LayoutLivePaymentItems(bind.payToView)
    private val payToParticipate: LayoutLivePaymentItems = LayoutLivePaymentItems(bind.payToParticipate)

    init {
        payToView.setTitles("Pay To View", "Add nimbucks amount to make stream viewable after payment")
        payToParticipate.setTitles("Pay To Participate", "Add nimbucks amount to make participates pay to join")
        this.setDefaultAmount()
    }

    private fun setPartAmount(amt: Int?){
        // A missing value becomes 0. LayoutLivePaymentItems.setAmount shows 0 as an empty field
        // with a hint, and its amount getter reads that back as "0".
        payToParticipate.setAmount((amt?: 0).toString())
    }

    private fun setViewAmount(amt: Int?){
        payToView.setAmount((amt?: 0).toString())
    }

    val partAmt: Int
    get() = payToParticipate.amount.toInt()

    val viewAmt: Int
    get() = payToView.amount.toInt()

    fun setDefaultAmount(){
        this.setViewAmount(BribevanApp.getEnterpriseSharedPreferences().getCustomInt("payView"))
        this.setPartAmount(BribevanApp.getEnterpriseSharedPreferences().getCustomInt("payParticipate"))
    }
}
