/*
 * Shows the list of available coupons and lets the user buy nimbucks packages, with an optional
 * promo code, from a bottom sheet. onCreate builds the views, asks the view model for coupons and
 * packages, and starts one observer per view-model result. Each observer shows the loading dialog
 * while a request runs, hides it on failure or response, and parses the JSON with Gson into lists
 * or fields that the activity shares. A validated promo code is stored in promoCode and sent with
 * the next purchase. Outside the Nepali flow, the purchase response opens a CyberSource payment
 * fragment.
 */
package com.bribevan.nimbuzz.nimbucks.coupons

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.bribevan.nimbuzz.BribevanApp
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.base.BaseActivity
import com.bribevan.nimbuzz.coupons.CouponDetailSheet
import com.bribevan.nimbuzz.databinding.ActivityCouponBinding
import com.bribevan.nimbuzz.databinding.LayoutBottomsheetBuyNimbucksBinding
import com.bribevan.nimbuzz.displayBottomSheet
import com.bribevan.nimbuzz.lifestyle.cybersource.CybersourcePaymentFragmentUsernameReserve
import com.bribevan.nimbuzz.livestreams.ui.golive.GoLiveActivity
import com.bribevan.nimbuzz.nimbucks.layouts.LayoutPromoCodeAlert
import com.bribevan.nimbuzz.nimbucks.models.AvailableCouponModel
import com.bribevan.nimbuzz.nimbucks.models.BaseModel
import com.bribevan.nimbuzz.nimbucks.models.BaseModelArray
import com.bribevan.nimbuzz.nimbucks.models.Mess
import com.bribevan.nimbuzz.nimbucks.models.NimbucksPricing
import com.bribevan.nimbuzz.nimbucks.models.PromoCodeResponse
import com.bribevan.nimbuzz.nimbucks.mycoupons.MyCouponActivity
import com.bribevan.nimbuzz.nimbucks.utils.components.BottomSheetLayout
import com.bribevan.nimbuzz.nimbucks.utils.components.LayoutCustomToolbar
import com.bribevan.nimbuzz.nimbucks.utils.components.ViewHandler
import com.bribevan.nimbuzz.nimbucks.utils.listeners.CouponListener
import com.bribevan.nimbuzz.nimbucks.utils.listeners.NimbucksListener
import com.bribevan.nimbuzz.nimbucks.utils.observer.ApiObserver
import com.bribevan.nimbuzz.nimbucks.utils.others.AlertDialogs
import com.bribevan.nimbuzz.nimbucks.vms.CouponViewModel
import com.bribevan.nimbuzz.showtime.utils.DebugMode
import com.bribevan.nimbuzz.utils.apiutils.AlertDialogInterface
import com.bribevan.nimbuzz.utils.apiutils.BottomSheetInterface
import com.bribevan.nimbuzz.utils.apiutils.BottomSheetUtils
import com.bribevan.nimbuzz.utils.apiutils.PaymentUtilsObject
import com.bribevan.nimbuzz.walletnew.utils.DataListener
import kotlinx.coroutines.launch

class CouponActivity : BaseActivity() {
    /**
     * Used as the log tag and as the fragment-manager tag of the purchase bottom sheet.
     */
    val TAG: String = "CouponActivity"
    val model: CouponViewModel by viewModels()
    private lateinit var mToolbar: LayoutCustomToolbar
    lateinit var couponAdapter: CouponAdapter
    /**
     * The same list instance is handed to couponAdapter, so the adapter sees changes made in place
     * here, but only after it is notified.
     */
    val mCouponList = ArrayList<AvailableCouponModel>()

    /**
     * Assigned only when the purchase sheet's view is created, and replaced each time the sheet
     * opens; promoCodeObserver checks isInitialized before touching it.
     */
    lateinit var btnsheet: BottomSheetLayout
    /**
     * Filled by nimbucksObserver and read when the sheet is built, so opening the sheet before the
     * package response arrives shows whatever the list holds then.
     */
    val mNimbuckList = ArrayList<NimbucksPricing>()
    /**
     * Holds the last code accepted by promo validation and goes into both purchase paths; it keeps
     * its initial value until a validation response with data arrives.
     */
    var promoCode = ""
    /**
     * Compose state read inside composeViewBottomSheet's content, so assigning a coupon shows
     * CouponDetailSheet and resetting it to null on dismiss removes the sheet.
     */
    private var selectedCoupon: AvailableCouponModel? by mutableStateOf(null)
    lateinit var binding: ActivityCouponBinding

