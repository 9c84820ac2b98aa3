/*
 * Shows the available coupons in a RecyclerView. Each row's binding is inflated once per view
 * holder, and on every bind it is wrapped in a new LayoutCouponItemContainer. The container fills
 * the row from the model and passes taps to the CouponListener.
 */
package com.bribevan.nimbuzz.nimbucks.coupons

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bribevan.nimbuzz.databinding.LayoutCouponsItemsContainerBinding
import com.bribevan.nimbuzz.nimbucks.models.AvailableCouponModel
import com.bribevan.nimbuzz.nimbucks.utils.components.LayoutCouponItemContainer
import com.bribevan.nimbuzz.nimbucks.utils.listeners.CouponListener
import java.util.ArrayList

class CouponAdapter(

    private val context: Context,
    private val mList: ArrayList<AvailableCouponModel>,
    private val couponListener: CouponListener,

    ) : RecyclerView.Adapter<CouponAdapter.CouponViewHolder>() {


    inner class CouponViewHolder(item: LayoutCouponsItemsContainerBinding) :
        RecyclerView.ViewHolder(item.root) {
        val bind = item
    }

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        val obj = mList[holder.absoluteAdapterPosition]
        // A new wrapper is built on each bind, and the click lambda captures obj, so a tap reports
        // whichever model was bound to the row most recently.
        LayoutCouponItemContainer(context, holder.bind).apply {
            setData(obj)
            onClick{
                couponListener.onClicked(obj)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        return CouponViewHolder(
            LayoutCouponsItemsContainerBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    /**
     * The count follows mList directly, so adding items to or removing items from the shared list
     * only appears after the adapter is notified.
     */
    override fun getItemCount(): Int {
        return mList.size
    }

}
