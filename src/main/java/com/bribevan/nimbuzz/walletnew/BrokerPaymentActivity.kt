/*
 * Runs a broker payment form. It loads the broker list into a spinner and collects client id,
 * name, mobile, remarks and amount. It then asks for the service charge on the chosen broker and
 * amount, and hands everything to BrokerConfirmPaymentActivity. A sliding panel lists saved
 * payments for the same serviceId: tapping one fills the form and selects its broker, and swiping
 * one offers deletion. savedItemArrayList is rebuilt on every onResume and pull-to-refresh, and
 * the delete handler indexes it by adapter position, so its order must match what the adapter
 * draws. Every request sends the same apikey and access-token headers.
 */
package com.bribevan.nimbuzz.walletnew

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
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.base.BaseActivity
import com.bribevan.nimbuzz.databinding.ActivityBrokerPaymentBinding
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog
import com.bribevan.nimbuzz.singletons.UserSingleton
import com.bribevan.nimbuzz.utils.UtilsImage
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils
import com.bribevan.nimbuzz.utilskuraakani.SwipeHelper
import com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout
import com.bribevan.nimbuzz.wallet.model.confirmpayment.ConfirmPaymentResponse
import com.bribevan.nimbuzz.wallet.model.savedpayment.SavedItem
import com.bribevan.nimbuzz.wallet.model.savedpayment.SavedPaymentResponse
import com.bribevan.nimbuzz.walletnew.adapter.BrokerListAdapter
import com.bribevan.nimbuzz.walletnew.adapter.SavePaymentAdapter
import com.bribevan.nimbuzz.walletnew.model.SavePaymentModel
import com.bribevan.nimbuzz.walletnew.model.brokerPayment.BrokerChargesResponse
import com.bribevan.nimbuzz.walletnew.model.brokerPayment.BrokerListResponse
import com.bribevan.nimbuzz.walletnew.model.brokerPayment.IssuerListItem
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as its own SavePaymentAdapter.SavePaymentClick, so a tap on a saved row arrives in
 * onItemClickListner below.
 */
class BrokerPaymentActivity : BaseActivity(), SavePaymentAdapter.SavePaymentClick {
    var mBasicProgressDialog: BasicProgressDialog? = null
    var activity1: Activity? = null
    lateinit var binding: ActivityBrokerPaymentBinding

    var bankView: View? = null
    var recyclerView: RecyclerView? = null
    var mLayoutManager: LinearLayoutManager? = null
    var savedPaymentWalletAdapter: SavePaymentAdapter? = null
    /**
     * Backs the saved-payments adapter. It holds only transactions whose group service id equals
     * serviceId, and the swipe-delete handler reads it by the row position it is given.
     */
    var savedItemArrayList: MutableList<SavePaymentModel> = ArrayList()
    var slidingUpPanelLayout: SlidingUpPanelLayout? = null
    var btnShow: ImageView? = null
    private var swipeLayout: SwipeRefreshLayout? = null
    private val mAPIService: APIServicePay = ApiUtils.getAPIServicePay()
    var isProcess: Boolean = false
    var isWallet: Boolean = true
    /**
     * Tracks whether the panel is anchored. Both the button and the state listener update it, so
     * dragging the panel by hand leaves the arrow and the flag in step.
     */
    var isSlidedUp: Boolean = false
    var serviceId: String? = null
    var serviceName: String? = null
    var serviceIcon: String? = null
    var availableBalance = ""
    var PaymentOption: Spinner? = null
    var payThrough = "wallet"
    var payOption = arrayOf("Wallet", "Bank")

    /**
     * Holds brokers in spinner order. checkValidation and onItemClickListner turn spinner
     * positions into entries through this list, so it must match the adapter given to
     * spinnerBroker.
     */
    var brokerList = ArrayList<IssuerListItem?>()
    /**
     * Last index matched in onItemClickListner. The posted setSelection reads it later, when the
     * Runnable runs.
     */
    var pointer = 0

