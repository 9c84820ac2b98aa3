/*
 * Keeps a switch, a product picker button and a preview image in step. The switch state is saved
 * under featureProductSwitch on each change and restored by setChecked. The caller wires
 * onSelectProduct and then reports the pick through setProductImage. imageUrl and productId check
 * the switch on every read, so they give empty strings while it is off, even after a pick; model
 * does not check the switch.
 */
package com.bribevan.nimbuzz.livestreams.utils.layouts

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bribevan.nimbuzz.BribevanApp
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.databinding.LayoutLiveFeatureAProductBinding
import com.bribevan.nimbuzz.kkshops.model.product.Products
import com.bribevan.nimbuzz.nimbucks.utils.components.ViewHandler

class LayoutLiveFeatureAProduct(private val bind:LayoutLiveFeatureAProductBinding) {

    /**
     * Null until setProductImage runs; only that method assigns it.
     */
    private var selectedModel: Products? = null

    val imageUrl: String
    get() {
        // Built from the stored model's featuredImg, not from the image argument given to
        // setProductImage.
        return if (isChecked && selectedModel != null) {
            "https://storage.example/600x600/${selectedModel?.featuredImg}"
        }else ""
    }

    val productId: String
    get() {
        return if (isChecked && selectedModel != null) {
            selectedModel?.let {
                // A null _id becomes an empty string, the same result as the switch-off and
                // no-model cases.
                it._id.let { id->
                    if (id == null) "" else id
                }
            }?: ""
        }else ""
    }

    val model: Products?
    get() {
        return selectedModel
    }

    val isChecked: Boolean
    get() {
        return bind.switchBtn.isChecked
    }

    init {
        bind.switchBtn.setOnCheckedChangeListener { _, checked ->
            checkCase()
            BribevanApp.getEnterpriseSharedPreferences()
                .setCustomBoolean("featureProductSwitch", checked)
        }
    }

    fun setChecked(){
        bind.switchBtn.isChecked =  BribevanApp.getEnterpriseSharedPreferences()
            .getCustomBoolean("featureProductSwitch")
        // Called explicitly because assigning isChecked fires the change listener only when the
        // restored value differs from the current state.
        checkCase()
    }

    private fun checkCase(){
        ViewHandler.checkView(isChecked, bind.bottomViews)
    }

    fun onSelectProduct(onClickListener: View.OnClickListener){
        bind.selectAProduct.setOnClickListener(onClickListener)
    }

    fun setProductImage(image: String?, model: Products){
        selectedModel = model
        val imagePiece = "https://storage.example/600x600/${image?:""}"
        ViewHandler.checkView(!image.isNullOrEmpty(), bind.selectedProductImage)
        if (!image.isNullOrEmpty()) {
            Glide.with(BribevanApp.getAppContext())
                .load(imagePiece)
                .apply(RequestOptions.placeholderOf(R.mipmap.ic_launcher))
                .into(bind.selectedProductImage)
        }
    }
}