    /**
     * Handles the purchase response started by model.postNimbucks. In the Nepali flow it only
     * shows the server message. Otherwise it reads data.url and data.params and forwards them to
     * goToCyberSource.
     */
    private fun addNimbucksObserver(){
        lifecycleScope.launch {
            ApiObserver.observerApi(this@CouponActivity, model.addNimbucks, object :
                DataListener {
                override fun onFailure(t: String) {
                    hideDialogNew()
                }

                override fun onLoading() {
                    showDialogNew()
                }

                override fun onResponse(response: JsonObject) {
                    hideDialogNew()

                    DebugMode.e(TAG, "on Messge $response")
                    // The parsed message is used only by the Nepali dialog below.
                    val messages: BaseModel<Mess> =
                        Gson().fromJson(
                                    response,
                                    object :
                                        TypeToken<BaseModel<Mess?>?>() {}.type
                                )
                    if(PaymentUtilsObject.isNepali()){
                        AlertDialogs.showDialogSingle(this@CouponActivity, messages.message, {
                            it.dismiss()
                        })
                    }else{
                        if(response != null){
                            val status = response.get("status").asString
                            val url = response.get("data").asJsonObject.get("url").asString
                            // toString on the params element yields its JSON text, so the fragment
                            // receives params as one serialized string under the "hashmap" key.
                            val params = response.get("data").asJsonObject.get("params").toString()
                            val bundle = Bundle()
                            bundle.putString("hashmap",params)
                            bundle.putString("url",url)
                            goToCyberSource(bundle)
                        }
                    }
                }
            })
        }
    }

    /**
     * Replaces the coupon list on each response: it clears the list, adds the parsed data, then
     * calls notifyDataSetChanged, because the adapter does not learn of in-place changes
     * otherwise.
     */
    private fun couponObserver() {
        lifecycleScope.launch {
            ApiObserver.observerApi(this@CouponActivity, model.getAvailableCoupon, object :
                DataListener {
                override fun onFailure(t: String) {
                    hideDialogNew()
                }

                override fun onLoading() {
                    showDialogNew()
                }

                override fun onResponse(response: JsonObject) {
                    hideDialogNew()
                    mCouponList.clear()
                    val coupons: BaseModelArray<AvailableCouponModel> =
                        Gson().fromJson(
                                    response,
                                    object : TypeToken<BaseModelArray<AvailableCouponModel>>() {}.type
                                )
                    mCouponList.addAll(coupons.data)
                    couponAdapter.notifyDataSetChanged()
                }
            })
        }
    }

    /**
     * Refreshes the package list without notifying any view, since the list is only read when
     * showBottomSheet builds a new sheet.
     */
    private fun nimbucksObserver() {
        lifecycleScope.launch {
            ApiObserver.observerApi(this@CouponActivity, model.getNimbucksPackage, object :
                DataListener {
                override fun onFailure(t: String) {
                    hideDialogNew()
                }

                override fun onLoading() {
                    showDialogNew()
                }

                override fun onResponse(response: JsonObject) {
                    hideDialogNew()
                    mNimbuckList.clear()
                    val nimbucks: BaseModelArray<NimbucksPricing> =
                        Gson().fromJson(
                                    response,
                                    object : TypeToken<BaseModelArray<NimbucksPricing>>() {}.type
                                )
                    mNimbuckList.addAll(nimbucks.data)

                }
            })
        }
    }

    private fun packageObserver() {
    }

    /**
     * Receives the result of checkPromoValidation. When the response has data and the sheet
     * exists, it switches the promo view from its entry button to the code details and stores the
     * code, mapping a null code to an empty string.
     */
    private fun promoCodeObserver(){
        lifecycleScope.launch {
            ApiObserver.observerApi(this@CouponActivity, model.getPromoValidation, object :
                DataListener {
                override fun onFailure(t: String) {
                    hideDialogNew()
                }

                override fun onLoading() {
                    showDialogNew()
                }

                override fun onResponse(response: JsonObject) {
                    hideDialogNew()
                    DebugMode.e("BottomSheet", "response success $response")

                    val data = Gson().fromJson(response, PromoCodeResponse::class.java)

                        val codes = data.data
                        // Reading a lateinit property before it is assigned throws, so the
                        // isInitialized check skips the view update if the sheet was never shown.
                        if(codes != null && this@CouponActivity::btnsheet.isInitialized){
                            btnsheet.promoView().showDetail(true)
                            btnsheet.promoView().showButton(false)
                            promoCode = codes.code ?: ""
                            btnsheet.promoView().setData(codes, "")
                        }
                }
            })
        }
    }

