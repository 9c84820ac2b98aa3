/*
 * Wraps a label-and-value row binding so callers can set its two texts and pass a visibility flag
 * for the whole row to ViewHandler.checkView.
 */
package com.bribevan.nimbuzz.nimbucks.layouts

import androidx.constraintlayout.widget.ConstraintLayout
import com.bribevan.nimbuzz.databinding.LayoutTextviewStartEndBinding
import com.bribevan.nimbuzz.nimbucks.utils.components.ViewHandler

class LayoutTextViewStartEnd(private val bind: LayoutTextviewStartEndBinding) {
    fun setLabel(value: String?){
        bind.labelText.text = value
    }

    fun setValue(value: String?){
        bind.valueText.text = value
    }

    fun showView(show: Boolean){
        ViewHandler.checkView(show, bind.mainContainer)
    }
}
