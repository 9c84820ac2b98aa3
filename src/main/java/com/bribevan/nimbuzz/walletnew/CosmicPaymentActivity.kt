/*
 * Runs the CosmicNet payment screen: it loads packages and month options into a form, prices the
 * chosen package, submits the payment with the stored passcode, and keeps a slide-up list of saved
 * payments for the same service. onCreate reads the service extras and calls initViews, which
 * builds the form, starts the package request and wires up the panel, the list and the Proceed
 * button. Proceed runs through checkValidation, PaymentMethod.proceedPayment and then
 * confirmPayment. The server reply opens either an insufficient-balance dialog or a confirmation
 * dialog, and both can lead to savePayment. The saved list reloads in onResume and on
 * pull-to-refresh, and tapping a row copies its details into the first three form fields.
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
import com.bribevan.nimbuzz.databinding.ActivityPaymentLayoutBinding
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog
import com.bribevan.nimbuzz.dialogs.NotifyDialog
import com.bribevan.nimbuzz.dialogs.NotifyDialog.TwoButtonDialogListener
import com.bribevan.nimbuzz.singletons.UserSingleton
import com.bribevan.nimbuzz.utils.UtilsImage
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils
import com.bribevan.nimbuzz.utilskuraakani.SwipeHelper
import com.bribevan.nimbuzz.utilskuraakani.SwipeHelper.UnderlayButton
import com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout
import com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout.PanelSlideListener
import com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout.PanelState
import com.bribevan.nimbuzz.wallet.BankListActivity
import com.bribevan.nimbuzz.wallet.model.confirmpayment.ConfirmPaymentResponse
import com.bribevan.nimbuzz.wallet.model.savedpayment.SavedItem
import com.bribevan.nimbuzz.wallet.model.savedpayment.SavedPaymentResponse
import com.bribevan.nimbuzz.walletnew.adapter.SavePaymentAdapter
import com.bribevan.nimbuzz.walletnew.adapter.SavePaymentAdapter.SavePaymentClick
import com.bribevan.nimbuzz.walletnew.layouts.FormContainerComponent
import com.bribevan.nimbuzz.walletnew.model.SavePaymentModel
import com.bribevan.nimbuzz.walletnew.model.brokerPayment.IssuerListItem
import com.bribevan.nimbuzz.walletnew.model.cosmicnet.CosmicNetPackageModel
import com.bribevan.nimbuzz.walletnew.model.maxtvpayment.BaseData
import com.bribevan.nimbuzz.walletnew.model.maxtvpayment.BasePayment
import com.bribevan.nimbuzz.walletnew.model.maxtvpayment.MaxTvPaymentCompleted
import com.bribevan.nimbuzz.walletnew.utils.ApiInterface
import com.bribevan.nimbuzz.walletnew.utils.ConfirmPaymentInterface
import com.bribevan.nimbuzz.walletnew.utils.CustomDropDownViews
import com.bribevan.nimbuzz.walletnew.utils.PaymentInterface
import com.bribevan.nimbuzz.walletnew.utils.PaymentMethod
import java.util.ArrayList
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as its own SavePaymentClick, so taps on saved rows arrive at onItemClickListner.
 */
class CosmicPaymentActivity : BaseActivity(), SavePaymentClick {
    lateinit var binding: ActivityPaymentLayoutBinding
    var slidingUpPanelLayout: SlidingUpPanelLayout? = null
    var recyclerView: RecyclerView? = null
    private var swipeLayout: SwipeRefreshLayout? = null
    var mLayoutManager: LinearLayoutManager? = null
    var savedPaymentWalletAdapter: SavePaymentAdapter? = null
    /**
     * Holds only the saved transactions whose service id equals serviceId. Swipe-delete positions
     * index straight into this list, so its order must match the rows on screen.
     */
    var savedItemArrayList: MutableList<SavePaymentModel> = ArrayList()
    private val mAPIService: APIServicePay = ApiUtils.getAPIServicePay()

    /**
     * Read from the launch intent. It filters the saved payments, is sent with the payment, and is
     * passed to BankListActivity under the key "servicesId".
     */
    var serviceId: String? = null
    var serviceName: String? = null
    var serviceIcon: String? = null
    var bankView: View? = null
    private val TAG = "CosmicPaymentActivity"
    var activity1: Activity? = null
    /**
     * Tracks whether the panel is anchored open. The toggle button and the panel listener both
     * update it, which keeps them in step.
     */
    var isSlidedUp = false
    var btnShow: ImageView? = null
    var pointer = 0
    var PaymentOption: Spinner? = null
    var payThrough = "wallet"
    var payOption =
        arrayOf("Wallet", "Bank")
    var brokerList: ArrayList<IssuerListItem> = ArrayList()

