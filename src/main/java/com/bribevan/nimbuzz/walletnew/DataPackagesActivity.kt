/*
 * Runs a screen that buys a telecom data package for a 10-digit mobile number and keeps a
 * swipeable list of saved package payments. Typing ten digits leads to getPackageDetails, which
 * picks the carrier from the number's prefix, loads that carrier's packages and passes them to
 * addDetailInfo. addDetailInfo fills the dropdown, sets isPayNow and relabels the button Pay Now.
 * A later tap runs initPayment, then PaymentMethod's confirmation, then confirmPayment and
 * paymentFunction, whose reply opens a dialog that can lead to savePayment. The fields isPayNow,
 * isProcess, amount and promoCode carry state between these asynchronous steps, and
 * savedItemArrayList backs the sliding panel's list, which getSavedPayment refills and
 * deletePayment shrinks.
 */
package com.bribevan.nimbuzz.walletnew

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
import com.bribevan.nimbuzz.databinding.ActivityDataPackagesBinding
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
import com.bribevan.nimbuzz.walletnew.adapter.SavePaymentAdapter
import com.bribevan.nimbuzz.walletnew.model.SavePaymentModel
import com.bribevan.nimbuzz.walletnew.model.brokerPayment.IssuerListItem
import com.bribevan.nimbuzz.walletnew.model.datapack.DatapackageModel
import com.bribevan.nimbuzz.walletnew.model.datapack.Packages
import com.bribevan.nimbuzz.walletnew.model.maxtvpayment.BaseData
import com.bribevan.nimbuzz.walletnew.model.maxtvpayment.BasePayment
import com.bribevan.nimbuzz.walletnew.model.maxtvpayment.MaxTvPaymentCompleted
import com.bribevan.nimbuzz.walletnew.utils.ApiInterface
import com.bribevan.nimbuzz.walletnew.utils.ConfirmPaymentInterface
import com.bribevan.nimbuzz.walletnew.utils.CustomDropDownViews
import com.bribevan.nimbuzz.walletnew.utils.FormDropDownContainer
import com.bribevan.nimbuzz.walletnew.utils.FormItemContainer
import com.bribevan.nimbuzz.walletnew.utils.Inputs
import com.bribevan.nimbuzz.walletnew.utils.PaymentInterface
import com.bribevan.nimbuzz.walletnew.utils.PaymentMethod
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements SavePaymentAdapter.SavePaymentClick, so taps on saved rows arrive in
 * onItemClickListner.
 */
class DataPackagesActivity : BaseActivity(), SavePaymentAdapter.SavePaymentClick {
    private val TAG = "DataPackagesActivity"
    lateinit var binding: ActivityDataPackagesBinding


    var recyclerView: RecyclerView? = null
    var mLayoutManager: LinearLayoutManager? = null
    private var swipeLayout: SwipeRefreshLayout? = null
    var slidingUpPanelLayout: SlidingUpPanelLayout? = null
    var mBasicProgressDialog: BasicProgressDialog? = null
    var savedPaymentWalletAdapter: SavePaymentAdapter? = null
    /**
     * Holds one entry per TELECOMPACKAGE transaction. getSavedPayment rebuilds it, deletePayment
     * removes entries by position, and the swipe Delete button reads ids from it by row position,
     * so its order must match the rows shown.
     */
    var savedItemArrayList = mutableListOf<SavePaymentModel>()
    var pointer = 0
    var btnShow: ImageView? = null
    /**
     * True while the panel is anchored. The arrow button and the panel listener both update it
     * together with the arrow rotation, which is 0 when open and 180 when collapsed.
     */
    var isSlidedUp = false
    /**
     * addDetailInfo sets this once packages load, and a failed or non-"000" package fetch clears
     * it. payNow only starts a payment while it is true, and onItemClickListner stops overwriting
     * the number while it is true.
     */
    private var isPayNow = false
    private val mAPIService = ApiUtils.getAPIServicePay()


    var serviceName: String? = null
    var serviceId: String? = null

    var isWallet = true
    var serviceIcon: String? = null
    var availableBalance:String=""
    var bankView: View? = null

