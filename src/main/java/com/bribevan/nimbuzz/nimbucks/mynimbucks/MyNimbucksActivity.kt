/*
 * Shows the user's coupon list and coin balance, and lets them buy a pricing package from a bottom
 * sheet, with an optional promo code. onCreate binds the layout, starts the view model's fetches
 * and subscribes one observer per view model stream. Each observer shows the loading dialog while
 * loading, hides it on failure or response, and parses the JSON with Gson into a list or the
 * toolbar. The bottom sheet reads mNimbuckList and the promo code kept in promoCode, then calls
 * model.postNimbucks. addNimbucksObserver handles the result by showing the server message or by
 * opening CybersourcePaymentFragmentUsernameReserve with the returned URL and params.
 */
package com.bribevan.nimbuzz.nimbucks.mynimbucks

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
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
import com.bribevan.nimbuzz.databinding.ActivityCouponBinding
import com.bribevan.nimbuzz.databinding.LayoutBottomsheetBuyNimbucksBinding
import com.bribevan.nimbuzz.lifestyle.cybersource.CybersourcePaymentFragmentUsernameReserve
import com.bribevan.nimbuzz.nimbucks.layouts.LayoutPromoCodeAlert
import com.bribevan.nimbuzz.nimbucks.models.BaseModel
import com.bribevan.nimbuzz.nimbucks.models.BaseModelArray
import com.bribevan.nimbuzz.nimbucks.models.Mess
import com.bribevan.nimbuzz.nimbucks.models.MyNimbuck
import com.bribevan.nimbuzz.nimbucks.models.MyNimbucksData
import com.bribevan.nimbuzz.nimbucks.models.NimbucksPricing
import com.bribevan.nimbuzz.nimbucks.models.PromoCodeResponse
import com.bribevan.nimbuzz.nimbucks.utils.components.BottomSheetLayout
import com.bribevan.nimbuzz.nimbucks.utils.components.LayoutCustomToolbar
import com.bribevan.nimbuzz.nimbucks.utils.components.ViewHandler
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
import com.bribevan.nimbuzz.walletnew.utils.PaymentInterface
import com.bribevan.nimbuzz.walletnew.utils.PaymentMethod
import kotlinx.coroutines.launch

class MyNimbucksActivity : BaseActivity() {

    val TAG = "MyNimbucksActivity"
    /**
     * One CouponViewModel is shared by every observer below; each fetch or post call on it feeds
     * exactly one of the streams those observers watch.
     */
    private val model by viewModels<CouponViewModel>()
    lateinit var btnsheet: BottomSheetLayout

    lateinit var mToolbar: LayoutCustomToolbar
    /**
     * The adapter is given this same list instance in onCreate, so responses must clear and refill
     * it in place and then notify the adapter; reassigning the field would leave the adapter
     * showing the old list.
     */
    var mCouponList: ArrayList<MyNimbuck> = ArrayList()
    /**
     * The bottom sheet receives whatever this list holds at the moment it is opened.
     */
    var mNimbuckList : ArrayList<NimbucksPricing> = ArrayList()
    lateinit var couponAdapter: MyNimbucksAdapter
    private lateinit var binding: ActivityCouponBinding

    /**
     * Assigned in onCreate before model.setContext and before any observer uses it; reading it
     * earlier throws because it is lateinit.
     */
    private lateinit var context: AppCompatActivity

    /**
     * Stays empty until a promo validation response carries a code, and is sent as "promoCode" in
     * every purchase request.
     */
    var promoCode = ""


    /**
     * Each response replaces the list contents instead of appending, so repeated emissions never
     * duplicate rows.
     */
    private fun couponObserver() {

        lifecycleScope.launch {
            ApiObserver.observerApi(
                context,
                model.getMyNimbucksList,
                object : DataListener {
                    override fun onFailure(type: String) {
                        hideDialogNew()
                    }

                    override fun onLoading() {
                        showDialogNew()
                    }

                    override fun onResponse(data: JsonObject) {
                        hideDialogNew()
                        mCouponList.clear()
                        // A TypeToken is needed because generic type arguments are erased at
                        // runtime; with a plain class literal Gson could not know the element type
                        // of data.
                        val model = Gson().fromJson<BaseModelArray<MyNimbuck>>(
                            data,
                            object : TypeToken<BaseModelArray<MyNimbuck>>() {}.type
                        )
                        mCouponList.addAll(model.data)
                        couponAdapter.notifyDataSetChanged()

                    }
                }
            )
        }
    }

