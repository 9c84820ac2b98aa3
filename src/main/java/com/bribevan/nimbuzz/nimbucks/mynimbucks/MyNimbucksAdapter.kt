/*
 * Lists the user's Nimbucks entries in a RecyclerView, with one item layout per row. Each
 * MyNimbuck is handed to LayoutMyNimbucksItemContainer to fill. Rows have no click handling, and
 * the item count is the size of the list given to the constructor.
 */
package com.bribevan.nimbuzz.nimbucks.mynimbucks

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bribevan.nimbuzz.databinding.LayoutMyNimbucksItemContainerBinding
import com.bribevan.nimbuzz.nimbucks.models.MyNimbuck
import com.bribevan.nimbuzz.nimbucks.utils.components.LayoutMyNimbucksItemContainer
import java.util.ArrayList

class MyNimbucksAdapter(
    private val context: Context,
    private val mList: ArrayList<MyNimbuck>
) : RecyclerView.Adapter<MyNimbucksAdapter.NimbucksViewHolder>() {


    inner class NimbucksViewHolder(item: LayoutMyNimbucksItemContainerBinding) :
        RecyclerView.ViewHolder(item.root) {
        val bind = item
    }

    override fun onBindViewHolder(holder: NimbucksViewHolder, position: Int) {
        // The entry is read by the holder's absolute adapter position. A fresh container then
        // writes the name, value, date and colour over whatever the recycled row showed.
        val pos = mList[holder.absoluteAdapterPosition]

        LayoutMyNimbucksItemContainer(context, holder.bind).apply {
            setData(pos)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NimbucksViewHolder {
        return NimbucksViewHolder(
            LayoutMyNimbucksItemContainerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount() = mList.size

}
