/*
 * Runs a direct top-up payment screen: the user enters a number and an amount, the amount goes
 * through a payment-method step, and then a payment request is posted. After any parsed reply, the
 * user is offered to save the payment as a favourite, and saving reuses the same request map
 * without the pin. A sliding panel lists earlier saved payments for the same service. This list is
 * reloaded on every resume and on pull-to-refresh, and rows can be swiped to delete. Tapping a row
 * copies its number and amount back into the form. The confirm step and the save step share the
 * isProcess flag, the progress dialog and the promoCode field.
 */
package com.bribevan.nimbuzz.walletnew

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.bribevan.nimbuzz.BribevanApp
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.base.BaseActivity
import com.bribevan.nimbuzz.databinding.ActivityDirectInternetPaymentBinding
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog
import com.bribevan.nimbuzz.dialogs.NotifyDialog
import com.bribevan.nimbuzz.nimbucks.layouts.LayoutPromoCodeUi
import com.bribevan.nimbuzz.nimbucks.utils.listeners.PromoCodeListener
import com.bribevan.nimbuzz.singletons.UserSingleton
import com.bribevan.nimbuzz.utils.UtilsImage
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils
import com.bribevan.nimbuzz.utilskuraakani.SwipeHelper
import com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout
import com.bribevan.nimbuzz.wallet.BankListActivity
import com.bribevan.nimbuzz.wallet.model.confirmpayment.ConfirmPaymentResponse
import com.bribevan.nimbuzz.wallet.model.savedpayment.AdditionalInfo
import com.bribevan.nimbuzz.wallet.model.savedpayment.SavedItem
import com.bribevan.nimbuzz.wallet.model.savedpayment.SavedPaymentResponse
import com.bribevan.nimbuzz.walletnew.adapter.SavePaymentAdapter
import com.bribevan.nimbuzz.walletnew.model.SavePaymentModel
import com.bribevan.nimbuzz.walletnew.model.brokerPayment.IssuerListItem
import com.bribevan.nimbuzz.walletnew.model.maxtvpayment.BasePayment
import com.bribevan.nimbuzz.walletnew.model.maxtvpayment.MaxTvPaymentCompleted
import com.bribevan.nimbuzz.walletnew.utils.ApiInterface
import com.bribevan.nimbuzz.walletnew.utils.ConfirmPaymentInterface
import com.bribevan.nimbuzz.walletnew.utils.FormItemContainer
import com.bribevan.nimbuzz.walletnew.utils.Inputs
import com.bribevan.nimbuzz.walletnew.utils.PaymentInterface
import com.bribevan.nimbuzz.walletnew.utils.PaymentMethod

import java.util.ArrayList
import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Screen for one service, identified by the serviceId, serviceName and serviceIcon extras. It
 * implements SavePaymentAdapter.SavePaymentClick so that row taps in the saved-payments list come
 * back to onItemClickListner.
 */
