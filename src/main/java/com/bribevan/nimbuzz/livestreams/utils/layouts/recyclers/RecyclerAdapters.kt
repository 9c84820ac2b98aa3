package com.bribevan.nimbuzz.livestreams.utils.layouts.recyclers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bribevan.nimbuzz.utils.apiutils.OnRecyclerItemCreated

/**
 * One adapter for any list: each row is [layoutId] inflated through data binding and handed with
 * its item to [onItemCreated]. The list is the caller's, so changes need a notify call.
 */
class RecyclerAdapters<T>(
    private val list: List<T>,
    private val layoutId: Int,
    private val onItemCreated: OnRecyclerItemCreated<T>
) : RecyclerView.Adapter<RecyclerAdapters.BindingHolder>() {

    /**
     * The holder keeps the binding, so rows are rebound without looking views up again.
     */
    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * attachToParent is false because the RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder =
        BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        /**
         * Called on every bind, including when a row is reused for another item, so the callback
         * must set every view.
         */
        onItemCreated.onViewAttached(holder.binding, list[position])
    }

    override fun getItemCount(): Int = list.size
}
