/*
 * Runs a two-stage bill payment screen for one service: the Proceed button first looks up an
 * account by username, and once the lookup succeeds the same button starts the payment. The
 * isPayNow flag chooses which stage a press runs. After the payment call, a confirm dialog can
 * save the payment to a saved list through savePayment, or, when the server reports status -999,
 * offer a path to load funds. A sliding panel shows saved payments for this serviceId; they are
 * loaded in onResume and on pull-to-refresh, and swiping a row deletes it. initViews must run
 * first, because it builds the form, the promo UI and the list adapter that every later step uses.
 */
package com.bribevan.nimbuzz.walletnew

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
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
import com.bribevan.nimbuzz.databinding.ActivitySubisuPaymentsBinding
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog
import com.bribevan.nimbuzz.dialogs.NotifyDialog
import com.bribevan.nimbuzz.dialogs.NotifyDialog.TwoButtonDialogListener
import com.bribevan.nimbuzz.nimbucks.layouts.LayoutPromoCodeUi
import com.bribevan.nimbuzz.nimbucks.utils.listeners.PromoCodeListener
import com.bribevan.nimbuzz.singletons.UserSingleton
import com.bribevan.nimbuzz.utils.UtilsImage
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils
import com.bribevan.nimbuzz.utilskuraakani.SwipeHelper
import com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout
import com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout.PanelSlideListener
import com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout.PanelState
import com.bribevan.nimbuzz.wallet.BankListActivity
import com.bribevan.nimbuzz.wallet.model.confirmpayment.ConfirmPaymentResponse
import com.bribevan.nimbuzz.wallet.model.savedpayment.SavedItem
import com.bribevan.nimbuzz.wallet.model.savedpayment.SavedPaymentResponse
import com.bribevan.nimbuzz.walletnew.adapter.SavePaymentAdapter
import com.bribevan.nimbuzz.walletnew.layouts.SubisuFormContainer
import com.bribevan.nimbuzz.walletnew.model.SavePaymentModel
import com.bribevan.nimbuzz.walletnew.model.brokerPayment.IssuerListItem
import com.bribevan.nimbuzz.walletnew.model.maxtvpayment.BaseData
import com.bribevan.nimbuzz.walletnew.model.maxtvpayment.BasePayment
import com.bribevan.nimbuzz.walletnew.model.maxtvpayment.MaxTvPaymentCompleted
import com.bribevan.nimbuzz.walletnew.model.subisu.InternetPackage
import com.bribevan.nimbuzz.walletnew.model.subisu.OfferPackage
import com.bribevan.nimbuzz.walletnew.model.subisu.SubisuNewModel
import com.bribevan.nimbuzz.walletnew.model.subisu.TvPackage
import com.bribevan.nimbuzz.walletnew.utils.ApiInterface
import com.bribevan.nimbuzz.walletnew.utils.ApiUtils as WalletApiUtils
import com.bribevan.nimbuzz.walletnew.utils.ConfirmPaymentInterface
import com.bribevan.nimbuzz.walletnew.utils.CustomDropDownViews.NameValue
import com.bribevan.nimbuzz.walletnew.utils.PaymentInterface
import com.bribevan.nimbuzz.walletnew.utils.PaymentMethod
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Activity that also receives row taps from SavePaymentAdapter through onItemClickListner. It
 * fetches account details, fills package spinners from them, posts the payment and manages the
 * saved-payments panel.
 */
class SubisuDetailpayment : BaseActivity(), SavePaymentAdapter.SavePaymentClick {
    private val TAG   = "SubisuDetailpayment"

    //  Add Payment Code
    var paymentOption: Spinner? = null
    /**
     * Created in onCreate and created again in initViews, so the instance from initViews is the
     * one the network callbacks show and dismiss.
     */
    var mBasicProgressDialog: BasicProgressDialog? = null
    var activity1: Activity? = null
    /**
     * False until an account lookup returns code "000". checkValidation reads it to choose between
     * a lookup and a payment, and onItemClickListner fills the username only while it is false.
     * Any failed lookup sets it back to false.
     */
    private var isPayNow = false

    //    Get Saved Payment Code
    var slidingUpPanelLayout: SlidingUpPanelLayout? = null
    var recyclerView: RecyclerView? = null
    private var swipeLayout: SwipeRefreshLayout? = null
    var mLayoutManager: LinearLayoutManager? = null
    var savedPaymentWalletAdapter: SavePaymentAdapter? = null

