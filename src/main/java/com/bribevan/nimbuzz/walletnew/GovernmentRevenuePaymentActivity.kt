/*
 * Runs a government revenue voucher payment from the wallet, with a sliding panel of saved
 * payments for the same service. The user enters a voucher code and amount. The first press of the
 * proceed button goes through checkValidation to getVoucherDetials. A usable detail response sets
 * dataFetch, locks the inputs, fills the biller code and service charge, and offers a promo code.
 * The next press asks for authentication and then confirmPayment posts the payment, and its result
 * opens a dialog that can lead to savePayment or to loading funds. The saved-payment list is
 * reloaded by getSavedPayment in onResume and on swipe-refresh; tapping a row refills the inputs,
 * and swiping offers delete.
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

import com.google.gson.Gson
import com.bribevan.nimbuzz.BribevanApp
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.base.BaseActivity
import com.bribevan.nimbuzz.databinding.ActivityGovernmentRevenuePaymentBinding
import com.bribevan.nimbuzz.dialogs.AuthincateAppV28Dialog
import com.bribevan.nimbuzz.dialogs.AuthincateAppDialog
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
import com.bribevan.nimbuzz.wallet.BankListActivity
import com.bribevan.nimbuzz.wallet.model.confirmpayment.ConfirmPaymentResponse
import com.bribevan.nimbuzz.wallet.model.savedpayment.SavedItem
import com.bribevan.nimbuzz.wallet.model.savedpayment.SavedPaymentResponse
import com.bribevan.nimbuzz.walletnew.adapter.SavePaymentAdapter
import com.bribevan.nimbuzz.walletnew.model.SavePaymentModel
import com.bribevan.nimbuzz.walletnew.model.brokerPayment.IssuerListItem
import com.bribevan.nimbuzz.walletnew.model.governmentRevenue.GovernmentDetailsResponse
import com.bribevan.nimbuzz.walletnew.model.neapayment.NeaPaymentResponse

import java.util.ArrayList
import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements SavePaymentAdapter.SavePaymentClick so the adapter created in initViews can pass row
 * taps back to onItemClickListner.
 */
class GovernmentRevenuePaymentActivity : BaseActivity(), SavePaymentAdapter.SavePaymentClick {
    /**
     * Assigned first in onCreate; promoCodeUi and every click handler read views through it, so
     * nothing may touch it before setContentView.
     */
    lateinit var binding: ActivityGovernmentRevenuePaymentBinding
    /**
     * Filled from the launching intent. serviceId picks which saved payments are listed and is
     * forwarded to BankListActivity. serviceName becomes the favourite's "service" field and is
     * passed to the promo UI. serviceIcon is appended to the icon image path.
     */
    var serviceId: String? = null
    var serviceName: String? = null
    var serviceIcon: String? = null
    var slidingUpPanelLayout: SlidingUpPanelLayout? = null
    var recyclerView: RecyclerView? = null
    private var swipeLayout: SwipeRefreshLayout? = null
    var mLayoutManager: LinearLayoutManager? = null
    /**
     * Rows of the saved-payment panel. getSavedPayment clears and refills it before notifying the
     * adapter, and the swipe delete handler and deletePayment read and remove entries by the
     * swiped row's index.
     */
    var savedItemArrayList: MutableList<SavePaymentModel> = ArrayList()
    var savedPaymentWalletAdapter: SavePaymentAdapter? = null
    /**
     * Shown while each network call here is in flight and dismissed in every callback of that
     * call.
     */
    var mBasicProgressDialog: BasicProgressDialog? = null
    var btnShow: ImageView? = null
    private val mAPIService: APIServicePay = ApiUtils.getAPIServicePay()
    /**
     * True while the panel is ANCHORED. Both the arrow button and the panel listener update it, so
     * a drag and a tap cannot disagree about the next toggle.
     */
    var isSlidedUp = false
    /**
     * Chooses what the proceed button does: false means validate and fetch voucher details, true
     * means authenticate and pay. It becomes true only when a detail response has a non-null
     * response object, and false on a failed detail call.
     */
    var dataFetch = false
    var bankView: View? = null
    var pointer = 0
    var activity1: Activity? = null
    var PaymentOption: Spinner? = null

    var brokerList = ArrayList<IssuerListItem>()
    /**
     * Empty until the promo listener reports a code, and a null code is stored as empty again;
     * confirmPayment sends it as "promoCode".
     */
    var promoCode = ""