    private lateinit var formComponent: FormContainerComponent
    /**
     * Set from the amount field in checkValidation before confirmPayment can run, so the callbacks
     * there rely on it with amount!!.
     */
    var amount: Double? = null
    var isWallet = true

    /**
     * True while the payment request is in flight. onChange skips confirmPayment while it is set,
     * and both callbacks of that request clear it.
     */
    var isProcess = false

    /**
     * Multiplies the selected package's Image by the selected month option's Value, each parsed as
     * Double. For example, Image "1500.0" and Value "3" give 4500.0. A non-numeric string throws
     * NumberFormatException.
     */
    private fun getAmount(): Double {
        val amount =
            (formComponent.fourthDropDown().selectedItem.Image.toDouble()) * (formComponent.fifthDropDown().selectedItem.Value.toDouble())
        return amount
    }

    /**
     * Writes the price into the sixth field and caches it in amount. Both getAmount calls read the
     * same current selections.
     */
    private fun setAmount() {
        formComponent.sixthLayout().setText(getAmount().toString())
        amount = getAmount()
    }

    /**
     * Called only for a successful package reply. It shows the lower form and fills the fourth
     * drop-down with one entry per package (name, code and amount as text). It fills the fifth
     * with one entry per month option (text and value). Both selection listeners recompute the
     * price, and the final setAmount prices whatever is selected once the data is set.
     */
    private fun addDetailInfo(body: CosmicNetPackageModel) {
        formComponent.showBottom()
        val firstData: ArrayList<CustomDropDownViews.NameValue> = ArrayList()
        val secondData: ArrayList<CustomDropDownViews.NameValue> = ArrayList()
        body.packages.forEach {
            firstData.add(CustomDropDownViews.NameValue(it.name, it.code, it.amount.toString()))
        }
        formComponent.setFourthData(firstData)
        body.option.months.forEach {
            secondData.add(CustomDropDownViews.NameValue(it.text, it.value))
        }
        formComponent.setFifthData(secondData)
        formComponent.fourthDropDown().setOnItemSelectedListener { setAmount() }
        formComponent.fifthDropDown().setOnItemSelectedListener { setAmount() }
        setAmount()
    }

    /**
     * Shown after a payment the server did not flag as short of balance. The ok callback saves the
     * details through savePayment, and the cancel callback returns RESULT_OK and closes the
     * screen. Which label sits on which button is decided by NotifyDialog.setButtonsText.
     */
    private fun confirmSavedPaymentMessage(
        amount: String,
        requestBody: HashMap<String, Any?>,
        message: String?,
    ) {
        val dialog: NotifyDialog =
            NotifyDialog.startConfirm(getActivity(), this@CosmicPaymentActivity.getString(
                R.string.app_name), message)
        dialog.setTwoButtonListener(object : TwoButtonDialogListener {
            override fun onOkClicked(dialog: NotifyDialog) {
                dialog.dismiss()
                savePayment(requestBody, amount)
            }

            override fun onCancelClicked(dialog: NotifyDialog) {
                dialog.dismiss()
                this@CosmicPaymentActivity.setResult(RESULT_OK)
                finish()
            }
        })
        dialog.setButtonsText(getString(R.string.OK), getString(R.string.SAVE_CAPITAL))
    }

