/*
 * Fills one Nimbucks history row with the type as the title, the value, the formatted creation
 * time, and a title colour chosen by type.
 */
package com.bribevan.nimbuzz.nimbucks.utils.components

import android.content.Context
import androidx.core.content.ContextCompat
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.databinding.LayoutMyNimbucksItemContainerBinding
import com.bribevan.nimbuzz.nimbucks.models.MyNimbuck
import com.bribevan.nimbuzz.nimbucks.utils.others.convertTimeToRequiredFormat

class LayoutMyNimbucksItemContainer(
    private val context: Context,
    private val bind: LayoutMyNimbucksItemContainerBinding
) {

    fun setData(data: MyNimbuck) {
        // Capitalises the type and turns underscores into spaces, so "coupon_purchase" becomes
        // "COUPON PURCHASE".
        bind.name.text = data.type.uppercase().replace("_", " ");
        bind.coin.text = data.value
        bind.dateTime.text = convertTimeToRequiredFormat(data.created)
        // Only the exact lowercase types "credit" and "coupon_purchase" are blue; any other type
        // is red.
        setTitleColor(if (data.type == "credit" || data.type == "coupon_purchase") R.color.blue_color else R.color.red_color)
    }

    fun setTitleColor(color: Int) {
        bind.name.setTextColor(ContextCompat.getColor(context, color))
    }

}
