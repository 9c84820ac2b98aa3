/*
 * Supplies spinner rows for a list of TripsItem, showing each trip's tripType as text. Both the
 * closed view and the drop-down rows come from getCustomview with the same layout, which reuses
 * convertView and keeps a holder in its tag. getItem reads from this class's own list field, while
 * the item count comes from the ArrayAdapter superclass.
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
import com.bribevan.nimbuzz.walletnew.model.manakamanaCableCar.TripsItem

class TripAdapter(var mContext: Context, objects: ArrayList<TripsItem>) :
    ArrayAdapter<TripsItem>(mContext, R.layout.spinner_parent_layout, objects) {
    /**
     * The inflater is obtained once in init from the system service and shared by every row
     * inflation.
     */
    var mInflater: LayoutInflater



    init {
        mInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    /**
     * getItem reads this field, while the ArrayAdapter superclass counts items from the list given
     * to its constructor. Both start as the same objects list, and pointing this field at another
     * list would make the two disagree.
     */
    var categoryItemArrayList: ArrayList<TripsItem> = objects

    override fun getItem(position: Int): TripsItem? {
        return categoryItemArrayList[position]
    }

    private fun getCustomview(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
        resId: Int
    ): View {
        var convertView = convertView
        val holder: ViewHolder
        // A new row is inflated only when there is no recycled view. The holder is cached in the
        // view's tag so later calls skip findViewById.
        if (convertView == null) {
            convertView = mInflater.inflate(resId, parent, false)
            holder = ViewHolder()
            holder.txtSpinnerRow = convertView.findViewById<View>(R.id.txtSpinnerRow) as TextView
            holder.txtSpinnerRow?.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.text_color
                )
            )
            convertView.tag = holder
        } else {
            // The cast assumes every recycled view was created by this method, since only then
            // does its tag hold a ViewHolder.
            holder = convertView.tag as ViewHolder
        }
        val item = getItem(position)
        // toString on a null tripType, or on a null item, sets the text "null".
        holder.txtSpinnerRow?.setText(item?.tripType.toString())
        // The colour is set again on every bind as well as at creation, so even recycled rows get
        // text_color.
        holder.txtSpinnerRow?.setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.text_color
            )
        )
        holder.txtSpinnerRow?.ellipsize = TextUtils.TruncateAt.MARQUEE
        return convertView!!
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomview(position, convertView, parent, R.layout.spinner_parent_layout)
    }

    /**
     * The id is simply the position, so it changes whenever the list order changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomview(position, convertView, parent, R.layout.spinner_parent_layout )
    }

    inner class ViewHolder {
        var txtSpinnerRow: TextView? = null
    }
}