    /**
     * No adapter is notified here because this list is only read when the bottom sheet is built.
     */
    private fun nimbucksObserver() {

        lifecycleScope.launch {
            ApiObserver.observerApi(
               this@MyNimbucksActivity,
                model.getNimbucksPackage,
                object : DataListener {
                    override fun onFailure(type: String) {
                        hideDialogNew()
                    }

                    override fun onLoading() {
                        showDialogNew()
                    }

                    override fun onResponse(data: JsonObject) {
                        hideDialogNew()
                        mNimbuckList.clear()
                        val model = Gson().fromJson<BaseModelArray<NimbucksPricing>>(
                            data,
                            object : TypeToken<BaseModelArray<NimbucksPricing>>() {}.type
                        )
                        mNimbuckList.addAll(model.data)
                    }
                }
            )
        }
    }


    /**
     * The balance amount becomes the toolbar's action text; a response with null data leaves the
     * previous text unchanged.
     */
    private fun coinObserver() {

        lifecycleScope.launch {
            ApiObserver.observerApi(
                context,model.getMyCoin,
                object : DataListener {
                    override fun onFailure(type: String) {
                        hideDialogNew()
                    }

                    override fun onLoading() {
                        showDialogNew()
                    }

                    override fun onResponse(data: JsonObject) {
                        hideDialogNew()
                        val model = Gson().fromJson<BaseModel<MyNimbucksData>>(
                            data,
                            object : TypeToken<BaseModel<MyNimbucksData>>() {}.type
                        )
                        if (model.data != null)
                            mToolbar.setActionText(model.data.amount)
                    }

                }
            )
        }
    }

    /**
     * Runs after model.postNimbucks, and the response path depends on
     * PaymentUtilsObject.isNepali(), the same check that chose how the purchase was posted.
     */
    private fun addNimbucksObserver() {
        lifecycleScope.launch {
            ApiObserver.observerApi(this@MyNimbucksActivity,model.addNimbucks, object : DataListener {
                override fun onFailure(type: String) {
                    hideDialogNew()
                }

                override fun onLoading() {
                    showDialogNew()
                }

                override fun onResponse(data: JsonObject) {
                    hideDialogNew()
                    DebugMode.e(TAG, "on Messge " + data.toString())
                    val message = Gson().fromJson<BaseModel<Mess>>(
                        data,
                        object : TypeToken<BaseModel<Mess>>() {}.type
                    )

                    if (PaymentUtilsObject.isNepali()) {
                        // A single-button dialog shows the server message and closes when tapped.
                        AlertDialogs.showDialogSingle(this@MyNimbucksActivity, message.message, {
                            it.dismiss()
                        })
                    } else {
                        if (data != null){
                            val status = data.get("status").asString
                            // The response is expected to hold a data object with a url string and
                            // a params element.
                            val url = data.get("data").asJsonObject.get("url").asString
                            val params = data.get("data").asJsonObject.get("params")
                            // params is turned back into JSON text and passed under the "hashmap"
                            // key, next to "url", as the payment fragment's arguments.
                            val hashMap = params.toString()

                            val bundle = Bundle()
                            bundle.putString("hashmap", hashMap)
                            bundle.putString("url", url)
                            goToCyberSource(bundle)
                        }

                    }



                }
            })
        }


    }

    private fun promoCodeObserver(){
        lifecycleScope.launch {
            ApiObserver.observerApi(this@MyNimbucksActivity,model.getPromoValidation,object :DataListener{
                override fun onFailure(type: String) {
                    hideDialogNew()
                }

                override fun onLoading() {
                    showDialogNew()
                }

                override fun onResponse(data: JsonObject) {
                    hideDialogNew()
                    DebugMode.e("BottomSheet","response success " + data.toString())
                    // Destructuring takes the first component of PromoCodeResponse as promo.
                    val (promo) = Gson().fromJson(data, PromoCodeResponse::class.java)
                    // The bottom sheet may not have been opened yet
                    if (promo != null && this@MyNimbucksActivity::btnsheet.isInitialized) {
                        btnsheet.promoView().showDetail(true)
                        btnsheet.promoView().showButton(false)
                        // Keeps the validated code for the next purchase map, or an empty string
                        // if the promo has no code.
                        promoCode =  promo?.code ?: ""
                        btnsheet.promoView().setData(promo,"")
                    }
                }
            })
        }
    }

