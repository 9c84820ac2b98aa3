/*
 * Shows saved payments in a RecyclerView, one row per SavePaymentModel, using the
 * transaction-history row layout. The adapter reports zero items until updateSaveItemList stores a
 * list, and each later call replaces the list and redraws every row. onBindViewHolder passes each
 * model and the shared SavePaymentClick to ViewHolder.bind. bind fills in the icon, amount,
 * service name and a multi-line description built from the transaction's additional info, and
 * sends row taps back through the callback. showToast shows a custom-layout toast using the
 * adapter's stored context.
 */
package com.bribevan.nimbuzz.walletnew.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.databinding.TransactionHistoryItemLayoutBinding
import com.bribevan.nimbuzz.utils.UtilsImage
import com.bribevan.nimbuzz.wallet.model.savedpayment.AdditionalInfo
import com.bribevan.nimbuzz.walletnew.model.SavePaymentModel
import com.bribevan.nimbuzz.walletnew.model.manakamanaCableCar.Passenger

/**
 * mContext is used only by showToast, since row views take their context from their own root view.
 * The single onSavePaymentClick instance is handed to every bound row.
 */
class SavePaymentAdapter(var mContext: Context, val onSavePaymentClick: SavePaymentClick) :
    RecyclerView.Adapter<SavePaymentAdapter.ViewHolder>() {

    /**
     * This is lateinit, so reading it before the first updateSaveItemList call throws, which is
     * why getItemCount checks isInitialized first. Assigning it stores the caller's list
     * reference.
     */
    private lateinit var saveItemList: List<SavePaymentModel>


    /**
     * Rows are recycled, so bind sets or resets every view it touches rather than relying on the
     * layout's defaults.
     */
    class ViewHolder(private val binding: TransactionHistoryItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SuspiciousIndentation")
        fun bind(
            saveItem: SavePaymentModel,
            onSavePaymentClick: SavePaymentClick
        ) {
            binding.statusView.visibility = View.GONE
            // A null icon or a null or empty server file name falls back to the launcher icon, so a
            // recycled row never keeps the previous row's image.
            if (saveItem.getService().icon != null && !saveItem.getService().icon.nameOnServer.isNullOrEmpty()) UtilsImage.setImage(
                "https://admin.wallet-service.example//uploads/Services/Icon/" + saveItem.getService().icon.nameOnServer,
                binding.icon,
                false,
                null,
                null,
                R.mipmap.ic_launcher
            ) else binding.icon.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.root.context,
                    R.mipmap.ic_launcher
                )
            )
            // Hiding the user icon and showing the service icon leaves exactly one image slot
            // visible in a saved-payment row.
            binding.iconUser.visibility = View.GONE
            binding.icon.visibility = View.VISIBLE
            // The amount shown follows a fixed order. A non-null additionalInfo.amount wins.
            // Otherwise a transaction amount of exactly 0.0 leaves the field blank. Otherwise the
            // Double is printed, so 150.0 shows as "Rs. 150.0". Because of the safe call, a null
            // additionalInfo falls through to the transaction amount.
            if (saveItem.getTransactionsItem().additionalInfo?.amount != null) {
                binding.amount.text = "Rs. " + saveItem.getTransactionsItem().additionalInfo.amount
            } else if (saveItem.getTransactionsItem().amount == 0.0) {
                binding.amount.text = ""
            } else {
                binding.amount.text ="Rs. "+ saveItem.getTransactionsItem().amount.toString()
            }
            // The orderId view is reused here to show the service name.
            binding.orderId.text = saveItem.getService().name

            //set description
            binding.description.setText("")
            // The description is built only when additionalInfo exists. Otherwise it stays as the
            // empty text set just above, so a recycled row cannot show the previous row's details.
            if (saveItem.getTransactionsItem().additionalInfo != null) {
                val additionalInfo: AdditionalInfo =  saveItem.getTransactionsItem().additionalInfo
                // Each non-null field appends one "Label: value \n" line in this fixed order, and
                // null fields are skipped. The result therefore lists only the fields this payment
                // carries.
                val sb = StringBuilder("")
                binding.description.setText("")
                if (additionalInfo.phoneNumber != null) sb.append("Phone No: " + additionalInfo.phoneNumber + " \n")
                if (additionalInfo.subscriberNumber != null) sb.append("Sc No: " + additionalInfo.subscriberNumber + " \n")
                if (additionalInfo.customerId != null) sb.append("Customer Id: " + additionalInfo.customerId + " \n")
                if (additionalInfo.customerIdentity != null) sb.append(" Customer Id: " + additionalInfo.customerIdentity + " \n")
                if (additionalInfo.chipId != null) sb.append("Chip Id: " + additionalInfo.chipId + " \n")
                if (additionalInfo.customerUsername != null) sb.append(" UserName: " + additionalInfo.customerUsername + " \n")
                if (additionalInfo.number != null) sb.append("Phone No: " + additionalInfo.number + " \n")
                if (additionalInfo.subscriber != null) sb.append("Subscriber: " + additionalInfo.subscriber + " \n")
                if (additionalInfo.customerIdentity != null) sb.append("Customer Id:  " + additionalInfo.customerIdentity + " \n")
                if (additionalInfo.customerName != null) sb.append("Customer Name: " + additionalInfo.customerName + " \n")
                if (additionalInfo.userName != null) sb.append("UserName: " + additionalInfo.userName + " \n")
                if (additionalInfo.vianetCustomerId != null) sb.append("VianetCustomerId: " + additionalInfo.vianetCustomerId + " \n")
                if (additionalInfo.wlinkUserName != null) sb.append("WLinkUserName: " + additionalInfo.wlinkUserName + " \n")
                if (additionalInfo.consumerId != null) sb.append("ConsumerId: " + additionalInfo.consumerId + " \n")
                if (additionalInfo.scNo != null) sb.append("Sc No: " + additionalInfo.scNo + " \n")
                if (additionalInfo.accountNumber != null) sb.append("A/c No: " + additionalInfo.accountNumber + " \n")
                if (additionalInfo.name != null) sb.append("Name: " + additionalInfo.name + " \n")
                if (additionalInfo.policyNumber != null) sb.append("PolicyNo: " + additionalInfo.policyNumber + " \n")
                if (additionalInfo.policyNo != null) sb.append("PolicyNo: " + additionalInfo.policyNo + " \n")
                if (additionalInfo.documentNumber != null) sb.append("DocumentNumber: " + additionalInfo.documentNumber + " \n")
                if (additionalInfo.acceptanceNo != null) sb.append("AcceptanceNo: " + additionalInfo.acceptanceNo + " \n")
                if (additionalInfo.dob != null) sb.append("Dob: " + additionalInfo.dob + " \n")
                if (additionalInfo.brokerCode != null) sb.append("Broker no: " + additionalInfo.brokerCode + " \n")
                if (additionalInfo.clientId != null) sb.append("ClientId: " + additionalInfo.clientId + " \n")
                if (additionalInfo.name != null) sb.append("Name: " + additionalInfo.name + " \n")
                if (additionalInfo.mobile != null) sb.append("Mobile: " + additionalInfo.mobile + " \n")
                if (additionalInfo.remarks != null) sb.append("Remarks: " + additionalInfo.remarks + " \n")
                if (additionalInfo.voucherCode != null) sb.append("VoucherCode: " + additionalInfo.voucherCode + " \n")
                if (additionalInfo.voucherAmount != null) sb.append("VoucherAmount: " + additionalInfo.voucherAmount + " \n")
                if (additionalInfo.citUserName != null) sb.append("CIT UserName: " + additionalInfo.citUserName + " \n")
                if (additionalInfo.citNumber != null) sb.append("CIT Number: " + additionalInfo.citNumber + " \n")
                // extrafield1 is appended as a bare value with no label in front of it.
                if (additionalInfo.extrafield1 != null) sb.append(additionalInfo.extrafield1 + " \n")
                if (additionalInfo.creditCardNumber != null) sb.append("Card No: " + additionalInfo.creditCardNumber + " \n")
                if (additionalInfo.cardHolderName != null) sb.append("Card Holder Name: " + additionalInfo.cardHolderName + " \n")
                if (additionalInfo.contactPerson != null) sb.append("Contact Person: " + additionalInfo.contactPerson + " \n")
                if (additionalInfo.contactMobile != null) sb.append("Contact No.: " + additionalInfo.contactMobile + " \n")
                if (additionalInfo.contactEmail != null) sb.append("Contact Email: " + additionalInfo.contactEmail + " \n")

                //manakamana cable car
                if (additionalInfo.passengers != null) {
                    val passengers: List<Passenger?> = additionalInfo.passengers
                    if (passengers.isNotEmpty()) {
                        var s: String
                        for (i in additionalInfo.passengers) {
                            // toString on a null count or type prints the word "null" into the
                            // description.
                            s = i.noOfPassenger.toString()
                            val str = i.passengerType.toString()
                            sb.append("$s $str,")
                        }
                        sb.append("\n")
                    }
                }
                if (additionalInfo.mobileNumber != null) sb.append("PhoneNumber.: " + additionalInfo.mobileNumber + " \n")
                if (additionalInfo.subisuUserName != null) sb.append("SubisuUsername: " + additionalInfo.subisuUserName + " \n")

                // Trimming removes the trailing " \n" left by the last appended line, and any
                // leading space when the first label starts with one.
                binding.description.setText(sb.trim())
            }
            // The listener is replaced on every bind, so a tap always reports the model currently
            // bound to this row rather than one it showed earlier.
            binding.root.setOnClickListener { v: View? ->
                    onSavePaymentClick.onItemClickListner(
                        saveItem
                    )
                }
        }

    }

    /**
     * This is implemented by the host screen to receive the SavePaymentModel of a tapped row.
     */
    interface SavePaymentClick {
        fun onItemClickListner(savePatment: SavePaymentModel)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Indexing by position is in range because getItemCount returns this same list's size.
        holder.bind(saveItemList[position],onSavePaymentClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = DataBindingUtil.inflate<TransactionHistoryItemLayoutBinding>(
            LayoutInflater.from(parent.context), R.layout.transaction_history_item_layout, parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
       // Returning 0 before the first update stops RecyclerView from ever calling onBindViewHolder
       // on the uninitialised list.
       if(::saveItemList.isInitialized) return saveItemList.size
        else
            return 0
    }

    /**
     * Builds a toast from R.layout.toast_layout, puts the message in txtToast, stretches it across
     * the bottom of the screen and shows it briefly.
     */
    fun showToast(message: String?) {
        val toast: Toast?
        val view: View

        val inflater = LayoutInflater.from(mContext)
        // Inflating with a null parent means the layout's root layout parameters are not applied.
        view = inflater.inflate(R.layout.toast_layout, null)


        toast = Toast(mContext)

        toast.view = view

        val txtView = view.findViewById<TextView>(R.id.txtToast)
        // The !! throws if toast_layout has no view with the id txtToast.
        txtView!!.text = message

        toast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.BOTTOM, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }

    /**
     * notifyDataSetChanged rebinds every visible row with no diffing, so rows get no per-item
     * change animations.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateSaveItemList(saveItemList: List<SavePaymentModel>) {
        this.saveItemList = saveItemList
        Log.d("TAG", "updatesaveItemList: $saveItemList")
       notifyDataSetChanged()
    }


}
