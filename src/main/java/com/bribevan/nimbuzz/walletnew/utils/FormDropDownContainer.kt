/*
 * Wraps a bound drop-down form field and pairs its text view with a CustomDropDownViews helper
 * that holds the selectable name/value items. Callers load items with setData, read the selected
 * item's value or the typed text, and run isValid to show or clear an inline error on the text
 * view.
 */
package com.bribevan.nimbuzz.walletnew.utils

import android.content.Context
import android.view.View
import com.bribevan.nimbuzz.databinding.LayoutFormDropDownBinding
import java.util.ArrayList

class FormDropDownContainer(private val context: Context, private val bind: LayoutFormDropDownBinding) {

    private val customDropDownViews: CustomDropDownViews =
        CustomDropDownViews(context, bind.enterText, bind.hintTextLabel)


    fun getValue(): String = customDropDownViews.selectedItem.Value

    fun getText() = bind.enterText.text.toString().trim()

    fun showView() {
        bind.root.visibility = View.VISIBLE
    }

    fun hideView() {
        bind.root.visibility = View.GONE
    }

    fun isEmpty(): Boolean {
        return bind.enterText.text.isEmpty()
    }

    fun getDropDown(): CustomDropDownViews{
        return customDropDownViews
    }

    /**
     * The data must not be empty, because the first item's Value is selected at once; an empty
     * list throws IndexOutOfBoundsException.
     */
    fun setData(data: ArrayList<CustomDropDownViews.NameValue>) {
        customDropDownViews.setData(data)
        customDropDownViews.setSelection(data[0].Value)
    }

    fun setLabel(label: String) {
        bind.labelText = label
    }

    fun setHint(hint: String) {
        bind.hintText = hint
    }

    /**
     * Checks the raw, untrimmed text, so text made only of whitespace passes; for example, empty
     * text with label "Bank" shows "Bank" as the error and returns false.
     */
    fun isValid(label: String?): Boolean {
        return if (isEmpty()) {
            setError(label)
            false
        } else {
            setError(null)
            true
        }
    }

    fun setText(text: String) {
        bind.enterText.setText(text)
        bind.enterText.setSelection(text.length)
    }
    fun disableClick(){
        bind.enterText.isClickable = false
        bind.enterText.isFocusable = false
    }

    fun setError(text: String?) {
        bind.enterText.error = text
    }
}