    /**
     * Builds a fresh sheet each time the FAB is tapped: it wires the promo-code dialog, the
     * package list and the close button to the sheet's dialog.
     */
    private fun showBottomSheet() {
        BottomSheetUtils(R.layout.layout_bottomsheet_buy_nimbucks, object: BottomSheetInterface{
            override fun onViewCreated(view: View, dialog: BottomSheetDialog) {
                val binding = LayoutBottomsheetBuyNimbucksBinding.bind(view)
                btnsheet = BottomSheetLayout(this@CouponActivity,binding)
                btnsheet.haveAPromoCode(object:
                    AlertDialogInterface {
                    override fun onViewCreated(
                        layout: LayoutPromoCodeAlert,
                        dialog: AlertDialog?
                    ) {
                        layout.onSubmit {
                            dialog?.dismiss()
                            // A null entry is sent as an empty string; the validation result comes
                            // back through promoCodeObserver, not here.
                            model.checkPromoValidation(layout.getText() ?: "","NIMBUCKS_PURCHASE")
                        }
                    }
                })
                btnsheet.setData(mNimbuckList,object:
                    NimbucksListener {
                    // Closes the sheet first, then routes the purchase. The Nepali flow passes the
                    // package id and promo code as a string map to displayBottomSheet on the
                    // Compose view. Every other flow posts them to the view model.
                    override fun onClicked(nimbucks: NimbucksPricing?) {
                        dialog.dismiss()
                        if(PaymentUtilsObject.isNepali()){
                            val kMap = HashMap<String,String>()
                            // The !! throws if the listener is called with a null package.
                            kMap["package"] = nimbucks!!._id
                            kMap["promoCode"] = promoCode
                            displayBottomSheet(this@CouponActivity.binding.composeViewBottomSheet,"nimbucks_purchase",kMap,{},"")
                        }else{
                            // The map sent here also carries an empty pin; the server reply
                            // arrives in addNimbucksObserver.
                            val map = hashMapOf<String, Any>()
                            map["package"] = nimbucks!!._id
                            map["promoCode"] = promoCode
                            map["pin"] = ""
                            model.postNimbucks(map)
                        }
                    }
                })

                btnsheet.closeBtnSheet{
                    dialog.dismiss()
                }

            }
        }).show(supportFragmentManager, TAG)

    }

    /**
     * Overlays the payment fragment on R.id.parentView, with the bundle's url and params as its
     * arguments. Adding it to the back stack lets Back remove the fragment and return to the
     * coupon list.
     */
    fun goToCyberSource(bundle: Bundle) {

        val cybersourcePaymentFragment = CybersourcePaymentFragmentUsernameReserve(object :
            CybersourcePaymentFragmentUsernameReserve.OnCompletedCyberSource {
            override fun complete(complete: String?) {

            }
        })

        cybersourcePaymentFragment.arguments= bundle

        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.parentView, cybersourcePaymentFragment, "cybersource Fragment")
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()

    }

    /**
     * Order matters here. The binding must exist before the toolbar and Compose view are set up.
     * The view model gets its context before any request is made. couponAdapter is created before
     * couponObserver, whose response handler calls notifyDataSetChanged on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_coupon
        )
        mToolbar = LayoutCustomToolbar(binding.toolbar)
        mToolbar.onBackPress {
            onBackPressed()
        }
        binding.setTitle("Coupons")
        model.setContext(this)
        mToolbar.setActionText("My Coupons")
        mToolbar.onActionClick {
            this openNewActivity MyCouponActivity::class.java
        }

        // Recomposes whenever selectedCoupon changes; nothing is drawn while it is null.
        binding.composeViewBottomSheet.setContent {
            selectedCoupon?.let {
                CouponDetailSheet(
                    couponModel = it,
                    onDismissRequest = { selectedCoupon = null }
                )
            }
        }
        mCouponList.clear()
        couponAdapter = CouponAdapter(this, mCouponList, object: CouponListener {
            override fun onClicked(coupons: AvailableCouponModel?) {
                // If a picture-in-picture activity is recorded and it is a GoLiveActivity, the
                // coupon is posted to it and picture-in-picture is exited. Any other PiP activity
                // type causes no action. The detail sheet opens only when no PiP activity is
                // recorded.
                val app = application as BribevanApp
                if (app.currentPiPActivity != null) {
                    val activity = app.currentPiPActivity
                    if (activity is GoLiveActivity) {
                        val couponFragment = activity
                        // The !! throws if the adapter reports a null coupon.
                        couponFragment.postCoupon(coupons!!)
                        app.exitPip()
                    }
                } else {
                    selectedCoupon = coupons
                }

            }
        })
        binding.couponsLists.apply {
            hasFixedSize()
            layoutManager = LinearLayoutManager(this@CouponActivity)
            adapter = couponAdapter

        }

        ViewHandler.recyclerHandler(binding.couponsLists,binding.fabButton)
        // getData fetches coupons and getDataNimbucks fetches packages; their results reach
        // couponObserver and nimbucksObserver.
        model.getData()
        couponObserver()
        nimbucksObserver()
        packageObserver()
        model.getDataNimbucks()
        binding.fabButton.visibility = View.VISIBLE
        // Each tap builds and shows a new purchase sheet from the current mNimbuckList.
        binding.fabButton.setOnClickListener{
            showBottomSheet()
        }
        // Registered last, but only a sheet interaction can trigger a purchase or promo request,
        // so these observers exist before their first result.
        addNimbucksObserver()
        promoCodeObserver()

    }

}
