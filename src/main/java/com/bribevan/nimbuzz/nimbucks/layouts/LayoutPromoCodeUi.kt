/*
 * Drives the promo-code section of a payment screen. It shows either a have-a-promo-code button or
 * the applied coupon's details, verifies an entered code over the network and keeps the amount
 * left to pay. onPromoClicked opens the entry dialog and calls the verify endpoint. When a code is
 * found it switches the views and feeds the code into setData, which stores the discount kind and
 * value. The one-argument setData later reapplies that stored discount to a new total. A checkbox
 * selects NIMBUCKS payment.
 */
package com.bribevan.nimbuzz.nimbucks.layouts

import android.app.AlertDialog
import android.content.Context
import android.util.Log
import android.view.View
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog
import com.bribevan.nimbuzz.nimbucks.models.PromoCodeResponse
import com.bribevan.nimbuzz.nimbucks.models.PromoCodes
import com.bribevan.nimbuzz.nimbucks.utils.components.ViewHandler
import com.bribevan.nimbuzz.nimbucks.utils.listeners.PromoCodeListener
import com.bribevan.nimbuzz.nimbucks.utils.others.AlertDialogs
import com.bribevan.nimbuzz.nimbucks.utils.others.StringManager
import com.bribevan.nimbuzz.showtime.utils.DebugMode
import com.bribevan.nimbuzz.utils.apiutils.AlertDialogInterface
import com.bribevan.nimbuzz.utils.apiutils.CheckBoxListener
import com.bribevan.nimbuzz.walletnew.utils.ApiInterface
import com.bribevan.nimbuzz.walletnew.utils.ApiUtils
import retrofit2.Response

