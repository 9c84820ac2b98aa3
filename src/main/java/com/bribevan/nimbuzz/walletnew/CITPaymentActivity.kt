/*
 * Runs a CIT bill payment screen in two stages: the first press of the proceed button validates
 * the form and fetches the service charge, and the second authenticates the user and pays.
 * getbillerList fills billerList and the broker spinner; both stay index-aligned, so the spinner
 * position picks the biller code. getSavedPayment fills savedItemArrayList with favourites for
 * serviceId, shown in a sliding-up panel where a tap fills the form and a swipe deletes the entry.
 * After payment, confirmPayment's reply opens a dialog that can pass the same request body to
 * savePayment. The shared flags dataFetch, isProcess and promoCode carry state between these
 * asynchronous callbacks.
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
import com.bribevan.nimbuzz.databinding.ActivityCitpaymentBinding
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
import com.bribevan.nimbuzz.wallet.BankListActivity
import com.bribevan.nimbuzz.wallet.model.confirmpayment.ConfirmPaymentResponse
import com.bribevan.nimbuzz.wallet.model.savedpayment.AdditionalInfo
import com.bribevan.nimbuzz.wallet.model.savedpayment.SavedItem
import com.bribevan.nimbuzz.wallet.model.savedpayment.SavedPaymentResponse
import com.bribevan.nimbuzz.walletnew.adapter.BillerListAdapter
import com.bribevan.nimbuzz.walletnew.adapter.SavePaymentAdapter
import com.bribevan.nimbuzz.walletnew.model.SavePaymentModel
import com.bribevan.nimbuzz.walletnew.model.brokerPayment.BrokerChargesResponse
import com.bribevan.nimbuzz.walletnew.model.brokerPayment.ChargesResponse
import com.bribevan.nimbuzz.walletnew.model.citPayment.BillerResponse
import com.bribevan.nimbuzz.walletnew.model.citPayment.BillersDetailItem
import com.bribevan.nimbuzz.walletnew.model.citPayment.CITBIllerResponse
import com.bribevan.nimbuzz.walletnew.model.neapayment.NeaPaymentResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements SavePaymentAdapter.SavePaymentClick, so taps on saved-payment rows arrive in
 * onItemClickListner.
 */
class CITPaymentActivity : BaseActivity(), SavePaymentAdapter.SavePaymentClick {
    /**
     * Assigned in onCreate by DataBindingUtil before any other method runs, so every method that
     * touches the views depends on onCreate having run first.
     */
    lateinit var binding: ActivityCitpaymentBinding
    /**
     * Built in onCreate and hidden there; it is only shown once getServiceChanges succeeds, and
     * its listener writes into promoCode.
     */
    private lateinit var promoCodeUi: LayoutPromoCodeUi
    var paymentOption: Spinner? = null
    var isWallet = true
    var activity1: Activity? = null
    /**
     * Copied from the intent extra in onCreate and written into the toolbar balance label by
     * initViews.
     */
    var availableBalance = ""
    var bankView: View? = null
    var payThrough = "wallet"
    var payOption = arrayOf("Wallet", "Bank")
    var savedPaymentWalletAdapter: SavePaymentAdapter? = null
    /**
     * Backing list shared with savedPaymentWalletAdapter; swipe-delete positions index straight
     * into it, so rows and indices must stay in step until deletePayment's reply removes an item.
     */
    var savedItemArrayList: MutableList<SavePaymentModel> = ArrayList()
    private val mAPIService: APIServicePay = ApiUtils.getAPIServicePay()
    var mLayoutManager: LinearLayoutManager? = null
    var mBasicProgressDialog: BasicProgressDialog? = null
    private var swipeLayout: SwipeRefreshLayout? = null
    var serviceId: String? = null
    var serviceName: String? = null
    var serviceIcon: String? = null
    var recyclerView: RecyclerView? = null
    var slidingUpPanelLayout: SlidingUpPanelLayout? = null
    /**
     * Chooses what the proceed button does: false runs checkValidation, true starts authentication
     * and payment. In the shown code it is only ever set, to true, in getServiceChanges.
     */
    var dataFetch = false
    var btnShow: ImageView? = null
    /**
     * Mirrors whether the panel is ANCHORED; both the arrow button and the panel state listener
     * update it.
     */
    var isSlidedUp = false
    /**
     * Index of the spinner item whose code matches a tapped saved payment; if several items match,
     * the last one wins.
     */
    var pointer = 0
    /**
     * Positions match the broker spinner's adapter because the adapter is built over this same
     * list, so getSelectedItemPosition indexes into it directly.
     */
    var billerList: ArrayList<BillersDetailItem?> = ArrayList()
    /**
     * Empty until the promo listener delivers a code; confirmPayment always sends it.
     */
    var promoCode = ""