class DirectInternetPaymentActivity : BaseActivity() , SavePaymentAdapter.SavePaymentClick {
    /**
     * Mirrors whether the panel is anchored (true) or collapsed (false). It is kept in step by
     * both the arrow button and the panel's state listener, so a drag also updates it.
     */
    var isSlidedUp = false
    /**
     * Set while a payment request is in flight and cleared in both of its callbacks.
     * checkValidation's onChange uses it so a second trigger does not post the payment twice.
     */
    var isProcess = false
    var btnShow: ImageView? = null
    var recyclerView: RecyclerView? = null
    var slidingUpPanelLayout: SlidingUpPanelLayout? = null
    var pointer: Int = 0
    /**
     * Parsed from the amount field in checkValidation, before the payment request is built. It is
     * read with !! in confirmPayment's response, so it must be set before confirmPayment runs.
     */
    var amount: Double? = null
    var mLayoutManager: LinearLayoutManager? = null
    var savedPaymentWalletAdapter: SavePaymentAdapter? = null
    /**
     * Backing list for the adapter. getSavedPayment refills it, deletePayment removes from it by
     * position, and the swipe delete button indexes it with the adapter position.
     */
    var savedItemArrayList: MutableList<SavePaymentModel> = ArrayList()
    var mBasicProgressDialog: BasicProgressDialog? = null
    private val TAG = "DirectInternet"
    var serviceId: String? = null
     var serviceName: String?=null
    var serviceIcon:String?=null
    private var isPayNow: Boolean = false
    lateinit var binding: ActivityDirectInternetPaymentBinding
    private var swipeLayout: SwipeRefreshLayout? = null
    private val mAPIService: APIServicePay = ApiUtils.getAPIServicePay()
    var bankView: View? = null
    var activity1: Activity? = null
    var isWallet = true
    var availableBalance = ""
    var payThrough = "wallet"
    var payOption = arrayOf("Wallet", "Bank")
    var PaymentOption: Spinner? = null
    private lateinit var numberID : FormItemContainer
    private lateinit var amountTV : FormItemContainer
    var brokerList: ArrayList<IssuerListItem> = arrayListOf()
    private lateinit var promoCodeUi: LayoutPromoCodeUi
    /**
     * Filled by the promo code UI callback, with null mapped to an empty string. It is sent as-is
     * in the payment request.
     */
    private  var promoCode=""