class LayoutPromoCodeUi(private val context: Context,
                        private val bind: LayoutPromocodeUiBinding) {
    private var checkBoxListener: CheckBoxListener? = null
    /**
     * Holds the discount value from the last applied promo code, as rupees or as a percent
     * depending on kind. The one-argument setData reuses it.
     */
    private var mainDiscount: Double = 0.0
    private val discountContainer: LayoutTextViewStartEnd
    private val totalAmount: LayoutTextViewStartEnd
    val mPd: BasicProgressDialog = BasicProgressDialog(context)
    /**
     * Stays empty until a promo code is applied, and while it is empty the one-argument setData
     * does nothing.
     */
    private var kind: String = ""
    /**
     * Returned by getMyTotalAmount. It stays "0.00" until a setData call computes a total, then
     * holds a Double string such as "450.0".
     */
    private var totalPayingAmount : String = "0.00"

    init {
        discountContainer = LayoutTextViewStartEnd(bind.totalDiscountContainer)
        totalAmount = LayoutTextViewStartEnd(bind.totalAmountContainer)
        discountContainer.setLabel("Total Discount:")
        totalAmount.setLabel("Total Amount To Pay:")
        // Start state: the promo button is visible, while the coupon details and the NIMBUCKS
        // checkbox are hidden.
        showDetail(false)
        showButton(true)
        showNimbucks(false)
        bind.payWithNimbucks.setOnCheckedChangeListener { _, isChecked ->
            checkBoxListener?.checked(isChecked)
        }
    }
    fun setData(promoCodes: PromoCodes, totalAmt: String?){
        Glide.with(context).load(promoCodes.image).into(bind.couponImage)
        bind.couponName.text = "#${promoCodes.code}"
        val dis = StringManager.getDouble(promoCodes.discount?.amount)
        val tAmount = StringManager.getDouble(totalAmt)
        kind = promoCodes.discount?.kind ?: ""
        mainDiscount = dis

        // A percent discount is applied to the total: 500 at 10 percent gives 50.0, shown as "- Rs
        // 50.0", leaving 450.0. A fixed discount of 30 leaves 470.0.
        val totalDisc = if (promoCodes.discount?.kind ?: "" == "percent"){
            val discInPercent = calculatePercentage(tAmount, dis)
            // When the computed rupee amount is not positive, as with a zero total, the raw
            // percent is shown instead.
            val st = if (discInPercent > 0) "- Rs $discInPercent" else "- $dis %"
            discountContainer.setValue(st)

            discInPercent
        }else{
            discountContainer.setValue("- Rs $dis")
            dis
        }
        val totalAmountPay = (tAmount - totalDisc).toString()
        totalAmount.setValue("Rs $totalAmountPay")
        totalPayingAmount = totalAmountPay
    }

    fun setData(totalAmt: String?){
        // Recomputes the payable amount for a new total using the stored discount. It is skipped
        // when no total is given or no promo code has been applied.
        if (totalAmt.isNullOrEmpty() || kind.isEmpty()) return
        val tAmount = StringManager.getDouble(totalAmt)
        var discount = mainDiscount
        val dis = if (kind == "percent"){
            calculatePercentage(tAmount, mainDiscount).let {
                discount = it
                if (it > 0) "- Rs $it" else "- ${mainDiscount} %"
            }
        }else{
            "- Rs $mainDiscount"
        }

        discountContainer.setValue(dis)
        val totalAmountPay = tAmount - discount
        totalAmount.setValue("Rs $totalAmountPay")
        totalPayingAmount = totalAmountPay.toString()

    }

    fun onPromoClicked(price: String, promoCodeListener: PromoCodeListener, type:String? = "CONNECT"){
        // This replaces any listener set through onPromoClick on the same button, and onPromoClick
        // likewise replaces this one.
        bind.haveAPromoCode.setOnClickListener {
            AlertUtils.showDialog(context, object : AlertDialogInterface{
                override fun onViewCreated(layout: LayoutPromoCodeAlert, dialog: AlertDialog?) {
                    layout.onSubmit {
                        val text = layout.getText()
                        val url = "api/v3/promo-codes/verify?service=$type&promo_code=$text"
                        Log.d("TAG", "the url is:$url")
                        // The entry dialog closes and the progress dialog shows before the request
                        // starts, and both callbacks close the progress dialog.
                        mPd.show()
                        dialog?.dismiss()
                        ApiUtils.getMethodShowTime(context, url, object : ApiInterface {
                            override fun onFailure(t: Throwable) {
                                mPd.dismiss()
                                AlertDialogs.showDialogSingle(context, t.message.toString(), {
                                    it?.dismiss()
                                })
                            }

                            override fun onResponse(response: Response<JsonObject>) {
                                mPd.dismiss()
                                // An unsuccessful HTTP status only closes the progress dialog and
                                // leaves the views as they were.
                                if (response.isSuccessful) {
                                    DebugMode.e("LayoutPromoCode", "response success ${response.body()}")
                                    // Takes the first component of the parsed response as the
                                    // promo code. When it is null, the button returns and the
                                    // details hide.
                                    val (promoCode) =
                                        Gson().fromJson(response.body(), PromoCodeResponse::class.java)

                                    if (promoCode != null){
                                        showDetail(true)
                                        showButton(false)
                                        setData(promoCode, price)
                                        promoCodeListener.getPromoCode(promoCode?.code)
                                    }else{
                                        showDetail(false)
                                        showButton(true)
                                    }

                                }
                            }

                        })

                    }
                }

            })
        }
    }
    /**
     * Returns the given percentage of value, for example 200 at 15 gives 30.0.
     */
    fun calculatePercentage(value: Double, percentage: Double): Double {
        return (value * percentage) / 100
    }
    fun showNimbucks(show: Boolean){
        ViewHandler.checkView(show, bind.payWithNimbucks)
    }
    fun isChecked(): Boolean{
        return bind.payWithNimbucks.isChecked
    }

    fun onPromoClick(onClickListener: View.OnClickListener){
        bind.haveAPromoCode.setOnClickListener(onClickListener)
    }
    fun paymentMethod(): String{
        // Returns an empty string when unchecked, where paymentMethodBoost returns "WALLET".
        return if (isChecked()) "NIMBUCKS" else ""
    }

    fun paymentMethodBoost(): String {
        return if (isChecked()) "NIMBUCKS" else "WALLET"
    }

    fun getMyTotalAmount(): String{
        return totalPayingAmount
    }

    fun showButton(show: Boolean){
        ViewHandler.checkView(show, bind.haveAPromoCode)
    }
    fun showDetail(show: Boolean){
        ViewHandler.checkView(show, bind.couponDetailLayout)
    }
    fun hideBoth(){
        ViewHandler.hideView(bind.haveAPromoCode)
        ViewHandler.hideView(bind.couponDetailLayout)
    }
}
