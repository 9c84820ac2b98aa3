/*
 * Shows a bottom sheet where the user picks one report reason from a fixed list, types a
 * description and submits both to the callback given to the constructor. The private adapter
 * tracks which row is selected and reports each tap back through a lambda, which stores the row's
 * text in the fragment's reason field. Submit reads that field and the text box at click time,
 * then dismisses the sheet. onCreateView must run before any click, because it sets every lateinit
 * view and wires both listeners.
 */
package com.bribevan.nimbuzz.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bribevan.nimbuzz.R

/**
 * The listener is a constructor argument; a fragment recreated by the system through its
 * no-argument constructor gets a listener that does nothing.
 */
class ReportBottomSheetFragment(private val itemClickListener: (reason: String, desc: String) -> Unit) :
    BottomSheetDialogFragment() {
    constructor() : this({ _, _ -> })

    private lateinit var recyclerView: RecyclerView
    private lateinit var reasonsAdapter: ReasonsAdapter
    private lateinit var reasons: Array<String>
    private lateinit var etDescription: EditText
    private lateinit var btnSubmit: Button
    /**
     * Holds the text of the last tapped row; each tap overwrites it, and it keeps its initial
     * value if Submit is pressed before any row is tapped.
     */
    private var reason: String = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottom_sheet_report, container, false)
        recyclerView = view.findViewById(R.id.recyclerView)
        etDescription = view.findViewById(R.id.etDescriptionValue)
        btnSubmit = view.findViewById(R.id.btnSubmit)
        reasons = arrayOf(
            "Explicit or inappropriate material.",
            "Use of copyrighted content without permission",
            "Involvement in harassment or cyberbullying",
            "Presence of spam or malware",
            "Pretending to be someone else",
            "Promotion of scams or fraudulent schemes",
            "Display of dangerous activities",
            "Infringement on privacy rights",
            "Showing of animal abuse",
            "Involvement in child endangerment",
            "Promotion of terrorism"
        )


        btnSubmit.setOnClickListener {
            // Both values are read when the button is clicked, so the latest selection and the
            // current typed text are sent.
            itemClickListener.invoke(reason,etDescription.text.toString())
            dismiss() // Close the bottom sheet
        }

        // Create an instance of the ReasonsAdapter
        reasonsAdapter = ReasonsAdapter(reasons) {
            // Called by the adapter with the tapped row's string, so Submit later sees the most
            // recent choice.
            reason = it
        }

        // Set the adapter to the RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = reasonsAdapter

        return view
    }

    private class ReasonsAdapter(
        private val reasons: Array<String>,
        private var onItemClick: (reason: String) -> Unit
    ) : RecyclerView.Adapter<ReasonsAdapter.ViewHolder>() {

        /**
         * Starts with no row selected; bind compares each row's position against this value to
         * choose the filled or empty circle.
         */
        private var selectedPosition = RecyclerView.NO_POSITION

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val reasonTextView: TextView = itemView.findViewById(R.id.reasonTextView)
            private val cb: TextView = itemView.findViewById(R.id.cb)

            fun bind(reason: String, pos: Int) {
                // Holders are recycled, so both branches are needed to clear a filled circle left
                // over from another row.
                if (pos == selectedPosition)
                    cb.setBackgroundResource(R.drawable.checkbox_circular_filled)
                else
                    cb.setBackgroundResource(R.drawable.checkbox_circular)

                // The listener keeps the pos passed to this bind call. For example, tapping row 3
                // while row 1 is selected sets selectedPosition to 3 and rebinds row 1, which then
                // shows the empty circle.
                itemView.setOnClickListener {
                    val previousSelectedPosition = selectedPosition
                    selectedPosition = pos
                    notifyItemChanged(previousSelectedPosition) // Update previously selected item
                    // The tapped row is filled directly here rather than through a notify call.
                    cb.setBackgroundResource(R.drawable.checkbox_circular_filled)
                    onItemClick.invoke(reason)
                }

                reasonTextView.text = reason
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_report_reason, parent, false)
            return ViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The position is passed along so bind can compare it with the selection and keep it
            // for the click listener.
            holder.bind(reasons[position], position)
        }

        override fun getItemCount(): Int {
            return reasons.size
        }
    }

}
