/*
 * Shows a list of styled versions of a name, one TextView row per string, and reports the string
 * of a tapped row to the SelectDesiredStyle callback passed in. setData replaces the name and the
 * list but calls no notify method, so the caller must refresh the RecyclerView.
 */
package com.bribevan.nimbuzz.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.databinding.RecyclerviewCustomNamesBinding
import java.util.ArrayList

class CustomNameRecyclerAdapter(
    var selectDesiredStyle: SelectDesiredStyle
) : RecyclerView.Adapter<CustomNameRecyclerAdapter.ViewHolder>() {


    var name = ""
    var listOfStylishNames = ArrayList<String>()


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.textView.text = listOfStylishNames[position]
        // The listener reads the list when the row is clicked, using the position captured at bind
        // time.
        holder.textView.setOnClickListener {
            selectDesiredStyle.selectDesireName(listOfStylishNames[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        val binding = RecyclerviewCustomNamesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return listOfStylishNames.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = itemView.findViewById(R.id.tv_customText)
    }

    fun setData(name: String, listOfStylishNames: ArrayList<String>) {
        this.name = name
        this.listOfStylishNames = listOfStylishNames
    }

    interface SelectDesiredStyle {

        fun selectDesireName(selectedName: String)
    }

}
