/*
 * Runs a credit-card bill payment screen for one service. It loads card issuers into a spinner,
 * lets the user type or pick saved card details, and fetches the service charge. After a biometric
 * or PIN check it posts the payment and offers to save it as a favorite. The proceed button works
 * in two phases, driven by dataFetch: the first press validates and fetches charges, which locks
 * the inputs, and later presses authenticate and call confirmPayment. Saved payments for the same
 * service are reloaded on every resume and on pull-to-refresh; tapping one fills the form, and
 * swiping one deletes it on the server.
 */
package com.bribevan.nimbuzz.walletnew

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Build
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

import com.bribevan.nimbuzz.BribevanApp
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.base.BaseActivity
import com.bribevan.nimbuzz.databinding.ActivityCreditCardPaymentBinding
import com.bribevan.nimbuzz.dialogs.AuthincateAppDialog
import com.bribevan.nimbuzz.dialogs.AuthincateAppV28Dialog
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog
import com.bribevan.nimbuzz.dialogs.NotifyDialog
import com.bribevan.nimbuzz.dialogs.WalletPinDialog
import com.bribevan.nimbuzz.nimbucks.layouts.LayoutPromoCodeUi
import com.bribevan.nimbuzz.nimbucks.utils.listeners.PromoCodeListener
import com.bribevan.nimbuzz.singletons.UserSingleton
import com.bribevan.nimbuzz.utils.UtilsImage
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils
import com.bribevan.nimbuzz.utilskuraakani.SwipeHelper
import com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout
import com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout.PanelSlideListener
import com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout.PanelState
import com.bribevan.nimbuzz.wallet.BankListActivity
import com.bribevan.nimbuzz.wallet.model.confirmpayment.ConfirmPaymentResponse
import com.bribevan.nimbuzz.wallet.model.savedpayment.SavedItem
import com.bribevan.nimbuzz.wallet.model.savedpayment.SavedPaymentResponse
import com.bribevan.nimbuzz.walletnew.adapter.BrokerListAdapter
import com.bribevan.nimbuzz.walletnew.adapter.SavePaymentAdapter
import com.bribevan.nimbuzz.walletnew.model.SavePaymentModel
import com.bribevan.nimbuzz.walletnew.model.brokerPayment.BrokerChargesResponse
import com.bribevan.nimbuzz.walletnew.model.brokerPayment.BrokerListResponse
import com.bribevan.nimbuzz.walletnew.model.brokerPayment.IssuerListItem
import com.bribevan.nimbuzz.walletnew.model.neapayment.NeaPaymentResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements SavePaymentAdapter.SavePaymentClick, so the saved-payment adapter, which is built
 * with this activity as its listener, sends row taps to onItemClickListner.
 */