    /**
     * The fragment is added over R.id.parentView and put on the back stack, so pressing back
     * removes it and returns to this screen; its completion callback does nothing with the result.
     */
    fun goToCyberSource(bundle: Bundle) {
        val fragment =
            CybersourcePaymentFragmentUsernameReserve(object :
                CybersourcePaymentFragmentUsernameReserve.OnCompletedCyberSource {
                override fun complete(complete: String?) {
                }
            })
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction()
            .apply {
                add(R.id.parentView, fragment, "cybersource Fragment")
                addToBackStack(null)
                commit()
            }


    }

    /**
     * A new sheet is built on every FAB tap, and btnsheet is reassigned in onViewCreated, so
     * promoCodeObserver updates the sheet that was created most recently.
     */
    private fun showBottomSheet() {
        val sheet = BottomSheetUtils(R.layout.layout_bottomsheet_buy_nimbucks, object : BottomSheetInterface {
            override fun onViewCreated(view: View, dialog: BottomSheetDialog) {
                val binding = LayoutBottomsheetBuyNimbucksBinding.bind(view)
                btnsheet = BottomSheetLayout(this@MyNimbucksActivity, binding)

                btnsheet.haveAPromoCode(object :AlertDialogInterface{
                    override fun onViewCreated(layout: LayoutPromoCodeAlert, dialog: AlertDialog?) {
                        // On submit the promo dialog closes and the entered text (or an empty
                        // string if null) is checked with the "NIMBUCKS_PURCHASE" context; the
                        // result comes back through promoCodeObserver.
                        layout.onSubmit {
                            dialog?.dismiss()
                            model.checkPromoValidation(layout.getText() ?: "","NIMBUCKS_PURCHASE")
                        }
                    }

                })

               btnsheet.setData(mNimbuckList,object : NimbucksListener{
                   override fun onClicked(nimbucks: NimbucksPricing?) {
                       // The sheet closes before payment starts, whichever branch runs.
                       dialog.dismiss()
                       if (PaymentUtilsObject.isNepali()){
                           // In this branch the purchase is posted only from onChange, with the
                           // stored passcode as pin; onCancel sends nothing.
                           PaymentMethod.proceedPayment(this@MyNimbucksActivity,object :PaymentInterface{
                               override fun onChange() {
                                   val map = HashMap<String,Any>().apply {
                                       put("package",nimbucks!!._id)
                                       put("promoCode",promoCode)
                                       put("pin",BribevanApp.getEnterpriseSharedPreferences().passcodeString)
                                   }
                                   model.postNimbucks(map)
                               }

                               override fun onCancel() {

                               }
                           })
                       }else {
                           // In the other branch the package is posted at once with an empty pin.
                           val map = HashMap<String,Any>().apply {
                               put("package",nimbucks!!._id)
                               put("promoCode",promoCode)
                               put("pin","")
                           }
                           model.postNimbucks(map)
                       }
                   }

               })

                btnsheet.closeBtnSheet {
                    dialog.dismiss()
                }
            }

        })
        sheet.show(supportFragmentManager, TAG)

    }


    /**
     * The binding, toolbar and adapter are set up before the observers because coinObserver writes
     * to mToolbar and couponObserver notifies couponAdapter. getMyNimbucks and getMyCoin are
     * called before their observers subscribe, while getDataNimbucks is called after
     * nimbucksObserver.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_coupon
        ) as ActivityCouponBinding

        mToolbar = LayoutCustomToolbar(binding.toolbar)
        mToolbar.onBackPress {
            onBackPressed()
        }
        mToolbar.setBoldAction()
        context = this
        binding.setTitle("Nimbucks")

        model.setContext(context)
        mCouponList.clear()
        couponAdapter = MyNimbucksAdapter(context, mCouponList)
        binding.couponsLists.apply {
            hasFixedSize()
            layoutManager = LinearLayoutManager(context)
            adapter = couponAdapter
        }

        model.getMyNimbucks()
        model.getMyCoin()
        couponObserver()
        coinObserver()
        nimbucksObserver()
        model.getDataNimbucks()

        ViewHandler.recyclerHandler(binding.couponsLists, binding.fabButton)

        binding.fabButton.visibility = View.VISIBLE

        binding.fabButton.setOnClickListener() {
            showBottomSheet()
        }

        // These two streams only emit after postNimbucks or checkPromoValidation, and both are
        // triggered only from the bottom sheet opened by the FAB.
        addNimbucksObserver()
        promoCodeObserver()

    }


}
