/*
 * Builds a six-field payment form over one view binding: three text inputs, two dropdowns and an
 * amount input, all labelled and typed once from the init block. Callers fill the two dropdowns
 * through setFourthData and setFifthData and may show or hide the lower three fields as a group.
 * They then call isCosmicNetValid before getValueCosmicNet collects the entries into a request
 * map. Accessors expose each container and its dropdown view so callers can attach their own
 * listeners.
 */
package com.bribevan.nimbuzz.walletnew.layouts

import android.content.Context
import com.bribevan.nimbuzz.databinding.LayoutFormContainerBinding
import com.bribevan.nimbuzz.walletnew.utils.CustomDropDownViews
import com.bribevan.nimbuzz.walletnew.utils.FormDropDownContainer
import com.bribevan.nimbuzz.walletnew.utils.FormItemContainer
import com.bribevan.nimbuzz.walletnew.utils.Inputs

class FormContainerComponent(
    private val context: Context,
    private val bind: LayoutFormContainerBinding
) {
    private val firstLayout = FormItemContainer(context, bind.firstLayout)
    private val secondLayout = FormItemContainer(context, bind.secondLayout)
    private val thirdLayout = FormItemContainer(context, bind.thirdLayout)
    private val fourthLayout = FormDropDownContainer(context, bind.fourthLayout)
    private val fifthLayout = FormDropDownContainer(context, bind.fifthLayout)
    /**
     * The sixth field is built from the binding's view named sixrhLayout.
     */
    private val sixthLayout = FormItemContainer(context, bind.sixrhLayout)


    /**
     * The labels set here are the same words isCosmicNetValid passes to isRequired, so a label
     * change should be made in both places; the mobile field takes Inputs.Number and the amount
     * Inputs.DecimalNumber.
     */
    private fun setCosmicNet() {
        firstLayout.setLabels("User Id")
        firstLayout.setInputType(Inputs.Text)

        secondLayout.setLabels("Mobile Number")
        secondLayout.setInputType(Inputs.Number)

        thirdLayout.setLabels("Address")
        thirdLayout.setInputType(Inputs.Text)


        sixthLayout.setLabels("Amount")
        sixthLayout.setInputType(Inputs.DecimalNumber)

        fourthLayout.setLabel("Packages")
        fifthLayout.setLabel("Months")
        sixthLayout.disableClick()
    }

    fun firstLayout(): FormItemContainer {
        return firstLayout
    }

    fun secondLayout(): FormItemContainer {
        return secondLayout
    }

    fun thirdLayout(): FormItemContainer {
        return thirdLayout
    }

    fun fourthLayout(): FormDropDownContainer {
        return fourthLayout
    }

    fun fifthLayout(): FormDropDownContainer {
        return fifthLayout
    }

    fun sixthLayout(): FormItemContainer {
        return sixthLayout
    }

    fun setFifthData(data: ArrayList<CustomDropDownViews.NameValue>) {
        fifthLayout.setData(data)
    }

    fun setFourthData(data: ArrayList<CustomDropDownViews.NameValue>) {
        fourthLayout.setData(data)
    }


    fun fifthDropDown(): CustomDropDownViews {
        return fifthLayout.getDropDown()
    }

    fun fourthDropDown(): CustomDropDownViews {
        return fourthLayout.getDropDown()
    }

    /**
     * Hides the two dropdowns and the amount field together, while the three text fields stay
     * visible; showBottom reverses exactly these three.
     */
    fun hideBottom() {
        fourthLayout.hideView()
        fifthLayout.hideView()
        sixthLayout.hideView()
    }

    fun showBottom() {
        fourthLayout.showView()
        fifthLayout.showView()
        sixthLayout.showView()
    }

    /**
     * For example, isRequired("Address") returns "Address is required".
     */
    fun isRequired(text: String): String {
        return "$text is required"
    }

    fun isCosmicNetValid(): Boolean {


        // The && chain short-circuits, so fields are checked top to bottom and checking stops at
        // the first one whose isValid returns false; for example, if the Months dropdown fails,
        // the Amount field is never checked.
        return firstLayout.isValid(isRequired("User Id"))
                && secondLayout.isValid(isRequired("Mobile Number"))
                && thirdLayout.isValid(isRequired("Address"))
                && fourthLayout.isValid(isRequired("Packages"))
                && fifthLayout.isValid(isRequired("Months"))
                && sixthLayout.isValid(isRequired("Amount"))

    }

    /**
     * For each dropdown, the map takes getText under the *Name keys and getValue under Month and
     * PackageCode; Package_Amount is read from the Image field of the selected package item, and
     * bank and requestType are fixed values.
     */
    fun getValueCosmicNet(): HashMap<String, Any> {
        val map = hashMapOf<String, Any>()
        map["UserId"] = firstLayout.getText()
        map["Amount"] = sixthLayout.getText()
        map["Name"] = secondLayout.getText()
        map["PackageName"] = fourthLayout.getText()
        map["MonthName"] = fifthLayout.getText()
        map["bank"] = ""
        map["Month"] = fifthLayout.getValue()
        map["Package_Amount"] = fourthLayout.getDropDown().getSelectedItem().Image
        map["PackageCode"] = fourthLayout.getValue()
        map["requestType"] = "mobile"
        map["Address"] = thirdLayout.getText()

        return map

    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so all six
     * containers already exist when setCosmicNet runs here.
     */
    init {
        setCosmicNet()
    }

}
