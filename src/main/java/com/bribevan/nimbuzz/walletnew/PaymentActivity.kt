/*
 * Runs a two-step bill payment for one of three services, chosen by the serviceName extra:
 * "ARROWNET", "PRABHU_TV_OTT" or "PRABHU_TV_SETUP_TOPUP". On the first press of the proceed button
 * a check endpoint looks up the account. A success fills the detail list, shows the amount field
 * and sets isPayNow. The next press validates the amount and runs PaymentMethod.proceedPayment,
 * whose onChange callback makes confirmPayment build a body for that service and post it through
 * paymentFunction. Either payment result opens a dialog that can save the request through
 * savePayment. A sliding panel lists the saved payments for this serviceId, reloaded on each
 * resume; tapping a row fills the customer id and swiping a row deletes it.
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
import com.bribevan.nimbuzz.databinding.ActivityMaxtvPaymentBinding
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
import com.bribevan.nimbuzz.wallet.model.savedpayment.SavedItem
import com.bribevan.nimbuzz.wallet.model.savedpayment.SavedPaymentResponse
import com.bribevan.nimbuzz.walletnew.adapter.MaxTvAdapter
import com.bribevan.nimbuzz.walletnew.adapter.SavePaymentAdapter
import com.bribevan.nimbuzz.walletnew.model.SavePaymentModel
import com.bribevan.nimbuzz.walletnew.model.arrownet.ArrownetModel
import com.bribevan.nimbuzz.walletnew.model.brokerPayment.IssuerListItem
import com.bribevan.nimbuzz.walletnew.model.maxtvpayment.BaseData
import com.bribevan.nimbuzz.walletnew.model.maxtvpayment.BasePayment
import com.bribevan.nimbuzz.walletnew.model.maxtvpayment.FormInformationModel
import com.bribevan.nimbuzz.walletnew.model.maxtvpayment.MaxTvPaymentCompleted
import com.bribevan.nimbuzz.walletnew.model.prabhuott.PrabhuCheckAccount
import com.bribevan.nimbuzz.walletnew.model.prabhutv.PrabhuTvCheckAccount
import com.bribevan.nimbuzz.walletnew.utils.ApiInterface
import com.bribevan.nimbuzz.walletnew.utils.ConfirmPaymentInterface
import com.bribevan.nimbuzz.walletnew.utils.CustomDropDownViews
import com.bribevan.nimbuzz.walletnew.utils.FormDropDownContainer
import com.bribevan.nimbuzz.walletnew.utils.FormItemContainer
import com.bribevan.nimbuzz.walletnew.utils.Inputs
import com.bribevan.nimbuzz.walletnew.utils.ListUtils.models
import com.bribevan.nimbuzz.walletnew.utils.PaymentInterface
import com.bribevan.nimbuzz.walletnew.utils.PaymentMethod
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements SavePaymentAdapter.SavePaymentClick so the saved-payment adapter can call
 * onItemClickListner when a row is tapped; the same instance is passed to the adapter in
 * initViews.
 */
class PaymentActivity : BaseActivity(), SavePaymentAdapter.SavePaymentClick {

    /**
     * Log tag used for the payment response body and for the saved-payment delete log in
     * initViews.
     */
    private val TAG = "PrabhuTVPaymentActivity"
    lateinit var binding: ActivityMaxtvPaymentBinding
    /**
     * Wraps binding.customerId. Its text is the account key sent to the check endpoint, to the
     * payment endpoint and, as CustomerId, to savePayment. Like the two fields below it is set in
     * initFormData, so using it before initViews has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var customerID: FormItemContainer
    private lateinit var amountView: FormItemContainer
    private lateinit var dropDown: FormDropDownContainer

    var slidingUpPanelLayout: SlidingUpPanelLayout? = null
    var btnShow: ImageView? = null
    /**
     * Tracks whether the panel is anchored; both the btnShow click handler and the panel state
     * listener update it so the arrow rotation and this flag agree.
     */
    var isSlidedUp = false
    var activity1: Activity? = null

    /**
     * True while a payment request from paymentFunction is in flight; initPayment's onChange
     * callback skips confirmPayment while it is set, so a second trigger cannot post the same
     * payment twice.
     */
    var isProcess: Boolean = false

    private lateinit var maxTvAdapter: MaxTvAdapter
    private var maxTvList: ArrayList<FormInformationModel> = ArrayList()
    /**
     * Parsed from the amount field only in initPayment. paymentFunction's response handler reads
     * it with !!, so a payment must always start from initPayment and not call confirmPayment
     * directly.
     */
    var amount: Double? = null
    /**
     * False means the proceed button runs an account lookup; true means it runs initPayment. The
     * addDetailInfo overloads set it to true, and unsuccessful lookup responses set it back to
     * false. onItemClickListner only fills the id field while it is false.
     */
    private var isPayNow = false
    var PaymentOption: Spinner? = null
    var payThrough: String = "wallet"
    var payOption: Array<String> = arrayOf("Wallet", "Bank")
    var brokerList: ArrayList<IssuerListItem> = ArrayList()
    var bankView: View? = null