    /**
     * Wires the toolbar, the sliding panel, the saved-payment list with pull-to-refresh and
     * swipe-to-delete, and the proceed button. onCreate calls it after reading the intent extras,
     * because the balance label and icon URL use them.
     */
    fun initViews() {
        setToolbar(R.id.toolbar, R.layout.custom_wallet_toolbar)
        val balance: TextView = findViewById<TextView>(R.id.walletAmountLayout)!!
        balance.text = availableBalance
        setMenuLikeBack()
        slidingUpPanelLayout = findViewById(R.id.sliding_layout)
        // Replaces the progress dialog that onCreate already created; later calls use this
        // instance.
        mBasicProgressDialog = BasicProgressDialog(this)
        // The icon file name is appended to a fixed base path; if the extra was missing, Kotlin
        // string concatenation appends the text "null".
        UtilsImage.setImage(
            "https://admin.wallet.example//uploads/Services/Icon/" + serviceIcon,
            binding.icon,
            true
        )

        btnShow = findViewById<View>(R.id.btnShow) as ImageView
        // Rotation 180 means the panel is collapsed and 0 means it is anchored; the click and
        // state handlers keep to this convention.
        btnShow!!.rotation = 180f
        // The ANCHORED state that the arrow button requests stops at this slide offset, not at
        // full expansion.
        slidingUpPanelLayout!!.setAnchorPoint(0.7f)
        btnShow!!.setOnClickListener {
            // Toggles between ANCHORED and COLLAPSED only; the state listener below repeats the
            // same rotation and flag updates when the state change is reported.
            if (!isSlidedUp) {
                btnShow!!.rotation = 0f
                isSlidedUp = true
                slidingUpPanelLayout!!.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED)
            } else {
                btnShow!!.rotation = 180f
                isSlidedUp = false
                slidingUpPanelLayout!!.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
            }
        }
        slidingUpPanelLayout!!.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
            override fun onPanelSlide(panel: View, slideOffset: Float) {

            }