    /**
     * Fetches the package catalogue, and both callbacks hide the progress views. The payload is
     * parsed as BaseData<CosmicNetPackageModel>, and only code "000" fills the form. Any other
     * code, or an HTTP error, shows a message and resets the button label.
     */
    private fun getCosmicNetPackages() {
        com.bribevan.nimbuzz.walletnew.utils.ApiUtils.getMethod(this,
            "/api/v2/services/cosmicnet",
            object : ApiInterface {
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
                        Log.e(TAG, "response ${response.body()}")
                        val data = Gson().fromJson<BaseData<CosmicNetPackageModel>>(
                            response.body(),
                            object : TypeToken<BaseData<CosmicNetPackageModel?>?>() {}.type
                        )
                        if (data.response.code == "000") {
                            addDetailInfo(data.response)
                        } else {
                            isPayNow = false
                            binding.btnProceed.text = "Proceed"
                            showToast(data.response.message)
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
     * formComponent must exist before the request starts, because the reply uses it through
     * addDetailInfo. The lower section stays hidden until addDetailInfo calls showBottom on
     * success.
     */
    private fun initFormViews() {

        formComponent = FormContainerComponent(this, binding.formContainer)
        getCosmicNetPackages()
        formComponent.hideBottom()
    }


    /**
     * Nothing happens when isCosmicNetValid fails. Otherwise the amount is re-read from the sixth
     * field so it matches what the user sees. The payment-method step then decides: onCancel
     * closes the screen, and onChange starts confirmPayment unless one is already running.
     */
    fun checkValidation() {
        if (formComponent.isCosmicNetValid()) {
            amount = formComponent.sixthLayout().getText().toDouble()
            PaymentMethod.proceedPayment(this, object : PaymentInterface {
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

    fun confirmPayment() {
        isProcess = true
        mBasicProgressDialog?.show()
        // Copies the form values into a new map, so the keys added below leave the map from
        // getValueCosmicNet unchanged. Service, serviceId and the stored passcode under "pin" are
        // then added.
        val postBody: HashMap<String, Any?> = HashMap(formComponent.getValueCosmicNet())
        postBody.put("service", serviceName)
        postBody.put("serviceId", serviceId)
        postBody["pin"] = BribevanApp.getEnterpriseSharedPreferences().passcodeString
        com.bribevan.nimbuzz.walletnew.utils.ApiUtils.postMethod(this,
            "/api/v4/cosmicnet/payment",
            postBody,
            object : ApiInterface {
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
                        Log.v(TAG, "${response.body()}")
                        val payment = Gson().fromJson(response.body(),
                            object : TypeToken<BasePayment<MaxTvPaymentCompleted>>() {}.type) as BasePayment<MaxTvPaymentCompleted>
                        // Status -999 is the insufficient-balance case. Any other status in a
                        // successful HTTP reply counts as completed: Proceed is disabled to block
                        // a second submit, and the save prompt opens.
                        if (payment.status == -999L) {
                            insufficentBalanceMessage(amount!!.toString(), postBody, payment.message)
                        } else {
                            binding.btnProceed.isEnabled = false
                            confirmSavedPaymentMessage(amount!!.toString(), postBody, payment.message)
                        }
                    } else {
                        showToast(getString(R.string.something_wrong))
                        binding.btnProceed.text = "Try Again"
                    }
                }
            })
    }

    /**
     * Offers two paths when the balance is short. The ok callback still saves the details through
     * savePayment, and the cancel callback opens BankListActivity with the service id and closes
     * this screen.
     */
    private fun insufficentBalanceMessage(
        amount: String,
        requestBody: HashMap<String, Any?>,
        message: String?,
    ) {
        val dialog: NotifyDialog =
            NotifyDialog.startConfirm(getActivity(), this@CosmicPaymentActivity.getString(
                R.string.app_name), message)
        dialog.setTwoButtonListener(object : TwoButtonDialogListener {
            override fun onOkClicked(dialog: NotifyDialog) {
                dialog.dismiss()
                savePayment(requestBody, amount)
            }

            override fun onCancelClicked(dialog: NotifyDialog) {
                dialog.dismiss()
                val intent = Intent(getActivity(), BankListActivity::class.java)
                intent.putExtra("servicesId", serviceId)
                startActivity(intent)
                finish()
            }
        })

        dialog.setButtonsText(getString(R.string.LOAD_FUND_CAPITAL), getString(R.string.SAVE_CAPITAL))
    }

    /**
     * Deletes the saved payment on the server, then removes the row at position, but only when the
     * reply code is 1. Any other code leaves the list as it is with no message, and HTTP errors
     * show a toast. position must still point at the same item when the reply arrives.
     */
    fun deletePayment(id: String, position: Int) {
        mBasicProgressDialog!!.show()
        com.bribevan.nimbuzz.walletnew.utils.ApiUtils.deletePayment(this, id, object : ConfirmPaymentInterface {
            override fun onFailure(t: Throwable) {
                mBasicProgressDialog!!.dismiss()
                showToast(getString(R.string.something_wrong))
            }

            @SuppressLint("NotifyDataSetChanged")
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
     * Reloads the saved payments each time the screen comes back, so entries saved or deleted
     * elsewhere show up, then hides the bill-fetching indicators.
     */
    override fun onResume() {
        super.onResume()
        getSavedPayment(1)
        binding.progressBar.visibility = View.INVISIBLE
        binding.fetchingBill.visibility = View.INVISIBLE
    }

    companion object {

        /**
         * Starts the screen only when the caller is a BaseActivity; for any other Activity nothing
         * happens. The extras use the same keys onCreate reads back.
         */
        @JvmStatic
        fun startActivity(
            activity: Activity,
            serviceId: String?,
            serviceName: String?,
            serviceIcon: String?,
            balance: String?,
        ) {
            val intent = Intent(activity, CosmicPaymentActivity::class.java)
            if (activity is BaseActivity) {
                intent.putExtra("serviceId", serviceId)
                intent.putExtra("serviceName", serviceName)
                intent.putExtra("serviceIcon", serviceIcon)
                intent.putExtra(BALANCE, balance)
                activity.startActivity(intent)
            }
        }

        val BALANCE = "balance"
    }

    /**
     * Request code 222 with RESULT_OK closes this screen too; savePayment passes the same code to
     * finishActivity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 222 && resultCode == RESULT_OK) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,
            R.layout.activity_payment_layout)
        mBasicProgressDialog = BasicProgressDialog(this)
        brokerList = ArrayList()
        val intent = intent
        serviceId = intent.getStringExtra("serviceId")
        serviceName = intent.getStringExtra("serviceName")
        serviceIcon = intent.getStringExtra("serviceIcon")
        Log.d("serci", "startActivity: $serviceIcon")
        // String concatenation turns a missing balance extra into the text "null" rather than an
        // empty string.
        availableBalance = "" + getIntent().getStringExtra(BALANCE)
        binding.utilitiesName.setText(serviceName)
        initViews()
    }

    var mBasicProgressDialog: BasicProgressDialog? = null

    var availableBalance: String = ""

    fun initViews() {
        setToolbar(R.id.toolbar, R.layout.custom_wallet_toolbar)
        val tvTitle = findViewById<TextView>(R.id.toolbarTitle)
        tvTitle!!.text = serviceName
        findViewById<TextView>(R.id.walletAmountLayout)!!.text = availableBalance
        setMenuLikeBack()
        slidingUpPanelLayout = findViewById<View>(R.id.sliding_layout) as SlidingUpPanelLayout
        mBasicProgressDialog = BasicProgressDialog(this)
        // Appends the icon name from the intent to a fixed upload path.
        val image =
            "https://admin.wallet-service.example//uploads/Services/Icon/" + serviceIcon
        UtilsImage.setImage(image, binding.icon, true)
        Log.d("View image", "initViews: " + image)
        initFormViews()

        btnShow = findViewById<View>(R.id.btnShow) as ImageView
        btnShow!!.rotation = 180f
        // The toggle below switches the panel between this anchor and COLLAPSED. Arrow rotation 0
        // marks it open and 180 marks it closed.
        slidingUpPanelLayout!!.setAnchorPoint(0.7f)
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
        // Keeps isSlidedUp and the arrow in step when the panel is dragged. Only ANCHORED counts
        // as open, so EXPANDED or any other state shows as closed.
        slidingUpPanelLayout!!.addPanelSlideListener(object : PanelSlideListener {
            override fun onPanelSlide(panel: View, slideOffset: Float) {}
            override fun onPanelStateChanged(
                panel: View,
                previousState: PanelState,
                newState: PanelState,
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
        swipeLayout = findViewById(R.id.swipe_container)
        mLayoutManager = LinearLayoutManager(this)
        mLayoutManager!!.orientation = LinearLayoutManager.VERTICAL
        recyclerView!!.layoutManager = mLayoutManager
        recyclerView!!.itemAnimator = DefaultItemAnimator()
        recyclerView!!.setHasFixedSize(true)
        savedPaymentWalletAdapter = SavePaymentAdapter(this, this)
        savedPaymentWalletAdapter!!.updateSaveItemList(savedItemArrayList)
        recyclerView!!.adapter = savedPaymentWalletAdapter
        // Reloads page 1 only while the spinner is active. When offline, an error is shown
        // instead.
        swipeLayout!!.setOnRefreshListener {
            if (swipeLayout!!.isRefreshing) {
                if (isNetworkAvailable()) {
                    getSavedPayment(1)
                } else {
                    showErrorLoading(getString(R.string.no_internet_connection))
                }
            }
        }
        // The helper is not kept in a field. Its Delete button reads the transaction id at pos
        // from savedItemArrayList and hands both to deletePayment.
        object : SwipeHelper(this, recyclerView) {
            override fun instantiateUnderlayButton(
                viewHolder: RecyclerView.ViewHolder,
                underlayButtons: MutableList<UnderlayButton>,
            ) {
                val deleteColor = Color.parseColor("#FF3C30")
                underlayButtons.add(
                    UnderlayButton("Delete",
                        0,
                        deleteColor
                    ) { pos ->
                        Log.v(
                            TAG,
                            savedItemArrayList[pos].transactionsItem.id + "," + pos
                        )
                        val paymentId: String = savedItemArrayList[pos].transactionsItem.id
                        deletePayment(paymentId, pos)
                    }
                )
            }
        }
        // Checks connectivity before validating, so no request starts while offline.
        binding.btnProceed.setOnClickListener {
            if (isNetworkAvailable()) {
                checkValidation()
            } else {
                showToast("Please check your internet connection.")
            }
        }
    }

    fun initData() {
        // The adapter is notified even for an empty list, so rows cleared by the refresh leave
        // the screen at once.
        savedPaymentWalletAdapter!!.notifyDataSetChanged()
    }

    /**
     * Only ever set to false here, on failed package replies. While it is false, tapping a saved
     * payment fills the form.
     */
    private var isPayNow: Boolean = false


    //Api call
    fun getSavedPayment(page: Int) {
        // Shows the full-screen loader only for page 1, and only when the swipe spinner is not
        // already running.
        if (!swipeLayout!!.isRefreshing && page == 1) {
            showLoading()
        }
        val map = HashMap<String, String?>()
        map["apikey"] = getString(R.string.api_key)
        map["access-token"] =
            UserSingleton.getInstance().user.myToken
        mAPIService.getSavedPaymentList("/api/v1/favorites/listsByService", map, page.toString() + "")
            .enqueue(object : Callback<SavedPaymentResponse> {
                override fun onResponse(
                    call: Call<SavedPaymentResponse>,
                    response: Response<SavedPaymentResponse>,
                ) {
                    Log.v("savedpaymentlog", Gson().toJson(response.body()))
                    if (response.isSuccessful) {
                        // A refresh stops its spinner here. The list is cleared again below
                        // whenever a body is present, so old rows never mix with new ones.
                        if (swipeLayout!!.isRefreshing) {
                            savedItemArrayList.clear()
                            swipeLayout!!.isRefreshing = false
                        }
                        if (response.body() != null) {
                            savedItemArrayList.clear()

                            val savedItem: MutableList<SavedItem> = ArrayList()
                            savedItem.addAll(response.body()!!.data.data)
                            if (savedItem.size > 0) {
                                // Flattens the matching groups: each transaction in a group whose
                                // service id equals serviceId becomes one row. For example, a
                                // matching group with 2 transactions and another service's group
                                // with 3 give 2 rows.
                                for (i in savedItem.indices) {
                                    if (savedItem[i].service.id == serviceId) {
                                        for (item in savedItem[i].transactions) {
                                            savedItemArrayList.add(
                                                SavePaymentModel(item, savedItem[i].service)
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

                override fun onFailure(call: Call<SavedPaymentResponse>, t: Throwable) {
                    // t.message may be null, so an empty string is logged in that case.
                    Log.v("savedpaymentlog", t.message ?: "")
                    if (swipeLayout!!.isRefreshing) {
                        swipeLayout!!.isRefreshing = false
                    }
                    showErrorLoading(getString(R.string.something_wrong))
                }
            })
    }

    /**
     * Copies the user id, name and address from the saved entry into the first three fields, but
     * only when isPayNow is false. It then always collapses the panel so the form is visible.
     */
    override fun onItemClickListner(savePatment: SavePaymentModel) {
        if (!isPayNow) {
            val additionalInfo = savePatment.transactionsItem.additionalInfo
            formComponent.firstLayout().setText(additionalInfo.userId)
            formComponent.secondLayout().setText(additionalInfo.name)
            formComponent.thirdLayout().setText(additionalInfo.address)
        }
        slidingUpPanelLayout!!.panelState = PanelState.COLLAPSED
    }

    /**
     * Removes "pin" from the caller's own map, so the passcode is not sent with the saved details.
     * What remains is nested under additionalInfo, together with the service name (empty when
     * null) and the amount text, for example "4500.0". Code 1 shows the server message, finishes
     * any activity started with request code 222 and closes this screen. Other codes only show the
     * message.
     */
    fun savePayment(requestBody: HashMap<String, Any?>, amount: String){
        mBasicProgressDialog?.show()
        val body = HashMap<String, Any?>()
        requestBody.remove("pin")
        body["service"] = serviceName ?: ""
        body["amount"] = amount
        body["additionalInfo"] = requestBody
        com.bribevan.nimbuzz.walletnew.utils.ApiUtils.savePayment(this, body, object : ConfirmPaymentInterface {
            override fun onFailure(t: Throwable) {
                mBasicProgressDialog?.dismiss()
                showToast(getString(R.string.something_wrong))
                binding.btnProceed.text = "Try Again"
            }

            override fun onResponse(response: Response<ConfirmPaymentResponse>) {
                mBasicProgressDialog?.dismiss()
                if (response.isSuccessful) {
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
                }
            }
        })
    }

}