    /**
     * Built in onCreate over binding.promoLayout and hidden until a voucher detail is fetched.
     */
    private lateinit var promoCodeUi: LayoutPromoCodeUi

    /**
     * The order of steps matters: binding must exist before LayoutPromoCodeUi is built on its
     * promoLayout, and availableBalance must be read before initViews writes it into the toolbar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_government_revenue_payment)
        mBasicProgressDialog = BasicProgressDialog(this)
        binding.utilitiesName.setText("Government Revenue")
        brokerList = ArrayList<IssuerListItem>()
        promoCodeUi = LayoutPromoCodeUi(this, binding.promoLayout)
        promoCodeUi.hideBoth()
        serviceId = intent.getStringExtra("serviceId")
        serviceName = intent.getStringExtra("serviceName")
        serviceIcon = intent.getStringExtra("serviceIcon")
        Log.d("serci", "startActivity: "+serviceIcon)
        // If the BALANCE extra is missing, getStringExtra gives null and Kotlin's toString on null
        // yields the text "null", which initViews then shows as the balance.
        availableBalance = intent.getStringExtra(BALANCE).toString()
        initViews()


    }

    var isWallet = true
    /**
     * Text shown in the toolbar's wallet amount view. It is passed through as received, with no
     * parsing or formatting.
     */
    var availableBalance = ""
    var payThrough = "wallet"
    var payOption =
            arrayOf("Wallet", "Bank")

