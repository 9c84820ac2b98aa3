/*
 * Builds the "Buy Nimbucks" bottom sheet on its view binding. The constructor gives the toolbar a
 * centered title and a close icon and hides the back button. The owner then attaches the close
 * action, the promo-code dialog and the pricing grid. Each call to setData builds a new adapter
 * for the grid.
 */
package com.bribevan.nimbuzz.nimbucks.utils.components

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bribevan.nimbuzz.databinding.LayoutBottomsheetBuyNimbucksBinding
import com.bribevan.nimbuzz.nimbucks.adapters.NimbucksAdapter
import com.bribevan.nimbuzz.nimbucks.layouts.AlertUtils
import com.bribevan.nimbuzz.nimbucks.layouts.LayoutPromoCodeUi
import com.bribevan.nimbuzz.nimbucks.models.NimbucksPricing
import com.bribevan.nimbuzz.nimbucks.utils.listeners.NimbucksListener
import com.bribevan.nimbuzz.utils.apiutils.AlertDialogInterface
import java.util.ArrayList

class BottomSheetLayout(
    private val context: Context,
    private val bind: LayoutBottomsheetBuyNimbucksBinding
) {
    private var toolbar : LayoutCustomToolbar
    private var layoutPromoCodeUi : LayoutPromoCodeUi
    private lateinit var nimbucksAdapter: NimbucksAdapter

    init {
        toolbar = LayoutCustomToolbar(bind.toolbar)
        layoutPromoCodeUi = LayoutPromoCodeUi(context,bind.promoLayout)

        toolbar.apply {
            setGravityCenter()
            setClose(context)
            hideBackBtn()
        }
        bind.setTitle("Buy Nimbucks")

    }


    fun closeBtnSheet(onClickListener: View.OnClickListener){
        toolbar.onActionClick(onClickListener)
    }

    /**
     * Clicking the promo entry opens the AlertUtils dialog, and the caller's listener is handed to
     * it to receive the dialog's callbacks.
     */
    fun haveAPromoCode(listener : AlertDialogInterface){
        layoutPromoCodeUi.onPromoClick(View.OnClickListener {
            AlertUtils.showDialog(context, listener)
        })
    }

    /**
     * Returns the promo wrapper made in init, so callers can work with it directly.
     */
    fun promoView() = layoutPromoCodeUi

    fun setData(data: ArrayList<NimbucksPricing>,nimbucks: NimbucksListener){
        nimbucksAdapter = NimbucksAdapter(data,nimbucks)

        bind.nimbuckList.apply {
            hasFixedSize()
            // Two columns fill left to right, so five pricing items take three rows with the last
            // row half empty.
            layoutManager = GridLayoutManager(context,2)
            adapter = nimbucksAdapter
        }
    }



}
