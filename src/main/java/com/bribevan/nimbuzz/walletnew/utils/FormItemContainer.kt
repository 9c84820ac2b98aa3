/*
 * Drives one bound form-item layout, keeping its text field, label, hint, error and visibility
 * behind one object. Construction attaches a watcher, so any change to the text clears the field's
 * error, including changes made through setText. isValid reports an empty field by showing the
 * given label as its error. getText trims the text, but isEmpty checks the raw text.
 */
package com.bribevan.nimbuzz.walletnew.utils

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View.GONE
import android.view.View.VISIBLE

import com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding

class FormItemContainer(private val context: Context, private val bind: LayoutFormItemViewBinding) {

    // Clears any shown error as soon as the field is edited.
    private val textWatcher = object : TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) { setError(null) }
    }

    init {
        // Because the watcher is added first, every later setText also runs setError(null).
        bind.enterText.addTextChangedListener(textWatcher)
    }

    fun setInputType(inputType: Int) {
        bind.enterText.inputType = inputType
    }

    /**
     * Any Inputs value without its own branch falls to the else branch, which is plain text with
     * sentence capitals.
     */
    fun setInputType(inputType: Inputs) {
        bind.enterText.inputType = when(inputType) {
            Inputs.Text -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            Inputs.Number -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_NORMAL
            Inputs.Email -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            Inputs.FullName -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            // CapWord capitalises every character, not every word.
            Inputs.CapWord -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            Inputs.CapSentence -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            Inputs.PassNumber -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            Inputs.Password -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            Inputs.DecimalNumber -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            Inputs.Multiline -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            else -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        }
    }

    /**
     * Watchers added here run alongside the error-clearing watcher and do not replace it.
     */
    fun addTextWatcher(watcher: TextWatcher) = bind.enterText.addTextChangedListener(watcher)

    /**
     * Without focus the field cannot be typed into, but its text can still be set from code.
     */
    fun disableClick() {
        bind.enterText.isClickable = false
        bind.enterText.isFocusable = false
    }

    fun getText(): String = bind.enterText.text.toString().trim()

    fun hideView() {
        bind.root.visibility = GONE
    }

    /**
     * A field holding only spaces is not empty here, yet getText returns "" for it.
     */
    fun isEmpty(): Boolean = bind.enterText.text.isEmpty()

    /**
     * An empty field shows label as its error and returns false. Any other field has its error
     * cleared and returns true.
     */
    fun isValid(label : String?):Boolean  = if(isEmpty()) {
        setError(label)
        false
    } else {
        setError(null)
        true
    }

    fun setError(text: String?) { bind.enterText.error = text }

    fun setHint(hint : String) { bind.setHintText(hint) }

    fun setLabel(label : String) { bind.setLabelText(label) }

    fun setLabelHint(label: String, hint: String) {
        setLabel(label)
        setHint(hint)
    }

    fun setLabels(label: String) {
        setLabel(label)
        setHint("Enter $label")
    }

    /**
     * Replaces every existing input filter with the single length filter.
     */
    fun setMaxLength(length: Int) {
        val lengthFilter = InputFilter.LengthFilter(length)
        val filterArray = arrayOf(lengthFilter)
        bind.enterText.filters = filterArray
    }

    fun setSameLabel(hint: String) {
        setLabel(hint)
        setHint(hint)
    }

    // The whole item is hidden when there is no text to show.
    fun setText(text: String?) {
        showView()
        bind.enterText.setText(text)
        // Moving the cursor to text.length puts it after the last character, so "abc" gets the
        // cursor at 3.
        if(text.isNullOrEmpty()) hideView() else bind.enterText.setSelection(text.length)
    }

    fun showView() {
        bind.root.visibility = VISIBLE
    }

}
