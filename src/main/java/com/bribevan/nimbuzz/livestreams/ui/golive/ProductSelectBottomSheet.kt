/*
 * Fills a bottom sheet with the seller's products and lets one be chosen as the stream's featured
 * product, which also closes the sheet. Product pages arrive through the activity's myProducts
 * LiveData. The observer adds each page to myAllProducts and either replaces or extends the shown
 * list, and it stays registered only while the sheet's view is attached to a window. The close
 * button clears the list, and the become-seller link opens a separate web view sheet.
 */
package com.bribevan.nimbuzz.livestreams.ui.golive

import android.view.View
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.databinding.LayoutSelectProductListBinding
import com.bribevan.nimbuzz.databinding.LayoutWebViewBinding
import com.bribevan.nimbuzz.kkshops.model.product.Products
import com.bribevan.nimbuzz.livestreams.utils.layouts.ActivityLiveSettingsUi
import com.bribevan.nimbuzz.livestreams.utils.layouts.products.LayoutSelectProductList
import com.bribevan.nimbuzz.livestreams.utils.layouts.products.WebViewBottomSheet
import com.bribevan.nimbuzz.utils.apiutils.BottomSheetInterface
import com.bribevan.nimbuzz.utils.apiutils.BottomSheetUtils
import com.bribevan.nimbuzz.utils.apiutils.OnProductSelected

class ProductSelectBottomSheet(private val activity: GoLiveActivity, private val mainView: ActivityLiveSettingsUi) :
    BottomSheetInterface {
    override fun onViewCreated(view: View, dialog: BottomSheetDialog) {
        val viewBinding = LayoutSelectProductListBinding.bind(view)
        val listingView = LayoutSelectProductList(viewBinding, object : OnProductSelected {
            override fun onClicked(item: Products) {
                mainView.featureSettings.setProductImage(item.featuredImg, item)
                dialog.dismiss()
            }
        })
        val productsObserver = Observer<List<Products>> { list: List<Products> ->
            activity.myAllProducts.addAll(list)
            // Page 1 replaces the shown list, and any later page is appended to it.
            if (listingView.currentPage == 1) {
                listingView.setData(list as ArrayList<Products>)
            } else {
                listingView.loadNextPage(list as ArrayList<Products>)
            }
            listingView.recyclerView().addOnScrollListener(ProBottomScrollListener(listingView, activity))
        }
        activity.myProducts.observe(activity, productsObserver)
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Observing again after a detach makes LiveData redeliver its latest page; while
                // the observer is still registered, repeating the call with the same owner has no
                // effect.
                activity.myProducts.observe(activity, productsObserver)
            }

            override fun onViewDetachedFromWindow(v: View) {
                activity.myProducts.removeObserver(productsObserver)
            }
        })
        listingView.close {
            listingView.clearData()
            dialog.dismiss()
        }
        listingView.onBecomeSeller {
            BottomSheetUtils(R.layout.layout_web_view, object : BottomSheetInterface {
                override fun onViewCreated(view: View, dialog: BottomSheetDialog) {
                    val webViewBinding = LayoutWebViewBinding.bind(view)
                    // Closing the web view dismisses only its own sheet and leaves the product
                    // list open.
                    WebViewBottomSheet(webViewBinding).onClose { dialog.dismiss() }
                }
            }, false, false).show(activity.supportFragmentManager, "WebView")
        }
    }
}
