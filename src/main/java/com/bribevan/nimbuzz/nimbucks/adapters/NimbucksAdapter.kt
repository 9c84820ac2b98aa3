/*
 * Shows a list of NimbucksPricing entries in a RecyclerView, one data-bound item layout per entry,
 * and passes a tap on an item's main container to the NimbucksListener with that entry. The
 * adapter keeps the same ArrayList it was given, so rows change only when that list changes and
 * the adapter is notified.
 */
package com.bribevan.nimbuzz.nimbucks.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bribevan.nimbuzz.databinding.LayoutNimbucksItemContainerBinding
import com.bribevan.nimbuzz.nimbucks.models.NimbucksPricing
import com.bribevan.nimbuzz.nimbucks.utils.listeners.NimbucksListener

class NimbucksAdapter(
    private val mList: ArrayList<NimbucksPricing>,
    private val nimbucksListener: NimbucksListener
) : RecyclerView.Adapter<NimbucksAdapter.NimbucksViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NimbucksViewHolder {
        val binding: LayoutNimbucksItemContainerBinding =
            LayoutNimbucksItemContainerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        return NimbucksViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NimbucksViewHolder, position: Int) {
        val model = mList[holder.absoluteAdapterPosition]
        holder.bind.model = model
        // The click listener is set again on every bind, so a recycled holder always reports the
        // entry it was last bound to, captured here as model.
        holder.bind.mainContainer.setOnClickListener {
            nimbucksListener.onClicked(model)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class NimbucksViewHolder(item: LayoutNimbucksItemContainerBinding) :
        RecyclerView.ViewHolder(item.root) {
        val bind = item
    }
}
