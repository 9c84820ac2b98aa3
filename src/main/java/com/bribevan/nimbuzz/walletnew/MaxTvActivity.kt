/*
 * Runs the screen for paying a Max TV bill in two phases, with isPayNow recording which phase is
 * active. onCreate reads the launch extras and calls initViews, and each tap on btnProceed goes
 * through checkValidation. In the first phase the customer id is checked with the checkAccount
 * endpoint, and a found bill is shown by addDetailInfo. In the second phase
 * PaymentMethod.proceedPayment leads to confirmPayment, whose result dialogs can store the payment
 * as a favorite through savePayment. A sliding panel lists this service's saved favorites from
 * getSavedPayment; tapping one fills the customer id and swiping one deletes it.
 */
package com.bribevan.nimbuzz.walletnew

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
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
import com.bribevan.nimbuzz.databinding.ActivityMaxtvPaymentBinding
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog
import com.bribevan.nimbuzz.dialogs.NotifyDialog
import com.bribevan.nimbuzz.nimbucks.layouts.LayoutPromoCodeUi
import com.bribevan.nimbuzz.nimbucks.utils.listeners.PromoCodeListener
import com.bribevan.nimbuzz.singletons.UserSingleton
import com.bribevan.nimbuzz.utils.UtilsImage
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils
import com.bribevan.nimbuzz.utilskuraakani.SwipeHelper
import com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout
import com.bribevan.nimbuzz.wallet.BankListActivity
import com.bribevan.nimbuzz.wallet.model.confirmpayment.ConfirmPaymentResponse
import com.bribevan.nimbuzz.wallet.model.savedpayment.SavedItem
import com.bribevan.nimbuzz.wallet.model.savedpayment.SavedPaymentResponse
import com.bribevan.nimbuzz.walletnew.adapter.MaxTvAdapter
import com.bribevan.nimbuzz.walletnew.adapter.SavePaymentAdapter
import com.bribevan.nimbuzz.walletnew.model.SavePaymentModel
import com.bribevan.nimbuzz.walletnew.model.brokerPayment.IssuerListItem
import com.bribevan.nimbuzz.walletnew.model.maxtvpayment.BaseData
import com.bribevan.nimbuzz.walletnew.model.maxtvpayment.BasePayment
import com.bribevan.nimbuzz.walletnew.model.maxtvpayment.FormInformationModel
import com.bribevan.nimbuzz.walletnew.model.maxtvpayment.MaxTVModel
import com.bribevan.nimbuzz.walletnew.model.maxtvpayment.MaxTvPaymentCompleted
import com.bribevan.nimbuzz.walletnew.utils.ApiInterface
import com.bribevan.nimbuzz.walletnew.utils.FormItemContainer
import com.bribevan.nimbuzz.walletnew.utils.ListUtils
import com.bribevan.nimbuzz.walletnew.utils.PaymentInterface
import com.bribevan.nimbuzz.walletnew.utils.PaymentMethod

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements SavePaymentAdapter.SavePaymentClick and passes itself to the adapter in initViews, so
 * row taps in the saved-payment list come back through onItemClickListner.
 */