    private lateinit var promoCodeUi: LayoutPromoCodeUi
    /**
     * Filled by the PromoCodeListener in setUpPromoCode, with a null code stored as "".
     * paymentFunction sends it with every payment, so the empty string is sent when no promo code
     * is chosen.
     */
    private var promoCode: String = ""

    /* saved wallet*/

    var recyclerView: RecyclerView? = null

    var mLayoutManager: LinearLayoutManager? = null
    private var swipeLayout: SwipeRefreshLayout? = null
    var savedPaymentWalletAdapter: SavePaymentAdapter? = null
    var mBasicProgressDialog: BasicProgressDialog? = null
    /**
     * Passed once to updateSaveItemList in initViews. After that, getSavedPayment and
     * deletePayment change this same list in place and then call notifyDataSetChanged, without
     * passing the list again.
     */
    var savedItemArrayList: MutableList<SavePaymentModel> = ArrayList<SavePaymentModel>()
    var pointer: Int = 0


    /**
     * Used only by getSavedPayment, which dereferences it with !!.
     */
    private val mAPIService: APIServicePay? = ApiUtils.getAPIServicePay()
    var serviceId: String? = null
    var serviceName: String? = null
    var availableBalance: String = ""
    var serviceIcon: String? = null
    var isWallet: Boolean = true

    /**
     * Shows the Arrownet account (customer name and payment message) and switches to the pay step.
     * Each renewal plan becomes NameValue(planName, planID, planAmount as text), and the third
     * field (Image) carries the price. Selecting a plan copies that price into the locked amount
     * field. For example, a plan with amount 1000.0 puts "1000.0" in the amount field, which
     * initPayment later parses back to 1000.0.
     */
    fun addDetailInfo(model: ArrownetModel) {
        binding.formDetailView.visibility = View.VISIBLE
        // Clearing first keeps a repeated lookup from adding the previous account's rows again.
        maxTvList.clear()
        maxTvList.add(models("Customer Name", model.customerName))
        maxTvList.add(models("Payment Message", model.paymentMessage))
        maxTvAdapter = MaxTvAdapter(this, maxTvList)
        binding.formDetailView.apply {
            hasFixedSize()
            layoutManager = LinearLayoutManager(this@PaymentActivity)
            adapter = maxTvAdapter
        }
        // From here the proceed button goes to initPayment instead of another lookup.
        isPayNow = true
        amountView.showView()
        dropDown.showView()
        var list = ArrayList<CustomDropDownViews.NameValue>()
        model.renewalPlans.forEach {
            list.add(
                CustomDropDownViews.NameValue(
                    it.planName, it.planID, it.planAmount.toString()
                )
            )
        }
        dropDown.setLabel("Select Plan")
        dropDown.setData(list)
        // Both this line and the amount line below are guarded for an empty plan list. With no
        // plans the amount field stays empty, and initPayment's isValid check stops the payment.
        if (list.isNotEmpty()) dropDown.getDropDown().setSelection(list[0].Value)
        // For Arrownet the amount cannot be typed; it comes only from the selected plan.
        amountView.disableClick()
        if (list.isNotEmpty()) amountView.setText(list[0].Image)
        dropDown.getDropDown().setOnItemSelectedListener {
            amountView.setText(it.Image)
        }
        // Locks the id field so the payment goes to the account that was just looked up.
        customerID.disableClick()
        binding.btnProceed.text = "Pay Now"
        showPromo()
    }

    /**
     * The OTT account check: it shows the name and balance and opens a free amount field, with no
     * plan drop-down.
     */
    fun addDetailInfo(model: PrabhuCheckAccount) {
        binding.formDetailView.visibility = View.VISIBLE
        maxTvList.clear()
        maxTvList.add(models("Customer Name", model.customerName.toString()))
        maxTvList.add(models("Current Balance", model.balance.toString()))
        maxTvAdapter = MaxTvAdapter(this, maxTvList)
        binding.formDetailView.apply {
            hasFixedSize()
            layoutManager = LinearLayoutManager(this@PaymentActivity)
            adapter = maxTvAdapter
        }
        isPayNow = true
        customerID.disableClick()
        amountView.showView()
        binding.btnProceed.text = "Pay Now"
        showPromo()
    }

    /**
     * The set-top account check: it shows the name and balance, then one "Current Plan" row for
     * each current plan. The user types the amount.
     */
    fun addDetailInfo(model: PrabhuTvCheckAccount) {
        binding.formDetailView.visibility = View.VISIBLE
        maxTvList.clear()
        maxTvList.add(models("Customer Name", model.customerName))
        maxTvList.add(models("Balance", model.balance.toString()))
        if (model.currentPlans.size > 0) {
            model.currentPlans.forEach {
                maxTvList.add(models("Current Plan", it.planName))
            }
        }
        maxTvAdapter = MaxTvAdapter(this, maxTvList)
        binding.formDetailView.apply {
            hasFixedSize()
            layoutManager = LinearLayoutManager(this@PaymentActivity)
            adapter = maxTvAdapter
        }
        isPayNow = true
        amountView.showView()
        customerID.disableClick()
        binding.btnProceed.text = "Pay Now"
        showPromo()
    }