    var payThrough = "wallet"
    var payOption = arrayOf("Wallet", "Bank")
    var paymentOption: Spinner? = null

    var brokerList = ArrayList<IssuerListItem>()


    /**
     * paymentFunction raises this for the length of the payment request and both callbacks lower
     * it. While it is up, a second onChange from PaymentMethod does not send another payment.
     */
    var isProcess = false
    var activity1: Activity? = null
    private lateinit var promoCodeUi: LayoutPromoCodeUi
    private lateinit var mobileNumber: FormItemContainer
    private lateinit var amountView: FormItemContainer
    private lateinit var selectPackage: FormDropDownContainer
    /**
     * initPayment parses this from the amount field. paymentFunction's reply handler dereferences
     * it with !!, so it must be set before a payment is sent.
     */
    var amount: Double? = null
    /**
     * Stays empty until the promo UI reports a code; a null code from the listener becomes empty.
     * confirmPayment sends the value unchanged.
     */
    private var promoCode: String = ""
    /**
     * Shown for every payment reply whose status is not -999. OK stores the request as a saved
     * payment through savePayment, while Cancel returns RESULT_OK to the caller and closes the
     * screen.
     */
    private fun confirmSavedPaymentMessage(amount: String, requestBody: HashMap<String, Any?>, message: String) {
        val dialog = NotifyDialog.startConfirm(getActivity(), getString(R.string.app_name), message)
        dialog.setTwoButtonListener(object : NotifyDialog.TwoButtonDialogListener {
                    override fun onOkClicked(dialog: NotifyDialog) {
                        dialog.dismiss()
                        savePayment(requestBody, amount)
                    }

                    override fun onCancelClicked(dialog: NotifyDialog) {
                        dialog.dismiss()
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                })
        dialog.setButtonsText(getString(R.string.OK), getString(R.string.SAVE_CAPITAL))
    }

    private fun getDataPackageDetail() {
        getPackageDetails()
    }

    // Picks the operator from the number's prefix
    private fun getNumberType(): String {
        // Each branch trims the text again before testing its three-digit prefix. For example,
        // "9841234567" returns NTC at the first test, and "9801234567" reaches the NCELL group and
        // returns NCELL.
        if (mobileNumber.getText().trim().startsWith("984"))
            return  "NTC"
        else if (mobileNumber.getText().trim().startsWith("986"))
            return "NTC"
        else if (mobileNumber.getText().trim().startsWith("985"))
            return "NTC"
        else if (mobileNumber.getText().trim().startsWith("974"))
            return "NTC"
        else if (mobileNumber.getText().trim().startsWith("975"))
            return "NTC"

        else if (mobileNumber.getText().trim().startsWith("980"))
            return "NCELL"
        else if (mobileNumber.getText().trim().startsWith("981"))
            return "NCELL"
        else if (mobileNumber.getText().trim().startsWith("982"))
            return "NCELL"
        else if (mobileNumber.getText().trim().startsWith("970"))
            return "NCELL"

        // Any other prefix, or empty text, gives an empty string; "9771234567" is one such case.
        // Callers only test for NCELL, so this result is handled the same way as NTC.
        return ""

    }
    private fun getPackageDetails() {
        // The progress dialog, the inline progress bar and the fetching label all stay up until
        // one of the callbacks hides them.
        mBasicProgressDialog!!.show()
        binding.progressBar.visibility = View.VISIBLE
        binding.fetchingBill.visibility = View.VISIBLE
        // Only an NCELL result selects the Ncell package list. Both NTC and the empty result
        // request the NepalTelecom list.
        val apiUrl = if (getNumberType() == "NCELL") "/api/v2/services/telecom/servicepackages?service=Ncell" else "/api/v2/services/telecom/servicepackages?service=NepalTelecom"
        com.bribevan.nimbuzz.walletnew.utils.ApiUtils.getMethod(this@DataPackagesActivity, apiUrl, object : ApiInterface {

            override fun onFailure(t: Throwable) {

                mBasicProgressDialog!!.dismiss()
                binding.progressBar.visibility = View.INVISIBLE
                binding.fetchingBill.visibility = View.INVISIBLE
                showToast(getString(R.string.something_wrong))
                // Only the button label is reset here. isPayNow keeps its value, so packages
                // loaded earlier stay payable.
                binding.btnProceed.text = "Proceed"

            }

            override fun onResponse(response: Response<JsonObject>) {
                mBasicProgressDialog!!.dismiss()
                binding.progressBar.visibility = View.INVISIBLE
                binding.fetchingBill.visibility = View.INVISIBLE
                if (response.isSuccessful) {
                    // The body is mapped through a TypeToken because BaseData is generic, and a
                    // plain class literal would lose the DatapackageModel type argument.
                    val getBaseModel = Gson().fromJson<BaseData<DatapackageModel>>(response.body(), object : TypeToken<BaseData<DatapackageModel>>() {}.type)
                    // Only the code "000" leads to addDetailInfo. Any other code shows the
                    // server's message and turns Pay Now off.
                    if (getBaseModel.response.code == "000") {
                        addDetailInfo(getBaseModel.response.packages)

                    } else {
                        isPayNow = false
                        binding.btnProceed.text = "Proceed"
                        showToast(getBaseModel.response.message)

                    }
                } else {
                    isPayNow = false
                    binding.btnProceed.text = "Proceed"
                    showToast(getString(R.string.something_wrong))
                }
            }
        })

    }


    /**
     * Called from the text watcher. The length check repeats the watcher's own test, so a shorter
     * number shows an error instead of starting a fetch.
     */
    private fun checkValidation() {
        if (mobileNumber.getText().length == 10) {
            getPackageDetails()
        } else {
            mobileNumber.setError("Mobile Number is invalid.")

        }
    }

    /**
     * Bound to the proceed button. With a 10-digit number and packages loaded it starts
     * initPayment. With 10 digits but no packages yet the tap does nothing, and any other length
     * shows an error.
     */
    fun payNow() {
        if (mobileNumber.getText().length == 10) {
            if (isPayNow)
                initPayment()
        } else {
            mobileNumber.setError("Mobile Number is invalid.")
        }
    }

    private fun hideViews() {
        amountView.hideView()
        selectPackage.hideView()
    }

    private fun showViews() {
        amountView.showView()
        selectPackage.showView()
    }

    private fun setIdHint(label: String, hint: String) {
        mobileNumber.setLabel(label)
        mobileNumber.setHint(hint)
    }

    /**
     * Must run before any use of mobileNumber, amountView or selectPackage, because those lateinit
     * fields are assigned only here. The amount and package views start hidden until addDetailInfo
     * shows them.
     */
    private fun initFormData() {

        mobileNumber = FormItemContainer(this, binding.customerId)
        amountView = FormItemContainer(this, binding.amountId)
        selectPackage = FormDropDownContainer(this, binding.dropDown)

        hideViews()
        mobileNumber.setInputType(Inputs.Number)
        // A cap of 10 matches the length tested in checkValidation, payNow and the text watcher.
        mobileNumber.setMaxLength(10)
        amountView.setHint("Please enter amount")
        amountView.setLabel("Amount")
        amountView.disableClick()
        selectPackage.setLabel("Select Package")
        setIdHint("Enter Mobile Number", "Enter Mobile Number")
    }

    /**
     * Recomputed from the current number on every read, so editing the number after packages load
     * changes the service that confirmPayment sends.
     */
    val services: String
        get() = if (getNumberType() == "NCELL") "NCELL_PACKAGE" else "NEPAL_TELECOM_PACKAGE"

    /**
     * Builds the payment body from the form. The number goes under both MobileNumber and number,
     * package is the dropdown's value while packageName is its shown text, bank stays empty, and
     * the stored passcode goes in pin.
     */
    fun confirmPayment() {
        val requestBody = HashMap<String, Any?>()
        requestBody["MobileNumber"] = mobileNumber.getText()
        requestBody["number"] = mobileNumber.getText()
        requestBody["amount"] = amount
        requestBody["package"] = selectPackage.getValue()
        requestBody["service"] = services
        requestBody["packageName"] = selectPackage.getText()
        requestBody["requestType"] = "mobile"
        requestBody["promoCode"] = promoCode
        requestBody["bank"] = ""
        requestBody["pin"] = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString()

        // This same map becomes postBody and is later passed to savePayment, which strips pin
        // before saving it.
        paymentFunction("https://admin.wallet-service.example/api/v4/telecompackage/payment", requestBody)

    }

    private fun initPayment() {
        if (amountView.isValid("Please enter amount")) {
            amount = amountView.getText().toString().toDouble()

            PaymentMethod.proceedPayment(this, object : PaymentInterface {
                override fun onChange() {
                    if (!isProcess) confirmPayment()
                }

                override fun onCancel() {
                    finish()
                }
            })
        }
    }


    /**
     * Posts the payment. Every successful HTTP reply ends in one of two dialogs. Failures only
     * relabel the button Try Again and leave its click listener unchanged.
     */
    private fun paymentFunction(url: String, postBody: HashMap<String, Any?>) {
        isProcess = true
        mBasicProgressDialog?.show()

        com.bribevan.nimbuzz.walletnew.utils.ApiUtils.postMethod(this, url, postBody, object : ApiInterface {

            override fun onFailure(t: Throwable) {
                isProcess = false
                mBasicProgressDialog?.dismiss()
                showToast(getString(R.string.something_wrong))
                binding.btnProceed.text = "Try Again"
            }

            override fun onResponse(response: Response<JsonObject>) {
                isProcess = false
                mBasicProgressDialog?.dismiss()
                if (response.isSuccessful) {
                    Log.v(TAG, response.body().toString())
                    // Parsed through a TypeToken for the generic BasePayment wrapper. Its status
                    // field picks the follow-up dialog.
                    val model = Gson().fromJson<BasePayment<MaxTvPaymentCompleted>>(response.body(), object : TypeToken<BasePayment<MaxTvPaymentCompleted?>?>() {}.type)

                    // Status -999 opens the dialog whose Cancel leads to BankListActivity. Every
                    // other status goes to the save prompt. Both branches rely on amount having
                    // been set by initPayment.
                    when (model.status) {
                        -999L -> insufficentBalanceMessage(amount!!.toString(), postBody, model.message)
                        else -> confirmSavedPaymentMessage(amount!!.toString(), postBody, model.message)
                    }
                } else {
                    showToast(getString(R.string.something_wrong))
                    binding.btnProceed.text = "Try Again"
                }


            }
        })
    }

    /**
     * Works like confirmSavedPaymentMessage, except that Cancel opens BankListActivity with this
     * screen's serviceId under the key servicesId and then finishes. OK still saves the request.
     */
    private fun insufficentBalanceMessage(amount: String, requestBody: HashMap<String, Any?>, message: String) {
        val dialog = NotifyDialog.startConfirm(getActivity(), getString(R.string.app_name), message)
        dialog.setTwoButtonListener(object : NotifyDialog.TwoButtonDialogListener {
                    override fun onOkClicked(dialog: NotifyDialog) {
                        dialog.dismiss()
                        savePayment(requestBody, amount)
                    }

                    override fun onCancelClicked(dialog: NotifyDialog) {


                        dialog.dismiss()
                        val intent = Intent(getActivity(), BankListActivity::class.java);
                        intent.putExtra("servicesId", serviceId);
                        startActivity(intent);
                        finish()

                    }
                })
        dialog.setButtonsText(getString(R.string.LOAD_FUND_CAPITAL), getString(R.string.SAVE_CAPITAL))
    }

    companion object {

        /**
         * Extra key shared by startActivity and onCreate for the balance text.
         */
        val BALANCE= "balance"

        @JvmStatic
        fun startActivity(
            activity: Activity,
            serviceId: String?,
            serviceName: String?,
            serviceIcon: String?,
            balance:String?


        ) {
            // Nothing starts unless the caller is a BaseActivity; any other activity gets no
            // screen and no error.
            if (activity is BaseActivity) {
                val intent = Intent(activity, DataPackagesActivity::class.java)

                intent.putExtra("serviceId", serviceId)
                intent.putExtra("serviceName", serviceName)
                intent.putExtra("serviceIcon", serviceIcon)
                intent.putExtra(BALANCE, balance)

                activity.startActivity(intent)

            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_data_packages)

        mBasicProgressDialog = BasicProgressDialog(this)
        brokerList = ArrayList<IssuerListItem>()
        val intent = intent


        serviceId = intent.getStringExtra("serviceId")
        serviceName = intent.getStringExtra("serviceName")
        serviceIcon = intent.getStringExtra("serviceIcon")

        Log.d("serci", "startActivity: "+serviceIcon)
        // getStringExtra returns null when the extra is absent, and toString turns that into the
        // text "null". initViews then shows that text as the balance.
        availableBalance = getIntent().getStringExtra(BALANCE).toString()


        // initViews reads serviceName, serviceIcon and availableBalance, so it must run after they
        // are loaded from the intent.
        initViews()
    }

    /**
     * Loads saved payments for the given page. The loading view appears only for page 1, and only
     * when the swipe spinner isn't already showing. The headers carry the api key and the
     * signed-in user's token.
     */
    fun getSavedPayment(page: Int) {
        if (!swipeLayout!!.isRefreshing) {
            if (page == 1)
                showLoading()
        }
        val headerParams = HashMap<String, String>()
        headerParams["apikey"] = getString(R.string.api_key)
        headerParams["access-token"] = UserSingleton.getInstance().user.myToken
        val getSavedPaymentList: Call<SavedPaymentResponse> = mAPIService.getSavedPaymentList("/api/v1/favorites/listsByService", headerParams, page.toString() + "")


        getSavedPaymentList.enqueue(object : Callback<SavedPaymentResponse?> {
            override fun onResponse(call: Call<SavedPaymentResponse?>, response: Response<SavedPaymentResponse?>) {
                if (response.isSuccessful) {
                    if (swipeLayout!!.isRefreshing) {
                        // A pull-to-refresh replaces the list, and the spinner is stopped here
                        // once a successful reply arrives.
                        savedItemArrayList.clear()
                        swipeLayout!!.isRefreshing = false
                    }
                    if (response.body() != null)
                    {
                        savedItemArrayList.clear()
                        val savedItems: ArrayList<SavedItem> = java.util.ArrayList<SavedItem>()
                        savedItems.addAll(response.body()!!.data.data)
                        if (savedItems.size > 0) {
                            for (i in savedItems.indices) {
                                // Only entries whose service short name is TELECOMPACKAGE are
                                // kept, and each of their transactions becomes its own row. For
                                // example, two matching services with 3 and 2 transactions give 5
                                // rows.
                                if (savedItems[i].service.shortName == "TELECOMPACKAGE")
                                 for (item in savedItems[i].transactions)
                                    savedItemArrayList.add(SavePaymentModel(item, savedItems[i].service))
                            }
                        }
                        // initData refreshes the adapter, so an empty result also clears the
                        // shown rows, and return skips the error view.
                        initData()
                        return
                    }

                } else {
                    if (swipeLayout!!.isRefreshing) {
                        swipeLayout!!.isRefreshing = false
                    }
                }
                // Reached for HTTP errors and for a successful reply with no body; both show the
                // error view.
                showErrorLoading(getString(R.string.something_wrong))
            }

            override fun onFailure(call: Call<SavedPaymentResponse?>, t: Throwable) {
                Log.v("savedpayments", t.message.toString())
                if (swipeLayout!!.isRefreshing) {
                    swipeLayout!!.isRefreshing = false
                }
                showErrorLoading(getString(R.string.something_wrong))
            }
        })
    }

    /**
     * Only notifies the adapter; callers must already have changed savedItemArrayList.
     */
    fun initData() {
        savedPaymentWalletAdapter!!.notifyDataSetChanged()
    }

    fun initViews() {
        // Order matters here. The promo UI and header are set up first, initFormData then creates
        // the form containers, and onTextChanges runs last because it attaches to mobileNumber.
        setToolbar(R.id.toolbar, R.layout.custom_wallet_toolbar)
        promoCodeUi = LayoutPromoCodeUi(this, binding.promoLayout)
        promoCodeUi.hideBoth()
        binding.utilitiesName.text = serviceName
        findViewById<TextView>(R.id.toolbarTitle)!!.text = serviceName
        findViewById<TextView>(R.id.walletAmountLayout)!!.text =availableBalance

        setMenuLikeBack()
        slidingUpPanelLayout = findViewById(R.id.sliding_layout)

        // Replaces the progress dialog created in onCreate with a new instance.
        mBasicProgressDialog = BasicProgressDialog(this)


        val imageUrl = "https://admin.wallet-service.example//uploads/Services/Category/Icon/" + serviceIcon
        UtilsImage.setImage(imageUrl, binding.icon, true)
        Log.d("View image", "initViews: " + imageUrl)
        initFormData()
        btnShow = findViewById(R.id.btnShow)
        // The arrow starts at 180 to match the collapsed panel and the false isSlidedUp.
        btnShow!!.rotation = 180f
        // Opening the panel with the arrow button anchors it at 0.7 of its range.
        slidingUpPanelLayout!!.anchorPoint = 0.7f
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
            // Keeps the arrow and the flag in step when the user drags the panel. Any state other
            // than ANCHORED, EXPANDED included, counts as closed.
            override fun onPanelStateChanged(panel: View, previousState: SlidingUpPanelLayout.PanelState, newState: SlidingUpPanelLayout.PanelState) {
                if (newState === SlidingUpPanelLayout.PanelState.ANCHORED) {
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
        // The adapter receives the list before the first load. Later loads change
        // savedItemArrayList in place and then call notifyDataSetChanged.
        savedPaymentWalletAdapter!!.updateSaveItemList(savedItemArrayList)
        recyclerView!!.adapter = savedPaymentWalletAdapter
        // Reloads page 1 on a pull. Without a network it shows the error view instead of loading.
        swipeLayout!!.setOnRefreshListener {
            if (swipeLayout!!.isRefreshing) {
                if (isNetworkAvailable) {
                    getSavedPayment(1)
                } else {
                    showErrorLoading(getString(R.string.no_internet_connection))
                }
            }
        }
        // The helper object is not kept in a field. It is built with recyclerView and supplies a
        // red Delete button for each swiped row.
        object : SwipeHelper(this, recyclerView) {
            override fun instantiateUnderlayButton(viewHolder: RecyclerView.ViewHolder, underlayButtons: MutableList<UnderlayButton>) {
                underlayButtons.add(UnderlayButton("Delete", 0, Color.parseColor("#FF3C30")) { pos: Int ->
                    Log.v(TAG, savedItemArrayList[pos].transactionsItem.id + "," + pos)
                    // pos indexes savedItemArrayList, so the row's transaction id is read here,
                    // and deletePayment removes that same position once the server confirms.
                    val id = savedItemArrayList[pos].transactionsItem.id
                    deletePayment(id, pos)
                })
            }
        }


        // Each tap goes through payNow, unless savePayment has since replaced this listener after
        // a failed save.
        binding.btnProceed.setOnClickListener {
            if (isNetworkAvailable) {
                payNow()
            } else {
                showToast("Please check your internet connection.")
            }
        }

        onTextChanges()
    }

    /**
     * Fetches packages each time an edit leaves the text at exactly ten characters. Deleting one
     * digit and typing another therefore fetches again.
     */
    private fun onTextChanges() {
        mobileNumber.addTextWatcher(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s?.length == 10) {
                    checkValidation()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }


    /**
     * Wraps the payment body as additionalInfo for a TELECOMPACKAGE saved entry. It edits
     * requestBody in place: pin is removed and CustomerId is set to the current number.
     */
    fun savePayment(requestBody: HashMap<String, Any?>, amount: String) {
        mBasicProgressDialog?.show()
        val savePayment = HashMap<String, Any?>()
        requestBody.remove("pin")
        requestBody["CustomerId"] = mobileNumber.getText()

        savePayment["service"] = "TELECOMPACKAGE"
        savePayment["amount"] = amount
        savePayment["additionalInfo"] = requestBody

        com.bribevan.nimbuzz.walletnew.utils.ApiUtils.savePayment(this, savePayment, object : ConfirmPaymentInterface {
            override fun onFailure(t: Throwable) {
                mBasicProgressDialog?.dismiss()
                showToast(getString(R.string.something_wrong))
                binding.btnProceed.text = "Try Again"
                // After a failed save, the proceed button is rebound to retry this save with the
                // same body and amount instead of running payNow.
                binding.btnProceed.setOnClickListener { savePayment(requestBody, amount) }
            }

            override fun onResponse(response: Response<ConfirmPaymentResponse>) {
                mBasicProgressDialog?.dismiss()
                if (response.isSuccessful) {
                    // Code 1 means the save succeeded, and finishActivity(222) plus finish close
                    // this screen. Any other code only shows the server's message and leaves the
                    // screen open.
                    if (response.body()!!.code != null && response.body()!!.code == 1L) {
                        showToast("" + response.body()!!.data.message)
                        finishActivity(222)
                        finish()
                    } else {
                        showToast("" + response.body()!!.data.message)
                    }
                } else {
                    showToast(getString(R.string.something_wrong))
                    binding.btnProceed.text = "Try Again"
                    binding.btnProceed.setOnClickListener { savePayment(requestBody, amount) }
                }
            }
        })
    }

    /**
     * On code 1, removes the row at position and refreshes the adapter; other codes change nothing
     * and show no message. position is the index captured when the Delete button was pressed, so
     * it must still match the list when the reply arrives.
     */
    fun deletePayment(id: String, position: Int) {
        mBasicProgressDialog!!.show()
        com.bribevan.nimbuzz.walletnew.utils.ApiUtils.deletePayment(this, id, object : ConfirmPaymentInterface {
            override fun onFailure(t: Throwable) {
                mBasicProgressDialog!!.dismiss()
                showToast(getString(R.string.something_wrong))
            }

            override fun onResponse(response: Response<ConfirmPaymentResponse>) {
                mBasicProgressDialog!!.dismiss()
                if (response.isSuccessful) {
                    if (response.body()!!.code != null && response.body()!!.code == 1L) {
                        savedItemArrayList.removeAt(position)
                        savedPaymentWalletAdapter?.notifyDataSetChanged()
                    }
                } else {
                    showToast(getString(R.string.something_wrong))
                }
            }
        })
    }

    /**
     * Reloads saved payments on every resume, before super.onResume, and then hides the inline
     * package progress views.
     */
    override fun onResume() {
        getSavedPayment(1)

        super.onResume()
        binding.progressBar.visibility = View.INVISIBLE
        binding.fetchingBill.visibility = View.INVISIBLE
    }

    /**
     * A tapped saved row fills in its stored number only while no packages are loaded. The panel
     * collapses either way.
     */
    override fun onItemClickListner(savePatment: SavePaymentModel) {
        if (!isPayNow)
            mobileNumber.setText(savePatment.transactionsItem.additionalInfo.number)


        slidingUpPanelLayout!!.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
    }

    /**
     * Turns each package into a NameValue of name, code and amount text. The dropdown's Value is
     * therefore the package code, and its Image field carries the amount.
     */
    fun addDetailInfo(model:  ArrayList<Packages>) {
        isPayNow = true
        val list =  java.util.ArrayList<CustomDropDownViews.NameValue>()
        for (packages in model) {
            list.add(CustomDropDownViews.NameValue(packages.name, packages.code, packages.amount.toString()))
        }

        selectPackage.setData(list)

        // The first package, if there is one, is preselected and its amount copied in.
        if (list.isNotEmpty()) {
            selectPackage.getDropDown().setSelection(list[0].Value)
            amountView.setText(list[0].Image)
        }
        promoCodeUi.showButton(true)
        // Each later selection copies that package's amount into the amount field and into the
        // promo UI.
        selectPackage.getDropDown().setOnItemSelectedListener { val1 ->
            amountView.setText(val1.Image)
            promoCodeUi.setData(val1.Image)

        }

        binding.btnProceed.text = "Pay Now"
        // The promo UI receives the amount text as it stands now, which is the first package's
        // amount or empty, along with the current service. The code it reports is kept in
        // promoCode for confirmPayment.
        promoCodeUi.onPromoClicked(amountView.getText(), object : PromoCodeListener {
            override fun getPromoCode(code: String?) {
                promoCode = code.orEmpty()
            }

        }, services)
        showViews()

    }





    /**
     * Request code 222 returning RESULT_OK closes this screen as well.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 222 && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }


}