            // Keeps the arrow and isSlidedUp correct when the user drags the panel; any state
            // other than ANCHORED, EXPANDED included, counts as not slid up, so the next tap
            // anchors it.
            override fun onPanelStateChanged(
                panel: View,
                previousState: SlidingUpPanelLayout.PanelState,
                newState: SlidingUpPanelLayout.PanelState
            ) {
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
        // Row count changes do not resize the RecyclerView itself, so adapter updates do not
        // trigger a full relayout of the list.
        recyclerView!!.setHasFixedSize(true)
        // The activity is passed twice: as a context and as the SavePaymentClick receiver.
        savedPaymentWalletAdapter = SavePaymentAdapter(this, this)
        savedPaymentWalletAdapter!!.updateSaveItemList(savedItemArrayList)
        recyclerView!!.adapter = savedPaymentWalletAdapter
        // A pull refresh reloads page 1; because isRefreshing is true, getSavedPayment skips its
        // full-screen loading and clears the list when the reply arrives.
        swipeLayout!!.setOnRefreshListener {
            if (swipeLayout!!.isRefreshing) {
                if (isNetworkAvailable) {
                    getSavedPayment(1)
                } else {
                    showErrorLoading(getString(R.string.no_internet_connection))
                }
            }
        }
        // Constructed only for its side effect of attaching swipe handling to recyclerView; the
        // reference is not kept.
        object : SwipeHelper(this, recyclerView) {
            override fun instantiateUnderlayButton(
                viewHolder: RecyclerView.ViewHolder,
                underlayButtons: MutableList<UnderlayButton>
            ) {
                // Each swiped row gets one red Delete button; its listener receives the adapter
                // position of the swiped row.
                underlayButtons.add(UnderlayButton(
                    "Delete",
                    0,
                    Color.parseColor("#FF3C30"),
                    UnderlayButtonClickListener { pos: Int ->
                        Log.v("chargeLogDel", savedItemArrayList[pos].transactionsItem.id + "," + pos);
                        // pos indexes savedItemArrayList, and the id must be non-null or the !!
                        // throws; the row is removed only after the server confirms.
                        deletePayment(savedItemArrayList[pos].transactionsItem.id!!,pos)
                    }
                ))
            }
        }
        // Two-stage button: without network it only shows a toast; with network, dataFetch decides
        // between fetching charges and paying.
        binding.btnProceed.setOnClickListener(View.OnClickListener {
            if (isNetworkAvailable) {
                if (dataFetch) {
                    // Captured when the button is pressed, not when authentication finishes, so
                    // the biller paid is the one selected at the moment of the press.
                    val brokerData: BillersDetailItem? =
                        billerList.get(binding.spinnerBroker.getSelectedItemPosition())

                    // Fingerprint is offered only when the user enabled it and the device runs API
                    // 23 or newer; otherwise only the PIN dialog is used.
                    if (BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        AuthincateAppV28Dialog.startDialog(this,
                            object : AuthincateAppDialog.OnChangePasswordListener {
                                // Successful fingerprint check. The form values are read now, but
                                // the fields were disabled by getServiceChanges, so they match the
                                // values the charge was computed for.
                                override fun onChange(dialog: Dialog) {
                                    // Blocks a second payment request while one is in flight;
                                    // confirmPayment sets the flag and both of its callbacks clear
                                    // it.
                                    if (!isProcess) {
                                        val citName =
                                            binding.CITUserNameEt.text.toString().trim()
                                        val citNumber =
                                            binding.citNumberEt.text.toString().trim()
                                        val brokeramount =
                                            binding.amountEt.text.toString().trim()
                                        val logicalCode: String = brokerData?.code
                                            ?: ""
                                        // Holds the charge text written by getServiceChanges,
                                        // which confirmPayment converts to a Double.
                                        val serviceCharge = binding.serviceChargesEt.text.toString().trim()

                                        confirmPayment(
                                            citName,
                                            citNumber,
                                            logicalCode,
                                            serviceCharge,
                                            brokeramount
                                        )
                                    }
                                }

                                // Cancelling or failing the fingerprint dialog falls back to the
                                // wallet PIN check rather than aborting.
                                override fun onCancel(dialog: Dialog) {
                                    WalletPinDialog.startDialog(
                                        this@CITPaymentActivity,
                                        WalletPinDialog.PasscodeType.PASSCODE_CHECK,
                                        object : WalletPinDialog.OnDialogListener {
                                            override fun onChange(dialog: Dialog) {
                                                if (!isProcess) {
                                                    val citName =
                                                        binding.CITUserNameEt.text.toString().trim()
                                                    val citNumber =
                                                        binding.citNumberEt.text.toString().trim()
                                                    val brokeramount =
                                                        binding.amountEt.text.toString().trim()
                                                    val logicalCode: String = brokerData?.code
                                                        ?: ""
                                                    val serviceCharge = binding.serviceChargesEt.text.toString().trim()

                                                    confirmPayment(
                                                        citName,
                                                        citNumber,
                                                        logicalCode,
                                                        serviceCharge,
                                                        brokeramount
                                                    )
                                                }
                                            }

                                            // Cancelling the PIN dialog closes the whole screen,
                                            // not just the dialog.
                                            override fun onCancel(dialog: Dialog) {
                                                finish()
                                            }
                                        })
                                }
                            })
                    } else {
                        // Same PIN flow as the fingerprint fallback, used when fingerprint is off
                        // or unavailable.
                        WalletPinDialog.startDialog(
                            this@CITPaymentActivity,
                            WalletPinDialog.PasscodeType.PASSCODE_CHECK,
                            object : WalletPinDialog.OnDialogListener {
                                override fun onChange(dialog: Dialog) {
                                    if (!isProcess) {
                                        val citName =
                                            binding.CITUserNameEt.text.toString().trim()
                                        val citNumber =
                                            binding.citNumberEt.text.toString().trim()
                                        val brokeramount =
                                            binding.amountEt.text.toString().trim()
                                        val logicalCode: String = brokerData?.code
                                            ?: ""
                                        val serviceCharge = binding.serviceChargesEt.text.toString().trim()

                                        confirmPayment(
                                            citName,
                                            citNumber,
                                            logicalCode,
                                            serviceCharge,
                                            brokeramount
                                        )
                                    }
                                }

                                override fun onCancel(dialog: Dialog) {
                                    finish()
                                }
                            })

                    }
                } else {
                    // First stage: validate the form and fetch the service charge.
                    checkValidation()
                }
            } else {
                showToast("Please check your internet connection.")
            }
        })

    }