    /**
     * getSavedPayment and deletePayment change this list in place and then only call
     * notifyDataSetChanged. The list is given to updateSaveItemList once, in initViews. The
     * swipe-to-delete button indexes into it by adapter position.
     */
    var savedItemArrayList: MutableList<SavePaymentModel> = ArrayList()

    // UI Objects
    lateinit var binding : ActivitySubisuPaymentsBinding

    /**
     * Read from the intent extras. It is sent in both the lookup and the payment bodies, and
     * getSavedPayment uses it to keep only this service's saved transactions.
     */
    var serviceId: String? = null
    var serviceName: String? = null
    var serviceIcon: String? = null
    /**
     * Filled through a string template in onCreate, so a missing balance extra shows as the text
     * "null" in the toolbar.
     */
    var availableBalance: String = ""

    //    Utilities Payment Code
    var amount : Double?= null
    var isWallet : Boolean = true
    var payThrough = "wallet"
    var payOption: Array<String> = arrayOf("Wallet","Bank")
    /**
     * Used only by getSavedPayment. Lookup, payment, save and delete calls go through
     * WalletApiUtils instead.
     */
    private val mAPIService = ApiUtils.getAPIServicePay()

    var bankView: View? = null
    /**
     * Set to true for the whole time a confirmPayment request is running, and set back to false in
     * both callbacks. The PaymentMethod onChange callback checks it, so a second payment post
     * cannot start while one is pending.
     */
    var isProcess: Boolean = false

    var btnShow: ImageView? = null
    /**
     * Mirrors whether the saved-payments panel is anchored. Both the arrow button and the panel's
     * state listener update it, so the button's next press always toggles from the real state.
     */
    var isSlidedUp = false
    var pointer: Int = 0

    /**
     * Built in initFormViews, which initViews calls from onCreate. Touching it earlier throws
     * because it is lateinit.
     */
    private lateinit var formComponent: SubisuFormContainer
    private lateinit var promoCodeUi : LayoutPromoCodeUi
    var brokerList: ArrayList<IssuerListItem> = ArrayList()


    companion object {

        // Starts this screen only when the caller is a BaseActivity; for any other Activity it
        // does nothing. The extra keys written here must match the keys onCreate reads back.
        @JvmStatic
        fun startActivity(activity: Activity, serviceId: String?, serviceName: String?, serviceIcon: String?, balance: String?) {
            val intent = Intent(activity, SubisuDetailpayment::class.java)
            if (activity is BaseActivity) {
                intent.putExtra("serviceId", serviceId)
                intent.putExtra("serviceName", serviceName)
                intent.putExtra("serviceIcon", serviceIcon)
                intent.putExtra(BALANCE, balance)
                activity.startActivity(intent)
            }
        }
        // Intent extra key for the wallet balance, used both by startActivity and by onCreate.
        val BALANCE = "balance"

    }


    /**
     * Runs only after a lookup returns code "000". It switches the form to its payment stage and
     * clears the STB and package lists left from an earlier lookup. It then loads the payment
     * options from the model and sets up the amount for the option currently selected.
     */
    private fun addDetailInfo(model: SubisuNewModel){

        // Prepare Views Here
        formComponent.showData()
        formComponent.hideBottom()
        formComponent.firstMobileNumber.disableClick()
        formComponent.identityNum.disableClick()

        val paymentOptions = ArrayList<NameValue>()
        stbList.clear()
        packages.clear()

        // Fill Data Here
        isPayNow = true
        formComponent.setApiData(model)
        promoCodeUi.showButton(true)


        model.paymentOptions.forEach {
            paymentOptions.add(NameValue(it,it))
        }
        formComponent.setPaymentList(paymentOptions)
        formComponent.setAmount(model.outstandingAmount.toString())
        // Each change of payment option rebuilds the amount and package area through checkPayment.
        formComponent.payment().setOnItemSelectedListener {
            checkPayment(it.Value,model)
        }
        // Called directly as well, so the form matches the option that is already selected without
        // waiting for a selection event.
        checkPayment(formComponent.selectPayment.getValue(),model)

        // The promo UI receives the amount as it stands at this moment. A code it returns is kept
        // in promoCode, and a null code is stored as an empty string, so confirmPayment always
        // sends a string.
        promoCodeUi.onPromoClicked( formComponent.getAmount(),
            object : PromoCodeListener {
                override fun getPromoCode(code: String?) {
                    promoCode = code ?: ""
                }
            },serviceName
        )
    }