class MaxTvActivity : BaseActivity(), SavePaymentAdapter.SavePaymentClick {
    private val TAG = "MaxTvActivity"
    private var swipeLayout: SwipeRefreshLayout? = null
    private lateinit var maxTvAdapter: MaxTvAdapter
    /**
     * False while the user is entering a customer id. addDetailInfo sets it to true once a bill is
     * found, and a rejected lookup response sets it back to false; checkValidation and
     * onItemClickListner both branch on it.
     */
    private var isPayNow: Boolean = false
    /**
     * Created in initViews; every method that reads the customer id relies on initViews having run
     * first.
     */
    private lateinit var customerID: FormItemContainer
    var serviceId: String? = null
    var serviceName: String? = null
    var serviceIcon: String? = null
    var mBasicProgressDialog: BasicProgressDialog? = null
    private val mAPIService = ApiUtils.getAPIServicePay()
    var mLayoutManager: LinearLayoutManager? = null
    var btnShow: ImageView? = null
    lateinit var binding: ActivityMaxtvPaymentBinding
    var isSlidedUp = false
    var slidingUpPanelLayout: SlidingUpPanelLayout? = null
    /**
     * Rows of the saved-payment panel. getSavedPayment rebuilds it in place and deletePayment
     * removes single entries from it; the SwipeHelper delete button also reads it by position.
     */
    var savedItemArrayList: MutableList<SavePaymentModel> = ArrayList()
    var savedPaymentWalletAdapter: SavePaymentAdapter? = null
    var recyclerView: RecyclerView? = null
    var pointer = 0
    /**
     * Set while a payment request is in flight so that PaymentInterface.onChange does not start a
     * second confirmPayment; it is cleared on both response and failure.
     */
    var isProcess = false
    var isWallet = true
    var availableBalance = ""
    var PaymentOption: Spinner? = null
    /**
     * Null until addDetailInfo copies the bill amount; confirmPayment's dialogs read it with !!,
     * so they depend on a successful lookup having happened first.
     */
    var amount: Double? = null
    var activity1: Activity? = null
    var bankView: View? = null
    private lateinit var promoCodeUi: LayoutPromoCodeUi
    var payThrough: String
    var payOption: Array<String>
    var brokerList: ArrayList<IssuerListItem>
    private var maxTvList: ArrayList<FormInformationModel>
    private var promoCode: String

