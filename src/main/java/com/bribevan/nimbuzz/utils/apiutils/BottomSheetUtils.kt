/*
 * Shows any layout resource as a full-screen bottom sheet dialog fragment. onCreateDialog inflates
 * the layout, captures the sheet's behavior for onClick, and hands the view and dialog to the
 * caller's BottomSheetInterface before it applies the cancel flags. onStart then stretches the
 * window to fill the screen.
 */
package com.bribevan.nimbuzz.utils.apiutils

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bribevan.nimbuzz.R

class BottomSheetUtils(
    private val layout: Int,
    private val onButtonClicked: BottomSheetInterface,
    private val isCancellable: Boolean? = true,
    private val isCancelOutside: Boolean? = true
) : BottomSheetDialogFragment(), View.OnClickListener {

    private val TAG = "BottomSheetUtils"

    private var mBehavior: BottomSheetBehavior<*>? = null

    /**
     * Does nothing until onCreateDialog has stored the behavior; after that, it asks the sheet to
     * hide.
     */
    override fun onClick(v: View?) {
        if (mBehavior != null) {
            mBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        //Function to create the Bottom Sheet dialog

        val dialog: BottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // setContentView places the view inside the sheet container, so its parent is the view
        // that carries the BottomSheetBehavior that from looks up.
        val view: View = View.inflate(context, layout, null)
        dialog.setContentView(view)
        mBehavior = BottomSheetBehavior.from(view.parent as View)

        onButtonClicked.onViewCreated(view, dialog)

        // A null flag falls back to true, the same as the constructor default.
        dialog.setCancelable(isCancellable ?: true)
        dialog.setCanceledOnTouchOutside(isCancelOutside ?: true)




        return dialog

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val d: Dialog? = dialog
        d?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    interface OnButtonClicked{
        fun onClicked()
    }
}