    /**
     * Matches the option text exactly. "Clear Due" hides the package area and shows the
     * outstanding amount. The three package options show the package area and fill it from their
     * own list; for example, "TV Payment" shows the STB dropdown and hides the description. Any
     * other text returns early and leaves the validity check hidden.
     */
    private fun checkPayment(value: String, model: SubisuNewModel) {
        if (value == "Clear Due"){
            formComponent.hideBottom()
            formComponent.setAmountLabel("Due Amount")
            formComponent.setAmount(model.outstandingAmount.toString())
            promoCodeUi.setData(formComponent.getAmount())
        }
        else {
            formComponent.showBottom()
            formComponent.setAmountLabel("Amount")
            when (value) {
                "Offer Payment" -> {
                    formComponent.stbDropdown().hideView()
                    offerPackages(model.offerPackage)
                    formComponent.setPackageLabel("Offer Package")
                    formComponent.packageDesc.hideView()
                }

                "Internet Payment" -> {
                    formComponent.stbDropdown().hideView()
                    internetPackages(model.internetPackage)
                    formComponent.setPackageLabel("Internet Package")
                    formComponent.packageDesc.showView()
                }

                "TV Payment" -> {
                    formComponent.stbDropdown().showView()
                    tvPackages(model.tvPackage)
                    formComponent.setPackageLabel("TV Package")
                    formComponent.packageDesc.hideView()
                }

                else -> return
            }
            // Reached only for the three package options, because the else branch returns before
            // it.
            formComponent.validityCheck.showView()
        }

    }

    /**
     * Posts the account lookup for the username in the form. The view shows and hides its progress
     * dialog, progress bar and "fetching" label around the call. Only a successful HTTP response
     * whose code is "000" moves the screen into the payment stage. A non-"000" response shows the
     * server message when there is one, and every failure puts the button text back to "Proceed".
     */
    private fun getSubisuPackages(){

        mBasicProgressDialog!!.show()
        binding.progressBar.visibility = View.VISIBLE
        binding.fetchingBill.visibility = View.VISIBLE

        // The body sends the form username and serviceId, an empty MobileNumber and requestType
        // "mobile".
        val data = HashMap<String, Any?>()

        data["SubisuUserName"] = formComponent.getUsername()
        data["servicesId"] = serviceId
        data["MobileNumber"] = ""
        data["requestType"] = "mobile"

        WalletApiUtils.postMethod(this, "/api/v2/services/subisu/getAccountDetail",data,object : ApiInterface {

            override fun onFailure(t: Throwable) {
                mBasicProgressDialog!!.dismiss()
                binding.progressBar.visibility = View.INVISIBLE
                binding.fetchingBill.visibility = View.INVISIBLE
                showToast(getString(R.string.something_wrong))
                binding.btnProceed.text = "Proceed"
            }
            override fun onResponse(response: Response<JsonObject>) {
                mBasicProgressDialog!!.dismiss()
                binding.progressBar.visibility = View.INVISIBLE
                binding.fetchingBill.visibility = View.INVISIBLE
                if (response.isSuccessful) {

                    Log.e(TAG,  "response ${response.body()}")
                    // Parsed with an explicit TypeToken so the generic BaseData wrapper holds a
                    // SubisuNewModel and not a plain map.
                    val postBody = Gson().fromJson<BaseData<SubisuNewModel>>(response.body(), object : TypeToken<BaseData<SubisuNewModel>>(){}.type)

                    if (postBody.response != null && postBody.response!!.code == "000"){
                        addDetailInfo(postBody.response!!)
                    }
                    else {
                        isPayNow = false
                        binding.btnProceed.text = "Proceed"
                        showToast(postBody.response?.message ?: getString(R.string.something_wrong))
                    }


                }else{
                    isPayNow = false
                    binding.btnProceed.text = "Proceed"
                    showToast(getString(R.string.something_wrong))
                }
            }
        })
    }

    private fun initFormViews() {
        formComponent = SubisuFormContainer(this,binding.formContainer)
    }