class CreditCardPaymentActivity : BaseActivity(), SavePaymentAdapter.SavePaymentClick {
    /**
     * Stays false until getServiceChanges succeeds. While it is false, the proceed button only
     * validates and fetches charges; once true, it starts authentication and payment. Nothing in
     * this class sets it back to false.
     */
    var dataFetch: Boolean = false
    var payThrough: String = "wallet"
    var payOption: Array<String> = arrayOf("Wallet", "Bank")
    var paymentOption: Spinner? = null
    var mBasicProgressDialog: BasicProgressDialog? = null
    /**
     * Backs the issuer spinner, so an index here matches a spinner position. The proceed handler,
     * checkValidation and onItemClickListner rely on that to map between the selection and an
     * issuer code.
     */
    var issuerList: ArrayList<IssuerListItem> = ArrayList()
    /**
     * Filled by the promo-code listener set in getServiceChanges and sent as promoCode by
     * confirmPayment. It stays empty when no promo is applied.
     */
    private var promoCode: String = ""
    private lateinit var promoCodeUi: LayoutPromoCodeUi
    var availableBalance: String = ""
    lateinit var binding: ActivityCreditCardPaymentBinding
    var slidingUpPanelLayout: SlidingUpPanelLayout? = null
    var serviceId: String? = null
    var serviceName: String? = null
    var serviceIcon: String? = null
    var bankView: View? = null
    var isWallet: Boolean = true
    /**
     * True while a confirmPayment request is in flight. The authentication callbacks check it, so
     * a second confirmation cannot start another payment before the first one answers.
     */
    var isProcess: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this@CreditCardPaymentActivity,
            R.layout.activity_credit_card_payment
        )
        mBasicProgressDialog = BasicProgressDialog(this)
        issuerList = ArrayList()
        val i = intent
        serviceId = i.getStringExtra("serviceId")
        serviceName = i.getStringExtra("serviceName")
        serviceIcon = i.getStringExtra("serviceIcon")
        Log.d("serci", "startActivity: " + serviceIcon)
        // getStringExtra returns null when the extra is absent, and calling toString on that null
        // gives the text "null", which the balance field would then show.
        availableBalance = intent.getStringExtra(BALANCE).toString()

        // The promo-code panel stays hidden until service charges are known; getServiceChanges
        // turns its button on.
        promoCodeUi = LayoutPromoCodeUi(this, binding.promoLayout)
        promoCodeUi.showButton(false)
        promoCodeUi.showDetail(false)
        initViews()
        // The views are wired before the issuer request starts, because its callback fills
        // binding.spinnerCardIssuer and dismisses the progress dialog created above.
        getCardIssuersList()
    }

    private lateinit var swipeLayout: SwipeRefreshLayout
    var recyclerView: RecyclerView? = null
    var savedPaymentWalletAdapter: SavePaymentAdapter? = null
    var activity1: Activity? = null
    /**
     * Assigned in the init block at the end of the class, which runs during construction and
     * therefore before onCreate makes any request.
     */
    private val mAPIService: APIServicePay
    var mLayoutManager: LinearLayoutManager? = null
    /**
     * Spinner index found by onItemClickListner. It is kept in a field so the posted selection
     * runnable reads its value when it runs.
     */
    var pointer: Int = 0

    fun initViews() {
        // setToolbar comes first because the balance TextView is looked up after it; the !! throws
        // if the inflated layout has no view with that id.
        setToolbar(R.id.toolbar, R.layout.custom_wallet_toolbar)
        val balTv = findViewById<TextView>(R.id.walletAmountLayout)
        balTv!!.text = availableBalance
        setMenuLikeBack()
        binding.utilitiesName.text = serviceName
        slidingUpPanelLayout = findViewById<SlidingUpPanelLayout>(R.id.sliding_layout)
        mBasicProgressDialog = BasicProgressDialog(this)
        // Builds the icon address by appending the serviceIcon value from the intent to a fixed
        // uploads path.
        UtilsImage.setImage(
            "https://admin.paywallet.example//uploads/Services/Icon/" + serviceIcon,
            binding.icon,
            true
        )

        btnShow = findViewById<ImageView>(R.id.btnShow)
        // A rotation of 180 marks the collapsed state and 0 marks the anchored one. The click
        // handler and the panel listener below keep the arrow, isSlidedUp and the panel state in
        // step.
        btnShow!!.rotation = 180f
        // ANCHORED opens the panel to 0.7 of its range, which is the state the arrow button
        // toggles to.
        slidingUpPanelLayout!!.setAnchorPoint(0.7f)
        btnShow!!.setOnClickListener(View.OnClickListener {
            if (!isSlidedUp) {
                btnShow!!.rotation = 0f
                isSlidedUp = true
                slidingUpPanelLayout!!.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED)
            } else {
                btnShow!!.rotation = 180f
                isSlidedUp = false
                slidingUpPanelLayout!!.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
            }
        })

        // Keeps isSlidedUp in step when the panel is dragged rather than toggled by the button.
        // Only ANCHORED counts as open, so any other state, EXPANDED included, resets the arrow to
        // 180 and the flag to false.
        slidingUpPanelLayout!!.addPanelSlideListener(object : PanelSlideListener {
            override fun onPanelSlide(panel: View, slideOffset: Float) {
            }

            override fun onPanelStateChanged(
                panel: View,
                previousState: PanelState,
                newState: PanelState
            ) {
                if (newState == PanelState.ANCHORED) {
                    btnShow!!.rotation = 0f
                    isSlidedUp = true
                } else {
                    btnShow!!.rotation = 180f
                    isSlidedUp = false
                }
            }
        })

        recyclerView = findViewById(R.id.recycler_view)
        swipeLayout = findViewById<SwipeRefreshLayout>(R.id.swipe_container)!!

        mLayoutManager = LinearLayoutManager(this)
        mLayoutManager!!.orientation = RecyclerView.VERTICAL
        recyclerView!!.layoutManager = mLayoutManager
        recyclerView!!.itemAnimator = DefaultItemAnimator()
        recyclerView!!.setHasFixedSize(true)

        // The activity is passed both as context and as the SavePaymentClick listener, so row taps
        // land in onItemClickListner.
        savedPaymentWalletAdapter =
            SavePaymentAdapter(this, this)
        savedPaymentWalletAdapter!!.updateSaveItemList(savedItemArrayList)
        recyclerView!!.adapter = savedPaymentWalletAdapter

        // A pull calls getSavedPayment(1) while isRefreshing is true. That skips the full-screen
        // loader and lets the response clear the list and stop the spinner.
        swipeLayout.setOnRefreshListener {
            if (swipeLayout.isRefreshing) {
                if (isNetworkAvailable()) {
                    getSavedPayment(1)
                } else {
                    showErrorLoading(getString(R.string.no_internet_connection))
                }
            }
        }

        // Swipe a saved payment to reveal a delete button
        object : SwipeHelper(this@CreditCardPaymentActivity, recyclerView) {
            /**
             * Adds a single Delete underlay button to each swiped row.
             */
            override fun instantiateUnderlayButton(
                viewHolder: RecyclerView.ViewHolder,
                underlayButtons: MutableList<SwipeHelper.UnderlayButton>
            ) {
                val colorEdit = Color.parseColor("#FF3C30")
                underlayButtons.add(SwipeHelper.UnderlayButton("Delete", 0, colorEdit,
                    { pos: Int ->
                        Log.v(
                            "avinashDEl",
                            savedItemArrayList[pos].transactionsItem.id + "," + pos
                        )
                        // The callback gets the swiped row's position and reads the favorite's id
                        // from savedItemArrayList at that index. deletePayment removes the same
                        // index when the server confirms.
                        val id: String = savedItemArrayList[pos].transactionsItem.id
                        deletePayment(id, pos)
                    }))
            }
        }

        // Handles both phases. Without a network it only shows a toast. Before charges are fetched
        // it runs checkValidation; afterwards it authenticates and then confirms the payment.
        binding.btnProceed.setOnClickListener(View.OnClickListener {
            if (isNetworkAvailable()) {
                if (dataFetch) {
                    // The issuer is resolved at click time from the spinner position. getOrNull
                    // returns null for a position outside issuerList, and the code then falls back
                    // to an empty string.
                    val issuers: IssuerListItem? = issuerList.getOrNull(binding.spinnerCardIssuer.selectedItemPosition)

                        // The biometric dialog is used only when fingerprint login is enabled in
                        // preferences and the device runs API 23 or newer; otherwise the PIN
                        // dialog opens directly.
                        if (BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {


                            AuthincateAppV28Dialog.startDialog(
                                this@CreditCardPaymentActivity,
                                object : AuthincateAppDialog.OnChangePasswordListener {
                                    // Cancelling the biometric prompt falls back to the PIN dialog
                                    // instead of aborting. Only cancelling the PIN dialog closes
                                    // the screen.
                                    override fun onCancel(dialog: Dialog?) {
                                        WalletPinDialog.startDialog(
                                            this@CreditCardPaymentActivity, WalletPinDialog.PasscodeType.PASSCODE_CHECK,
                                            object : WalletPinDialog.OnDialogListener {
                                                override fun onCancel(dialog: Dialog?) {
                                                    finish()
                                                }

                                                override fun onChange(dialog: Dialog?) {
                                                    // Reads the locked form fields and the fetched
                                                    // service charge at the moment the PIN check passes,
                                                    // not at click time.
                                                    if (!isProcess) {
                                                        val mName = binding.holderNameEt.text.toString().trim()
                                                        val mCardNumber = binding.cadNumberEt.text.toString().trim()
                                                        val mAmount = binding.amountEt.text.toString().trim()
                                                        val code: String = issuers?.code ?: ""
                                                        val serviceCharges = binding.serviceChargeEt.text.toString().trim()
                                                        confirmPayment(
                                                            mName,
                                                            mCardNumber,
                                                            code,
                                                            serviceCharges,
                                                            mAmount
                                                        )
                                                    }
                                                }
                                            }
                                        )
                                    }

                                    // A passed biometric check skips the PIN dialog and confirms
                                    // directly with the same field values.
                                    override fun onChange(dialog: Dialog?) {
                                        if (!isProcess) {
                                            val mName = binding.holderNameEt.text.toString().trim()
                                            val mCardNumber = binding.cadNumberEt.text.toString().trim()
                                            val mAmount = binding.amountEt.text.toString().trim()
                                            val code: String = issuers?.code ?: ""
                                            val serviceCharges = binding.serviceChargeEt.text.toString().trim()
                                            confirmPayment(
                                                mName,
                                                mCardNumber,
                                                code,
                                                serviceCharges,
                                                mAmount
                                            )
                                        }
                                    }

                                })
                        } else {
                            WalletPinDialog.startDialog(
                                this@CreditCardPaymentActivity,
                                WalletPinDialog.PasscodeType.PASSCODE_CHECK,
                                object : WalletPinDialog.OnDialogListener {
                                    // Cancelling the PIN check finishes the activity and discards
                                    // the entered form.
                                    override fun onCancel(dialog: Dialog?) {
                                        finish()
                                    }

                                    // Same guard as the other paths: if a confirmation is already
                                    // running, a successful check does nothing.
                                    override fun onChange(dialog: Dialog?) {
                                        if (!isProcess) {
                                            val mName = binding.holderNameEt.text.toString().trim()
                                            val mCardNumber = binding.cadNumberEt.text.toString().trim()
                                            val mAmount = binding.amountEt.text.toString().trim()
                                            val code: String = issuers?.code ?: ""
                                            val serviceCharges = binding.serviceChargeEt.text.toString().trim()
                                            confirmPayment(
                                                mName,
                                                mCardNumber,
                                                code,
                                                serviceCharges,
                                                mAmount
                                            )
                                        }
                                    }
                                }
                            )
                        }
                }else
                    {
                        // First phase: validates the fields and, if they are filled, requests
                        // service charges, which sets dataFetch for the next press.
                        checkValidation()
                    }

            } else {
                showToast("Please check your internet connection.")
            }
        })
    }

    fun initData() {
        // The adapter is notified on every load, so an empty response clears the previous display.
        savedPaymentWalletAdapter!!.notifyDataSetChanged()
    }

    /**
     * Posts the payment with card number, holder name, issuer code, numeric charge and amount,
     * promo code and stored passcode. It then sends the result to one of two follow-up dialogs,
     * both of which offer to save the payment as a favorite.
     */
    fun confirmPayment(
        cardHolderName: String,
        cardNumber: String,
        issuerCode: String,
        serviceCharges: String,
        amount: String
    ) {
        // Set before the request and cleared in both callbacks, so a new confirmation becomes
        // possible again after any answer or failure.
        isProcess = true
        mBasicProgressDialog?.show()
        val map = java.util.HashMap<String, String>()
        map["apikey"] = getString(R.string.api_key)
        map["access-token"] = UserSingleton.getInstance().user.myToken
        val confirmPaymentRequestBody = java.util.HashMap<String, Any>()
        confirmPaymentRequestBody["CreditCardNumber"] = cardNumber
        confirmPaymentRequestBody["CardHolderName"] = cardHolderName
        confirmPaymentRequestBody["IssuerCode"] = issuerCode
        // The service charge and amount are parsed to Double here, so the text fields must hold
        // plain numbers; a blank service charge counts as zero, as in the total, and any other
        // blank or non-numeric value throws before any request is made.
        confirmPaymentRequestBody["ServiceCharge"] = serviceCharges.ifEmpty { "0.0" }.toDouble()
        confirmPaymentRequestBody["Amount"] = amount.toDouble()
        confirmPaymentRequestBody["promoCode"] = promoCode
        // The passcode is read from preferences, not from the dialog input; savePayment later
        // removes this key from the same map.
        confirmPaymentRequestBody["pin"] = BribevanApp.getEnterpriseSharedPreferences().passcodeString
        mAPIService.confirmPaymentNeaNew(
            "/api/v4/creditcard/payment",
            map,
            confirmPaymentRequestBody
        ).enqueue(object : Callback<NeaPaymentResponse> {
            override fun onResponse(
                call: Call<NeaPaymentResponse>,
                response: Response<NeaPaymentResponse>
            ) {
                isProcess = false
                mBasicProgressDialog?.dismiss()
                // A successful HTTP response first shows the server message as a toast, then picks
                // the follow-up dialog by status.
                if (response.isSuccessful) {
                    showToast(response.body()!!.message)
                    Log.v("ranjantag", "" + response.body()!!.status)

                    // -999 signals insufficient balance
                    if (response.body()!!.status == -999) {
                        val mesg = response.body()!!.message
                        insufficentBalanceMessage(amount, confirmPaymentRequestBody, mesg)
                    } else {
                        val mesg = response.body()!!.message
                        // Disables proceed so the completed payment cannot be sent again while the
                        // save dialog is showing.
                        binding.btnProceed.isEnabled = false
                        confirmSavedPaymentMessage(amount, confirmPaymentRequestBody, mesg)
                    }
                } else {
                    showToast(getString(R.string.something_wrong))
                    // After an HTTP error dataFetch stays true, so pressing the relabelled button
                    // authenticates again and resends the same locked fields.
                    binding.btnProceed.text = "Try Again"
                }
            }


            // A network failure resets isProcess and relabels the button exactly as an HTTP error
            // does.
            override fun onFailure(call: Call<NeaPaymentResponse>, t: Throwable) {
                isProcess = false
                mBasicProgressDialog?.dismiss()
                showToast(getString(R.string.something_wrong))
                binding.btnProceed.text = "Try Again"
            }
        })
    }

    /**
     * Loads the issuers for the spinner. A network failure closes the screen, so the form is never
     * used without an issuer request having answered.
     */
    fun getCardIssuersList() {
        mBasicProgressDialog!!.show()
        val map = java.util.HashMap<String, String>()
        map["apikey"] = getString(R.string.api_key)
        map["access-token"] = UserSingleton.getInstance().user.myToken
        val fetchBillFormRequestBody = java.util.HashMap<String, String?>()
        fetchBillFormRequestBody["servicesId"] = serviceId
        fetchBillFormRequestBody["requestType"] = "mobile"
        mAPIService.getCardIssuerList("/api/v2/services/creditcard/issuerlist", map)
            .enqueue(object : Callback<BrokerListResponse?> {
                override fun onResponse(
                    call: Call<BrokerListResponse?>,
                    response: Response<BrokerListResponse?>
                ) {
                    mBasicProgressDialog!!.dismiss()
                    if (response.isSuccessful) {
                        // The old list is cleared on any successful response, but the spinner
                        // adapter is rebuilt only when statusCode is 200.
                        issuerList.clear()
                        if (response.body()!!.statusCode != null && response.body()!!.statusCode == 200) {

                            if (response.body() != null && response.body()!!.response != null && (response.body()!!
                                    .response!!.issuerList != null)
                            ) {
                                // If the issuer list is null, the spinner gets an empty adapter.
                                // Its selected position then matches no issuer, and the proceed
                                // path sends an empty code.
                                issuerList.addAll(response.body()!!.response!!.issuerList!!)
                            }

                            val brokerListAdapter: BrokerListAdapter? =
                                BrokerListAdapter(this@CreditCardPaymentActivity, issuerList)
                            binding.spinnerCardIssuer.adapter = brokerListAdapter

                        }
                    }
                }


                override fun onFailure(call: Call<BrokerListResponse?>, t: Throwable) {
                    mBasicProgressDialog!!.dismiss()
                    showToast("Service not available at this moment please try after some time.")
                    finish()
                }
            })
    }

    /**
     * Deletes a saved favorite by putting its id into the URL path.
     */
    fun deletePayment(id: String, position: Int) {
        mBasicProgressDialog!!.show()
        val url = "/api/v1/favorites/$id"
        val map = java.util.HashMap<String, String>()
        map["apikey"] = getString(R.string.api_key)
        map["access-token"] = UserSingleton.getInstance().user.myToken
        mAPIService.deletePaymentTopUp(url, map)
            .enqueue(object : Callback<ConfirmPaymentResponse> {
                override fun onResponse(
                    call: Call<ConfirmPaymentResponse>,
                    response: Response<ConfirmPaymentResponse>
                ) {
                    mBasicProgressDialog!!.dismiss()
                    if (response.isSuccessful) {
                        // The row is removed locally only when the body's code is 1. Any other
                        // code does nothing visible, and only an HTTP error shows a toast.
                        if (response.body()!!.code != null && response.body()!!.code == 1.toLong()) {
                            savedItemArrayList.removeAt(position)
                            // The row is dropped by index rather than reloaded, so the list and
                            // adapter change without another request.
                            savedPaymentWalletAdapter!!.notifyDataSetChanged()
                        }
                    } else {
                        showToast(getString(R.string.something_wrong))
                    }
                }


                override fun onFailure(call: Call<ConfirmPaymentResponse>, t: Throwable) {
                    mBasicProgressDialog!!.dismiss()
                    showToast(getString(R.string.something_wrong))
                }
            })
    }

     /**
      * Holds one entry per saved transaction of this service, built by getSavedPayment. The swipe
      * delete, deletePayment and onItemClickListner all work from it.
      */
     var savedItemArrayList: MutableList<SavePaymentModel> = java.util.ArrayList()

    /**
     * Requests one page of saved favorites and flattens the ones for this serviceId into
     * savedItemArrayList.
     */
    fun getSavedPayment(page: Int) {
        // The full loader shows only for a first-page load that pull-to-refresh did not start,
        // since the refresh spinner already shows progress.
        if (!swipeLayout.isRefreshing && page == 1) {
            showLoading()
        }
        val map = java.util.HashMap<String, String>()
        map["apikey"] = getString(R.string.api_key)
        map["access-token"] = UserSingleton.getInstance().user.myToken
        mAPIService.getSavedPaymentList(
            "/api/v1/favorites/listsByService",
            map,
            "" + page
        ).enqueue(object : Callback<SavedPaymentResponse?> {
            override fun onResponse(
                call: Call<SavedPaymentResponse?>,
                response: Response<SavedPaymentResponse?>
            ) {
                Log.v("kuraakaniavi", "" + response.code())
                if (response.isSuccessful) {
                    if (swipeLayout.isRefreshing) {
                        savedItemArrayList.clear()
                        swipeLayout.isRefreshing = false
                    }
                    if (response.body() != null) {
                        // The list is rebuilt from scratch on every successful body, so each load
                        // replaces the rows instead of appending, whatever page was asked for.
                        savedItemArrayList.clear()
                        val savedItemListTemp: java.util.ArrayList<SavedItem?> = java.util.ArrayList()

                        savedItemListTemp.addAll((response.body()!!.data.data)!!)
                        if (savedItemListTemp.size > 0) {
                            for (i in savedItemListTemp.indices) {
                                // Keeps only groups whose service id equals this screen's
                                // serviceId, and turns each of their transactions into its own row
                                // paired with the group's service. For example, groups for two
                                // services where the matching one has three transactions give
                                // three rows.
                                if (savedItemListTemp.get(i)!!.service.id == serviceId) {
                                    for (j in savedItemListTemp.get(i)!!.transactions.indices) {
                                        savedItemArrayList.add(
                                            SavePaymentModel(
                                                savedItemListTemp.get(i)!!.transactions.get(j),
                                                savedItemListTemp.get(i)!!.service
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
                    // On an HTTP error the refresh spinner is stopped before the error is shown,
                    // so the pull gesture can be used again.
                    if (swipeLayout.isRefreshing) {
                        swipeLayout.isRefreshing = false
                    }
                    showErrorLoading(getString(R.string.something_wrong))
                }
            }


            override fun onFailure(call: Call<SavedPaymentResponse?>, t: Throwable) {
                Log.v("kuraakaniavi", "" + t.message)
                if (swipeLayout.isRefreshing) {
                    swipeLayout.isRefreshing = false
                }
                showErrorLoading(getString(R.string.something_wrong))
            }
        })
    }

    var btnShow: ImageView? = null
    var isSlidedUp: Boolean = false

    /**
     * Fills the form from a tapped favorite. It selects the issuer whose code matches the saved
     * one, copies card number, holder name and amount, then collapses the panel to show the form.
     */
    override fun onItemClickListner(savePatment: SavePaymentModel) {
        val issuercode=savePatment.transactionsItem.additionalInfo.issuerCode

        // Each match overwrites pointer, so with duplicate codes the last matching issuer is
        // selected; with no match the spinner keeps its current selection.
        for (j in issuerList.indices) {
           val  issuers: IssuerListItem? = issuerList.get(j)
            if(issuercode == issuers?.code) {
                pointer = j
                // The selection is posted to the spinner's message queue, so it applies after the
                // current pass, and the runnable reads pointer only when it runs.
                binding.spinnerCardIssuer.post(Runnable {
                    binding.spinnerCardIssuer.setSelection(pointer)
                })

            }
        }
        val additionalInfo = savePatment.getTransactionsItem().getAdditionalInfo();
        binding.cadNumberEt.setText(additionalInfo.getCreditCardNumber());
        binding.holderNameEt.setText(additionalInfo.getCardHolderName());
        binding.amountEt.setText(additionalInfo.getAmount());
        slidingUpPanelLayout!!.setPanelState(PanelState.COLLAPSED);
    }

    /**
     * Reloads saved favorites each time the screen comes to the front and hides the
     * charge-fetching indicators, which getServiceChanges shows only while its request runs.
     */
    override fun onResume() {
        getSavedPayment(1)
        super.onResume()
        binding.progressBar.visibility =View.INVISIBLE
        binding.fetchingBill.visibility =View.INVISIBLE
    }

    /**
     * Checks card number, then holder name, then amount, and marks only the first empty one. Only
     * when all three hold text does it request charges for the selected issuer.
     */
    fun checkValidation() {
        if (binding.cadNumberEt.text.isNullOrEmpty()) {
            binding.cadNumberEt.error = "Please enter Card Number."
        } else if (binding.holderNameEt.text.isNullOrEmpty()) {
            binding.holderNameEt.error = "Please enter card holder name."
        } else if (binding.amountEt.text.isNullOrEmpty()) {
            binding.amountEt.error = "please enter amount."
        } else {
            val issuers: IssuerListItem? = issuerList.getOrNull(binding.spinnerCardIssuer.selectedItemPosition)
            val code: String = issuers?.code ?: ""
            val amount = binding.amountEt.text.toString().trim()
            getServiceChanges(code, amount)
        }
    }

    /**
     * Fetches the service charge for the issuer and amount. On success it shows the charge and
     * total, locks the inputs and enables the promo button, which moves the proceed button into
     * its pay phase.
     */
    fun getServiceChanges(billerCode: String, amount: String) {
        mBasicProgressDialog!!.show()
        binding.progressBar.visibility = View.VISIBLE
        binding.fetchingBill.visibility = View.VISIBLE

        val map = java.util.HashMap<String, String>()
        map["apikey"] = getString(R.string.api_key)
        map["access-token"] = UserSingleton.getInstance().user.myToken
        val fetchBillFormRequestBody = java.util.HashMap<String, Any>()
        fetchBillFormRequestBody["IssuerCode"] = billerCode
        // The amount is sent here as raw text, while confirmPayment sends it as a Double.
        fetchBillFormRequestBody["Amount"] = amount
        mAPIService.getBrokerServiceCharges(
            "/api/v2/services/creditcard/charge",
            map,
            fetchBillFormRequestBody
        )
            .enqueue(object : Callback<BrokerChargesResponse?> {
                override fun onResponse(
                    call: Call<BrokerChargesResponse?>,
                    response: Response<BrokerChargesResponse?>
                ) {
                    mBasicProgressDialog!!.dismiss()
                    binding.progressBar.visibility = View.INVISIBLE
                    binding.fetchingBill.visibility = View.INVISIBLE
                    Log.v("avinash", "" + response.code())
                    if (response.isSuccessful) {
                        // A successful response with no body or no response object changes nothing
                        // on screen and leaves dataFetch false, so the next press validates again.
                        if (response.body() != null && response.body()!!.response != null) {
                            val data = response.body()!!.response

                            binding.serviceChargeEt.visibility = View.VISIBLE
                            binding.serviceChargeTv.visibility = View.VISIBLE
                            binding.totalAmountEt.visibility = View.VISIBLE
                            binding.totalAmountTv.visibility = View.VISIBLE

                            // Locking the card, name and amount fields keeps the fetched charge
                            // tied to the values that confirmPayment will read later.
                            binding.amountEt.isEnabled = false
                            binding.holderNameEt.isEnabled = false
                            binding.cadNumberEt.isEnabled = false

                            binding.serviceChargeEt.setText(data!!.sCharge)
                            // The total is the amount plus the charge, with a null charge counted
                            // as 0.0. For example, amount "1000" and charge "25" give "1025.0".
                            // Amount text that is not a number throws here.
                            binding.totalAmountEt.setText((amount.toDouble() + (data.sCharge ?: "0.0").toDouble()).toString())
                            binding.btnProceed.text = "Pay"
                            dataFetch = true
                            promoCodeUi.showButton(dataFetch)
                            // The promo panel gets the computed total and the service name. Any
                            // code it reports is stored in promoCode for the payment request, with
                            // null stored as an empty string.
                            promoCodeUi.onPromoClicked(binding.totalAmountEt.text.toString(),object : PromoCodeListener {
                                override fun getPromoCode(promoCode: String?) {
                                    this@CreditCardPaymentActivity.promoCode = promoCode ?: ""
                                }

                            }, serviceName)
                        }
                    } else {
                        showToast(getString(R.string.something_wrong))
                    }
                }

                // On failure dataFetch stays false, so pressing proceed again retries the charge
                // lookup.
                override fun onFailure(call: Call<BrokerChargesResponse?>, t: Throwable) {
                    mBasicProgressDialog!!.dismiss()
                    binding.progressBar.visibility = View.INVISIBLE
                    binding.fetchingBill.visibility = View.INVISIBLE
                    showToast(getString(R.string.something_wrong))
                }
            })
    }

    /**
     * Saves the payment just made as a favorite. The payment request map, without its pin entry,
     * is nested as additionalInfo next to the service name and amount.
     */
    fun savePayment(requestBody: HashMap<String, Any>, amount: String) {
        mBasicProgressDialog?.show()
        val map = java.util.HashMap<String, String>()
        map["apikey"] = getString(R.string.api_key)
        map["access-token"] = UserSingleton.getInstance().user.myToken
        val fetchBillFormRequestBody = java.util.HashMap<String, Any>()
        // This removes the key from the caller's own map, the same map that confirmPayment built.
        requestBody.remove("pin")
        // A null serviceName is sent as an empty string.
        fetchBillFormRequestBody["service"] = if (serviceName != null) serviceName!! else ""
        fetchBillFormRequestBody["amount"] = amount
        fetchBillFormRequestBody["additionalInfo"] = requestBody
        mAPIService.savedPaymentTopUp("/api/v1/favorites/", map, fetchBillFormRequestBody)
            .enqueue(object : Callback<ConfirmPaymentResponse?> {
                override fun onResponse(
                    call: Call<ConfirmPaymentResponse?>,
                    response: Response<ConfirmPaymentResponse?>
                ) {
                    mBasicProgressDialog?.dismiss()
                    if (response.isSuccessful) {
                        // Code 1 means the favorite was saved and closes the screen. Any other
                        // code shows the server message and keeps the screen open.
                        if (response.body()!!.code != null && response.body()!!.code == 1.toLong()) {
                            showToast("" + response.body()!!.data.message)
                            finish()
                        } else {
                            showToast("" + response.body()!!.data.message)
                        }
                    } else {
                        showToast(getString(R.string.something_wrong))
                        binding.btnProceed.text = "Try Again"
                    }
                }

                override fun onFailure(call: Call<ConfirmPaymentResponse?>, t: Throwable) {
                    mBasicProgressDialog?.dismiss()
                    showToast(getString(R.string.something_wrong))
                    binding.btnProceed.text = "Try Again"
                }
            })
    }

    /**
     * Shown when the payment status is -999. One button saves the request as a favorite; the other
     * opens BankListActivity with this service's id and closes this screen.
     */
    private fun insufficentBalanceMessage(
        mAmount: String,
        mRequestBody: HashMap<String, Any>,
        mesg: String
    ) {
        val notifyDialog: NotifyDialog =
            NotifyDialog.startConfirm(getActivity(), getString(R.string.app_name), mesg)
        notifyDialog.setTwoButtonListener(object : NotifyDialog.TwoButtonDialogListener {
            override fun onOkClicked(dialog: NotifyDialog) {
                dialog.dismiss()
                savePayment(mRequestBody, mAmount)
            }

            override fun onCancelClicked(dialog: NotifyDialog) {
                dialog.dismiss()
                val intent = Intent(getActivity(), BankListActivity::class.java)
                intent.putExtra("servicesId", serviceId)
                startActivity(intent)
                finish()
            }
        })
        notifyDialog.setButtonsText(
            getString(R.string.LOAD_FUND_CAPITAL),
            getString(R.string.SAVE_CAPITAL)
        )
    }

    /**
     * Shown after any other successful status. One button saves the payment as a favorite through
     * savePayment; the other just closes the screen.
     */
    private fun confirmSavedPaymentMessage(
        mAmount: String,
        mRequestBody: HashMap<String, Any>,
        mesg: String
    ) {
        val notifyDialog: NotifyDialog =
            NotifyDialog.startConfirm(getActivity(), getString(R.string.app_name), mesg)
        notifyDialog.setTwoButtonListener(object : NotifyDialog.TwoButtonDialogListener {
            override fun onOkClicked(dialog: NotifyDialog) {
                dialog.dismiss()
                savePayment(mRequestBody, mAmount)
            }

            override fun onCancelClicked(dialog: NotifyDialog) {
                dialog.dismiss()
                finish()
            }
        })
        notifyDialog.setButtonsText(getString(R.string.OK), getString(R.string.SAVE_CAPITAL))
    }

    companion object {
        /**
         * Intent key shared by startActivity and onCreate for the balance extra. The other three
         * keys are string literals that must also match on both sides.
         */
        val BALANCE: String = "balance"

        /**
         * Launches the screen only when the caller is a BaseActivity; for any other Activity it
         * does nothing.
         */
        @JvmStatic
        fun startActivity(
            activity: Activity,
            serviceId: String?,
            serviceName: String?,
            serviceIcon: String?,
            balance: String?
        ) {
            val mIntent = Intent(activity, CreditCardPaymentActivity::class.java)
            if (activity is BaseActivity) {
                mIntent.putExtra("serviceId", serviceId)
                mIntent.putExtra("serviceName", serviceName)
                mIntent.putExtra("serviceIcon", serviceIcon)
                mIntent.putExtra(BALANCE, balance)
                activity.startActivity(mIntent)
            }
        }
    }

    /**
     * Runs during construction, so the API service exists before onCreate starts the issuer
     * request.
     */
    init {
        mAPIService = ApiUtils.getAPIServicePay()
    }
}