    /**
     * The proceed handler for Arrownet. In the lookup step it checks that a username is present
     * and queries the account; in the pay step it starts the payment.
     */
    private fun checkArrowNetValidation() {
        if (!isPayNow) {
            if (customerID.isValid("Please enter arrownet username")) {
                getDetailInformationArrowNet(customerID.getText())
            }
        } else {
            initPayment()
        }
    }

    private fun checkPrabhuOTTValidation() {
        if (!isPayNow) {
            if (customerID.isValid("Please enter email")) {
                getDetailInformationOTT(customerID.getText())
            }
        } else {
            initPayment()
        }
    }

    private fun checkPrabhuSetupValidation() {
        if (!isPayNow) {
            if (customerID.isValid("Please enter cas Id")) {
                getDetailInformation(customerID.getText())
            }
        } else {
            initPayment()
        }
    }

    /**
     * A serviceName outside these three values matches no branch, so pressing proceed does
     * nothing.
     */
    private fun checkValidation() {
        when (serviceName) {
            "ARROWNET" -> checkArrowNetValidation()
            "PRABHU_TV_OTT" -> checkPrabhuOTTValidation()
            "PRABHU_TV_SETUP_TOPUP" -> checkPrabhuSetupValidation()
        }
    }

    /**
     * Shown after any payment response whose status is not -999, using the server's message. The
     * cancel callback finishes with RESULT_OK; the OK callback saves the request through
     * savePayment. The button labels are set after the listener is attached.
     */
    private fun confirmSavedPaymentMessage(
        amount: String,
        requestBody: HashMap<String, Any?>,
        message: String,
    ) {
        val dialog = NotifyDialog.startConfirm(
            getActivity(), getString(R.string.app_name), message
        )
        dialog.setTwoButtonListener(object : NotifyDialog.TwoButtonDialogListener {
            override fun onCancelClicked(dialog: NotifyDialog) {
                dialog.dismiss()
                setResult(Activity.RESULT_OK)
                finish()
            }

            override fun onOkClicked(dialog: NotifyDialog) {
                dialog.dismiss()
                savePayment(requestBody, amount)
            }
        })
        dialog.setButtonsText(getString(R.string.OK), getString(R.string.SAVE_CAPITAL))
    }

    /**
     * Looks up a set-top account by CasId. It shows the progress dialog and the "fetching bill"
     * indicators, then posts CasId, servicesId and requestType. Every callback path hides the
     * indicators again. Only the response code "000" moves the screen to the pay step.
     */
    private fun getDetailInformation(casId: String) {
        mBasicProgressDialog!!.show()
        binding.progressBar.visibility = View.VISIBLE
        binding.fetchingBill.visibility = View.VISIBLE
        val map = HashMap<String, Any?>().apply {
            put("CasId", casId)
            put("servicesId", serviceId)
            put("requestType", "mobile")
        }
        com.bribevan.nimbuzz.walletnew.utils.ApiUtils.postMethod(
            activity = this,
            url = "/api/v2/services/prabhutv/checkPrabhuTvAccount",
            body = map,
            apiInterface = object : ApiInterface {
                override fun onFailure(t: Throwable) {
                    mBasicProgressDialog!!.dismiss()
                    binding.progressBar.visibility = View.INVISIBLE
                    binding.fetchingBill.visibility = View.INVISIBLE
                    showToast(getString(R.string.something_wrong))
                    binding.btnProceed.text = "Proceed"
                    binding.formDetailView.visibility = View.GONE
                }

                override fun onResponse(response: Response<JsonObject>) {
                    mBasicProgressDialog!!.dismiss()
                    binding.progressBar.visibility = View.INVISIBLE
                    binding.fetchingBill.visibility = View.INVISIBLE
                    if (response.isSuccessful) {
                        // The TypeToken keeps the full generic type
                        // BaseData<PrabhuTvCheckAccount>, which Gson needs because the type
                        // argument is erased at runtime.
                        val type = object : TypeToken<BaseData<PrabhuTvCheckAccount>>() {}.type
                        val data = Gson().fromJson<BaseData<PrabhuTvCheckAccount>>(
                            response.body(), type
                        )
                        if (data.response.code == "000") {
                            addDetailInfo(data.response)
                        } else {
                            // A non-"000" code returns to the lookup step and shows the server's
                            // own message.
                            binding.formDetailView.visibility = View.GONE
                            isPayNow = false
                            binding.btnProceed.text = "Proceed"
                            showToast(data.response.message)
                        }
                    } else {
                        binding.formDetailView.visibility = View.GONE
                        isPayNow = false
                        binding.btnProceed.text = "Proceed"
                        showToast(getString(R.string.something_wrong))
                    }

                }
            }

        )


    }