    /**
     * Shown when a payment comes back with status -999. The cancel callback opens BankListActivity
     * for this serviceId and closes this screen. The ok callback keeps the user here and saves the
     * payment details instead.
     */
    private fun insufficentBalanceMessage(
        amount: String,
        requestBody: HashMap<String, Any?>,
        message: String
    ) {
        val dialog = NotifyDialog.startConfirm(
            activity, getString(R.string.app_name),
            message
        )
        dialog.setTwoButtonListener(object : TwoButtonDialogListener {
            override fun onCancelClicked(dialog: NotifyDialog) {
                dialog.dismiss()
                // The extra key here is "servicesId", not the "serviceId" key that this activity
                // reads.
                val registerIntent = Intent(activity, BankListActivity::class.java)
                registerIntent.putExtra("servicesId", serviceId)
                startActivity(registerIntent)
                finish()
            }

            override fun onOkClicked(dialog: NotifyDialog) {
                dialog.dismiss()
                savePayment(requestBody,amount)
            }
        })
        dialog.setButtonsText(
            getString(R.string.LOAD_FUND_CAPITAL),
            getString(R.string.SAVE_CAPITAL))
    }

    /**
     * Reused by every package builder. The same ArrayList instance is passed to the form's setters
     * each time and later cleared and refilled.
     */
    val stbList = ArrayList<NameValue>()
    val packages = ArrayList<NameValue>()

    /**
     * Fills the package spinner from the internet packages. Each NameValue holds the package name
     * as Name, the amount as a string in Value, the validity in Image and the description in Desc.
     * A null list returns before clearing, so the spinner keeps whatever the previous option
     * loaded.
     */
    private fun internetPackages(model: ArrayList<InternetPackage>?) {

        if (model == null){
            return
        }

        packages.clear()

        // Prepare Amount Spinner Data
        model.forEach {
            packages.add(
                NameValue(
                    it.packageName,
                    it.amount.toString(),
                    it.validity,
                    it.packageDescription
                )
            )
        }


        formComponent.setPackages(packages)
        // The first package is read only when the server returned at least one.
        if (packages.isNotEmpty()) {
            formComponent.setAmount(packages[0].Value)
            formComponent.setValidity(packages[0].Image)
            promoCodeUi.setData(formComponent.getAmount())
            formComponent.packageDesc.setText(packages[0].Desc)
        }

        // Picking a package copies its amount, validity and description into the form and passes
        // the new amount to the promo UI.
        formComponent.packages().setOnItemSelectedListener {
            formComponent.setAmount(it.Value)
            formComponent.setValidity(it.Image)
            formComponent.packageDesc.setText(it.Desc)
            promoCodeUi.setData(formComponent.getAmount())
        }
    }

    /**
     * Same layout as internetPackages, except that the fourth NameValue slot holds offerID. The
     * package description view is hidden for offers. Both the first offer and any later pick set
     * the amount and the validity, and refresh the promo amount.
     */
    private fun offerPackages(model: ArrayList<OfferPackage>?) {

        if (model == null){
            return
        }

        packages.clear()

        // Prepare Amount Spinner Data
        model.forEach {
            packages.add(
                NameValue(
                    it.offerName,
                    it.amount.toString(),
                    it.validity,
                    it.offerID
                )
            )
        }


        formComponent.setPackages(packages)
        if (packages.isNotEmpty()) {
            formComponent.setAmount(packages[0].Value)
            formComponent.setValidity(packages[0].Image)
            promoCodeUi.setData(formComponent.getAmount())
        }

        formComponent.packages().setOnItemSelectedListener {
            formComponent.setAmount(it.Value)
            promoCodeUi.setData(formComponent.getAmount())
            formComponent.setValidity(it.Image)
        }
    }

