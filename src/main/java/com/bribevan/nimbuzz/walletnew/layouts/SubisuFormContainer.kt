/*
 * Drives a bill-payment form from one view binding: a customer identity field, detail fields that
 * are filled from a lookup result, and a payment-option dropdown with package, STB and validity
 * fields. Construction runs setSubisuLabel, which sets labels and collapses the detail section.
 * setApiData later fills that section and reveals it. The selected payment option, turned into a
 * code by paymentType, decides which of the TV package, STB id, validity and offer values getValue
 * sends; the rest are sent as empty strings.
 */
package com.bribevan.nimbuzz.walletnew.layouts

import android.content.Context
import android.view.View
import com.bribevan.nimbuzz.databinding.LayoutSubisuContainerBinding
import com.bribevan.nimbuzz.walletnew.model.subisu.SubisuNewModel
import com.bribevan.nimbuzz.walletnew.utils.CustomDropDownViews
import com.bribevan.nimbuzz.walletnew.utils.CustomDropDownViews.NameValue
import com.bribevan.nimbuzz.walletnew.utils.FormDropDownContainer
import com.bribevan.nimbuzz.walletnew.utils.FormItemContainer
import com.bribevan.nimbuzz.walletnew.utils.Inputs

class SubisuFormContainer(
    private val context: Context,
    private val bind: LayoutSubisuContainerBinding
) {
    val firstMobileNumber = FormItemContainer(context, bind.mobileNumber)
    val identityNum = FormItemContainer(context, bind.customIdentity)
    private val internetPlan = FormItemContainer(context, bind.currentInternetPlan)
    private val address = FormItemContainer(context, bind.customAddress)
    private val cusMobile = FormItemContainer(context, bind.customMobileNumber)
    val selectPayment = FormDropDownContainer(context, bind.selectPaymentOpt)
    val tvPackages = FormDropDownContainer(context, bind.tvPackages)
    val dueAmount = FormItemContainer(context, bind.dueAmount)
    val packageDesc = FormItemContainer(context, bind.packageDesp)
    val validityCheck = FormItemContainer(context, bind.validityCheck)
    val stbId = FormDropDownContainer(context, bind.stbId)

    fun setPaymentList(data: ArrayList<NameValue>) {
        selectPayment.setData(data)
    }

    /**
     * The phone field is limited to 10 numeric characters and starts hidden, as does the package
     * description; disableClick is applied to the fields that setApiData, setAmount and
     * setValidity write into, and to the package description.
     */
    private fun setSubisuLabel() {
        firstMobileNumber.setLabels("Phone Number")
        firstMobileNumber.setMaxLength(10)
        firstMobileNumber.setInputType(Inputs.Number)
        firstMobileNumber.hideView()

        identityNum.setLabels("Customer Identity")

        internetPlan.setLabels("Current Internet Plan")

        address.setLabels("Customer Address")
        address.disableClick()

        cusMobile.setLabels("Customer Mobile Number")
        cusMobile.disableClick()
        selectPayment.setLabel("Select Payment Option")
        setAmountLabel("Due Amount")
        dueAmount.disableClick()

        stbId.setLabel("STB Id")

        tvPackages.setLabel("TV Package")

        packageDesc.setLabels("Package Description")
        packageDesc.disableClick()
        packageDesc.hideView()

        validityCheck.setLabels("Validity")
        validityCheck.disableClick()

        // Collapses detailLayout at start, so the details stay out of view until setApiData calls
        // showData.
        hideData()
    }

    /**
     * View.GONE also frees the layout's space, unlike View.INVISIBLE.
     */
    fun hideData() {
        bind.detailLayout.visibility = View.GONE
    }

    fun showData() {
        bind.detailLayout.visibility = View.VISIBLE
    }

    fun setValidity(data: String) {
        validityCheck.setText(data)
    }

    fun setStbId(data: ArrayList<NameValue>) {
        stbId.setData(data)
    }

    fun setPackages(data: ArrayList<NameValue>) {
        tvPackages.setData(data)
    }

    fun setPackageLabel(label: String) {
        tvPackages.setLabel(label)
    }

    fun setAmountLabel(label: String) {
        dueAmount.setLabels(label)
    }

    fun payment(): CustomDropDownViews {
        return selectPayment.getDropDown()
    }

    /**
     * Returns the container itself, while stbId() returns its dropdown view; the property and the
     * function share the name stbId, and Kotlin tells them apart by the call syntax.
     */
    fun stbDropdown(): FormDropDownContainer {
        return stbId
    }

    fun packages(): CustomDropDownViews {
        return tvPackages.getDropDown()
    }

    fun stbId(): CustomDropDownViews {
        return stbId.getDropDown()
    }

    fun hideBottom() {
        validityCheck.hideView()
        tvPackages.hideView()
        stbId.hideView()
    }

    fun showBottom() {
        validityCheck.showView()
        tvPackages.showView()
        stbId.showView()
    }

    /**
     * Null or empty input leaves the current text unchanged; the check makes the !! non-null.
     */
    fun setPhone(phone: String?) {
        if (phone.isNullOrEmpty().not()) {
            firstMobileNumber.setText(phone!!)
        }
    }

    fun setUsername(name: String?) {
        if (name.isNullOrEmpty().not()) {
            identityNum.setText(name!!)
        }
    }

    fun getMobile() = firstMobileNumber.getText()
    fun getUsername() = identityNum.getText()

    /**
     * Only the identity field is checked; the payment, package and amount fields are not.
     */
    fun isValid(): Boolean {
        return identityNum.isValid("Customer Identity is required")
    }

    /**
     * Calls showData first, so the detail section becomes visible before its three fields are
     * filled.
     */
    fun setApiData(data: SubisuNewModel) {
        showData()
        internetPlan.setText(data.currentInternetPlan)
        address.setText(data.address)
        cusMobile.setText(data.mobileNo)
    }

    fun getCusMobile() = cusMobile.getText()

    /**
     * The value passed in goes into the due-amount field.
     */
    fun setAmount(phone: String) {
        dueAmount.setText(phone)
    }

    private fun getPayment(): String {
        return selectPayment.getValue()
    }

    /**
     * Types 1 (Internet) and 2 (TV) send the Value of the selected package item; every other type
     * sends "".
     */
    private fun getTVPackageName(): String {
        return when (paymentType()) {
            1, 2 -> packages().getSelectedItem().Value
            else -> ""
        }
    }

    /**
     * Only type 2, TV Payment, sends the STB dropdown's value.
     */
    private fun getStbId(): String {
        return when (paymentType()) {
            2 -> stbId.getValue()
            else -> ""
        }
    }

    // Maps the selected payment option to its type code
    private fun paymentType(): Int {
        // Compares the payment container's getValue string with these exact texts; for example,
        // "Offer Payment" gives 3, while any text not listed gives 0, the same as "Clear Due".
        return when (getPayment()) {
            "TV Payment" -> 2
            "Internet Payment" -> 1
            "Clear Due" -> 0
            "Offer Payment" -> 3
            else -> 0
        }
    }

    /**
     * For type 3, the offer id is taken from the Desc field of the selected package item.
     */
    private fun getOffers(): String {
        return when (paymentType()) {
            3 -> packages().getSelectedItem().Desc
            else -> ""
        }
    }

    private fun getValidity(): String {
        return when (paymentType()) {
            1, 2 -> validityCheck.getText()
            else -> ""
        }
    }

    fun getAmount(): String {
        return dueAmount.getText()
    }


    /**
     * Several keys repeat a value: PaymentOption and PaymentOptionName, PhoneNumber and
     * MobileNumber, SubisuUserName and CustomerName, StbId and STBIdName; for "Internet Payment",
     * TVPackageName and Validity are filled while StbId, STBIdName and OfferId are "", and
     * PackageName is read from the selected package whatever the type.
     */
    fun getValue(): HashMap<String, Any> {
        val map = hashMapOf<String, Any>()
        map["SubisuUserName"] = identityNum.getText()
        map["Amount"] = dueAmount.getText()
        map["TVPackageName"] = getTVPackageName()
        map["PaymentOptionName"] = payment().getSelectedItem().Name
        map["PaymentOption"] = payment().getSelectedItem().Name
        map["bank"] = ""
        map["StbId"] = getStbId()

        map["PhoneNumber"] = cusMobile.getText()
        map["PackageName"] = packages().getSelectedItem().Name

        map["MobileNumber"] = cusMobile.getText()

        map["CustomerName"] = identityNum.getText()
        map["STBIdName"] = getStbId()
        map["Validity"] = getValidity()
        map["requestType"] = "mobile"
        map["OfferId"] = getOffers()
        return map
    }

    /**
     * Runs after every container property above has been created, because initializers run in
     * declaration order.
     */
    init {
        setSubisuLabel()
    }
}
