/*
 * Binds each FormInformationModel in mList to an inflated LayoutFormItemViewBinding. The label is
 * set straight on the binding, while the data value goes through a FormItemContainer wrapped
 * around that binding. The item count is the list size, so changes to mList need the usual adapter
 * notification.
 */
package com.bribevan.nimbuzz.walletnew.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding
import com.bribevan.nimbuzz.walletnew.model.maxtvpayment.FormInformationModel
import com.bribevan.nimbuzz.walletnew.utils.FormItemContainer
import com.bribevan.nimbuzz.walletnew.utils.Inputs
import java.util.ArrayList

class MaxTvAdapter(private val context: Context, private val mList: ArrayList<FormInformationModel>) : RecyclerView.Adapter<MaxTvAdapter.MaxTvViewHolder>() {


    inner class MaxTvViewHolder(item: LayoutFormItemViewBinding) : RecyclerView.ViewHolder(item.root) {
        val bind = item
    }

    override fun onBindViewHolder(holder: MaxTvViewHolder, position: Int) {
        val itemsViewModel: FormInformationModel = mList[position]
        holder.bind.setLabelText(itemsViewModel.label)
        // A new FormItemContainer is built around the holder's binding on every bind and is not
        // kept. Its setText, disableClick and setInputType(Inputs.Multiline) calls run each time,
        // so a recycled holder is set up again for its new position.
        FormItemContainer(
            context, holder.bind
        ).apply {
            setText(itemsViewModel.data)
            disableClick()
            setInputType(Inputs.Multiline)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MaxTvViewHolder {
        val binding = LayoutFormItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MaxTvViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
