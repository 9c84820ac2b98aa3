/*
 * Feeds a spinner with BillersDetailItem entries, showing each item's name in the txtSpinnerRow
 * TextView of spinner_parent_layout. The closed spinner and every dropdown row both go through
 * getCustomview with the same layout, so they look alike. A ViewHolder stored in each inflated
 * view's tag lets a recycled convertView skip the findViewById lookup.
 */
package com.bribevan.nimbuzz.walletnew.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.walletnew.model.citPayment.BillersDetailItem
import java.util.ArrayList

class BillerListAdapter(var mContext: Context, objects: ArrayList<BillersDetailItem>) : ArrayAdapter<BillersDetailItem>(mContext, R.layout.spinner_parent_layout, objects) {


    var mInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * This is the list given to the ArrayAdapter constructor, and getItem indexes it directly, so
     * a position outside it throws IndexOutOfBoundsException.
     */
    var categoryItemArrayList = objects

    override fun getItem(position: Int): BillersDetailItem? {
        return categoryItemArrayList[position]
    }

    /**
     * A row is inflated only when convertView is null. Otherwise convertView must be a view this
     * method built, because its tag is cast to ViewHolder.
     */
    private fun getCustomview(position: Int, convertView: View?, parent: ViewGroup, layoutId: Int): View {
        val mConvertView: View
        val mViewHolder: ViewHolder
        if (convertView == null) {
            mConvertView = mInflater.inflate(layoutId, parent, false)
            mViewHolder = ViewHolder().apply {
                txtSpinnerRow = mConvertView.findViewById<View>(R.id.txtSpinnerRow) as TextView
                txtSpinnerRow?.setTextColor(ContextCompat.getColor(mContext, R.color.text_color))

            }
            mConvertView.tag = mViewHolder
        } else {
            mConvertView = convertView
            mViewHolder = convertView.tag as ViewHolder
        }
        val item = getItem(position)
        // A null item or a null name becomes the text "null" through toString, not an empty
        // string.
        mViewHolder.txtSpinnerRow?.text = item?.name.toString()
        // The color is set on every bind as well as at inflation, so a reused row always ends up
        // with text_color.
        mViewHolder.txtSpinnerRow?.setTextColor(ContextCompat.getColor(mContext, R.color.text_color))
        mViewHolder.txtSpinnerRow?.ellipsize = TextUtils.TruncateAt.MARQUEE
        return mConvertView
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomview(position, convertView, parent, R.layout.spinner_parent_layout)
    }

    override fun getItemId(position: Int): Long {
        // Ids equal positions, so an item's id changes when the list shifts.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomview(position, convertView, parent, R.layout.spinner_parent_layout)
    }

    inner class ViewHolder {
        var txtSpinnerRow: TextView? = null
    }

}
