/*
 * Binds each reserved-username entry to a row showing its id and the days left on its latest
 * payment. Row taps report that payment's id and the entry's slug through ItemSelected, which the
 * hosting screen implements.
 */
package com.bribevan.nimbuzz.notification.nameSubscriotionPayment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bribevan.nimbuzz.databinding.RecylerviewNameSubscriptionPaymentBinding
import com.bribevan.nimbuzz.notification.nameSubscriotionPayment.model.DataX

class NameSubscriptionPaymentAdapter(private val data: List<DataX>, private val itemSelected: ItemSelected) : RecyclerView.Adapter<NameSubscriptionPaymentAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = RecylerviewNameSubscriptionPaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ViewHolder(var binding: RecylerviewNameSubscriptionPaymentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: DataX, position: Int) {
            binding.userNameReserve.text = data.id
            // Reads the first payment history entry, so every item needs at least one; e.g.
            // remainingDays 12 shows "Expires in 12  days".
            binding.expiryDate.text = "Expires in " + data.paymentHistory[0].remainingDays + "  days"
            // Reports the first payment history id, not the entry id, and throws if that id or the
            // slug is null.
            binding.main.setOnClickListener { itemSelected.itemSelected(data.paymentHistory[0].id!!, data.slug!!) }
        }
    }

    /**
     * Implemented by the screen that hosts the list so it receives the tapped row's payment id and
     * slug.
     */
    interface ItemSelected {
        fun itemSelected(id: String, slug: String)
    }
}