    /**
     * Checks the fields in order (user name, number, amount) and sets an error only on the first
     * empty one, then stops. For example, with a name but no number, only the number field shows
     * an error. When all three are filled, it requests the charge for the selected biller.
     */
    fun checkValidation() {
        val citName = binding.CITUserNameEt.text
        if (citName == null || citName.isEmpty()) {
            binding.CITUserNameEt.error = "please enter CIT Username."
        } else {
            val citNo = binding.citNumberEt.text
            if (citNo == null || citNo.isEmpty()) {
                binding.citNumberEt.error = "please enter CIT Number."
            } else {
                val amount = binding.amountEt.text
                if (amount == null || amount.isEmpty()) {
                    binding.amountEt.error = "please enter amount."
                } else {
                    val brokerData: BillersDetailItem? =
                        billerList.getOrNull(binding.spinnerBroker.getSelectedItemPosition())
                    val logicalCode: String = brokerData?.code ?: ""
                    getServiceChanges(logicalCode, binding.amountEt.text.toString().trim())
                }
            }
        }
    }

    var isProcess = false
    fun confirmPayment(
        cituserName: String,
        cituserNumber: String,
        billerCode: String,
        serviceCharges: String,
        amount: String
    ) {
        // Set before the request and cleared in both callbacks, so the dialog handlers can skip
        // duplicate taps.
        isProcess = true
        mBasicProgressDialog?.show()
        val headers: HashMap<String, String> =
            HashMap()
        // Every request in this activity sends the same two headers: the API key from resources
        // and the logged-in user's token.
        headers["apikey"] = getString(R.string.api_key)
        headers["access-token"] = UserSingleton.getInstance().user.myToken
        val requestBody = HashMap<String, Any>()
        requestBody["citUserName"] = cituserName
        requestBody["citNumber"] = cituserNumber
        requestBody["BillerCode"] = billerCode
        // Sent as numbers, so "150" becomes 150.0; getServiceChanges sends Amount as the raw
        // string instead.
        requestBody["SCharge"] = serviceCharges.toDouble()
        requestBody["Amount"] = amount.toDouble()
        requestBody["promoCode"] = promoCode
        // The stored passcode goes with the payment; savePayment removes this key from the same
        // map before storing it as a favourite.
        requestBody["pin"] = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString()
        // The Call is enqueued, so both callbacks run later on the main thread and the activity
        // may already be finishing.
        mAPIService.confirmPaymentNeaNew("/api/v4/cit/payment", headers, requestBody)
            .enqueue(object : Callback<NeaPaymentResponse?> {
                override fun onFailure(call: Call<NeaPaymentResponse?>, t: Throwable) {
                    isProcess = false
                    mBasicProgressDialog?.dismiss()
                    showToast(getString(R.string.something_wrong))
                    // Only the label changes; dataFetch stays true, so the next press
                    // authenticates and pays again.
                    binding.btnProceed.text = "Try Again"
                }

                override fun onResponse(
                    call: Call<NeaPaymentResponse?>,
                    response: Response<NeaPaymentResponse?>
                ) {
                    isProcess = false
                    mBasicProgressDialog?.dismiss()
                    if (response.isSuccessful) {
                        // A 2xx reply is assumed to have a body; the !! throws if it is empty. The
                        // server message is shown before the status is checked.
                        showToast(response.body()!!.message)
                        Log.v("payLog", "" + response.body()!!.status)
                        // -999 is handled as insufficient balance; any other status counts as a
                        // completed payment.
                        if (response.body()!!.status == -999) {
                            insufficentBalanceMessage(
                                amount,
                                requestBody,
                                response.body()!!.message
                            )
                        } else {
                            // Disabled so the same payment cannot be sent again from this screen
                            // while the save dialog is open.
                            binding.btnProceed.isEnabled = false
                            confirmSavedPaymentMessage(
                                amount,
                                requestBody,
                                response.body()!!.message
                            )
                        }
                    } else {
                        showToast(getString(R.string.something_wrong))
                        binding.btnProceed.text = "Try Again"
                    }
                }
            })
    }