    /**
     * Sets up the toolbar, icon, sliding panel, saved-payment list, swipe-to-delete and the
     * two-phase proceed button. It needs binding and the intent fields, so it runs at the end of
     * onCreate.
     */
    fun initViews() {

        setToolbar(R.id.toolbar, R.layout.custom_wallet_toolbar)
        // Looked up after setToolbar has installed the custom toolbar layout; the cast throws if
        // walletAmountLayout is not a TextView.
        val mWalletAmount = findViewById<View>(R.id.walletAmountLayout) as TextView
        mWalletAmount.setText(availableBalance)
        setMenuLikeBack()
        slidingUpPanelLayout = findViewById(R.id.sliding_layout)
        mBasicProgressDialog = BasicProgressDialog(this)


         // serviceIcon is interpolated as it is, so a missing icon extra puts the text "null" into
         // the path.
         UtilsImage.setImage("https://admin.payments.example//uploads/Services/Icon/${serviceIcon}",binding.icon,true)

        btnShow = findViewById(R.id.btnShow)
        // 180 degrees marks the collapsed panel and 0 marks the anchored one; the click handler
        // and state listener keep to this pairing.
        btnShow!!.rotation = 180F

        // ANCHORED stops the panel at this fraction of its slide range rather than fully expanding
        // it.
        slidingUpPanelLayout!!.anchorPoint = 0.7f
        // Toggles only between ANCHORED and COLLAPSED, using isSlidedUp to decide the direction
        // and flipping the arrow to match.
        btnShow!!.setOnClickListener(View.OnClickListener {
            if (!isSlidedUp) {
                btnShow!!.rotation = 0F
                isSlidedUp = true
                slidingUpPanelLayout!!.panelState = SlidingUpPanelLayout.PanelState.ANCHORED
            } else {
                btnShow!!.rotation = 180F
                isSlidedUp = false
                slidingUpPanelLayout!!.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
            }
        })
        slidingUpPanelLayout!!.addPanelSlideListener(object: SlidingUpPanelLayout.PanelSlideListener {


            override fun onPanelSlide(panel: View, slideOffset: Float) {

            }

            // Resynchronises the arrow and isSlidedUp after any state change, including ones
            // reached by dragging. Every state other than ANCHORED counts as not slid up, so the
            // next tap anchors the panel.
            override fun onPanelStateChanged(
                panel: View,
                previousState: SlidingUpPanelLayout.PanelState,
                newState: SlidingUpPanelLayout.PanelState
            ) {
                if (newState == SlidingUpPanelLayout.PanelState.ANCHORED) {
                    btnShow!!.rotation = 0F
                    isSlidedUp = true
                } else {
                    btnShow!!.rotation = 180F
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
        // The activity is passed as the click callback; the list is handed over empty here and
        // filled later by getSavedPayment.
        savedPaymentWalletAdapter = SavePaymentAdapter(this, this)
        savedPaymentWalletAdapter!!.updateSaveItemList(savedItemArrayList)
        recyclerView!!.adapter = savedPaymentWalletAdapter
        // Every refresh reloads from page 1. When offline, only the error is shown and no request
        // is sent.
        swipeLayout!!.setOnRefreshListener {
            if (swipeLayout!!.isRefreshing) {
                if (isNetworkAvailable) {
                    getSavedPayment(1)
                } else {
                    showErrorLoading(getString(R.string.no_internet_connection))
                }
            }
        }
        // Gives each swiped row one red Delete underlay button, and the button's handler receives
        // the index of the row it belongs to.
        object : SwipeHelper(this, recyclerView) {
            override fun instantiateUnderlayButton(
                viewHolder: RecyclerView.ViewHolder,
                underlayButtons: MutableList<UnderlayButton>
            ) {

                var deleteButton = UnderlayButton(
                    "Delete",
                    0,
                    Color.parseColor("#FF3C30"),
                    UnderlayButtonClickListener { index ->
                        Log.v(
                            "devoneDEl",
                            savedItemArrayList.get(index).transactionsItem.id + ",${index}"
                        )
                        // The same index is passed on so that deletePayment can remove that entry
                        // from savedItemArrayList once the server confirms the deletion.
                        deletePayment(
                            savedItemArrayList.get(index).transactionsItem.id,
                            index
                        )
                    }
                )
                underlayButtons.add(deleteButton)
            }

        }

        // First phase (dataFetch false): checkValidation and the detail fetch. Second phase:
        // authentication and then confirmPayment. With no network, neither phase runs and only a
        // toast appears.
        binding.btnProceed.setOnClickListener {

            if (isNetworkAvailable) {

                if (dataFetch) {

                    // The fingerprint-style dialog is used only when the preference is on and the
                    // SDK is M (API 23) or later. Cancelling it falls back to the PIN dialog, and
                    // cancelling the PIN dialog closes the activity.
                    if (BribevanApp.getEnterpriseSharedPreferences()
                            .isFingerprintEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    ) {
                        AuthincateAppV28Dialog.startDialog(this,
                            object : AuthincateAppDialog.OnChangePasswordListener {
                                override fun onCancel(dialog: Dialog?) {
                                    WalletPinDialog.startDialog(
                                        this@GovernmentRevenuePaymentActivity,
                                        WalletPinDialog.PasscodeType.PASSCODE_CHECK,
                                        object : WalletPinDialog.OnDialogListener {
                                            override fun onCancel(dialog: Dialog?) {
                                                finish()
                                            }

                                            override fun onChange(dialog: Dialog?) {
                                                // Skips the payment while an earlier confirmPayment
                                                // is still pending. Voucher and amount come from the
                                                // fields locked after the fetch, and biller code and
                                                // service charge come from the fields filled by the
                                                // detail response.
                                                if (!isProcess) {
                                                    confirmPayment(
                                                        binding.voucherCodeEt.text.toString()
                                                            .trim(),
                                                        binding.amountEt.text.toString()
                                                            .trim(),
                                                        binding.billerCodeEt.text.toString()
                                                            .trim(),
                                                        binding.serviceChargesEt.text.toString()
                                                            .trim()
                                                    )
                                                }
                                            }
                                        })

                                }

                                override fun onChange(dialog: Dialog?) {
                                    if (!isProcess) {
                                        confirmPayment(
                                            binding.voucherCodeEt.text.toString()
                                                .trim(),
                                            binding.amountEt.text.toString()
                                                .trim(),
                                            binding.billerCodeEt.text.toString()
                                                .trim(),
                                            binding.serviceChargesEt.text.toString()
                                                .trim()
                                        )
                                    }
                                }

                            })
                    } else {
                        // Without fingerprint, the PIN dialog is shown directly, with the same
                        // cancel-closes and confirm-pays behaviour.
                        WalletPinDialog.startDialog(
                            this@GovernmentRevenuePaymentActivity,
                            WalletPinDialog.PasscodeType.PASSCODE_CHECK,
                            object : WalletPinDialog.OnDialogListener {
                                override fun onCancel(dialog: Dialog?) {
                                    finish()
                                }

                                override fun onChange(dialog: Dialog?) {
                                    if (!isProcess) {
                                        confirmPayment(
                                            binding.voucherCodeEt.text.toString()
                                                .trim(),
                                            binding.amountEt.text.toString()
                                                .trim(),
                                            binding.billerCodeEt.text.toString()
                                                .trim(),
                                            binding.serviceChargesEt.text.toString()
                                                .trim()
                                        )
                                    }
                                }
                            })

                    }

                } else {
                    // Reached only before a successful detail fetch.
                    checkValidation()
                }
            } else {
                showToast("Please check your internet connection.")
            }

        }
    }

    /**
     * Set at the start of confirmPayment and cleared on every exit from it: the parse failure,
     * onFailure and onResponse.
     */
    var isProcess = false
    /**
     * Builds the token headers and a body with voucher, biller code, service charge, amount, promo
     * code and stored PIN, then posts it to the government revenue payment path. Amounts go as
     * Doubles, so an amount typed as "1500" is sent as 1500.0.
     */
    fun confirmPayment(
        voucherCode: String,
        amount: String,
        billerCode: String,
        serviceCharges: String
    ) {
        isProcess = true
        mBasicProgressDialog?.show()
        val urlType = "/api/v4/govermentrevenue/payment"
        val headers: HashMap<String, String> = HashMap()
        headers["apikey"] = getString(R.string.api_key)
        // Every request in this activity sends the same two headers: the app's apikey string and
        // the current user's token.
        headers["access-token"] = UserSingleton.getInstance().user.myToken
        val postBody: HashMap<String, Any> = HashMap()
        postBody["VoucherCode"] = voucherCode
        postBody["BillerCode"] = billerCode
        // Empty or non-numeric text stops the payment before any request is sent and clears
        // isProcess. The service charge comes from the detail response, so it is only as numeric
        // as the server made it.
        val serviceChargeValue = serviceCharges.toDoubleOrNull()
        val amountValue = amount.toDoubleOrNull()
        if (serviceChargeValue == null || amountValue == null) {
            isProcess = false
            mBasicProgressDialog?.dismiss()
            showToast(getString(R.string.something_wrong))
            return
        }
        postBody["ServiceCharge"] = serviceChargeValue
        postBody["Amount"] = amountValue
        postBody["promoCode"] = promoCode
        // The PIN is taken from stored preferences, not from the dialog just passed. savePayment
        // removes it again before the body is reused.
        postBody["pin"] = BribevanApp.getEnterpriseSharedPreferences().passcodeString
        mAPIService.confirmPaymentNeaNew(urlType, headers, postBody)
            .enqueue(object : Callback<NeaPaymentResponse?> {
                // dataFetch stays true, so pressing "Try Again" authenticates again and resends
                // the same payment rather than fetching details again.
                override fun onFailure(call: Call<NeaPaymentResponse?>, t: Throwable) {
                    isProcess = false
                    mBasicProgressDialog?.dismiss()
                    showToast(getString(R.string.something_wrong))
                    binding.btnProceed.setText("Try Again")
                }

                override fun onResponse(
                    call: Call<NeaPaymentResponse?>,
                    response: Response<NeaPaymentResponse?>
                ) {
                    // Cleared before the body is read, so another attempt is allowed even if
                    // reading the body throws.
                    isProcess = false
                    mBasicProgressDialog?.dismiss()
                    if (response.isSuccessful) {
                        // A successful HTTP response is expected to carry a body, a status and a
                        // message; the !! operators throw if any of them is null.
                        showToast(response.body()!!.message)
                        Log.v("devtwotag", response.body()!!.status.toString() + "")
                        // -999 signals an insufficient wallet balance
                        if (response.body()!!.status!! == -999) {
                            insufficentBalanceMessage(amount, postBody, response.body()!!.message!!)
                        } else {
                            // Disabled only on this path, so an accepted payment cannot be sent
                            // twice from this screen.
                            binding.btnProceed.setEnabled(false)
                            confirmSavedPaymentMessage(amount, postBody, response.body()!!.message!!)
                        }
                    } else {
                        showToast(getString(R.string.something_wrong))
                        binding.btnProceed.setText("Try Again")
                    }
                }
            })
    }

    /**
     * Offers two choices after an insufficient balance. The cancel-side choice opens
     * BankListActivity with the service id under the key "servicesId" and closes this screen. The
     * OK side saves the attempted payment as a favourite.
     */
    private fun insufficentBalanceMessage(
        amount: String,
        requestBody: HashMap<String, Any>,
        message: String
    ) {
        val notifyDialog = NotifyDialog.startConfirm(
            getActivity(),
            getString(R.string.app_name), message
        )
        notifyDialog.setTwoButtonListener(object : NotifyDialog.TwoButtonDialogListener {
            override fun onCancelClicked(dialog: NotifyDialog) {
                dialog.dismiss()
                val intent =
                    Intent(getActivity(), BankListActivity::class.java)
                intent.putExtra("servicesId", serviceId)
                startActivity(intent)
                finish()
            }

            override fun onOkClicked(dialog: NotifyDialog) {
                dialog.dismiss()
                savePayment(requestBody, amount)
            }
        })
        notifyDialog.setButtonsText(
            getString(R.string.LOAD_FUND_CAPITAL),
            getString(R.string.SAVE_CAPITAL)
        )
    }

    /**
     * Shown after the payment is accepted. The cancel side closes the screen, and the OK side
     * stores the same request body as a saved payment.
     */
    private fun confirmSavedPaymentMessage(
        amount: String,
        requestBody: HashMap<String, Any>,
        message: String
    ) {
        val notifyDialog = NotifyDialog.startConfirm(
            getActivity(),
            getString(R.string.app_name), message
        )
        notifyDialog.setTwoButtonListener(object : NotifyDialog.TwoButtonDialogListener {
            override fun onCancelClicked(dialog: NotifyDialog) {
                dialog.dismiss()
                finish()
            }

            override fun onOkClicked(dialog: NotifyDialog) {
                dialog.dismiss()
                savePayment(requestBody, amount)
            }
        })
        notifyDialog.setButtonsText(getString(R.string.OK), getString(R.string.SAVE_CAPITAL))
    }

    /**
     * Posts a favourite containing the service name, the amount as typed and the payment body as
     * additionalInfo; onItemClickListner later reads voucherCode and amount back from that
     * additionalInfo. Only a response code of 1 closes the screen.
     */
    fun savePayment(requestBody: HashMap<String, Any>, amount: String) {
        mBasicProgressDialog?.show()
        val url = "/api/v1/favorites/"
        val headers: HashMap<String, String> = HashMap()
        headers["apikey"] = getString(R.string.api_key)
        headers["access-token"] = UserSingleton.getInstance().user.myToken
        val postBody: HashMap<String, Any> = HashMap()
        // the pin is not kept with the saved payment
        requestBody.remove("pin")
        // A missing service name is stored as an empty string.
        postBody["service"] = if (serviceName != null) serviceName!! else ""
        // Sent as the raw text, unlike the payment request, which sends a Double.
        postBody["amount"] = amount
        postBody["additionalInfo"] = requestBody
        mAPIService.savedPaymentTopUp(url, headers, postBody)
            .enqueue(object : Callback<ConfirmPaymentResponse?> {
                override fun onFailure(call: Call<ConfirmPaymentResponse?>, t: Throwable) {
                    mBasicProgressDialog?.dismiss()
                    showToast(getString(R.string.something_wrong))
                    binding.btnProceed.setText("Try Again")
                }

                override fun onResponse(
                    call: Call<ConfirmPaymentResponse?>,
                    response: Response<ConfirmPaymentResponse?>
                ) {
                    mBasicProgressDialog?.dismiss()
                    if (response.isSuccessful) {
                        // The code is compared as a Long; a null code or any value other than 1
                        // counts as not saved. Both branches toast the server's message, but only
                        // code 1 finishes the activity.
                        if (response.body()!!.code == null || response.body()!!.code != 1L) {
                            showToast("" + response.body()!!.data.message)
                        } else {
                            showToast("" + response.body()!!.data.message)
                            this@GovernmentRevenuePaymentActivity.finish()
                        }
                    } else {
                        showToast(getString(R.string.something_wrong))
                        binding.btnProceed.setText("Try Again")
                    }
                }
            })
    }

    /**
     * Posts the voucher code and the amount, as a string, to the detail path, and shows both the
     * dialog and the inline progress. If a successful response has a null body or a null response
     * object, the progress is hidden but dataFetch is left unchanged and nothing is shown.
     */
    fun getVoucherDetials(voucherCode: String, amount: String) {
        mBasicProgressDialog!!.show()
        binding.progressBar.setVisibility(View.VISIBLE)
        binding.fetchingBill.setVisibility(View.VISIBLE)
        val urlType = "/api/v2/services/govermentrevenue/detail"
        val headers: HashMap<String, String> = HashMap()
        headers["apikey"] = getString(R.string.api_key)
        headers["access-token"] = UserSingleton.getInstance().user.myToken
        val postBody: HashMap<String, Any> = HashMap()
        postBody["VoucherCode"] = voucherCode
        postBody["VoucherAmount"] = amount
        mAPIService.getGovernmentDetails(urlType, headers, postBody)
            .enqueue(object : Callback<GovernmentDetailsResponse?> {
                override fun onFailure(call: Call<GovernmentDetailsResponse?>, t: Throwable) {
                    mBasicProgressDialog!!.dismiss()
                    dataFetch = false
                    binding.progressBar.setVisibility(View.INVISIBLE)
                    binding.fetchingBill.setVisibility(View.INVISIBLE)
                    showToast(getString(R.string.something_wrong))
                }

                override fun onResponse(
                    call: Call<GovernmentDetailsResponse?>,
                    response: Response<GovernmentDetailsResponse?>
                ) {
                    mBasicProgressDialog!!.dismiss()
                    binding.progressBar.setVisibility(View.INVISIBLE)
                    binding.fetchingBill.setVisibility(View.INVISIBLE)
                    Log.v("devone", response.code().toString() + "")
                    if (response.isSuccessful) {
                        val responseResponse: GovernmentDetailsResponse? = response.body()
                        if (responseResponse != null) {
                            val response = responseResponse.response
                            if (response != null) {
                                dataFetch = true
                                // Locking the inputs keeps the voucher and amount that are later
                                // paid the same as the ones whose details were fetched.
                                binding.voucherCodeEt.setEnabled(false)
                                binding.amountEt.setEnabled(false)
                                binding.detailsLayout.setVisibility(View.VISIBLE)
                                binding.billerCodeEt.setText(response.billerCode)
                                // confirmPayment later parses this text as a Double, so a
                                // non-numeric value from the server stops the payment.
                                binding.serviceChargesEt.setText(response.serviceCharge)
                                binding.btnProceed.setText("Pay")
                                promoCodeUi.showButton(true)
                                // The promo UI gets the amount that was fetched. Its callback
                                // stores the chosen code for confirmPayment.
                                promoCodeUi.onPromoClicked(
                                    amount,
                                    object : PromoCodeListener {
                                        override fun getPromoCode(code: String?) {
                                            promoCode = code ?: ""
                                        }
                                    },
                                    serviceName
                                )
                            }
                        }
                    } else {
                        dataFetch = false
                        showToast(getString(R.string.something_wrong))
                    }
                }
            })
    }

    /**
     * Checks only that voucher and amount are non-empty, before trimming. A value made only of
     * spaces passes this check and is sent as an empty string after trim.
     */
    fun checkValidation() {
        if (binding.voucherCodeEt.text == null || binding!!.voucherCodeEt.text!!.length == 0) {
            binding.voucherCodeEt.setError("please enter Vouvher Code.")
        } else if (binding.amountEt.text == null || binding.amountEt.text!!.length == 0) {
            binding.amountEt.setError("please enter amount.")
        } else {
            getVoucherDetials(
                binding.voucherCodeEt.text.toString().trim(),
                binding.amountEt.text!!.toString().trim()
            )
        }
    }

    fun initData() {
        // The adapter is notified for an empty list too, so a refresh that returns no matching
        // items clears the old rows from the screen.
        savedPaymentWalletAdapter!!.notifyDataSetChanged()
    }

    /**
     * Loads page one of favourites grouped by service and flattens the transactions of the items
     * whose service id equals serviceId into rows. For example, a reply with two services, where
     * the matching one has three transactions, gives three rows. The full-screen loading is shown
     * only for page 1 when the swipe spinner is not already showing.
     */
    fun getSavedPayment(page: Int) {
        if (!swipeLayout!!.isRefreshing && page == 1) showLoading()
        val headers: HashMap<String, String> = HashMap()
        headers["apikey"] = getString(R.string.api_key)
        headers["access-token"] = UserSingleton.getInstance().user.myToken
        mAPIService.getSavedPaymentList("/api/v1/favorites/listsByService", headers, "" + page)
            .enqueue(object : Callback<SavedPaymentResponse?> {
                override fun onFailure(call: Call<SavedPaymentResponse?>, t: Throwable) {
                    Log.v("appdevone", t.message ?: "")
                    if (swipeLayout!!.isRefreshing) {
                        swipeLayout!!.isRefreshing = false
                    }
                    showErrorLoading(getString(R.string.something_wrong))
                }

                override fun onResponse(
                    call: Call<SavedPaymentResponse?>,
                    response: Response<SavedPaymentResponse?>
                ) {
                    // Logs the whole response body, serialized with Gson.
                    Log.v("appdevone", Gson().toJson(response.body()))
                    if (response.isSuccessful) {
                        if (swipeLayout!!.isRefreshing) {
                            savedItemArrayList.clear()
                            swipeLayout!!.isRefreshing = false
                        }
                        if (response.body() != null) {
                            savedItemArrayList.clear()
                            val responseItem = ArrayList<SavedItem?>()
                            responseItem.addAll(response.body()!!.data.data)
                            if (responseItem.size > 0) {
                                for (i in 0 until responseItem.size) {
                                    // Compared with == on strings, so a null serviceId matches
                                    // only items whose service id is also null.
                                    if (responseItem[i]!!.service.id == serviceId) {
                                        for (j in 0 until responseItem[i]!!.transactions.size) {
                                            savedItemArrayList.add(
                                                SavePaymentModel(
                                                    responseItem[i]!!.transactions[j],responseItem[i]!!.service
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                            initData()
                            // Returning here skips the error below; a failed HTTP status and a
                            // null body both fall through to it.
                            return
                        }
                    } else {
                        if (swipeLayout!!.isRefreshing) {
                            swipeLayout!!.isRefreshing = false
                        }
                    }
                    showErrorLoading(getString(R.string.something_wrong))
                }
            })
    }

    /**
     * Deletes the favourite by putting its id in the path. Only a response code of 1 removes the
     * row at position. Any other code on a successful HTTP response leaves the row with no
     * message.
     */
    fun deletePayment(id: String, position: Int) {
        mBasicProgressDialog!!.show()
        val url = "/api/v1/favorites/$id"
        val headers: HashMap<String, String> = HashMap()
        headers["apikey"] = getString(R.string.api_key)
        headers["access-token"] = UserSingleton.getInstance().user.myToken
        mAPIService.deletePaymentTopUp(url, headers)
            .enqueue(object : Callback<ConfirmPaymentResponse?> {
                override fun onFailure(call: Call<ConfirmPaymentResponse?>, t: Throwable) {
                    mBasicProgressDialog!!.dismiss()
                    showToast(getString(R.string.something_wrong))
                }

                override fun onResponse(
                    call: Call<ConfirmPaymentResponse?>,
                    response: Response<ConfirmPaymentResponse?>
                ) {
                    mBasicProgressDialog!!.dismiss()
                    if (response.isSuccessful) {
                        if (response.body()!!.code != null && response.body()!!.code == 1L) {
                            savedItemArrayList.removeAt(position)
                            savedPaymentWalletAdapter!!.notifyDataSetChanged()
                        }
                    } else {
                        showToast(getString(R.string.something_wrong))
                    }
                }
            })
    }

    /**
     * getSavedPayment runs before super.onResume, so the list is reloaded every time the screen
     * returns. Afterwards the inline detail-fetch indicators are hidden, whatever state they were
     * left in.
     */
    override fun onResume() {
        getSavedPayment(1)
        super.onResume()
        binding.progressBar.setVisibility(View.INVISIBLE)
        binding.fetchingBill.setVisibility(View.INVISIBLE)
    }

    /**
     * Copies the saved voucher code and amount into the inputs and collapses the panel. It neither
     * fetches details nor changes dataFetch, so the proceed button's next action stays as it was.
     */
    override fun onItemClickListner(savePatment: SavePaymentModel) {
        val additionalInfo = savePatment.transactionsItem.additionalInfo
        binding.voucherCodeEt.setText(additionalInfo.voucherCode)
        binding.amountEt.setText(additionalInfo.amount)
        slidingUpPanelLayout!!.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
    }

    companion object {
        /**
         * Extra key shared by startActivity and onCreate for the wallet balance text.
         */
        val BALANCE = "balance"

        /**
         * Starts the screen only when the caller is a BaseActivity; for any other Activity it does
         * nothing. The extra keys must match the ones onCreate reads.
         */
        @JvmStatic
        fun startActivity(
            activity: Activity,
            serviceId: String?,
            serviceName: String?,
            serviceIcon: String?,
            balance: String?
        ) {
            val intent =
                Intent(activity, GovernmentRevenuePaymentActivity::class.java)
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