    /**
     * Looks up an Arrownet account by username and logs the raw response body before parsing it.
     * Its handling of "000", other codes and HTTP failures matches getDetailInformation.
     */
    private fun getDetailInformationArrowNet(username: String) {
        mBasicProgressDialog!!.show()
        binding.progressBar.visibility = View.VISIBLE
        binding.fetchingBill.visibility = View.VISIBLE
        val map = HashMap<String, Any?>().apply {
            put("ArrownetUserName", username)
            put("servicesId", serviceId)
            put("requestType", "mobile")
        }
        com.bribevan.nimbuzz.walletnew.utils.ApiUtils.postMethod(activity = this,
            url = "/api/v2/services/arrownet/checkaccount",
            body = map,
            apiInterface = object : ApiInterface {
                override fun onFailure(t: Throwable) {
                    mBasicProgressDialog!!.dismiss()
                    binding.progressBar.visibility = View.INVISIBLE
                    binding.fetchingBill.visibility = View.INVISIBLE
                    showToast(getString(R.string.something_wrong))
                    binding.btnProceed.text = "Proceed"
                    binding.formDetailView.visibility = View.GONE
                }

                override fun onResponse(response: Response<JsonObject>) {
                    mBasicProgressDialog!!.dismiss()
                    binding.progressBar.visibility = View.INVISIBLE
                    binding.fetchingBill.visibility = View.INVISIBLE
                    if (response.isSuccessful) {
                        Log.v("walletlog", Gson().toJson(response.body()))
                        val type = object : TypeToken<BaseData<ArrownetModel>>() {}.type
                        val data = Gson().fromJson<BaseData<ArrownetModel>>(
                            response.body(), type
                        )
                        if (data.response.code == "000") {
                            addDetailInfo(data.response)
                        } else {
                            binding.formDetailView.visibility = View.GONE
                            isPayNow = false
                            binding.btnProceed.text = "Proceed"
                            showToast(data.response.message)
                        }
                    } else {
                        binding.formDetailView.visibility = View.GONE
                        isPayNow = false
                        binding.btnProceed.text = "Proceed"
                        showToast(getString(R.string.something_wrong))
                    }
                }
            }

        )


    }

    /**
     * Looks up an OTT account by email against its own check endpoint, with the same three-way
     * outcome as the other two lookups.
     */
    private fun getDetailInformationOTT(email: String) {
        mBasicProgressDialog!!.show()
        binding.progressBar.visibility = View.VISIBLE
        binding.fetchingBill.visibility = View.VISIBLE
        val map = HashMap<String, Any?>().apply {
            put("Email", email)
            put("servicesId", serviceId)
            put("requestType", "mobile")
        }
        com.bribevan.nimbuzz.walletnew.utils.ApiUtils.postMethod(activity = this,
            url = "/api/v2/services/prabhutv/checkPrabhuTvOTTAccount",
            body = map,
            apiInterface = object : ApiInterface {
                override fun onFailure(t: Throwable) {
                    mBasicProgressDialog!!.dismiss()
                    binding.progressBar.visibility = View.INVISIBLE
                    binding.fetchingBill.visibility = View.INVISIBLE
                    showToast(getString(R.string.something_wrong))
                    binding.btnProceed.text = "Proceed"
                    binding.formDetailView.visibility = View.GONE
                }

                override fun onResponse(response: Response<JsonObject>) {
                    mBasicProgressDialog!!.dismiss()
                    binding.progressBar.visibility = View.INVISIBLE
                    binding.fetchingBill.visibility = View.INVISIBLE
                    if (response.isSuccessful) {
                        val type = object : TypeToken<BaseData<PrabhuCheckAccount>>() {}.type
                        val data = Gson().fromJson<BaseData<PrabhuCheckAccount>>(
                            response.body(), type
                        )
                        if (data.response.code == "000") {
                            addDetailInfo(data.response)
                        } else {
                            binding.formDetailView.visibility = View.GONE
                            isPayNow = false
                            binding.btnProceed.text = "Proceed"
                            showToast(data.response.message)
                        }
                    } else {
                        binding.formDetailView.visibility = View.GONE
                        isPayNow = false
                        binding.btnProceed.text = "Proceed"
                        showToast(getString(R.string.something_wrong))
                    }
                }
            }

        )


    }