    /**
     * This parameter takes no null guard, unlike the internet and offer lists, so a missing
     * tvPackage fails here. An empty list leaves the amount unset.
     */
    private fun tvPackages(model: ArrayList<TvPackage>) {

        // Both lists are cleared because this builder fills the STB dropdown as well as the
        // packages.
        packages.clear()
        stbList.clear()

        // Prepare STB Spinner Data
        model.forEach {
            // Name and Value are both the stbID, and the selection listener below matches on Name.
            stbList.add(
                NameValue(
                    it.stbID,
                    it.stbID
                )

            )
        }

        // The package spinner starts with the packages of the first STB, if the model has one.
        formComponent.setStbId(stbList)

        // Prepare Amount Spinner Data
        model.firstOrNull()?.packages?.forEach {
            packages.add(
                NameValue(
                    it.packageName,
                    it.amount.toString(),
                    it.validity
                )
            )
        }

        // Picking an STB refreshes the package spinner and takes the amount and validity from
        // that box's first package.
        formComponent.stbId().setOnItemSelectedListener {
            // Cleared once before the loop. If two entries share an stbID, both sets of packages
            // are appended, and the amount is taken from the first package of the first match. For
            // example, one match with packages costing 300 and 500 leaves two rows and an amount
            // of "300" in whatever text form its toString gives.
            packages.clear()
            model.forEach { item ->
                if (item.stbID == it.Name){
                    item.packages.forEach {
                        packages.add(
                            NameValue(
                                it.packageName,
                                it.amount.toString(),
                                it.validity
                            )
                        )
                    }
                    formComponent.setPackages(packages)
                    if (packages.isNotEmpty()) {
                        formComponent.setAmount(packages[0].Value)
                        formComponent.setValidity(packages[0].Image)
                        promoCodeUi.setData(formComponent.getAmount())
                    }
                }
            }
        }

        // Sets up the initial state from the first STB's packages without waiting for a dropdown
        // selection.
        formComponent.setPackages(packages)
        if (packages.isNotEmpty()) {
            formComponent.setAmount(packages[0].Value)
            formComponent.setValidity(packages[0].Image)
            promoCodeUi.setData(formComponent.getAmount())
        }

        formComponent.packages().setOnItemSelectedListener {
            formComponent.setAmount(it.Value)
            formComponent.setValidity(it.Image)
            promoCodeUi.setData(formComponent.getAmount())
        }
    }

    /**
     * Called by Proceed. Before a lookup succeeds it only validates the form and calls
     * getSubisuPackages. After that it validates again, records the amount and hands control to
     * PaymentMethod, whose onChange callback posts the payment and whose onCancel callback closes
     * the screen.
     */
    fun checkValidation(){

        if (isPayNow){

            if (formComponent.isValid()){
                amount = formComponent.getAmount().toDouble()
                PaymentMethod.proceedPayment(this,object : PaymentInterface {
                    override fun onCancel() {
                        finish()
                    }

                    // Skipped while isProcess is true, so a repeated onChange cannot post a second
                    // payment.
                    override fun onChange() {
                        if (!isProcess){
                            confirmPayment()
                        }
                    }

                })
            }

        }
        else {

            if (formComponent.isValid()){
                getSubisuPackages()
            }
        }
    }

    /**
     * Holds the last code from the promo UI and stays empty until one arrives. confirmPayment
     * sends it on every payment.
     */
    private var promoCode: String = ""