    /**
     * Reads the extras set by startActivity before initViews, because initViews shows
     * availableBalance and builds the icon path from serviceIcon. The broker fetch starts last so
     * the spinner already exists when its adapter arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_broker_payment)
        mBasicProgressDialog = BasicProgressDialog(this)
        binding.utilitiesName.text = "Broker Payment"
        brokerList = ArrayList()
        serviceId = intent.getStringExtra("serviceId")
        serviceName = intent.getStringExtra("serviceName")
        serviceIcon = intent.getStringExtra("serviceIcon")
        Log.d("serci", "startActivity: ${serviceIcon}")
        availableBalance = intent.getStringExtra(BALANCE).toString()
        initViews()
        fetchBrokerList()
    }


    /**
     * Loads brokers for the spinner. The progress dialog shown here is dismissed in both
     * callbacks. A network failure shows a toast and finishes the activity instead of leaving the
     * form open.
     */
    fun fetchBrokerList() {
        mBasicProgressDialog!!.show()
        val headerMap = HashMap<String, String>()
        headerMap["apikey"] = getString(R.string.api_key)
        headerMap["access-token"] = UserSingleton.getInstance().user.myToken
        val param = HashMap<String, String?>()
        param["servicesId"] = serviceId
        param["requestType"] = "mobile"
        mAPIService.getBrokerlist("/api/v2/services/broker/list", headerMap)
            .enqueue(object : Callback<BrokerListResponse> {
                override fun onResponse(
                    call: Call<BrokerListResponse>,
                    response: Response<BrokerListResponse>
                ) {
                    mBasicProgressDialog!!.dismiss();
                    if (response.isSuccessful) {
                        // The list is cleared before refilling so a repeated fetch does not
                        // duplicate entries.
                        brokerList.clear()
                        if (response.body()!!.statusCode == 200) {
                            val data = response.body()?.response?.issuerList
                            if (data != null) {
                                brokerList?.addAll(data)
                            }

                            // A new adapter is built on each success, over the same brokerList
                            // instance that checkValidation reads.
                            val adapter = BrokerListAdapter(this@BrokerPaymentActivity, brokerList as ArrayList<IssuerListItem>)
                            binding.spinnerBroker.setAdapter(adapter)
                        }
                    }

                }

                override fun onFailure(call: Call<BrokerListResponse>, t: Throwable) {
                    mBasicProgressDialog!!.dismiss()
                    showToast("Service not available at this moment please try after some time.")
                    finish()
                }
            })
    }