    companion object {
        val BALANCE = "balance"

        @JvmStatic
        fun startActivity(activity: Activity, serviceId: String?, serviceName: String?, serviceIcon: String?, balance: String?) {
            val intent = Intent(activity, MaxTvActivity::class.java)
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
     * Gives the properties declared without initializers their starting values; this runs at
     * construction, before onCreate.
     */
    init {
        payThrough = "wallet"
        payOption = arrayOf("Wallet", "Bank")
        brokerList = ArrayList()
        maxTvList = ArrayList()
        promoCode = ""
    }
    /**
     * Rebuilds the details list as four label/value rows (bill amount, number of TVs, customer id,
     * customer name). The list is cleared first, so a repeated lookup replaces the rows instead of
     * adding to them, and a new adapter is attached each time. The method then switches to the pay
     * phase, stores the bill amount for confirmPayment, enables the promo-code UI, and locks the
     * customer id field so it cannot change once a bill is shown.
     */
    fun addDetailInfo(model : MaxTVModel){
        binding.formDetailView.visibility = View.VISIBLE
        maxTvList.clear()
        maxTvList.add(ListUtils.models("Bill Amount",model.billAmount.toString()))
        maxTvList.add(ListUtils.models("No. Of Tv",model.noOfTv.toString()))
        maxTvList.add(ListUtils.models("Customer Id",model.customerID))
        maxTvList.add(ListUtils.models("Customer Name",model.customerName))
        maxTvAdapter = MaxTvAdapter(this, maxTvList)
        binding.formDetailView.apply {
            hasFixedSize()
            layoutManager = LinearLayoutManager(this@MaxTvActivity)
            adapter = maxTvAdapter
        }
        isPayNow = true
        amount = model.billAmount
        promoCodeUi.showButton(true)
        promoCodeUi.onPromoClicked(amount.toString(), object : PromoCodeListener {
            override fun getPromoCode(code: String?) {
                // A null code from the promo UI is stored as an empty string, so confirmPayment
                // always sends a non-null promoCode.
                promoCode = code ?: ""
            }
        }, serviceName)
        customerID.disableClick()
        binding.btnProceed.setText("Pay Now")
    }

    /**
     * Dispatches on the phase. In the lookup phase the id must be non-empty and exactly 10 or 16
     * characters long, so for example 12 digits shows the length error and no request is made; 16
     * is also the field's maximum length set in initViews. In the pay phase the flow is handed to
     * PaymentMethod.proceedPayment.
     */
    fun checkValidation() {
        if (!isPayNow) {
            if (customerID.isValid("Please enter customer id")) {
                if (customerID.getText().length == 10 || customerID.getText().length == 16) {
                        getDetailInformation(customerID.getText())
                } else {
                    customerID.setError("Customer ID / CardNumber should be either 10 digit or 16 digit")
                }
            }
        } else {
            PaymentMethod.proceedPayment(this, object : PaymentInterface {
                override fun onChange() {
                    // onChange may fire again while a request is still pending; the isProcess
                    // check stops a duplicate payment call.
                    if (!isProcess) confirmPayment() //if payment is not in progress then only call api
                }

                override fun onCancel() { finish() }
            })
        }

    }
    /**
     * Shows both progress indicators and posts only CustomerId to the checkAccount endpoint
     * through the walletnew ApiUtils helper. The body is parsed as BaseData<MaxTVModel>. A
     * response code of "000" goes to addDetailInfo; any other code, or an unsuccessful HTTP
     * status, hides the details, returns to the lookup phase and shows a toast. The
     * mBasicProgressDialog!! calls rely on onCreate having created the dialog.
     */
    private fun getDetailInformation(customerId : String){
        mBasicProgressDialog!!.show()
        binding.progressBar.visibility = View.VISIBLE
        binding.fetchingBill.visibility = View.VISIBLE
        val headers = HashMap<String, String>().also {
            it["apikey"] = getString(R.string.api_key)
            it["access-token"] = UserSingleton.getInstance().user.myToken
        }
        val postBody = HashMap<String, Any?>().also {
            it["CustomerId"] = customerId
        }
        com.bribevan.nimbuzz.walletnew.utils.ApiUtils.postMethod(this,
            "/api/v2/services/maxtv/checkAccount",postBody, object : ApiInterface {
                override fun onResponse(response: Response<JsonObject>) {
                    mBasicProgressDialog!!.dismiss()
                    binding.progressBar.visibility = View.INVISIBLE
                    binding.fetchingBill.visibility = View.INVISIBLE
                    if (response.isSuccessful) {
                        val data = Gson().fromJson<BaseData<MaxTVModel>>(response.body(), object : TypeToken<BaseData<MaxTVModel>>() {}.type)
                        if (data.response.code == "000"){
                            addDetailInfo(data.response)
                        }else {
                            binding.formDetailView.visibility = View.GONE
                            isPayNow = false
                            binding.btnProceed.setText("Proceed")
                            showToast(data.response.message)
                        }
                    } else {
                        binding.formDetailView.visibility = View.GONE
                        isPayNow = false
                        binding.btnProceed.setText("Proceed")
                        showToast(getString(R.string.something_wrong))
                    }
                }

                // A network failure hides the indicators and details and relabels the button
                // "Proceed", but it does not touch isPayNow.
                override fun onFailure(t: Throwable) {
                    mBasicProgressDialog!!.dismiss()
                    binding.progressBar.visibility = View.INVISIBLE
                    binding.fetchingBill.visibility = View.INVISIBLE
                    showToast(getString(R.string.something_wrong))
                    binding.btnProceed.setText("Proceed")
                    binding.formDetailView.visibility = View.GONE
                }
            })

    }
    /**
     * Closes this screen when an activity started with request code 222 returns RESULT_OK; any
     * other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Check which request we're responding to
        if (requestCode == 222 && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }
    /**
     * Sends CustomerId, Amount, promoCode and the passcode from the enterprise shared preferences
     * to the v4 payment endpoint. The reply is parsed as BasePayment<MaxTvPaymentCompleted>. A
     * status of -999 goes to insufficentBalanceMessage, and any other status goes to
     * confirmSavedPaymentMessage. Both dialogs receive the same postBody map, which savePayment
     * later reuses as the favorite's additionalInfo.
     */
    fun confirmPayment() {
        isProcess = true
        mBasicProgressDialog?.show()
        val headers = HashMap<String, String>()
        headers["apikey"] = getString(R.string.api_key)
        headers["access-token"] = UserSingleton.getInstance().user.myToken
        val postBody = HashMap<String, Any?>()
        postBody["CustomerId"] = customerID.getText()
        postBody["Amount"] = amount
        postBody["promoCode"] = promoCode
        postBody["pin"] = BribevanApp.getEnterpriseSharedPreferences().passcodeString
        mAPIService.postMethod("/api/v4/maxTv/payment", headers, postBody).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                isProcess = false
                mBasicProgressDialog?.dismiss()
                if (response.isSuccessful) {
                    Log.v(TAG, response.body().toString())
                    val data = Gson().fromJson<BasePayment<MaxTvPaymentCompleted>>(response.body(), object : TypeToken<BasePayment<MaxTvPaymentCompleted>>() {}.type)
                if (data.status == -999L)
                    insufficentBalanceMessage(amount!!.toString(), postBody, data.message)
                    else {
                    // The proceed button is disabled only on the non -999 path, so it cannot send
                    // another payment from this screen.
                    binding.btnProceed.isEnabled = false
                    confirmSavedPaymentMessage(amount!!.toString(), postBody, data.message)
                    }
                } else {
                    showToast(getString(R.string.something_wrong))
                    // isPayNow stays true, so the next tap on "Try Again" repeats the payment step
                    // rather than the lookup.
                    binding.btnProceed.setText("Try Again")
                }
            }
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                isProcess = false
                mBasicProgressDialog?.dismiss()
                showToast(getString(R.string.something_wrong))
                binding.btnProceed.setText("Try Again")

            }
        })
    }

    /**
     * The confirming callback stores the payment as a favorite through savePayment. The cancelling
     * callback returns RESULT_OK to the caller and closes the screen without saving.
     */
    private fun confirmSavedPaymentMessage( amount: String, postbody: HashMap<String, Any?>, message: String?) {
        val reconfirmDialog = NotifyDialog.startConfirm(activity, getString(R.string.app_name), message)
        reconfirmDialog.setTwoButtonListener(object : NotifyDialog.TwoButtonDialogListener {
            override fun onOkClicked(notifyDialog: NotifyDialog) {
                notifyDialog.dismiss()
                savePayment(postbody, amount)
            }

            override fun onCancelClicked(notifyDialog: NotifyDialog) {
                notifyDialog.dismiss()
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
        reconfirmDialog.setButtonsText(getString(R.string.OK), getString(R.string.SAVE_CAPITAL))
    }

    /**
     * The amount string arrives here as topUpMobile. The confirming callback saves the favorite,
     * just as in confirmSavedPaymentMessage. The cancelling callback opens BankListActivity with
     * the service id under the key "servicesId" and closes this screen.
     */
    private fun insufficentBalanceMessage(topUpMobile: String, postbody: HashMap<String, Any?>, message: String?) {
        val reconfirmDialog = NotifyDialog.startConfirm(activity, getString(R.string.app_name), message)
        reconfirmDialog.setTwoButtonListener(object : NotifyDialog.TwoButtonDialogListener {
            override fun onOkClicked(notifyDialog: NotifyDialog) {
                notifyDialog.dismiss()
                savePayment(postbody, topUpMobile)
            }

            override fun onCancelClicked(notifyDialog: NotifyDialog) {
                notifyDialog.dismiss()
                val intent = Intent(activity, BankListActivity::class.java)
                intent.putExtra("servicesId", serviceId)
                startActivity(intent)
                finish()
            }
        })
        reconfirmDialog.setButtonsText(getString(R.string.LOAD_FUND_CAPITAL), getString(R.string.SAVE_CAPITAL))
    }

    /**
     * Deletes one favorite by its transaction id. Only a response code of 1 removes the entry at
     * position from savedItemArrayList and refreshes the adapter. Any other code leaves the list
     * untouched without a message. response.body()!! assumes a successful response always has a
     * body.
     */
    fun deletePayment(id: String, position: Int) {
        mBasicProgressDialog!!.show()
        val url = "/api/v1/favorites/$id"
        val headers = HashMap<String, String>()
        headers["apikey"] = getString(R.string.api_key)
        headers["access-token"] = UserSingleton.getInstance().user.myToken
        mAPIService.deletePaymentTopUp(url, headers).enqueue(object : Callback<ConfirmPaymentResponse?> {
            override fun onResponse(call: Call<ConfirmPaymentResponse?>, response: Response<ConfirmPaymentResponse?>) {
                mBasicProgressDialog!!.dismiss()
                if (response.isSuccessful) {
                    val body = response.body()!!
                    if (body.code != null) {
                        if (body.code == 1L) {
                            savedItemArrayList.removeAt(position) //Remove item from list
                            savedPaymentWalletAdapter?.notifyDataSetChanged()
                        }
                    }
                } else {
                    showToast(getString(R.string.something_wrong))
                }
            }

            override fun onFailure(call: Call<ConfirmPaymentResponse?>, t: Throwable) {
                mBasicProgressDialog!!.dismiss()
                showToast(getString(R.string.something_wrong))
            }
        })
    }

    /**
     * In the lookup phase a tapped favorite copies its stored customer id into the field. In the
     * pay phase the field is locked, so the tap only collapses the panel, which happens in both
     * phases.
     */
    override fun onItemClickListner(savePatment: SavePaymentModel) {
        if (!isPayNow) {
            val additionalInfo = savePatment.transactionsItem.additionalInfo
            customerID.setText(additionalInfo.customerId)
        }
        slidingUpPanelLayout!!.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
    }

    /**
     * Page 1 shows the full loading view unless pull-to-refresh is already showing its own
     * spinner. The response is filtered to the entries whose service id equals serviceId, and each
     * of their transactions becomes one row. For example, two services where the matching one has
     * 3 transactions give 3 rows. A null body or an unsuccessful status falls through to the error
     * view.
     */
    fun getSavedPayment(page: Int) {
        if (!swipeLayout!!.isRefreshing && page == 1) {
            showLoading()
        }
        val headers = HashMap<String, String>()
        headers["apikey"] = getString(R.string.api_key)
        headers["access-token"] = UserSingleton.getInstance().user.myToken
        mAPIService.getSavedPaymentList("/api/v1/favorites/listsByService", headers, "" + page).enqueue(object : Callback<SavedPaymentResponse> {
            override fun onResponse(call: Call<SavedPaymentResponse>, response: Response<SavedPaymentResponse>) {
                Log.v("walletlog", Gson().toJson(response.body()))
                if (response.isSuccessful) {
                    if (swipeLayout!!.isRefreshing){
                        savedItemArrayList.clear()
                        swipeLayout!!.isRefreshing = false
                    }
                    if (response.body() != null) {
                        // The list is cleared on every successful response, so a page greater than
                        // 1 replaces the rows instead of appending to them.
                        savedItemArrayList.clear()
                        val savedItemsData: MutableList<SavedItem> = ArrayList()
                        savedItemsData.addAll(response.body()!!.data.data)
                        if (savedItemsData.size > 0) {
                            for (i in savedItemsData.indices) {
                                if (savedItemsData[i].service.id == serviceId) {
                                    for (j in savedItemsData[i].transactions.indices) {
                                        savedItemArrayList.add(SavePaymentModel(savedItemsData[i].transactions[j], savedItemsData[i].service))
                                    }
                                }
                            }
                        }
                        initData()
                        // Returning here skips the showErrorLoading call below, which is reached
                        // only when the body is null or the request failed.
                        return
                    }
                }else {
                    if (swipeLayout!!.isRefreshing) swipeLayout!!.isRefreshing = false
                }
                showErrorLoading(getString(R.string.something_wrong))
            }
            override fun onFailure(call: Call<SavedPaymentResponse>, t: Throwable) {
                val message = t.message
                Log.v("walletlog", message.toString())
               if (swipeLayout!!.isRefreshing) swipeLayout!!.isRefreshing = false
                showErrorLoading(getString(R.string.something_wrong))
            }
        })
    }

    /**
     * Builds a favorite from the payment request: the service name (empty if null), the amount
     * string, and the request map as additionalInfo. The caller's map is changed in place: the pin
     * is removed before sending, so the stored additionalInfo does not carry it. A response code
     * of 1 shows the server message and closes the screen; other codes show the message and leave
     * the screen open.
     */
    fun savePayment(requestBody: HashMap<String, Any?>, amount: String) {
        mBasicProgressDialog?.show()
        val headers = HashMap<String, String>()
        headers["apikey"] = getString(R.string.api_key)
        headers["access-token"] = UserSingleton.getInstance().user.myToken
        val postBody = HashMap<String, Any?>()
        requestBody.remove("pin")
        requestBody["CustomerId"] = customerID.getText()
        postBody["service"] = serviceName ?:""
        postBody["amount"] = amount
        postBody["additionalInfo"] = requestBody
        mAPIService.savedPaymentTopUp("/api/v1/favorites/", headers, postBody).enqueue(object : Callback<ConfirmPaymentResponse?> {
            override fun onResponse(call: Call<ConfirmPaymentResponse?>, response: Response<ConfirmPaymentResponse?>) {
                mBasicProgressDialog?.dismiss()
                if (response.isSuccessful) {
                    val body = response.body()!!
                    if (body.code != null && body.code == 1L) {
                        showToast("" + response.body()!!.data.message)
                        // Asks Android to finish any activity this one started with request code
                        // 222, then closes this screen as well.
                        finishActivity(222)
                        finish()
                    } else {
                        showToast("" + response.body()!!.data.message)
                    }
                } else {
                    showToast(getString(R.string.something_wrong))
                    binding.btnProceed.setText("Try Again")
                }
            }

            override fun onFailure(call: Call<ConfirmPaymentResponse?>, t: Throwable) {
                mBasicProgressDialog?.dismiss()
                showToast(getString(R.string.something_wrong))
                binding.btnProceed.setText("Try Again")
            }
        })

    }

     /**
      * Must run after the binding is set in onCreate. It wires the toolbar, the promo UI (hidden
      * until a bill is found), the service icon, the numeric customer id field, the sliding
      * saved-payment panel, pull-to-refresh, swipe-to-delete and the proceed button.
      */
     fun initViews() {
        setToolbar(R.id.toolbar, R.layout.custom_wallet_toolbar)
        val toolbarTvTitle = findViewById<TextView>(R.id.toolbarTitle)
        toolbarTvTitle!!.text = "Max TV"
        val walletAmount = findViewById<TextView>(R.id.walletAmountLayout)
        walletAmount!!.text = availableBalance
        setMenuLikeBack()
        promoCodeUi = LayoutPromoCodeUi(this, binding.promoLayout)
        promoCodeUi.hideBoth()
        slidingUpPanelLayout = findViewById(R.id.sliding_layout)
        mBasicProgressDialog = BasicProgressDialog(this)
        val url = "https://admin.paymentportal.example//uploads/Services/Icon/" + serviceIcon
        UtilsImage.setImage(url,binding.icon,true)
        Log.d("View image", "initViews: "+url)
        binding.setIdLabel("Customer Id")
        binding.setIdHint("Enter Customer Id")
        customerID = FormItemContainer(this, binding.customerId)
        customerID.setInputType(InputType.TYPE_CLASS_NUMBER)
        // Sixteen digits is the longer of the two lengths checkValidation accepts.
        customerID.setMaxLength(16)
        btnShow = findViewById(R.id.btnShow)
        // The arrow's rotation tracks the panel: 180 degrees when collapsed and 0 degrees when
        // anchored. Both the click handler and the state listener keep it and isSlidedUp in step.
        btnShow!!.rotation = 180f
        // Anchoring at 0.7 opens the panel to that fraction of its slide range rather than
        // expanding it fully.
        slidingUpPanelLayout!!.setAnchorPoint(0.7f)
        btnShow!!.setOnClickListener {
            if (!isSlidedUp) {
                btnShow!!.rotation = 0f
                isSlidedUp = true
                slidingUpPanelLayout!!.panelState = SlidingUpPanelLayout.PanelState.ANCHORED
            } else {
                btnShow!!.rotation = 180f
                isSlidedUp = false
                slidingUpPanelLayout!!.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
            }
        }
        slidingUpPanelLayout!!.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
            override fun onPanelSlide(panel: View, slideOffset: Float) {}
            // Any state other than ANCHORED, including EXPANDED, is treated as closed for the
            // arrow and for isSlidedUp.
            override fun onPanelStateChanged(panel: View, previousState: SlidingUpPanelLayout.PanelState, newState: SlidingUpPanelLayout.PanelState) {
                if (newState == SlidingUpPanelLayout.PanelState.ANCHORED) {
                    btnShow!!.rotation = 0f
                    isSlidedUp = true
                } else {
                    btnShow!!.rotation = 180f
                    isSlidedUp = false
                }
            }
        })
        recyclerView = findViewById(R.id.recycler_view)
        swipeLayout = findViewById(R.id.swipe_container)
        mLayoutManager = LinearLayoutManager(this)
        mLayoutManager!!.orientation = RecyclerView.VERTICAL
        recyclerView!!.layoutManager = mLayoutManager
        recyclerView!!.itemAnimator = DefaultItemAnimator()
        recyclerView!!.setHasFixedSize(true)
        savedPaymentWalletAdapter = SavePaymentAdapter(this, this)
        savedPaymentWalletAdapter!!.updateSaveItemList(savedItemArrayList)
        recyclerView!!.adapter = savedPaymentWalletAdapter
        swipeLayout!!.setOnRefreshListener {
            // A refresh reloads page 1 only when the network is available; otherwise it shows the
            // no-connection error.
            if (swipeLayout!!.isRefreshing) if (isNetworkAvailable) getSavedPayment(1) else {
                showErrorLoading(getString(R.string.no_internet_connection))
            }
        }
        // Adds a red "Delete" underlay button to each swiped row; the position it receives indexes
        // savedItemArrayList to find the transaction id passed to deletePayment.
        object : SwipeHelper(this, recyclerView) {
            override fun instantiateUnderlayButton(viewHolder: RecyclerView.ViewHolder, underlayButtons: MutableList<SwipeHelper.UnderlayButton>) {
                underlayButtons.add(SwipeHelper.UnderlayButton(
                        "Delete",
                        0,
                        Color.parseColor("#FF3C30"))
                { pos: Int ->
                    Log.v(TAG, savedItemArrayList[pos].transactionsItem.id + "," + pos)
                    deletePayment(savedItemArrayList[pos].transactionsItem.id, pos)
                })
            }
        }
        binding.btnProceed.setOnClickListener(View.OnClickListener {
            // Validation, and with it every lookup or payment request, starts only when
            // isNetworkAvailable reports a connection; otherwise a toast is shown.
            if (isNetworkAvailable) checkValidation() else showToast("Please check your internet connection.")
        })

    }

    /**
     * Reloads the first page of favorites every time the screen comes to the foreground, including
     * the first time after onCreate.
     */
    override fun onResume() {
        getSavedPayment(1)
        super.onResume()
        // Hides the bill-fetch indicators on resume so they do not stay visible from an earlier
        // request.
        binding.progressBar.visibility = View.INVISIBLE
        binding.fetchingBill.visibility = View.INVISIBLE
    }

    fun initData() {
        // The adapter is notified even when the list is empty, so cleared rows disappear.
        savedPaymentWalletAdapter!!.notifyDataSetChanged()
    }

    /**
     * Sets the binding first because initViews and every handler use it, then reads the launch
     * extras. A missing balance extra becomes the text "null", because toString on a null String?
     * returns that text.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_maxtv_payment).also {  binding = it as ActivityMaxtvPaymentBinding
        }
        mBasicProgressDialog = BasicProgressDialog(this)
        binding.utilitiesName.setText("Max TV")
        brokerList = ArrayList()
        val intent = intent
        serviceId = intent.getStringExtra("serviceId")
        serviceName = intent.getStringExtra("serviceName")
        serviceIcon = intent.getStringExtra("serviceIcon")
        Log.d("serci", "startActivity: "+serviceIcon)
        availableBalance = intent.getStringExtra(BALANCE).toString()
        initViews()
    }

}