    /**
     * Posts the payment. The body is the form's values plus service, serviceId, promoCode and the
     * stored passcode. Status -999 leads to the insufficient-balance dialog. Any other status on a
     * successful response disables Proceed and shows the server message with a choice to save.
     */
    fun confirmPayment() {
        //show progress dialog
        isProcess = true
        mBasicProgressDialog?.show()

        // Copies the form's map into a new HashMap, so the keys added below do not go into the
        // form's own map.
        val postBody: HashMap<String, Any?> = HashMap(formComponent.getValue())

        postBody["service"] = serviceName
        postBody["serviceId"] = serviceId
        postBody["promoCode"] = promoCode
        // The passcode comes from the app's enterprise shared preferences, not from the form.
        postBody["pin"] = BribevanApp.getEnterpriseSharedPreferences().passcodeString

        WalletApiUtils.postMethod(this, "/api/v4/subisu/payment",postBody,object : ApiInterface {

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

                    // Parsed with a TypeToken so the generic BasePayment wrapper gets its data
                    // type.
                    val apiResponse = Gson().fromJson<BasePayment<MaxTvPaymentCompleted>>(
                        response.body(),
                        object : TypeToken<BasePayment<MaxTvPaymentCompleted>>(){}.type
                    )
                    val status = apiResponse.status
                    // checkValidation sets amount before proceedPayment, so it is non-null
                    // whenever this runs from onChange. A value of 1200.0 becomes "1200.0" here.
                    val amount = amount!!.toString()
                    val requestBody = postBody
                    val msg = apiResponse.message

                    // Both dialogs receive postBody itself, not a copy, so the pin removal in
                    // savePayment changes this same map.
                    if (status == -999L) {
                        insufficentBalanceMessage(amount, requestBody, msg)
                    } else {
                        // Disabled for every non -999 status, so this screen cannot start another
                        // payment after the server has answered.
                        binding.btnProceed.isEnabled = false
                        confirmSavedPaymentMessage(amount, requestBody, msg)
                    }
                }
                else{
                    showToast(getString(R.string.something_wrong))
                    binding.btnProceed.text = "Try Again"
                }
            }
        })

    }

    /**
     * Shown after a payment response with any status other than -999. The cancel callback sets
     * RESULT_OK for the caller and closes the screen. The ok callback saves the payment details
     * first.
     */
    private fun confirmSavedPaymentMessage(
        amount: String,
        requestBody: HashMap<String, Any?>,
        message: String
    ) {
        val dialog = NotifyDialog.startConfirm(
            activity, getString(R.string.app_name),
            message
        )
        dialog.setTwoButtonListener(object : TwoButtonDialogListener {
            override fun onCancelClicked(dialog: NotifyDialog) {
                dialog.dismiss()
                setResult(RESULT_OK)
                finish()
            }

            override fun onOkClicked(dialog: NotifyDialog) {
                dialog.dismiss()
                savePayment(requestBody,amount)
            }
        })
        dialog.setButtonsText(
            getString(R.string.OK),
            getString(R.string.SAVE_CAPITAL))
    }

    /**
     * Deletes a saved payment on the server. The row at position is removed from the local list
     * only when the response code is exactly 1. Any other code closes the dialog and changes
     * nothing.
     */
    fun deletePayment(id: String, position: Int) {
        mBasicProgressDialog!!.show()
        WalletApiUtils.deletePayment(this, id, object : ConfirmPaymentInterface {
            override fun onFailure(t: Throwable) {
                mBasicProgressDialog!!.dismiss()
                showToast(getString(R.string.something_wrong))
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onResponse(response: Response<ConfirmPaymentResponse>) {
                mBasicProgressDialog!!.dismiss()
                if (response.isSuccessful) {
                    val code = response.body()!!.code
                    if (code != null && code == 1L) {
                        // position is the adapter position captured when the row was swiped, so
                        // the list must still be in the order the adapter shows.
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
     * Loads one page of saved payments. The page number is sent as a string, for example 1 becomes
     * "1". Pull-to-refresh and onResume both request page 1, and each non-null body rebuilds the
     * list from scratch.
     */
    fun getSavedPayment(page: Int) {

        // The loading indicator is skipped during pull-to-refresh, which already shows its own
        // spinner.
        if (!swipeLayout!!.isRefreshing && page == 1) {
            showLoading()
        }

        // The API key and the user's access token go in the parameter map given to
        // getSavedPaymentList.
        val params = HashMap<String, String>()
        params["apikey"] = getString(R.string.api_key)
        val userToken = UserSingleton.getInstance().user.myToken
        params["access-token"] = userToken
        mAPIService.getSavedPaymentList(
            "/api/v1/favorites/listsByService",
            params,
            "" + page
        ).enqueue(object : Callback<SavedPaymentResponse?> {
            override fun onResponse(call: Call<SavedPaymentResponse?>, response: Response<SavedPaymentResponse?>) {
                Log.v("kuraakaniavi", Gson().toJson(response.body()))
                if (response.isSuccessful) {
                    if (swipeLayout!!.isRefreshing) {
                        swipeLayout!!.isRefreshing = false
                        savedItemArrayList.clear()
                    }
                    // A successful response with a null body skips this block and reaches the
                    // error message below.
                    if (response.body() != null) {
                        // Setting response data
                        savedItemArrayList.clear()
                        val data = ArrayList<SavedItem>()
                        data.addAll(response.body()!!.data.data)
                        if (data.size > 0) {
                            for (i in 0 until data.size) {
                                // Keeps only the groups whose service id equals serviceId and
                                // flattens their transactions. For example, three groups where one
                                // matches with two transactions leave two rows.
                                if (data[i].service.id == serviceId) {

                                    for (item in data[i].transactions) {
                                        savedItemArrayList.add(
                                            SavePaymentModel(
                                                item,
                                                data[i].service
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        initData()
                        return
                    }
                } else {
                    if (swipeLayout!!.isRefreshing) {
                        swipeLayout!!.isRefreshing = false
                    }
                }
                // Reached for an HTTP error and for a successful response whose body is null.
                showErrorLoading(getString(R.string.something_wrong))
            }

            override fun onFailure(call: Call<SavedPaymentResponse?>, t: Throwable) {
                // Falls back to the Throwable's description when it has no message.
                val message = t.message ?: t.toString()
                Log.v("kuraakaniavi", message)
                if (swipeLayout!!.isRefreshing) {
                    swipeLayout!!.isRefreshing = false
                }
                showErrorLoading(getString(R.string.something_wrong))
            }
        })
    }


    /**
     * Called after each successful load of saved payments.
     */
    fun initData() {

        // An empty result notifies the adapter too, so rows removed since the last load leave the
        // screen.
        savedPaymentWalletAdapter!!.notifyDataSetChanged()
    }

    /**
     * Builds the toolbar, promo UI, form, sliding panel, saved-payments list and button handlers.
     * The promo UI and the form are created before any handler that uses them can fire. The list
     * adapter is given savedItemArrayList before onResume's first fetch fills it.
     */
    fun initViews() {

        // Toolbar
        setToolbar(R.id.toolbar, R.layout.custom_wallet_toolbar)

        findViewById<TextView>(R.id.toolbarTitle)!!.text = serviceName
        (findViewById<View>(R.id.walletAmountLayout) as TextView).text = availableBalance


        // Starts with the promo controls hidden; addDetailInfo shows the button once the account
        // lookup succeeds.
        promoCodeUi = LayoutPromoCodeUi(this, binding.promoLayout)
        promoCodeUi.hideBoth()

        setMenuLikeBack()

        // UI Objects declaration
        slidingUpPanelLayout = findViewById(R.id.sliding_layout)
        mBasicProgressDialog = BasicProgressDialog(this)
        val icon = "https://admin.payments.example//uploads/Services/Icon/" + serviceIcon

        UtilsImage.setImage(icon, binding.icon, true)
        Log.d("View image", "initViews: $icon")

        initFormViews()
        btnShow = findViewById(R.id.btnShow)


        // listener
        btnShow!!.rotation = 180f
        // With the anchor point at 0.7, the panel's ANCHORED state opens it part of the way.
        slidingUpPanelLayout!!.anchorPoint = 0.7f


        // A rotation of 0 marks the panel as anchored and 180 as collapsed. Each press switches
        // between the two states and keeps isSlidedUp in step.
        btnShow!!.setOnClickListener {
            if (!isSlidedUp) {
                btnShow!!.rotation = 0f
                isSlidedUp = true
                slidingUpPanelLayout!!.panelState = PanelState.ANCHORED
            } else {
                btnShow!!.rotation = 180f
                isSlidedUp = false
                slidingUpPanelLayout!!.panelState = PanelState.COLLAPSED
            }
        }


        slidingUpPanelLayout!!.addPanelSlideListener(object : PanelSlideListener {
            override fun onPanelSlide(panel: View, slideOffset: Float) {}
            override fun onPanelStateChanged(
                panel: View,
                previousState: PanelState,
                newState: PanelState
            ) {
                // Any state other than ANCHORED, including one reached by dragging, resets the
                // arrow and the flag to collapsed.
                if (newState == PanelState.ANCHORED) {
                    btnShow!!.rotation = 0f
                    isSlidedUp = true
                } else {
                    btnShow!!.rotation = 180f
                    isSlidedUp = false
                }
            }
        })


        // Initializing Recycler Views
        recyclerView = findViewById(R.id.recycler_view)
        swipeLayout = findViewById(R.id.swipe_container)

        // Layout Manager Set
        mLayoutManager = LinearLayoutManager(this)
        mLayoutManager!!.setOrientation(RecyclerView.VERTICAL)
        recyclerView!!.setLayoutManager(mLayoutManager)

        // Item Animator Set
        recyclerView!!.setItemAnimator(DefaultItemAnimator())
        recyclerView!!.setHasFixedSize(true)

        // Adapter Set
        savedPaymentWalletAdapter = SavePaymentAdapter(this, this)
        savedPaymentWalletAdapter!!.updateSaveItemList(savedItemArrayList)
        recyclerView!!.adapter = savedPaymentWalletAdapter

        // Only page 1 is fetched on refresh. Without a network connection the refresh shows an
        // error instead of calling the server.
        swipeLayout!!.setOnRefreshListener {
            if (swipeLayout!!.isRefreshing) {
                if (isNetworkAvailable()) {
                    getSavedPayment(1)
                } else {
                    showErrorLoading(getString(R.string.no_internet_connection))
                }
            }
        }

        // Swipe a saved payment to reveal its delete button
        object : SwipeHelper(
            this,
            recyclerView
        ) {
            override fun instantiateUnderlayButton(
                viewHolder: RecyclerView.ViewHolder,
                underlayButtons: MutableList<SwipeHelper.UnderlayButton>
            ) {
                val buttonColor = Color.parseColor("#FF3C30")
                underlayButtons.add(SwipeHelper.UnderlayButton(
                    "Delete",
                    0,
                    buttonColor
                ) { pos: Int ->
                    Log.v(TAG,savedItemArrayList[pos].transactionsItem.id + "," + pos)
                    // pos indexes savedItemArrayList directly, so the delete uses the id of the
                    // row under the swipe.
                    val id = savedItemArrayList[pos].transactionsItem.id
                    deletePayment(id,pos)
                })

            }
        }



        //buttonClick
        binding.btnProceed.setOnClickListener (View.OnClickListener {
            // Network availability is checked before either stage of checkValidation runs.
            if (isNetworkAvailable()) {
                checkValidation()
            } else {
                showToast("Please check your internet connection.")
            }
        })

    }

    /**
     * Closes this screen when an activity it started with request code 222 returns RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 222 && resultCode == RESULT_OK) {
            finish()
        }
    }


    /**
     * Reads the intent extras before initViews, because the toolbar title and balance come from
     * them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subisu_payments)
        mBasicProgressDialog = BasicProgressDialog(this)

        brokerList = ArrayList()
        val intent = intent
        serviceId =  intent.getStringExtra("serviceId")
        serviceName =  intent.getStringExtra("serviceName")
        serviceIcon =  intent.getStringExtra("serviceIcon")
        Log.d("serci", "startActivity: $serviceIcon")
        availableBalance = "${intent.getStringExtra(BALANCE)}"

        binding.utilitiesName.text = serviceName

        initViews()



    }

    /**
     * A tapped saved payment fills the username only before a lookup succeeds, so the form cannot
     * be changed once it is in the payment stage. The panel collapses in both cases.
     */
    override fun onItemClickListner(savePatment: SavePaymentModel) {
        if (!isPayNow){

            val item = savePatment.transactionsItem.additionalInfo
            formComponent.setUsername(item.subisuUserName)
        }
        slidingUpPanelLayout!!.panelState = PanelState.COLLAPSED
    }

    /**
     * Reloads page 1 every time the screen resumes, including right after onCreate. It also hides
     * the lookup indicators that a lookup may have left on screen.
     */
    override fun onResume() {
        super.onResume()
        getSavedPayment(1)
        binding.progressBar.visibility = View.INVISIBLE
        binding.fetchingBill.visibility = View.INVISIBLE
    }

    /**
     * Saves the payment request as a reusable entry. The service name, the amount string and the
     * request map are wrapped as additionalInfo. Only response code 1 closes the screen; any other
     * code shows the server message and the user stays on this screen.
     */
    fun savePayment(
        requestBody: HashMap<String, Any?>,
        amount: String
    ){

        mBasicProgressDialog?.show()

        val postBody = HashMap<String, Any?>()

        // Removes the passcode from the caller's map in place, so additionalInfo does not hold the
        // pin.
        requestBody.remove("pin")

        postBody["service"] = serviceName ?: ""
        postBody["amount"] = amount
        postBody["additionalInfo"] = requestBody



        // execute
        WalletApiUtils.savePayment(this, postBody, object : ConfirmPaymentInterface {

            override fun onFailure(t: Throwable) {
                mBasicProgressDialog?.dismiss()
                showToast(getString(R.string.something_wrong))
                binding.btnProceed.text = "Try Again"
            }

            override fun onResponse(response: Response<ConfirmPaymentResponse>) {
                mBasicProgressDialog?.dismiss()
                if (response.isSuccessful) {
                    val code = response.body()!!.code
                    if (code != null && code == 1L) {
                        showToast("" + response.body()!!.data.message)
                        // finishActivity(222) closes any activity this one started with request
                        // code 222, and then this screen closes as well.
                        finishActivity(222)

                        finish()
                    } else {
                        showToast("" + response.body()!!.data.message)
                    }
                } else {
                    showToast(getString(R.string.something_wrong))
                    binding.btnProceed.text = "Try Again"
                }
            }
        })
    }

}
