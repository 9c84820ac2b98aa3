/*
 * Wraps the shared toolbar binding with setters for the title, the back button, the action area
 * and their visibility. The bottom sheets call setGravityCenter, setClose and hideBackBtn to get a
 * centered title with a close icon. Click handlers go on the whole action layout, so a tap
 * anywhere in it fires.
 */
package com.bribevan.nimbuzz.nimbucks.utils.components

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.databinding.LayoutCustomToolbarBinding

class LayoutCustomToolbar(private val bind: LayoutCustomToolbarBinding) {


    fun hideBackBtn() {
        bind.backBtn.visibility = View.GONE
    }

    fun onActionClick(onCLick: View.OnClickListener) {
        bind.actionLayout.setOnClickListener(onCLick)
    }

    fun onBackPress(onCLick: View.OnClickListener) {
        bind.backBtn.setOnClickListener(onCLick)
    }

    fun setActionText(text: String?) {
        bind.actionName.text = text
    }

    fun setBoldAction(){
        val typeFace = Typeface.create("sans-serif", Typeface.BOLD)
        bind.actionName.typeface = typeFace
    }
    /**
     * Shows the image action and hides the text action, so the close icon is the only action
     * visible.
     */
    fun setClose(context: Context) {
        showBtnAction(true)
        showTextBtn(false)
        bind.actBtnImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close_buttomsheet))
    }

    fun setGravityCenter() {
        bind.titleName.gravity = Gravity.CENTER
    }

    /**
     * Changes the back image, not the action image; icon is a drawable resource id resolved
     * against the given context.
     */
    fun setIcon(icon: Int, context: Context) {
        bind.backImage.setImageDrawable(ContextCompat.getDrawable(context, icon))
    }


    fun setTitle(title: String?) {
        bind.titleName.text = title
    }

    fun showBackIcon(show: Boolean) {
        ViewHandler.checkView(show, bind.backBtn)
    }

    fun showBtnAction(view: Boolean) {
        ViewHandler.checkView(view, bind.actBtnImage)
    }

    fun showTextBtn(view: Boolean) {
        ViewHandler.checkView(view, bind.actionName)
    }

}
