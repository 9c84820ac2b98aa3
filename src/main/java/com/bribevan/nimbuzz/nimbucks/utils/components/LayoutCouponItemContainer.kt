/*
 * Fills one coupon row from either an available coupon or a coupon the user already holds. It
 * loads the banner with Glide and labels the action button to suit. The button's click handler is
 * attached separately through onClick.
 */
package com.bribevan.nimbuzz.nimbucks.utils.components

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.databinding.LayoutCouponsItemsContainerBinding
import com.bribevan.nimbuzz.nimbucks.models.AvailableCouponModel
import com.bribevan.nimbuzz.nimbucks.models.MyCouponsModel

class LayoutCouponItemContainer(
    private val context: Context,
    private val bind: LayoutCouponsItemsContainerBinding
) {

    fun setData(model: AvailableCouponModel) {
        bind.couponName.text = model.name
        bind.coinValue.text = model.coin

        Glide.with(context).load(model.image.path).into(bind.bannerImage)

        setButtonText("Get Coupon")
    }

    /**
     * For an owned coupon, the value slot shows model.flag instead of a coin amount, and the
     * button gets the QR icon on its start side.
     */
    fun setData(model: MyCouponsModel) {
        bind.couponName.text = model.name
        bind.coinValue.text = model.flag

        Glide.with(context).load(model.image.path).into(bind.bannerImage)
        setButtonText("View QR Code")
        setCouponIcon()
    }

    private fun setCouponIcon(){
        bind.getCoupon.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_qr_my_coupon, 0, 0, 0)
    }

    fun onClick(onClickListener: View.OnClickListener){
        bind.getCoupon.setOnClickListener(onClickListener)
    }

    /**
     * Accepts null, which simply leaves the button without text.
     */
    fun setButtonText(text : String?){
        bind.getCoupon.text = text
    }
}