    companion object {
        val BALANCE = "balance"

        /**
         * Launches this screen with the service data and the balance text as extras. Nothing
         * starts when the caller is not a BaseActivity.
         */
        @JvmStatic
        fun startActivity(
            activity: Activity,
            serviceId: String?,
            serviceName: String?,
            serviceIcon:String?,
            balance: String?
        ) {
            val intent = Intent(
                activity,
                com.bribevan.nimbuzz.walletnew.DirectInternetPaymentActivity::class.java
            )
            if (activity is BaseActivity) {
                intent.putExtra("serviceId", serviceId)
                intent.putExtra("serviceName", serviceName)
                intent.putExtra("serviceIcon", serviceIcon)
                intent.putExtra(BALANCE, balance)
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Shown after a payment reply that is not the -999 status. Cancel closes this screen with
     * RESULT_OK. OK saves the request as a favourite through savePayment.
     */
    private fun confirmSavedPaymentMessage(amount: String,requestBody:HashMap<String, Any?>,message: String) {
        val confirmPaymentMessage = NotifyDialog.startConfirm(
            getActivity(),
            getString(R.string.app_name), message)
        confirmPaymentMessage.setTwoButtonListener(object : NotifyDialog.TwoButtonDialogListener {
            override fun onCancelClicked(dialog: NotifyDialog) {
                dialog.dismiss()
                setResult(Activity.RESULT_OK)
                finish()
            }

            override fun onOkClicked(dialog: NotifyDialog) {
                dialog.dismiss()
                savePayment(requestBody,amount)
            }
        })
        confirmPaymentMessage.setButtonsText(getString(R.string.OK), getString(R.string.SAVE_CAPITAL))
    }

    /**
     * Shown after a -999 reply. One button opens the bank list, passing the service id, and closes
     * this screen. The other still lets the user save the request as a favourite.
     */
    private fun insufficentBalanceMessage(amount: String,requestBody:HashMap<String, Any?>,message: String) {
        val confirmPaymentMessage = NotifyDialog.startConfirm(getActivity(), getString(R.string.app_name),
            message
        )
        confirmPaymentMessage.setTwoButtonListener(object : NotifyDialog.TwoButtonDialogListener {
            override fun onCancelClicked(dialog: NotifyDialog) {
                dialog.dismiss()
                val intent = Intent(
                    getActivity(),
                    BankListActivity::class.java
                )
                intent.putExtra("servicesId", serviceId)
                startActivity(intent)
                finish()
            }

            override fun onOkClicked(dialog: NotifyDialog) {
                dialog.dismiss()
                savePayment(requestBody,amount)
            }
        })
        confirmPaymentMessage.setButtonsText(
            getString(
                R.string.LOAD_FUND_CAPITAL
            ), getString(
                R.string.SAVE_CAPITAL
            )
        )
    }

    /**
     * Validation stops at the first failing field, so an empty number is reported before the
     * amount is checked. Only after both pass is the amount parsed and the payment-method step
     * started. Its onCancel closes the screen and its onChange posts the payment.
     */
    fun checkValidation() {
        if(!numberID.isValid("Enter valid number")) return
        if(!amountTV.isValid("Enter amount")) return
        amount = amountTV.getText().toDouble()
        PaymentMethod.proceedPayment(this,object : PaymentInterface {
            override fun onCancel() {
                finish()
            }

            override fun onChange() {
                if(!isProcess) confirmPayment()
            }
        })
    }

    /**
     * Posts the top-up with the form values, the promo code and the stored passcode. Both
     * callbacks clear isProcess and the progress dialog. A successful HTTP reply is parsed as
     * BasePayment and routed by status to one of the two save dialogs. Failures and non-2xx
     * replies relabel the proceed button so the user can retry.
     */
    fun confirmPayment(){
        isProcess=true
        mBasicProgressDialog?.show()
        // This same map is handed to the dialogs and then to savePayment, which strips the pin
        // from it before nesting it as additionalInfo.
        val requestBodyMap = HashMap<String, Any?>()
        requestBodyMap["number"] = numberID.getText()
        requestBodyMap["amount"] = amount
        requestBodyMap["requestType"] = "mobile"
        requestBodyMap["service"] = serviceName
        requestBodyMap["bank"] = ""
        requestBodyMap["serviceId"] = serviceId
        requestBodyMap["promoCode"] = promoCode
        requestBodyMap["pin"] =  BribevanApp.getEnterpriseSharedPreferences().getPasscodeString()

        com.bribevan.nimbuzz.walletnew.utils.ApiUtils.postMethod(
            this@DirectInternetPaymentActivity,
            "/api/v4/mobile_topup/payment",
            requestBodyMap, object : ApiInterface {
                override fun onFailure(t: Throwable) {
                    isProcess=false
                    mBasicProgressDialog?.dismiss()
                    showToast(getString(R.string.something_wrong))
                    binding.btnProceed.setText("Try Again")
                }

                override fun onResponse(response: Response<JsonObject>) {
                    isProcess=false
                    mBasicProgressDialog?.dismiss()
                    if (response.isSuccessful){
                        Log.v(TAG,response.body().toString())
                        val basePayment: BasePayment<MaxTvPaymentCompleted> = Gson().fromJson(
                            response.body(), object : TypeToken<BasePayment<MaxTvPaymentCompleted>?>() {}.type
                        )
                        // status -999 means the wallet balance is not enough
                        if (basePayment.status != -999L) confirmSavedPaymentMessage(amount!!.toString(),requestBodyMap,basePayment.message) else insufficentBalanceMessage(amount!!.toString(),requestBodyMap,basePayment.message)
                    }else{
                        showToast(getString(R.string.something_wrong))
                        binding.btnProceed.setText("Try Again")
                    }
                }

            })
    }

    /**
     * Deletes the saved entry on the server. The row at position is removed locally only when the
     * reply body has code 1. Any other code leaves the list untouched and shows nothing.
     */
    fun deletePayment(id:String,position:Int){
        mBasicProgressDialog!!.show()
        com.bribevan.nimbuzz.walletnew.utils.ApiUtils.deletePayment(this@DirectInternetPaymentActivity,
            id,object :ConfirmPaymentInterface{
                override fun onFailure(t: Throwable) {
                    mBasicProgressDialog!!.dismiss()
                    showToast(getString(R.string.something_wrong))
                }

                @SuppressLint("NotifyDataSetChanged")
                override fun onResponse(response: Response<ConfirmPaymentResponse>) {
                    mBasicProgressDialog!!.dismiss()
                    if (response.isSuccessful){
                        if (response.body()!!.code!=null && response.body()!!.code==1L){
                            savedItemArrayList.removeAt(position)
                            savedPaymentWalletAdapter?.notifyDataSetChanged()
                        }
                    }else{
                        showToast(getString(R.string.something_wrong))
                    }
                }

            })
    }


    /**
     * Loads saved payments, with the page sent as a string. The full-screen loader shows only for
     * page 1 and only when a pull-to-refresh spinner is not already showing.
     */
    fun getSavedPayment(page: Int) {
        if (!swipeLayout!!.isRefreshing && page == 1) {
            showLoading()
        }
        val headers = HashMap<String, String>()
        headers["apikey"] = getString(R.string.api_key)
        headers["access-token"] = UserSingleton.getInstance().user.myToken
        val call: Call<SavedPaymentResponse> =
            mAPIService.getSavedPaymentList("/api/v1/favorites/listsByService", headers, "" + page)
        // A successful reply with a body rebuilds the list and returns early. Every other outcome,
        // including a successful reply with no body, falls through to the error view.
        call.enqueue(object : Callback<SavedPaymentResponse?> {
            override fun onResponse(
                call: Call<SavedPaymentResponse?>,
                response: Response<SavedPaymentResponse?>
            ) {
                Log.v("kuraakanilog", Gson().toJson(response.body()).toString())
                if (response.isSuccessful) {
                    if (swipeLayout!!.isRefreshing) {
                        savedItemArrayList.clear()
                        swipeLayout!!.isRefreshing = false
                    }
                    // Flattens the reply so each transaction of a service whose id equals
                    // serviceId becomes one row. For example, two services in the reply, one
                    // matching with three transactions, give three rows. Entries for other
                    // services are dropped.
                    if (response.body() != null) {
                        savedItemArrayList.clear()
                        val allPaymentArray: ArrayList<SavedItem> = ArrayList<SavedItem>()
                        allPaymentArray.addAll(response.body()!!.data.data)
                        if (allPaymentArray.size > 0) {
                            for (i in 0 until allPaymentArray.size) {
                                if (allPaymentArray[i].service.id == serviceId) {
                                    for (transactionsItem in allPaymentArray[i].transactions) {
                                        val savePaymentModel =
                                            SavePaymentModel(transactionsItem, allPaymentArray[i].service)
                                        savedItemArrayList.add(savePaymentModel)
                                    }
                                }
                            }
                        }
                        initData()
                        return
                    }
                } else {
                    if (swipeLayout!!.isRefreshing) swipeLayout!!.isRefreshing = false
                }
                showErrorLoading(getString(R.string.something_wrong))
            }

            override fun onFailure(call: Call<SavedPaymentResponse?>, t: Throwable) {
                Log.v("kuraakanilog", t.message.toString())
                if (swipeLayout!!.isRefreshing) swipeLayout!!.isRefreshing = false
                showErrorLoading(getString(R.string.something_wrong))
            }
        })
    }


    /**
     * The adapter was given savedItemArrayList in initViews, so notifying it after the list is
     * refilled redraws the rows.
     */
    fun initData() {
        savedPaymentWalletAdapter!!.notifyDataSetChanged()
    }

    /**
     * Builds the UI in an order later code relies on. The form wrappers and promo UI must exist
     * before the listeners that use them. swipeLayout must be assigned before onResume calls
     * getSavedPayment.
     */
    fun initViews() {
        setToolbar(R.id.toolbar, R.layout.custom_wallet_toolbar)
        val toolbarTitle = findViewById<TextView>(R.id.toolbarTitle)
        toolbarTitle!!.text = serviceName
        val walletAmountLayout = findViewById<View>(R.id.walletAmountLayout) as TextView
        walletAmountLayout.text = availableBalance
        setMenuLikeBack()
        promoCodeUi= LayoutPromoCodeUi(this@DirectInternetPaymentActivity,binding.promoLayout)

        slidingUpPanelLayout = findViewById<View>(R.id.sliding_layout) as SlidingUpPanelLayout?
        mBasicProgressDialog = BasicProgressDialog(this@DirectInternetPaymentActivity)
        // The icon URL is the fixed uploads path with the icon file name from the launching extra
        // appended.
        val imagePath = "https://admin.wallet-host.example//uploads/Services/Icon/$serviceIcon"
        UtilsImage.setImage(imagePath, binding.icon, true)
        Log.d("View image", "initViews: $imagePath")
        numberID= FormItemContainer(this, binding.numberID)
        amountTV= FormItemContainer(this, binding.amountTV)
        numberID.setInputType(Inputs.Number)
        amountTV.setInputType(Inputs.DecimalNumber)
        amountTV.setMaxLength(16)

        btnShow = findViewById(R.id.btnShow)
        // A rotation of 180 marks the panel as collapsed and 0 marks it as anchored. The same
        // pairing is used in the click handler and the state listener.
        btnShow!!.rotation = 180f
        // The anchor sits at 70 percent of the panel's slide range. ANCHORED is the open state
        // this screen uses.
        slidingUpPanelLayout!!.anchorPoint = 0.7f

        btnShow!!.setOnClickListener {
            if (!isSlidedUp) {
                btnShow!!.rotation = 0f

                isSlidedUp = true
                slidingUpPanelLayout!!.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED)
            } else {
                btnShow!!.rotation = 180f
                isSlidedUp = false
                slidingUpPanelLayout!!.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
            }
        }

        slidingUpPanelLayout!!.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
            override fun onPanelSlide(panel: View, slideOffset: Float) {
            }

            override fun onPanelStateChanged(
                panel: View,
                previousState: SlidingUpPanelLayout.PanelState,
                newState: SlidingUpPanelLayout.PanelState
            ) {
                // Any state other than ANCHORED, such as collapsed or being dragged, is treated as
                // closed.
                if (newState === SlidingUpPanelLayout.PanelState.ANCHORED) {
                    btnShow!!.rotation = 0f
                    isSlidedUp = true
                } else {
                    btnShow!!.rotation = 180f
                    isSlidedUp = false
                }
            }
        })

        recyclerView = findViewById<View>(R.id.recycler_view) as RecyclerView?
        swipeLayout = findViewById<View>(R.id.swipe_container) as SwipeRefreshLayout?
        mLayoutManager = LinearLayoutManager(this@DirectInternetPaymentActivity)
        mLayoutManager!!.orientation = RecyclerView.VERTICAL
        recyclerView!!.layoutManager = mLayoutManager
        recyclerView!!.itemAnimator = DefaultItemAnimator()
        recyclerView!!.setHasFixedSize(true)
        savedPaymentWalletAdapter  = SavePaymentAdapter(this,this)
        savedPaymentWalletAdapter!!.updateSaveItemList(savedItemArrayList)
        recyclerView!!.adapter = savedPaymentWalletAdapter
        // The refresh only runs while the spinner is active. Without a network it shows the error
        // view instead of requesting page 1.
        swipeLayout!!.setOnRefreshListener {
            if (swipeLayout!!.isRefreshing) {
                if (isNetworkAvailable) {
                    getSavedPayment(1)
                } else {
                    showErrorLoading(getString(R.string.no_internet_connection))
                }
            }
        }
        // Adds a single Delete underlay button to each swiped row. Its click uses the adapter
        // position to find the saved entry's id and deletes it.
        val swipeHelper: SwipeHelper = object : SwipeHelper(this@DirectInternetPaymentActivity,recyclerView) {
            override fun instantiateUnderlayButton(
                viewHolder: RecyclerView.ViewHolder,
                underlayButtons: MutableList<UnderlayButton>
            ) {
                val deleteBtn = UnderlayButton(
                    "Delete",
                    0,
                    Color.parseColor("#FF3C30"),

                    UnderlayButtonClickListener { pos: Int ->
                        Log.v(
                            TAG,
                            savedItemArrayList[pos].transactionsItem.id
                                .toString() + "," + pos
                        )
                        deletePayment(savedItemArrayList[pos].transactionsItem.id!!,pos)
                    }
                )
                underlayButtons.add(deleteBtn)
            }
        }

         binding.btnProceed.setOnClickListener {
             if(isNetworkAvailable) checkValidation() else showToast("Please check your internet connection.")
         }

        // Registered with the amount text as it is when the views are built. Later amount edits
        // reach the promo UI through the text watcher below.
        promoCodeUi.onPromoClicked(amountTV.getText(),object : PromoCodeListener{
            override fun getPromoCode(promoCode:String?) {
                this@DirectInternetPaymentActivity.promoCode=promoCode?:""
            }
        },serviceName)

        amountTV.addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Pushes the new amount to the promo UI only when the field is not empty, so
                // clearing the amount leaves the last value there.
                if (!amountTV.isEmpty()) promoCodeUi.setData(amountTV.getText())
            }

        })

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A RESULT_OK reply for request code 222 closes this screen too. savePayment uses the same
        // code with finishActivity.
        if (requestCode == 222) {
            if (resultCode == Activity.RESULT_OK) {
              finish()
            }
        }
    }

    /**
     * Extras are read before initViews, because initViews uses serviceName, serviceIcon and
     * availableBalance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@DirectInternetPaymentActivity, R.layout.activity_direct_internet_payment)
        mBasicProgressDialog = BasicProgressDialog(this@DirectInternetPaymentActivity)
        brokerList = ArrayList()
        serviceId = intent.getStringExtra("serviceId")
        serviceName = intent.getStringExtra("serviceName")
        serviceIcon  = intent.getStringExtra("serviceIcon")
        Log.d("serci", "startActivity: $serviceIcon")

        // A missing balance extra becomes the text "null" here, since toString on a null String
        // gives that word.
        availableBalance = getIntent().getStringExtra(BALANCE).toString()
        binding.utilitiesName.setText(serviceName)

        initViews()
    }

    /**
     * While isPayNow is false, copies the saved entry's number and amount into the form. The panel
     * collapses either way, so the form is visible.
     */
    override fun onItemClickListner(savePatment: SavePaymentModel) {
    if (!isPayNow) {
        val additionalInfoArray: AdditionalInfo = savePatment.transactionsItem.additionalInfo
        numberID.setText(additionalInfoArray.number)
        amountTV.setText(additionalInfoArray.amount)
    }

    slidingUpPanelLayout!!.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
    }

    /**
     * Reloads the saved list from page 1 each time the screen comes back to the foreground, and
     * hides the bill-fetching indicators.
     */
    override fun onResume() {
        super.onResume()
        getSavedPayment(1)
        binding.progressBar.visibility = View.INVISIBLE
        binding.fetchingBill.visibility = View.INVISIBLE
    }

    /**
     * Saves the sent payment as a favourite. The body holds the service name (empty if null), the
     * amount as text (for example "50.0" from an amount of 50.0), and the original request map.
     * The pin is removed first so it is not stored.
     */
    fun savePayment(requestBody:HashMap<String, Any?>, amount: String){
        mBasicProgressDialog?.show()

        val requestBodyMap = HashMap<String, Any?>()

        // This mutates the caller's map, which is the same map built in confirmPayment.
        requestBody.remove("pin")

        requestBodyMap.put("service", serviceName?:"")
        requestBodyMap.put("amount", amount)
        requestBodyMap.put("additionalInfo", requestBody)

        com.bribevan.nimbuzz.walletnew.utils.ApiUtils.savePayment(this@DirectInternetPaymentActivity,
            requestBodyMap,object :ConfirmPaymentInterface{
                override fun onFailure(t: Throwable) {
                    mBasicProgressDialog?.dismiss()
                    showToast(getString(R.string.something_wrong))
                    binding.btnProceed.setText("Try Again")
                }

                override fun onResponse(response: Response<ConfirmPaymentResponse>) {
                    mBasicProgressDialog?.dismiss()
                    if (response.isSuccessful){
                        // Code 1 means saved. The server message is shown, any activity started
                        // with request code 222 is closed, and this screen finishes. Other codes
                        // only show the message and leave the screen open.
                        if (response.body()!!.code!=null && response.body()!!.code==1L){
                            showToast(""+response.body()!!.data.message)
                            finishActivity(222)
                            finish()
                        }
                        else showToast(""+response.body()!!.data.message)
                    }else{
                        showToast(getString(R.string.something_wrong))
                        binding.btnProceed.setText("Try Again")
                    }
                }

            })
    }
}
