/*
 * Tells DiffUtil how to compare two Message lists: entries with equal _id count as the same item,
 * and Message equality decides whether that item's row must be rebound.
 */
package com.bribevan.nimbuzz.adapters

import androidx.recyclerview.widget.DiffUtil
import com.bribevan.nimbuzz.models.Message

class MessageRecyclerDiffCallback(
    private val oldList: List<Message>,
    private val newList: List<Message>,
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition]._id == newList[newItemPosition]._id

    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

}