    /**
     * Builds the form wrappers. Amount and drop-down stay hidden until a lookup succeeds. The id
     * field's label and input type depend on the service: text for Arrownet, email for OTT and
     * number for CasId. Any other service gets a generic label and keeps the default input type.
     */
    private fun initFormData() {
        customerID = FormItemContainer(this, binding.customerId)
        amountView = FormItemContainer(this, binding.amountId)
        dropDown = FormDropDownContainer(this, binding.dropDown)
        amountView.hideView()
        dropDown.hideView()
        amountView.setHint("Please enter amount")
        amountView.setLabel("Amount")
        amountView.setInputType(Inputs.DecimalNumber)
        when (serviceName) {
            "ARROWNET" -> {
                setIdHint("Arrownet Username", "Enter Arrownet Username")
                customerID.setInputType(Inputs.Text)
            }
            "PRABHU_TV_OTT" -> {
                setIdHint("Email", "Enter email")
                customerID.setInputType(Inputs.Email)
            }
            "PRABHU_TV_SETUP_TOPUP" -> {
                setIdHint("Cas Id", "Enter Cas Id")
                customerID.setInputType(Inputs.Number)
            }
            else -> {
                setIdHint("Username", "Enter username")
            }
        }
        // Each edit that leaves the amount field non-empty passes the new text to the promo UI
        // through showAmountChange. This includes the text set by plan selection in addDetailInfo.
        amountView.addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (!amountView.isEmpty()) {
                    showAmountChange(amountView.getText())
                }
            }
        })

    }

    private fun initPayment() {
        if (amountView.isValid("Please enter amount")) {
            amount = amountView.getText().toDouble()
            // Cancelling here closes the whole screen. The onChange callback posts the payment
            // unless one is already in flight.
            PaymentMethod.proceedPayment(this@PaymentActivity, object : PaymentInterface {
                override fun onCancel() {
                    finish()
                }

                override fun onChange() {
                    if (!isProcess)
                        confirmPayment()
                }

            })
        }
    }

    /**
     * Shown when the payment status is -999. The cancel callback opens BankListActivity with this
     * servicesId and closes the screen; the OK callback saves the request through savePayment.
     */
    private fun insufficentBalanceMessage(
        amount: String,
        requestBody: HashMap<String, Any?>,
        message: String,
    ) {
        val dialog = NotifyDialog.startConfirm(
            getActivity(), getString(R.string.app_name), message
        )
        dialog.setTwoButtonListener(object : NotifyDialog.TwoButtonDialogListener {
            override fun onCancelClicked(dialog: NotifyDialog) {
                dialog.dismiss()
                val intent = Intent(getActivity(), BankListActivity::class.java)
                intent.putExtra("servicesId", serviceId)
                startActivity(intent)
                finish()
            }

            override fun onOkClicked(dialog: NotifyDialog) {
                dialog.dismiss()
                savePayment(requestBody, amount)
            }
        })
        dialog.setButtonsText(
            getString(R.string.LOAD_FUND_CAPITAL), getString(R.string.SAVE_CAPITAL)
        )
    }

    /**
     * Posts a payment body built by confirmPayment. isProcess brackets the request and is cleared
     * in both callbacks. A successful HTTP response always leads to one of the two save dialogs,
     * chosen by status. A failure only relabels the button; isPayNow stays true, so the next press
     * retries through initPayment.
     */
    private fun paymentFunction(url: String, postBody: HashMap<String, Any?>) {
        isProcess = true
        mBasicProgressDialog?.show()
        // This adds promoCode to the caller's map. The same map goes on to the dialogs and
        // savePayment, so a saved request also carries promoCode.
        postBody.put("promoCode", promoCode)
        com.bribevan.nimbuzz.walletnew.utils.ApiUtils.postMethod(activity = this,
            url = url,
            body = postBody,
            apiInterface = object : ApiInterface {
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
                        val type =
                            object : TypeToken<BasePayment<MaxTvPaymentCompleted>>() {}.type
                        val data = Gson().fromJson<BasePayment<MaxTvPaymentCompleted>>(
                            response.body(), type
                        )
                        // The status is a Long, which is why the comparison below uses -999L.
                        val status = data.status
                        // -999 signals an insufficient wallet balance
                        if (status == -999L) {
                            insufficentBalanceMessage(
                                amount!!.toString(), postBody, data.message
                            )
                        } else {
                            confirmSavedPaymentMessage(
                                amount!!.toString(), postBody, data.message
                            )
                        }
                    } else {
                        showToast(getString(R.string.something_wrong))
                        binding.btnProceed.text = "Try Again"
                    }
                }
            }

        )


    }

    /**
     * Inside binding.apply, setIdLabel and the one-argument setIdHint resolve to the binding's own
     * setters, not to this two-argument function, so there is no recursion.
     */
    private fun setIdHint(label: String, hint: String) {
        binding.apply {
            setIdLabel(label)
            setIdHint(hint)
        }
    }

    /**
     * Called once from initViews, before initPayment has ever set amount, so the promo UI receives
     * the text "null" here. Later amounts reach it through showAmountChange.
     */
    private fun setUpPromoCode() {
        promoCodeUi.onPromoClicked(amount.toString(), object : PromoCodeListener {
            override fun getPromoCode(code: String?) {
                promoCode = code ?: ""
            }
        }, serviceName)
    }

    private fun showAmountChange(amount: String) {
        promoCodeUi.setData(amount)
    }

    /**
     * The addDetailInfo overloads call this once a lookup succeeds; initViews hides the promo UI
     * until then.
     */
    private fun showPromo() {
        promoCodeUi.showButton(true)

    }


    /**
     * Builds the payment body for the current service. Every body holds Amount (the parsed
     * Double), serviceId, requestType "mobile", an empty bank and the stored passcode as pin.
     * Arrownet adds PlanId and packageName from the selected plan; the other two send Email or
     * CasId. postBody needs no initializer because each when branch either assigns it or returns.
     */
    fun confirmPayment() {
        var url = ""
        var postBody: HashMap<String, Any?>
        when (serviceName) {
            "ARROWNET" -> {
                url = "/api/v4/arrownet/payment"
                postBody = HashMap<String, Any?>().apply {
                    put("ArrownetUserName", customerID.getText())
                    put("PlanId", dropDown.getValue())
                    put("packageName", dropDown.getText())
                    put("Amount", amount)
                    put("serviceId", serviceId)
                    put("requestType", "mobile")
                    put("bank", "")
                    put(
                        "pin",
                        BribevanApp.getEnterpriseSharedPreferences().passcodeString,
                    )
                }
            }
            "PRABHU_TV_OTT" -> {
                url = "/api/v4/prabhu_tv_ott/payment"
                postBody = HashMap<String, Any?>().apply {
                    put("Email", customerID.getText())
                    put("Amount", amount)
                    put("serviceId", serviceId)
                    put("requestType", "mobile")
                    put("bank", "")
                    put(
                        "pin",
                        BribevanApp.getEnterpriseSharedPreferences().passcodeString
                    )
                }
            }
            "PRABHU_TV_SETUP_TOPUP" -> {
                url = "/api/v4/prabhu_tv_setup_topup/payment"
                postBody = HashMap<String, Any?>().apply {
                    put("CasId", customerID.getText())
                    put("Amount", amount)
                    put("serviceId", serviceId)
                    put("requestType", "mobile")
                    put("bank", "")
                    put(
                        "pin",
                        BribevanApp.getEnterpriseSharedPreferences().passcodeString
                    )
                }
            }
            else ->
                return
        }
        paymentFunction(url, postBody)
    }

    /**
     * Deletes one saved payment on the server. Only a response code of 1 removes the row at
     * position and refreshes the adapter; any other code changes nothing and shows no message.
     */
    fun deletePayment(id: String, position: Int) {
        mBasicProgressDialog!!.show()
        com.bribevan.nimbuzz.walletnew.utils.ApiUtils.deletePayment(
            activity = this,
            id,
            object : ConfirmPaymentInterface {
                override fun onFailure(t: Throwable) {
                    mBasicProgressDialog!!.dismiss()
                    showToast(getString(R.string.something_wrong))
                }

                override fun onResponse(response: Response<ConfirmPaymentResponse>) {
                    mBasicProgressDialog!!.dismiss()
                    if (response.isSuccessful) {
                        if (response.body()!!.code == 1L) {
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
     * Loads one page of saved payments. The full-screen loader appears only for page 1 when the
     * pull-to-refresh spinner is not already showing. On success the list is rebuilt with one
     * SavePaymentModel per transaction, keeping only services whose id equals serviceId. For
     * example, two services where the matching one has 3 transactions give 3 rows.
     */
    fun getSavedPayment(currentPage: Int) {
        if (!swipeLayout!!.isRefreshing && currentPage == 1) {
            showLoading()
        }
        // Declared as a read-only Map but cast to HashMap before writing; the cast succeeds
        // because the instance is a HashMap.
        val requestBody: Map<String, String> = HashMap()
        val apikey = getString(R.string.api_key)
        (requestBody as HashMap<String, String>)["apikey"] = apikey
        val accessToken = UserSingleton.getInstance().user.myToken
        (requestBody)["access-token"] = accessToken

        mAPIService!!.getSavedPaymentList("/api/v1/favorites/listsByService", requestBody, "$currentPage")
            .enqueue(object : Callback<SavedPaymentResponse?> {
                override fun onFailure(
                    call: Call<SavedPaymentResponse?>, t: Throwable,
                ) {
                    Log.v("walletlog", t.toString())
                    if (swipeLayout!!.isRefreshing) {
                        swipeLayout!!.isRefreshing = false
                    }
                    showErrorLoading(getString(R.string.something_wrong))
                }

                override fun onResponse(
                    call: Call<SavedPaymentResponse?>, response: Response<SavedPaymentResponse?>,
                ) {
                    Log.v("walletlog", Gson().toJson(response.body()))

                    if (response.isSuccessful) {
                        if (swipeLayout!!.isRefreshing) {
                            savedItemArrayList.clear()
                            swipeLayout!!.isRefreshing = false
                        }
                        if (response.body() != null) {
                            savedItemArrayList.clear()
                            val list : ArrayList<SavedItem> = ArrayList<SavedItem>()
                            list.addAll(response.body()!!.data.data)
                            if (list.size > 0) {
                                for (a in 0 until list.size) {
                                    // Services with any other id are skipped, so the panel shows
                                    // only saved payments for this screen's service.
                                    if (list[a].service.id.equals(serviceId)) {
                                        list[a].transactions.forEach {
                                            savedItemArrayList.add(
                                                SavePaymentModel(
                                                    it,
                                                    list[a].service
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                            initData()
                        } else {
                            showErrorLoading(getString(R.string.something_wrong))
                        }
                    } else {
                        if (swipeLayout!!.isRefreshing) {
                            swipeLayout!!.isRefreshing = false
                        }
                        showErrorLoading(getString(R.string.something_wrong))
                    }
                }
            })
    }


    /**
     * Only refreshes the adapter; the list it shows was already changed in place by
     * getSavedPayment.
     */
    fun initData() {
        savedPaymentWalletAdapter!!.notifyDataSetChanged()
    }

    /**
     * Wires up the whole screen. promoCodeUi must exist before setUpPromoCode, and initFormData
     * must run before the proceed listener can reach customerID or amountView. The progress dialog
     * made here replaces the one made in onCreate.
     */
    fun initViews() {
        setToolbar(R.id.toolbar, R.layout.custom_wallet_toolbar)
        promoCodeUi = LayoutPromoCodeUi(this, binding.promoLayout)
        promoCodeUi.hideBoth()
        setUpPromoCode()
        binding.utilitiesName.text = serviceName
        findViewById<TextView>(R.id.toolbarTitle)!!.text = serviceName
        findViewById<TextView>(R.id.walletAmountLayout)!!.text = availableBalance
        setMenuLikeBack();
        slidingUpPanelLayout = findViewById<SlidingUpPanelLayout>(R.id.sliding_layout)
        mBasicProgressDialog = BasicProgressDialog(this)
        // The icon path is joined with serviceIcon by string concatenation, so a missing extra
        // adds the text "null".
        val imageUrl = "https://admin.wallet-portal.example/" + "/uploads/Services/Icon/" + serviceIcon

        UtilsImage.setImage(imageUrl, binding.icon, true)
        Log.d("View image", "initViews: " + imageUrl)

        initFormData()

        btnShow = findViewById<ImageView>(R.id.btnShow)
        // A rotation of 180 means collapsed and 0 means anchored. The panel starts collapsed, and
        // 0.7f is the anchor point used when the button asks for ANCHORED.
        btnShow!!.rotation = 180f
        slidingUpPanelLayout!!.anchorPoint = 0.7f
        btnShow!!.setOnClickListener(View.OnClickListener { v ->
            if (!isSlidedUp) {
                btnShow!!.setRotation(0f)
                isSlidedUp = true
                slidingUpPanelLayout!!
                    .setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED)
            } else {
                btnShow!!.setRotation(180f)
                isSlidedUp = false
                slidingUpPanelLayout!!
                    .setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
            }
        })

        // Keeps the arrow and isSlidedUp correct when the user drags the panel. Every state other
        // than ANCHORED, including EXPANDED, counts as not slid up.
        slidingUpPanelLayout!!.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
            override fun onPanelSlide(
                panel: View,
                slideOffset: Float,
            ) {
            }

            override fun onPanelStateChanged(
                panel: View,
                previousState: SlidingUpPanelLayout.PanelState,
                newState: SlidingUpPanelLayout.PanelState,
            ) {
                if (newState == SlidingUpPanelLayout.PanelState.ANCHORED) {
                    btnShow!!.setRotation(0f)
                    isSlidedUp = true
                } else {
                    btnShow!!.setRotation(180f)
                    isSlidedUp = false
                }

            }


        })
        recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        swipeLayout = findViewById<SwipeRefreshLayout>(R.id.swipe_container)
        mLayoutManager = LinearLayoutManager(this)
        mLayoutManager!!.orientation = RecyclerView.VERTICAL
        recyclerView!!.layoutManager = mLayoutManager
        recyclerView!!.itemAnimator = DefaultItemAnimator()
        recyclerView!!.setHasFixedSize(true)

        savedPaymentWalletAdapter = SavePaymentAdapter(this, this)
        savedPaymentWalletAdapter!!.updateSaveItemList(savedItemArrayList)
        recyclerView!!.adapter = savedPaymentWalletAdapter
        // Pull-to-refresh always reloads from page 1, or shows the no-connection message when
        // offline.
        swipeLayout!!.setOnRefreshListener {
            if (swipeLayout!!.isRefreshing) {
                if (isNetworkAvailable()) getSavedPayment(1) else showErrorLoading(
                    getString(R.string.no_internet_connection)
                )
            }
        }
        // This object is not stored. Each row gets one red "Delete" button, which deletes the
        // row's transaction id at the swiped position.
        object : SwipeHelper(this, recyclerView) {
            override fun instantiateUnderlayButton(
                viewHolder: RecyclerView.ViewHolder,
                underlayButtons: MutableList<UnderlayButton>,
            ) {
                val deleteBtn = UnderlayButton(
                    "Delete", 0, Color.parseColor("#FF3C30")
                ) { pos ->
                    Log.v(TAG, savedItemArrayList[pos].transactionsItem.id.toString()+","+pos)
                    var id = savedItemArrayList[pos].transactionsItem.id
                    deletePayment(id, pos)
                }
                underlayButtons.add(deleteBtn)
            }
        }

        // Checks the network first, then runs the lookup or payment step through checkValidation.
        binding.btnProceed.setOnClickListener {
            if (isNetworkAvailable()) {
                checkValidation()
            } else {
                showToast("Please check your internet connection.")
            }
        }


    }

    /**
     * A RESULT_OK from a child started with request code 222 also closes this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 222 && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    /**
     * Reads the extras written by startActivity in the companion. A missing balance extra becomes
     * the text "null" through toString on null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_maxtv_payment)
        mBasicProgressDialog = BasicProgressDialog(this)
        brokerList = ArrayList()
        val intent = intent
        serviceId = intent.getStringExtra("serviceId")
        serviceName = intent.getStringExtra("serviceName")
        serviceIcon = intent.getStringExtra("serviceIcon")
        Log.d("serci", "startActivity: " + serviceIcon)
        availableBalance = intent.getStringExtra(BALANCE).toString()
        initViews()
    }

    /**
     * While still in the lookup step, fills the id field from the saved request's additionalInfo,
     * using the field that matches the service. The panel is collapsed whether or not anything was
     * filled.
     */
    override fun onItemClickListner(savePatment: SavePaymentModel) {
        if (!isPayNow) {
            val additionalInfo = savePatment.transactionsItem.additionalInfo
            when (serviceName) {
                "ARROWNET" -> {
                    customerID.setText(additionalInfo.customerId)
                }
                "PRABHU_TV_OTT" -> {
                    customerID.setText(additionalInfo.email)
                }
                "PRABHU_TV_SETUP_TOPUP" -> {
                    customerID.setText(additionalInfo.casId)

                }
            }

        }
        slidingUpPanelLayout!!.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)

    }

    /**
     * Reloads page 1 of saved payments on every resume, so a payment saved elsewhere shows up, and
     * hides the lookup indicators.
     */
    override fun onResume() {
        getSavedPayment(1)
        super.onResume()
        binding.progressBar.visibility = View.INVISIBLE
        binding.fetchingBill.visibility = View.INVISIBLE
    }

    /**
     * Saves a request as {service, amount, additionalInfo}. requestBody is the payment map from
     * confirmPayment, promoCode included. A response code of 1 shows the server message and closes
     * the screen; any other code only shows the message.
     */
    fun savePayment(requestBody: HashMap<String, Any?>, amount: String) {
        mBasicProgressDialog?.show()
        var postBody: HashMap<String, Any?>
        postBody = HashMap<String, Any?>()
        // The also block runs whatever remove returns, so pin is removed from additionalInfo and
        // CustomerId is always added with the current id text.
        requestBody.remove("pin").also {
            requestBody.put("CustomerId", customerID.getText())
        }
        postBody.put("service", serviceName ?: "")
        postBody.put("amount", amount)
        postBody.put("additionalInfo", requestBody)
        com.bribevan.nimbuzz.walletnew.utils.ApiUtils.savePayment(
            activity = this,
            body = postBody,
            apiInterface = object : ConfirmPaymentInterface {
                override fun onFailure(t: Throwable) {
                    mBasicProgressDialog?.dismiss()
                    showToast(getString(R.string.something_wrong))
                    binding.btnProceed.text = "Try Again"
                }

                override fun onResponse(response: Response<ConfirmPaymentResponse>) {
                    mBasicProgressDialog?.dismiss()
                    if (response.isSuccessful) {
                        if (response.body()!!.code == 1L) {
                            showToast("" + response.body()!!.data!!.message)
                            // finishActivity(222) closes any activity this one started for result
                            // with request code 222, before this screen finishes.
                            finishActivity(222)
                            finish()
                        } else {
                            showToast("" + response.body()!!.data!!.message);
                        }

                    } else {
                        showToast(getString(R.string.something_wrong))
                        binding.btnProceed.text = "Try Again"
                    }
                }
            }
        )

    }

    /**
     * The extra keys written here must match the ones onCreate reads. A caller that is not a
     * BaseActivity gets no screen and no error.
     */
    companion object {
        val BALANCE = "balance"
        @JvmStatic
        fun startActivity(activity: Activity, serviceId:String?,serviceName:String?,serviceIcon:String?,  balance:String?) {
            val intent = Intent(activity, PaymentActivity::class.java)
            if (activity is BaseActivity) {
                intent.putExtra("serviceId", serviceId)
                intent.putExtra("serviceName", serviceName)
                intent.putExtra("serviceIcon", serviceIcon)
                intent.putExtra(BALANCE, balance)
                activity.startActivity(intent)
            }
        }
    }
}