    /**
     * Wires views and listeners. It must run after setContentView and before any request, because
     * the callbacks use swipeLayout, savedPaymentWalletAdapter and the binding.
     */
    fun initViews() {
        setToolbar(R.id.toolbar, R.layout.custom_wallet_toolbar)
        (findViewById<View?>(R.id.walletAmountLayout) as TextView).text = availableBalance;
        setMenuLikeBack()

        slidingUpPanelLayout = findViewById(R.id.sliding_layout)
        mBasicProgressDialog = BasicProgressDialog(this)
        var icon = "https://admin.wallet.example//uploads/Services/Icon/${serviceIcon}"


        UtilsImage.setImage(icon, binding.icon, true)
        Log.d("View image", "initViews: ${icon}")
        btnShow = findViewById<ImageView>(R.id.btnShow)
        // Rotation 180 marks the collapsed look and 0 the anchored look. The click handler and the
        // state listener both keep to this rule.
        btnShow!!.rotation = 180f
        slidingUpPanelLayout!!.anchorPoint = 0.7f
        btnShow!!.setOnClickListener(View.OnClickListener {
            if (!isSlidedUp) {
                btnShow!!.rotation = 0f
                isSlidedUp = true
                slidingUpPanelLayout!!.panelState =
                    SlidingUpPanelLayout.PanelState.ANCHORED
            } else {
                btnShow!!.rotation = 180f
                isSlidedUp = false
                slidingUpPanelLayout!!.panelState =
                    SlidingUpPanelLayout.PanelState.COLLAPSED
            }
        })
        slidingUpPanelLayout!!.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
            override fun onPanelSlide(panel: View, slideOffset: Float) {}
            override fun onPanelStateChanged(
                panel: View,
                previousState: SlidingUpPanelLayout.PanelState,
                newState: SlidingUpPanelLayout.PanelState
            ) {
                // Any state other than ANCHORED resets the arrow and the flag, so the next button
                // tap moves the panel to ANCHORED.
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
        // updateSaveItemList is called only here. Later, savedItemArrayList is changed in place
        // and then followed by notifyDataSetChanged.
        savedPaymentWalletAdapter = SavePaymentAdapter(this, this)
        savedPaymentWalletAdapter!!.updateSaveItemList(savedItemArrayList)
        recyclerView!!.adapter = savedPaymentWalletAdapter
        // isRefreshing is true while the pull gesture runs. getSavedPayment reads the same flag to
        // skip its own loading view and to stop the refresh indicator.
        swipeLayout!!.setOnRefreshListener {
            if (swipeLayout!!.isRefreshing) {
                if (isNetworkAvailable) {
                    getSavedPayment(1)
                } else {
                    showErrorLoading(getString(R.string.no_internet_connection))
                }
            }
        }
        // Swipe a saved payment to reveal a delete button
        object : SwipeHelper(this, recyclerView) {
            override fun instantiateUnderlayButton(
                viewHolder: RecyclerView.ViewHolder,
                underlayButtons: MutableList<UnderlayButton>
            ) {
                val colorId = Color.parseColor("#FF3C30")
                underlayButtons.add(UnderlayButton("Delete", 0, colorId,
                    object : UnderlayButtonClickListener {
                        // pos indexes savedItemArrayList directly, which assumes the adapter shows
                        // that list in the same order. For pos 2, the id of the third saved
                        // transaction is sent for deletion.
                        override fun onClick(pos: Int) {
                            Log.v(
                                "devlogDEl",
                                savedItemArrayList[pos].transactionsItem.id.toString() + "," + pos
                            )
                            val deletionId =
                                savedItemArrayList[pos].transactionsItem.id
                            deletePayment(deletionId, pos)
                        }
                    })
                )
            }
        }

        // Validation and the charge request run only with a network connection; otherwise only a
        // toast appears.
        binding.btnProceed.setOnClickListener {
            if (isNetworkAvailable) {
                checkValidation()
            } else {
                showToast("Please check your internet connection.")
            }
        }


    }

    /**
     * Checks the fields from top to bottom and flags only the first empty one. For example, with
     * client id filled and name empty, only nameEt gets an error and no request is made.
     */
    fun checkValidation() {
        if (binding.EditTextCustomerId.text == null || binding.EditTextCustomerId.text!!.length == 0) {
            binding.EditTextCustomerId.error = "please enter Client Id."
        } else if (binding.nameEt.text == null || binding.nameEt.text!!.length == 0) {
            binding.nameEt.error = "please enter Name."
        } else if (binding.mobileEt.text == null || binding.mobileEt.text!!.length == 0) {
            binding.mobileEt.error = "please enter Mobile no."
        } else if (binding.remarksEt.text == null || binding.remarksEt.text!!.length == 0) {
            binding.remarksEt.error = "please enter remarks."
        } else if (binding.amountEt.text == null || binding.amountEt.text!!.length == 0) {
            binding.amountEt.error = "please enter amount."
        } else {
            // getOrNull turns an out-of-range position into null, such as Spinner.INVALID_POSITION
            // (-1) when nothing is selected. orEmpty then sends an empty broker code and name.
            val item: IssuerListItem? = brokerList.getOrNull(binding.spinnerBroker.selectedItemPosition)
            getServiceChanges(
                serviceId,
                item?.code.orEmpty(),
                item?.name.orEmpty(),
                binding.EditTextCustomerId.text.toString().trim(),
                binding.nameEt.text.toString().trim(),
                binding.mobileEt.text.toString().trim(),
                binding.remarksEt.text.toString().trim(),
                binding.amountEt.text.toString().trim()
            )
        }
    }

    /**
     * Asks the server for the charge using only brokerNo and amount. The other arguments pass
     * unchanged into the confirmation screen, together with the returned sCharge.
     */
    fun getServiceChanges(
        serviceId: String?, brokerNo: String,
        brokerName: String,
        clientId: String,
        name: String,
        mobile: String,
        remark: String,
        amount: String,
    ) {




        // Shows both the dialog and the inline progress views. Each callback branch hides all of
        // them again.
        mBasicProgressDialog!!.show()
        binding.apply {
            progressBar.visibility = View.VISIBLE
            fetchingBill.visibility = View.VISIBLE
        }
        val headerMap = HashMap<String, String>()
        headerMap["apikey"] = getString(R.string.api_key)
        headerMap["access-token"] = UserSingleton.getInstance().user.myToken!!
        val param = HashMap<String, Any?>()
        param["BrokerCode"] = brokerNo
        param["Amount"] = amount
        mAPIService.getBrokerServiceCharges(
            "/api/v2/services/broker/charge",
            headerMap, param
        ).enqueue(object : Callback<BrokerChargesResponse> {
            override fun onResponse(
                call: Call<BrokerChargesResponse>,
                response: Response<BrokerChargesResponse>
            ) {
                mBasicProgressDialog!!.dismiss()
                binding.apply {
                    progressBar.visibility = View.INVISIBLE
                    fetchingBill.visibility = View.INVISIBLE
                }
                Log.v("devlog", "" + response.code())
                if (response.isSuccessful) {
                    // sCharge is null when the body or its response is missing, and it is passed
                    // on as it is.
                    val sCharge=response.body()?.response?.sCharge
                    BrokerConfirmPaymentActivity.startActivity(
                        this@BrokerPaymentActivity, serviceId, serviceName, serviceIcon, brokerName, brokerNo,
                        clientId, name, mobile, remark, amount,sCharge )



                } else {
                    showToast(getString(R.string.something_wrong))
                }
            }

            override fun onFailure(call: Call<BrokerChargesResponse>, t: Throwable) {
                mBasicProgressDialog!!.dismiss()
                binding.apply {
                    progressBar.visibility = View.INVISIBLE
                    fetchingBill.visibility = View.INVISIBLE
                }
                showToast(getString(R.string.something_wrong))
            }

        })
    }


    /**
     * Redraws the whole list. getSavedPayment calls it after rebuilding savedItemArrayList.
     */
    fun initData() {
        savedPaymentWalletAdapter!!.notifyDataSetChanged()
    }


    /**
     * Reloads page 1 each time the screen becomes visible, so the saved list is rebuilt from the
     * server on every return to this screen.
     */
    override fun onResume() {
        getSavedPayment(1)
        super.onResume()
        binding.apply {
            progressBar.visibility = View.INVISIBLE
            fetchingBill.visibility = View.INVISIBLE
        }
    }


    /**
     * Fetches one page of favorites across all services, grouped by service, and keeps only the
     * groups whose service id equals serviceId. The full loading view is shown only for page 1,
     * and only when pull-to-refresh is not already showing its own indicator.
     */
    fun getSavedPayment(page: Int) {

        if (!swipeLayout!!.isRefreshing) {
            if (page == 1) {
                showLoading()
            }
        }
        val headerMap = HashMap<String, String>()
        headerMap["apikey"] = getString(R.string.api_key)
        headerMap["access-token"] = UserSingleton.getInstance().user.myToken!!
        mAPIService.getSavedPaymentList(
            "/api/v1/favorites/listsByService",
            headerMap, "" + page
        ).enqueue(object : Callback<SavedPaymentResponse> {
            override fun onResponse(
                call: Call<SavedPaymentResponse>,
                response: Response<SavedPaymentResponse>
            ) {
                Log.v("walletdebug", Gson().toJson(response.body()))
                if (response.isSuccessful) {
                    // On a refresh, the list is cleared and the indicator stopped. The list is
                    // cleared again below whenever a body exists, so each successful call replaces
                    // the rows rather than appending to them.
                    if (swipeLayout!!.isRefreshing) {
                        savedItemArrayList.clear()
                        swipeLayout!!.isRefreshing = false
                    }
                    if (response.body() != null) {
                        savedItemArrayList.clear()
                        val savedItemList = ArrayList<SavedItem>()
                        savedItemList.addAll(response.body()!!.data.data)
                        if (savedItemList.size > 0) {
                            for (i in 0 until savedItemList.size) {
                                // Example: with groups for services "5" and "7" and serviceId "7",
                                // each transaction in the "7" group becomes one SavePaymentModel
                                // paired with that group's service.
                                if (savedItemList[i].service.id == serviceId) {
                                    for (item in savedItemList[i].transactions) {
                                        savedItemArrayList.add(
                                            SavePaymentModel(
                                                item,
                                                savedItemList[i].service
                                            )
                                        )
                                    }
                                }
                            }
                        }

                        // initData notifies the adapter on every result, so an empty result
                        // clears whatever the adapter last drew.
                        initData()
                    } else {
                        // A null body is handled like an HTTP error: the refresh stops and an
                        // error is shown.
                        if (swipeLayout!!.isRefreshing) {
                            swipeLayout!!.isRefreshing = false
                        }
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
                Log.v("walletdebug", t.message.toString())
                if (swipeLayout!!.isRefreshing) {
                    swipeLayout!!.isRefreshing = false
                }
                showErrorLoading(getString(R.string.something_wrong))
            }
        })
    }

    /**
     * Deletes a favorite by id. position is taken when the button is pressed, and the row is
     * removed only when the body's code is 1; any other code leaves the list as it was.
     */
    fun deletePayment(id: String, position: Int) {
        mBasicProgressDialog!!.show()
        val deleteServiceUrl = "/api/v1/favorites/$id"
        val headerMap = HashMap<String, String>()
        headerMap["apikey"] = getString(R.string.api_key)
        headerMap["access-token"] = UserSingleton.getInstance().user.myToken!!
        mAPIService.deletePaymentTopUp(
            deleteServiceUrl, headerMap
        ).enqueue(object : Callback<ConfirmPaymentResponse> {
            override fun onResponse(
                call: Call<ConfirmPaymentResponse>,
                response: Response<ConfirmPaymentResponse>
            ) {
                mBasicProgressDialog!!.dismiss()
                if (response.isSuccessful) {
                    if (response.body()!!.code == 1L) {
                        // Removing by position and redrawing the whole list keeps the later row
                        // positions in step with savedItemArrayList for the next swipe.
                        savedItemArrayList.removeAt(position)
                        if (savedPaymentWalletAdapter != null) {
                            savedPaymentWalletAdapter!!.notifyDataSetChanged()
                        }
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
     * Selects the broker whose code matches the saved brokerCode. setSelection is posted to the
     * spinner's message queue, so it runs after the current work, and pointer keeps the last
     * matching index. With no match, the spinner keeps its current broker but the text fields are
     * still filled.
     */
    override fun onItemClickListner(savePatment: SavePaymentModel) {
        var type=savePatment.transactionsItem.additionalInfo.brokerCode
        for (i in 0 until brokerList.size){
            val item: IssuerListItem? = brokerList?.get(i)

            if (type==item?.code){
                pointer = i
                binding.spinnerBroker.post(Runnable { binding.spinnerBroker.setSelection(pointer) })
            }
        }
        binding.EditTextCustomerId.setText(savePatment.transactionsItem.additionalInfo.clientId)
        binding.nameEt.setText(savePatment.transactionsItem.additionalInfo.name)
        binding.mobileEt.setText(savePatment.transactionsItem.additionalInfo.mobile)
        binding.remarksEt.setText(savePatment.transactionsItem.additionalInfo.remarks)
        binding.amountEt.setText(savePatment.transactionsItem.additionalInfo.amount)
        // Collapsing the panel fires the state listener, which sets btnShow back to 180 and
        // isSlidedUp to false.
        slidingUpPanelLayout!!.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
    }

    /**
     * BALANCE is the extra key shared by startActivity and onCreate, so both must use this
     * constant.
     */
    companion object {
        val BALANCE = "balance"

        /**
         * Redirection point for Static calling
         */
        @JvmStatic
        fun startActivity(
            activity: Activity,
            serviceId: String?,
            serviceName: String?,
            serviceIcon: String?,
            balance: String?
        ) {
            // The extras are added and the activity started only when the caller is a
            // BaseActivity; any other Activity gets no navigation and no error.
            val intent = Intent(activity, BrokerPaymentActivity::class.java)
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
     * A result with request code 222 and RESULT_OK finishes this screen too. Other request codes
     * and results leave it open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            222 -> if (resultCode == Activity.RESULT_OK) {
                finish()
            }
        }
    }
}
