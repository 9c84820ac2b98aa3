/*
 * Wraps one labelled switch row, letting the owner set its texts, lock it, hide its divider, and
 * read or set its state.
 */
package com.bribevan.nimbuzz.livestreams.utils.layouts

import android.widget.CompoundButton
import com.bribevan.nimbuzz.databinding.LayoutLiveToggleItemsBinding
import com.bribevan.nimbuzz.nimbucks.utils.components.ViewHandler

class LayoutLiveToggleItems(private val bind: LayoutLiveToggleItemsBinding) {

    fun setTitles(title: String, message: String){
        bind.switchLabel.setText(title)
        bind.hintLabelText.setText(message)
    }

    fun enableSwitch(isEnable: Boolean){
        bind.switchBtn.isEnabled = isEnable
    }

    fun hideView(){
        ViewHandler.hideView(bind.divider)
    }

    /**
     * The switch keeps one listener, so this replaces any earlier one, and null removes it.
     */
    fun onSwitchChange(listener: CompoundButton.OnCheckedChangeListener?){
        bind.switchBtn.setOnCheckedChangeListener(listener)
    }

    fun setChecked(checked: Boolean){
        bind.switchBtn.isChecked = checked
    }

    /**
     * Gives 1 or 0, the same encoding LayoutLiveToggleFeatures reads back as on or off.
     */
    val isChecked: Int
    get() = if (bind.switchBtn.isChecked) 1 else 0
}
