/*
 * Shows the user's coupons in a RecyclerView. Each row is inflated from the coupon item layout and
 * filled through LayoutCouponItemContainer. A tap on the row's button passes that row's coupon to
 * the listener. The adapter keeps a reference to the caller's list, so after changing it the
 * caller must notify the adapter.
 */
package com.bribevan.nimbuzz.nimbucks.mycoupons

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bribevan.nimbuzz.databinding.LayoutCouponsItemsContainerBinding
import com.bribevan.nimbuzz.nimbucks.models.MyCouponsModel
import com.bribevan.nimbuzz.nimbucks.utils.components.LayoutCouponItemContainer
import com.bribevan.nimbuzz.nimbucks.utils.listeners.MyCouponListener
import java.util.ArrayList

class MyCouponAdapter(
    private val context: Context,
    private val mList: ArrayList<MyCouponsModel>,
    private val couponListener: MyCouponListener
) : RecyclerView.Adapter<MyCouponAdapter.CouponViewHolder>() {


    inner class CouponViewHolder(item: LayoutCouponsItemsContainerBinding) :
        RecyclerView.ViewHolder(item.root) {
        val bind = item
    }

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        // The model is looked up by the holder's absolute adapter position. It is captured in the
        // click listener below, so a tap reports the coupon the row showed when it was bound.
        val pos = mList[holder.absoluteAdapterPosition]


        // A new wrapper is built on every bind and holds only the context and binding. Rebinding a
        // recycled holder overwrites its texts, image and listener.
        LayoutCouponItemContainer(context, holder.bind).apply {
            setData(pos)
            onClick(View.OnClickListener {
                couponListener.onClicked(pos)
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is still
        // passed so the root's layout params apply.
        return CouponViewHolder(
            LayoutCouponsItemsContainerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount() = mList.size

}