    /**
     * Deletes favourite id and, only when the server replies with code 1, removes position from
     * the local list. If the list changes between the swipe and the reply, position may point at a
     * different row. A 2xx reply with any other code changes nothing and shows no message.
     */
    fun deletePayment(  id: String, position: Int) {
        mBasicProgressDialog!!.show()
        val urlEndPoint = "/api/v1/favorites/$id"
        val headers: HashMap<String, String> =
            HashMap()
        headers["apikey"] = getString(R.string.api_key)
        headers["access-token"] = UserSingleton.getInstance().user.myToken
        mAPIService.deletePaymentTopUp(urlEndPoint, headers).enqueue(object :
            Callback<ConfirmPaymentResponse?> {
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
                    if (response.body()!!.code == 1L) {
                        savedItemArrayList.removeAt(position)
                        // Redraws the whole list; the swipe underlay is rebuilt from the new
                        // positions.
                        savedPaymentWalletAdapter!!.notifyDataSetChanged()
                    }
                } else {
                    showToast(getString(R.string.something_wrong))
                }
            }
        })
    }

    /**
     * Loads favourites across all services and keeps only those for serviceId, flattening each
     * matching group's transactions into one SavePaymentModel per transaction. The full-screen
     * loader is shown only for page 1 and only when a pull refresh is not running.
     */
    fun getSavedPayment(pageNo: Int) {
        if (!swipeLayout!!.isRefreshing && pageNo == 1) showLoading()

        val headers: HashMap<String, String> =
            HashMap()
        headers["apikey"] = getString(R.string.api_key)
        headers["access-token"] = UserSingleton.getInstance().user.myToken
        mAPIService.getSavedPaymentList("/api/v1/favorites/listsByService", headers, "" + pageNo)
            .enqueue(object : Callback<SavedPaymentResponse?> {
                override fun onFailure(call: Call<SavedPaymentResponse?>, t: Throwable) {
                    Log.v("savedLog", "" + t.message)
                    // Stops the pull-refresh spinner so the gesture can be repeated.
                    if (swipeLayout!!.isRefreshing) swipeLayout!!.isRefreshing = false
                    showErrorLoading(getString(R.string.something_wrong))
                }

                override fun onResponse(
                    call: Call<SavedPaymentResponse?>,
                    response: Response<SavedPaymentResponse?>
                ) {
                    Log.v("savedLog", Gson().toJson(response.body()))
                    if (response.isSuccessful) {
                        // On refresh the list is cleared here, and again below whenever a body
                        // exists, so each reply replaces the list rather than appending, whatever
                        // pageNo was.
                        if (swipeLayout!!.isRefreshing) {
                            savedItemArrayList.clear()
                            swipeLayout!!.isRefreshing = false
                        }
                        if (response.body() != null) {
                            savedItemArrayList.clear()
                            var saveItemTemp: MutableList<SavedItem?> =
                                ArrayList()
                            // Assumes the body has a non-null nested data list; the !! throws
                            // otherwise.
                            saveItemTemp.addAll(response.body()!!.data!!.data)
                            if (saveItemTemp.size > 0) {
                                for (i in saveItemTemp.indices) {
                                        // Groups for other services are skipped; each transaction
                                        // of a matching group becomes a row paired with that
                                        // group's service.
                                        if (saveItemTemp.get(i)!!.service!!.id == serviceId) {
                                            for (item in saveItemTemp.get(i)!!.transactions!!) {
                                                  savedItemArrayList
                                                  .add(
                                                      SavePaymentModel(
                                                          item,
                                                          saveItemTemp.get(i)!!.service!!
                                                      )
                                                  )
                                              }
                                        }


                                }
                            }
                            // The return skips the error view below, which is reached only on a
                            // non-2xx reply or a null body.
                            initData()
                            return
                        }
                    } else {
                        if (swipeLayout!!.isRefreshing) swipeLayout!!.isRefreshing = false
                    }
                    showErrorLoading(getString(R.string.something_wrong))
                }
            })
    }

    /**
     * Fetches the charge for the biller and amount, showing both the dialog and the inline
     * progress views. On a reply with a charges object, it locks the inputs, shows the charge,
     * relabels the button "Pay", sets dataFetch and enables the promo code. Any other 2xx reply
     * just hides the progress, so the button stays in its first stage.
     */
    fun getServiceChanges(billerCode: String, amount: String) {
        mBasicProgressDialog!!.show()
        binding.progressBar.visibility = View.VISIBLE;
        binding.fetchingBill.visibility = View.VISIBLE;
        val headers: HashMap<String, String> =
            HashMap()
        headers["apikey"] = getString(R.string.api_key)
        headers["access-token"] = UserSingleton.getInstance().user.myToken
        val requestBody = HashMap<String, Any>()
        requestBody["BillerCode"] = billerCode
        // Sent as the typed text, not a number.
        requestBody["Amount"] = amount
        mAPIService.getBrokerServiceCharges("/api/v2/services/cit/charge", headers, requestBody)
            .enqueue(object : Callback<BrokerChargesResponse?> {
                override fun onFailure(call: Call<BrokerChargesResponse?>, t: Throwable) {
                    mBasicProgressDialog!!.dismiss()
                    binding.progressBar.visibility = View.INVISIBLE;
                    binding.fetchingBill.visibility = View.INVISIBLE;
                    showToast(getString(R.string.something_wrong))
                }

                override fun onResponse(
                    call: Call<BrokerChargesResponse?>,
                    response: Response<BrokerChargesResponse?>
                ) {
                    mBasicProgressDialog!!.dismiss()
                    binding.progressBar.visibility = View.INVISIBLE;
                    binding.fetchingBill.visibility = View.INVISIBLE;
                    Log.v("chargeLog", "" + response.code())
                    if (response.isSuccessful) {
                        val scResponse = response.body()
                        if (scResponse != null) {
                            if (scResponse.response != null) {
                                val chargesResponse: ChargesResponse? = scResponse.response
                                binding.serviceChargesEt.visibility = View.VISIBLE
                                binding.serviceChargesTv.visibility = View.VISIBLE
                                // Locking the inputs keeps confirmPayment's values equal to those
                                // the charge was computed for; the shown code never re-enables
                                // them.
                                binding.citNumberEt.isEnabled = false
                                binding.CITUserNameEt.isEnabled = false
                                binding.amountEt.isEnabled = false
                                binding.serviceChargesEt.setText(chargesResponse!!.sCharge)

                                binding.btnProceed.text = "Pay"
                                dataFetch = true
                                // The promo UI receives the amount and service name; a code it
                                // reports is stored for confirmPayment. A null code makes the !!
                                // throw.
                                promoCodeUi.showButton(true)
                                promoCodeUi.onPromoClicked(amount,object :
                                    PromoCodeListener {
                                    override fun getPromoCode(code: String?) {
                                        promoCode = code!!
                                    }

                                },serviceName)

                            }
                        }
                    } else {
                        showToast(getString(R.string.something_wrong))

                    }
                }
            })
    }

    /**
     * Loads the biller list for the spinner. A transport failure closes the screen, since no
     * payment can be made without billers.
     */
    fun getbillerList() {
        mBasicProgressDialog!!.show()
        val headers: HashMap<String, String> =
            HashMap()
        headers["apikey"] = getString(R.string.api_key)
        headers["access-token"] = UserSingleton.getInstance().user.myToken
        val bodyParams: HashMap<String, String> =
            HashMap()
        bodyParams["requestType"] = "mobile";
        mAPIService.getBillerList("/api/v2/services/cit/billerlist", headers)
            .enqueue(object : Callback<CITBIllerResponse?> {
                override fun onResponse(
                    call: Call<CITBIllerResponse?>,
                    response: Response<CITBIllerResponse?>
                ) {
                    mBasicProgressDialog!!.dismiss()
                    if (response.isSuccessful) {
                        // Cleared on any 2xx reply, before statusCode is checked; the body is read
                        // with !! before the later null checks.
                        billerList.clear()
                        val resposenCode = response.body()!!.statusCode
                        // Only statusCode 200 rebuilds the spinner adapter; other codes leave
                        // billerList empty and keep the old adapter.
                        if (resposenCode != null && resposenCode == 200) {
                            val branchResponse = response.body()
                            if (branchResponse != null) {
                                if (branchResponse.response != null) {
                                    val biillerResposne: BillerResponse? =
                                        branchResponse.response
                                    if (biillerResposne != null) {
                                        if (biillerResposne.billersDetail != null) {
                                            billerList.addAll(biillerResposne.billersDetail!!)
                                        }
                                    }
                                }
                            }
                            // The cast drops the nullable element type; it is the same list
                            // instance, so spinner positions and billerList indices stay aligned.
                            val adapter =
                                BillerListAdapter(this@CITPaymentActivity, billerList as ArrayList<BillersDetailItem>)

                            // Setting adapter to spiiner
                            binding.spinnerBroker.adapter = adapter
                        }
                    }
                }

                override fun onFailure(call: Call<CITBIllerResponse?>, t: Throwable) {
                    mBasicProgressDialog!!.dismiss()
                    showToast("Service not available at this moment please try after some time.")
                    finish()
                }
            })
    }

    /**
     * Only tells the adapter to redraw; the rows were already placed in savedItemArrayList.
     */
    fun initData() {
        savedPaymentWalletAdapter!!.notifyDataSetChanged()
    }

    /**
     * Fills the form from a saved payment: selects the spinner item with the same biller code,
     * copies number, user name and amount, and collapses the panel. If no biller matches, the
     * spinner keeps its current selection. additionalInfo must be non-null or the !! throws.
     */
    override fun onItemClickListner(savePaymentModel: SavePaymentModel) {
        val billerCode =
            savePaymentModel.transactionsItem.additionalInfo!!.billerCode
        for (i in 0 until billerList.size) {
            val biillerModel: BillersDetailItem? = billerList.get(i)
            if ((billerCode == biillerModel?.code)) {
                pointer = i
                // The selection is posted to run after the current message, and each posted
                // runnable reads pointer when it runs, so every runnable selects the last matching
                // index.
                binding.spinnerBroker.post(Runnable {
                    binding.spinnerBroker.setSelection(
                        pointer
                    )
                })
            }
        }

        val addInfo: AdditionalInfo =
            savePaymentModel.transactionsItem.additionalInfo!!
        binding.citNumberEt.setText(addInfo.citNumber)
        binding.CITUserNameEt.setText(addInfo.citUserName)

        binding.amountEt.setText(addInfo.amount)
        slidingUpPanelLayout!!.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
    }

    /**
     * Launches the screen with its four extras; if the caller is not a BaseActivity, nothing is
     * started.
     */
    companion object {
        @JvmStatic
        fun startActivity(
            activity: Activity,
            serviceId: String?,
            serviceName: String?,
            serviceIcon: String?,
            balance: String?
        ) {
            val intent = Intent(activity, CITPaymentActivity::class.java)
            if (activity is BaseActivity) {
                intent.putExtra("serviceId", serviceId)
                intent.putExtra("serviceName", serviceName)
                intent.putExtra("serviceIcon", serviceIcon)
                intent.putExtra(BALANCE, balance)
                activity.startActivity(intent)
            }
        }

        /**
         * Key shared by startActivity and onCreate for the balance extra.
         */
        val BALANCE = "balance"
    }

    /**
     * Order matters: the binding must exist before promoCodeUi and initViews use it, and the
     * extras must be read before initViews builds the icon URL and balance label.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_citpayment
            )
        mBasicProgressDialog = BasicProgressDialog(this)
        binding.utilitiesName.text = "CIT Payment"
        // Replaces the list built at construction; the adapter created later in getbillerList
        // wraps this instance.
        billerList = ArrayList<BillersDetailItem?>()
        val view = LayoutPromoCodeUi(this, binding.promoLayout)
        promoCodeUi = view
        // Promo controls stay hidden until getServiceChanges succeeds.
        promoCodeUi.hideBoth()
        val intent = intent
        serviceId = intent.getStringExtra("serviceId")
        serviceName = intent.getStringExtra("serviceName")
        serviceIcon = intent.getStringExtra("serviceIcon")
        Log.d("serci", "startActivity: " + serviceIcon)
        // If the extra is missing, toString on the null value gives the text "null", which the
        // toolbar label then shows.
        availableBalance = intent.getStringExtra(BALANCE).toString()
        initViews()
        getbillerList()

    }

    /**
     * Reloads favourites on every resume, including the first one right after onCreate, so
     * returning from another screen refreshes the list.
     */
    override fun onResume() {
        getSavedPayment(1)
        super.onResume()
        binding.progressBar.visibility = View.INVISIBLE;
        binding.fetchingBill.visibility = View.INVISIBLE
    }

    /**
     * Stores the payment as a favourite under serviceName, using the confirm request body as
     * additionalInfo. On code 1 it shows the message and closes the screen; any other code only
     * shows the message.
     */
    fun savePayment(requestBody: HashMap<String, Any>, amount: String) {
        mBasicProgressDialog?.show()
        val headers: HashMap<String, String> =
            HashMap()
        headers["apikey"] = getString(R.string.api_key)
        headers["access-token"] = UserSingleton.getInstance().user.myToken
        val rBody: HashMap<String, Any> =
            HashMap()
        // Changes the caller's map in place, so the passcode from confirmPayment is not sent with
        // the favourite.
        requestBody.remove("pin")
        rBody["service"] = serviceName ?: ""
        rBody["amount"] = amount
        // Holds the keys confirmPayment set, such as citUserName, citNumber, BillerCode, SCharge,
        // Amount and promoCode, but without pin.
        rBody["additionalInfo"] = requestBody

        mAPIService.savedPaymentTopUp("/api/v1/favorites/", headers, rBody).enqueue(object :
            Callback<ConfirmPaymentResponse?> {
            override fun onFailure(call: Call<ConfirmPaymentResponse?>, t: Throwable) {
                mBasicProgressDialog?.dismiss()
                showToast(getString(R.string.something_wrong))
                binding.btnProceed.text = "Try Again"
            }

            override fun onResponse(
                call: Call<ConfirmPaymentResponse?>,
                response: Response<ConfirmPaymentResponse?>
            ) {
                mBasicProgressDialog?.dismiss()
                if (response.isSuccessful) {
                    // Same comparison as 1L in deletePayment; data and its message are assumed
                    // present.
                    if (response.body()!!.code == 1.toLong()) {
                        showToast("" + response.body()!!.data!!.message)
                        finish()
                    }else
                        showToast("" + response.body()!!.data!!.message)
                } else {
                    showToast(getString(R.string.something_wrong))
                    binding.btnProceed.text = "Try Again"
                }
            }
        })
    }

    /**
     * Shown for status -999. OK saves the payment as a favourite; cancel opens BankListActivity
     * with the service id under the key "servicesId" and closes this screen.
     */
    private fun insufficentBalanceMessage(
        amount: String, requestBody: HashMap<String, Any>,
        message: String
    ) {
        val alertNotify = NotifyDialog.startConfirm(
            activity,
            getString(R.string.app_name),
            message
        )
        alertNotify.setTwoButtonListener(object : NotifyDialog.TwoButtonDialogListener {
            override fun onOkClicked(dialog: NotifyDialog) {
                dialog.dismiss()
                savePayment(requestBody, amount)
            }

            override fun onCancelClicked(dialog: NotifyDialog) {
                dialog.dismiss()
                val intent = Intent(activity, BankListActivity::class.java)
                intent.putExtra("servicesId", serviceId)
                startActivity(intent)
                finish()
            }
        })
        // Sets the labels of the dialog's two buttons; which handler each label belongs to depends
        // on NotifyDialog.
        alertNotify.setButtonsText(
            getString(R.string.LOAD_FUND_CAPITAL),
            getString(R.string.SAVE_CAPITAL)
        )
    } private fun confirmSavedPaymentMessage(
        amount: String,
        requestBody: java.util.HashMap<String, Any>,
        message: String
    ) {
        // Shown after a payment with any status other than -999. OK saves the payment as a
        // favourite and closes the screen once the server confirms; cancel closes the screen at
        // once.
        val alertNotify = NotifyDialog.startConfirm(
            activity,
            getString(R.string.app_name), message
        )
        alertNotify.setTwoButtonListener(object : NotifyDialog.TwoButtonDialogListener {
            override fun onOkClicked(dialog: NotifyDialog) {
                dialog.dismiss()
                savePayment(requestBody, amount)
            }

            override fun onCancelClicked(dialog: NotifyDialog) {
                dialog.dismiss()
                finish()
            }
        })
        alertNotify.setButtonsText(getString(R.string.OK), getString(R.string.SAVE_CAPITAL))
    }
}
