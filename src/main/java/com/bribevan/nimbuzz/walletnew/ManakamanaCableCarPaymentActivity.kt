/*
 * Runs the screen for paying a cable-car fare from the wallet. It loads trip types with
 * per-passenger rates, lets the user pick passenger counts in a bottom sheet, then asks for
 * fingerprint or PIN and posts the payment. onCreate reads the launch extras, sets up the views in
 * initViews and fetches rates with getTripRates, while onResume loads the user's saved payments
 * for this service into a sliding panel list. passengerList, promoCode and the total shown in
 * totalAmountEt are shared state: the bottom sheet or a tapped saved payment fills them, and
 * confirmPayment reads them. After a payment response the user can store the same request through
 * savePayment, and swiping a saved row deletes it through deletePayment.
 */
package com.bribevan.nimbuzz.walletnew

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.bribevan.nimbuzz.BribevanApp
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.base.BaseActivity
import com.bribevan.nimbuzz.databinding.ActivityManakamanaCableCarPaymentBinding
import com.bribevan.nimbuzz.databinding.ItemViewPassangerRatesBinding
import com.bribevan.nimbuzz.databinding.PassangerBottomSheetBinding
import com.bribevan.nimbuzz.dialogs.AuthincateAppDialog
import com.bribevan.nimbuzz.dialogs.AuthincateAppV28Dialog
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog
import com.bribevan.nimbuzz.dialogs.NotifyDialog
import com.bribevan.nimbuzz.dialogs.WalletPinDialog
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
import com.bribevan.nimbuzz.walletnew.adapter.TripAdapter
import com.bribevan.nimbuzz.walletnew.model.SavePaymentModel
import com.bribevan.nimbuzz.walletnew.model.manakamanaCableCar.CableCarPAPaymentResponse
import com.bribevan.nimbuzz.walletnew.model.manakamanaCableCar.ManakamanaCableCarResponse
import com.bribevan.nimbuzz.walletnew.model.manakamanaCableCar.Passenger
import com.bribevan.nimbuzz.walletnew.model.manakamanaCableCar.TripsItem

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements SavePaymentAdapter.SavePaymentClick so the saved-payment list can hand a tapped row
 * back through onItemClickListner.
 */
class ManakamanaCableCarPaymentActivity : BaseActivity(), SavePaymentAdapter.SavePaymentClick  {


    companion object {
        /**
         * Starts this screen only when the caller is a BaseActivity; for any other Activity the
         * call does nothing. The extra keys must match the ones read in onCreate.
         */
        @JvmStatic
        fun startActivity(activity: Activity, serviceId: String?, serviceName: String?, serviceIcon: String?,
                          balance: String?) {
            val intent = Intent(activity, ManakamanaCableCarPaymentActivity::class.java)
            if (activity is BaseActivity) {
                intent.putExtra("serviceId", serviceId)
                intent.putExtra("serviceName", serviceName)
                intent.putExtra("serviceIcon", serviceIcon)
                intent.putExtra(BALANCE, balance)
                activity.startActivity(intent)
            }
        }

        /**
         * Extra key shared by startActivity and onCreate for the balance text.
         */
        val BALANCE = "balance"
    }


    var serviceId: String? = null
    var serviceName: String? = null
    var serviceIcon: String? = null
    lateinit var binding: ActivityManakamanaCableCarPaymentBinding
    var activity1: Activity? = null
    var paymentOption: Spinner? = null

    var mBasicProgressDialog: BasicProgressDialog? = null
    var btnShow: ImageView? = null
    var slidingUpPanelLayout: SlidingUpPanelLayout? = null
    /**
     * Mirrors whether the panel is anchored; both the toggle button and the panel state listener
     * flip it.
     */
    var isSlidedUp: Boolean = false
    var recyclerView: RecyclerView? = null
    var savedPaymentWalletAdapter: SavePaymentAdapter? = null
    /**
     * The same list instance is handed to the adapter in initViews, so getSavedPayment and
     * deletePayment change it in place and then only notify the adapter.
     */
    var savedItemArrayList: MutableList<SavePaymentModel> = ArrayList<SavePaymentModel>()
    var mLayoutManager: LinearLayoutManager? = null
    private val mAPIService = ApiUtils.getAPIServicePay()
    /**
     * Spinner position last acted on. onItemSelected clears passenger data only when the new
     * position differs, and onItemClickListner sets it first so its own programmatic selection
     * keeps the passengers it loads.
     */
    var currentSelection: Int = 0
    var dataFetch: Boolean = false
    var passangerBottomSheetDialog: BottomSheetDialog? = null


    private var swipeLayout: SwipeRefreshLayout? = null
    var bankView: View? = null
    var isWallet = true
    var availableBalance: String = ""
    var payThrough = "wallet"
    var payOption = arrayOf("Wallet", "Bank")


    /**
     * Filled from the rate response; its indices match spinnerTripType positions because
     * TripAdapter is built on this list.
     */
    var tripRateList = arrayListOf<TripsItem>()

    /**
     * Index of the matching trip found in onItemClickListner, read later inside the posted spinner
     * update.
     */
    var pointer: Int = 0

    /**
     * Passenger counts for the chosen trip. confirmPayment sends them as Passengers, and
     * passengerDetailsSheet uses them to prefill its rows.
     */
    var passengerList = arrayListOf<Passenger>()


    private lateinit var promoCodeUi: LayoutPromoCodeUi
    /**
     * Set by the promo-code callback after passengers are confirmed; stays empty when no code is
     * chosen and is sent as promoCode.
     */
    var promoCode = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_manakamana_cable_car_payment)
                    as ActivityManakamanaCableCarPaymentBinding
        mBasicProgressDialog = BasicProgressDialog(this)
        tripRateList = arrayListOf()
        val intent = intent
        serviceId = intent.getStringExtra("serviceId")
        serviceName = intent.getStringExtra("serviceName")
        serviceIcon = intent.getStringExtra("serviceIcon")
        Log.d("serci", "startActivity: " + serviceIcon)
        // toString() turns a missing extra into the text "null" rather than failing.
        availableBalance = getIntent().getStringExtra(BALANCE).toString()

        // initViews must run here, before onResume calls getSavedPayment, which dereferences the
        // swipeLayout set up in initViews.
        initViews()
        getTripRates()


    }

    /**
     * Shown after a payment response whose status is not -999. One callback dismisses and closes
     * the screen; the other stores the same request as a saved payment through savePayment.
     */
    private fun confirmSavedPaymentMessage(amount:String,requestBody: HashMap<String,Any>,message:String){
        val notifyDialog =
            NotifyDialog.startConfirm(activity, getString(R.string.app_name),
                message
            )

        notifyDialog.setTwoButtonListener(object : NotifyDialog.TwoButtonDialogListener {
            override fun onCancelClicked(notifyDialog: NotifyDialog) {
                notifyDialog.dismiss()
                finish()
            }

            override fun onOkClicked(notifyDialog: NotifyDialog) {
                notifyDialog.dismiss()
                savePayment(requestBody, amount)
            }

        })
        notifyDialog.setButtonsText(getString(R.string.OK), getString(R.string.SAVE_CAPITAL))
    }


    /**
     * Shown when confirmPayment gets status -999. The cancel callback opens BankListActivity with
     * this serviceId under the key servicesId and closes this screen; the ok callback saves the
     * request as confirmSavedPaymentMessage does.
     */
    private fun insufficentBalanceMessage(amount:String,requestBody: HashMap<String,Any>,message:String){
        val notifyDialog =
            NotifyDialog.startConfirm(activity, getString(R.string.app_name),
                message
            )

        notifyDialog.setTwoButtonListener(object : NotifyDialog.TwoButtonDialogListener {
            override fun onCancelClicked(notifyDialog: NotifyDialog) {
                notifyDialog.dismiss()
                val intent = Intent(activity, BankListActivity::class.java)
                intent.putExtra("servicesId", serviceId)
                startActivity(intent)
                finish()
            }

            override fun onOkClicked(notifyDialog: NotifyDialog) {
                notifyDialog.dismiss()
                savePayment(requestBody, amount)
            }

        })
        notifyDialog.setButtonsText(getString(R.string.LOAD_FUND_CAPITAL), getString(R.string.SAVE_CAPITAL))
    }




    /**
     * Builds a full-height bottom sheet with one count field per rate of the trip selected in the
     * spinner. Inside, the local binding is the sheet's layout and this.binding is the activity's,
     * so both are used side by side.
     */
    private fun passengerDetailsSheet() {

        passangerBottomSheetDialog = BottomSheetDialog(this)
        passangerBottomSheetDialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val inflater = LayoutInflater.from(this)
        val binding = DataBindingUtil.inflate(inflater, R.layout.passanger_bottom_sheet,
            null, false) as PassangerBottomSheetBinding

        // Needs a non-empty tripRateList; the click listener in initViews only opens the sheet
        // when it has items.
        val tripTypeDetails = tripRateList[this.binding.spinnerTripType.selectedItemPosition]

        val rates = tripTypeDetails?.rates

        binding.closeBtn.setOnClickListener {
            passangerBottomSheetDialog?.setDismissWithAnimation(true)
            passangerBottomSheetDialog?.dismiss()
        }

        // Recomputes everything from the current fields. passengerList and the summary text are
        // cleared first, so confirming twice never doubles entries. Example: prices 500 and 300
        // with counts 2 and 1 give 2*500+1*300 = 1300, the summary "2 A,1 B," and the total "Rs.
        // 1300".
        binding.confirmBtn.setOnClickListener {

            var totalAmount = 0
            rates?.let { item ->
                this.binding.selectPassengerEt.text = ""
                passengerList.clear()
                item.forEach { rateItem ->


                    val passengerEditText = binding.root.findViewWithTag<EditText>(rateItem?.passengerTypeDesc.toString())
                    // Empty and "0" counts are skipped, so those types add nothing to the total or
                    // to passengerList.
                    if (passengerEditText.text.isNotEmpty() && passengerEditText.text.toString() != "0"){
                        totalAmount += Integer.parseInt(passengerEditText.text.toString()) * (rateItem?.price ?: 0)
                        this.binding.selectPassengerEt.append(passengerEditText.text.toString() +
                                " " + rateItem?.passengerType + ",")

                        val tripType = tripRateList[this.binding.spinnerTripType.selectedItemPosition]?.tripType

                        // Each Passenger holds the type, the unit price as Double, the trip type
                        // of the selected trip and the count.
                        passengerList.add(Passenger(rateItem?.passengerType, rateItem?.price?.toDouble(), tripType,Integer.parseInt(passengerEditText.text.toString())))
                    }


                }

            }

            this.binding.totalAmountEt.visibility = View.VISIBLE
            this.binding.totalAmountTv.visibility = View.VISIBLE
            // The Rs. prefix written here is stripped again in checkValidation before the amount
            // is parsed.
            this.binding.totalAmountEt.text = "Rs. $totalAmount"

            passangerBottomSheetDialog?.setDismissWithAnimation(true)
            passangerBottomSheetDialog?.dismiss()

            // The promo UI is revealed only now and is given the total as text. Its callback
            // writes the chosen code into the promoCode field that confirmPayment reads.
            promoCodeUi.showButton(true)
            promoCodeUi.onPromoClicked(totalAmount.toString(), object : PromoCodeListener{
                override fun getPromoCode(promoCode: String?) {
                    this@ManakamanaCableCarPaymentActivity.promoCode = promoCode ?: ""
                }
            },serviceName)


        }


        // Rows are rebuilt each time the sheet opens. The listeners above are attached first, but
        // they only run after the rows below exist.
        binding.passengerRateLayout.removeAllViews()

        rates?.forEach { item ->
            val itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_view_passanger_rates,
                binding.passengerRateLayout, false) as ItemViewPassangerRatesBinding

            itemBinding.passengerEt.tag = item?.passengerTypeDesc.toString()

            // Prefills each row from passengerList by passengerType. Reopening the sheet, or
            // opening it after a saved payment was picked, therefore shows the earlier counts;
            // types missing from the list show 0.
            val dataFilter = passengerList.filter { it.passengerType == item?.passengerType }
            itemBinding.passengerEt.setText( if (dataFilter.isNotEmpty()) {
                dataFilter[0].noOfPassenger.toString()
            } else "0")

            itemBinding.passengerTv.text = item?.passengerType

            if (item?.subDesc.isNullOrEmpty()){
                itemBinding.subDescTv.visibility = View.GONE
            }else{
                itemBinding.subDescTv.visibility = View.VISIBLE
                itemBinding.subDescTv.text = "Note: " + item?.subDesc
            }

            itemBinding.passengerRateTv.text = "Rs. ${item?.price} per person..."

            binding.passengerRateLayout.addView(itemBinding.root)

        }


        // After the content is set, the window attributes are copied and widened to MATCH_PARENT
        // both ways, and the sheet is forced to the expanded state so the whole list shows at
        // once.
        passangerBottomSheetDialog?.setContentView(binding.root)
        val attr = passangerBottomSheetDialog?.window?.attributes!!
        val dialogWindow = passangerBottomSheetDialog?.window!!
        attr.copyFrom(dialogWindow.attributes)
        attr.width = WindowManager.LayoutParams.MATCH_PARENT
        attr.height = WindowManager.LayoutParams.MATCH_PARENT
        dialogWindow.attributes = attr



        passangerBottomSheetDialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        passangerBottomSheetDialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        passangerBottomSheetDialog?.show()


    }


    /**
     * Checks the four fields in order and marks only the first empty one; later fields are checked
     * on the next press. When all are filled it asks for authentication before paying.
     */
    fun checkValidation() {


        if (binding.contactPersonEt.text.isNullOrEmpty()){

            binding.contactPersonEt.error = "Please enter contact name."
        }else if (binding.contactNumberEt.text.isNullOrEmpty()){

            binding.contactNumberEt.error = "Please enter contact number."
        }else if(binding.contactEmailEt.text.isNullOrEmpty()){

            binding.contactEmailEt.error = "Please enter contact email."
        }else if (binding.selectPassengerEt.text.isNullOrEmpty()){

            binding.selectPassengerEt.error = "please select passengers."
        }else{


            val model = tripRateList[binding.spinnerTripType.selectedItemPosition]


            // Fingerprint is offered only when the preference enables it and the device runs API
            // 23 or newer; otherwise the wallet PIN is asked for directly.
            if (BribevanApp.getEnterpriseSharedPreferences()
                    .isFingerprintEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            ) {

                AuthincateAppV28Dialog.startDialog(this,
                    object : AuthincateAppDialog.OnChangePasswordListener {
                        override fun onChange(dialog: Dialog?) {

                            // isProcess blocks a second confirmPayment while a request is still
                            // open.
                            if (!isProcess) {
                                confirmPayment(
                                    binding.contactPersonEt.text.toString().trim(),
                                    binding.contactNumberEt.text.toString().trim(),
                                    binding.contactEmailEt.text.toString().trim(),
                                    binding.totalAmountEt.text.toString().trim().replace("Rs.", ""))
                            }
                        }

                        // Cancelling the fingerprint prompt falls back to the PIN dialog, and
                        // cancelling that PIN dialog closes the screen.
                        override fun onCancel(dialog: Dialog?) {
                            WalletPinDialog.startDialog(this@ManakamanaCableCarPaymentActivity,
                                WalletPinDialog.PasscodeType.PASSCODE_CHECK,
                                object : WalletPinDialog.OnDialogListener {
                                    override fun onChange(dialog: Dialog?) {
                                        if (!isProcess) {
                                            confirmPayment(
                                                binding.contactPersonEt.text.toString().trim(),
                                                binding.contactNumberEt.text.toString().trim(),
                                                binding.contactEmailEt.text.toString().trim(),
                                                binding.totalAmountEt.text.toString().trim().replace("Rs.", ""))
                                        }
                                    }

                                    override fun onCancel(dialog: Dialog?) {
                                        finish()
                                    }

                                })
                        }
                    })
            } else {
                WalletPinDialog.startDialog(this, WalletPinDialog.PasscodeType.PASSCODE_CHECK,
                    object : WalletPinDialog.OnDialogListener {
                        override fun onChange(dialog: Dialog?) {
                            if (!isProcess) {
                                confirmPayment(
                                    binding.contactPersonEt.text.toString().trim(),
                                    binding.contactNumberEt.text.toString().trim(),
                                    binding.contactEmailEt.text.toString().trim(),
                                    binding.totalAmountEt.text.toString().trim().replace("Rs.", "")
                                    )
                            }
                        }

                        override fun onCancel(dialog: Dialog?) {
                            finish()
                        }

                    })
            }
        }
    }


    /**
     * True from the start of confirmPayment until either callback of its request runs.
     */
    var isProcess = false



    /**
     * Posts the payment with contacts, passengers, amount, promo code and the stored PIN. The same
     * requestBody map is later passed to savePayment, so what is saved matches what was paid.
     */
    fun confirmPayment(contactName:String,contactNumber:String,contactEmail:String,amount:String) {

        isProcess = true

        mBasicProgressDialog?.show()
        val map = HashMap<String, String>()
        map["apikey"] = getString(R.string.api_key)
        map["access-token"] = UserSingleton.getInstance()
            .user.myToken

        val requestBody = HashMap<String, Any>()
        requestBody["ContactPerson"] = contactName
        requestBody["ContactMobile"] = contactNumber
        requestBody["ContactEmail"] = contactEmail
        requestBody["Passengers"] = passengerList
        // Parses the stripped total, e.g. " 1300" to 1300.0; text that is not a number throws here
        // before any request is sent.
        requestBody["Amount"] = amount.toDouble()
        requestBody["promoCode"] = promoCode
        requestBody["pin"] =
            BribevanApp.getEnterpriseSharedPreferences().passcodeString


        mAPIService.confirmPaymentCableCar("/api/v4/manakamanacable/payment",map, requestBody).enqueue(object : Callback<CableCarPAPaymentResponse> {

            override fun onFailure(call: Call<CableCarPAPaymentResponse>, t: Throwable) {
                isProcess = false
                mBasicProgressDialog?.dismiss()
                showToast(getString(R.string.something_wrong))
                // The proceed button now reads Try Again, and pressing it runs the whole
                // validation and payment flow again.
                binding.btnProceed.text =  "Try Again"
            }

            override fun onResponse(call: Call<CableCarPAPaymentResponse>, response: Response<CableCarPAPaymentResponse>) {
                isProcess = false
                mBasicProgressDialog?.dismiss()

                if (response.isSuccessful) {


                    showToast(response.body()!!.message)
                    Log.v("paymentTag", response.body()!!.status.toString())

                    // Status -999 leads to the dialog that offers loading funds. Any other status,
                    // including null, is treated as done: proceeding is disabled and the save
                    // prompt is shown.
                    if (response.body()!!.status != null && response.body()!!.status ==-999){
                        insufficentBalanceMessage(amount, requestBody, response.body()?.message?:"")
                    }else{
                        binding.btnProceed.isEnabled = false
                        confirmSavedPaymentMessage(amount, requestBody, response.body()?.message?:"")
                    }
                } else {
                    showToast(getString(R.string.something_wrong))
                    binding.btnProceed.text =  "Try Again"
                }
            }
        })
    }


    /**
     * Deletes a saved payment on the server. Only when the response code is 1 is the row at
     * position removed locally; other codes leave the list unchanged and show no message.
     */
    fun deletePayment(id: String, position: Int) {
        mBasicProgressDialog!!.show()
        val map = HashMap<String, String>()
        map["apikey"] = getString(R.string.api_key)
        map["access-token"] = UserSingleton.getInstance()
            .user.myToken

        mAPIService.deletePaymentTopUp("/api/v1/favorites/$id",map).enqueue(object : Callback<ConfirmPaymentResponse> {

            override fun onFailure(call: Call<ConfirmPaymentResponse>, t: Throwable) {
                mBasicProgressDialog!!.dismiss()
                showToast(getString(R.string.something_wrong))
            }

            override fun onResponse(call: Call<ConfirmPaymentResponse>, response: Response<ConfirmPaymentResponse>) {
                mBasicProgressDialog!!.dismiss()

                if (response.isSuccessful) {
                    if(response.body()!!.code !=null && response.body()!!.code==1L){
                        // position must still match the row index in savedItemArrayList, as it
                        // comes straight from the swipe handler.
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
     * Loads saved payments and keeps only the groups whose service shortName is MANAKAMANACABLE,
     * adding one row per transaction. The full-screen loader appears only for page 1 when no
     * pull-to-refresh spinner is already showing.
     */
    fun getSavedPayment(page: Int){
        if(!swipeLayout!!.isRefreshing&&page==1) {
            showLoading()
        }

        val map = HashMap<String, String>()
        map["apikey"] = getString(R.string.api_key)
        map["access-token"] = UserSingleton.getInstance()
            .user.myToken


        mAPIService.getSavedPaymentList("/api/v1/favorites/listsByService",map, "" + page)
            .enqueue(object : Callback<SavedPaymentResponse> {

                override fun onFailure(call: Call<SavedPaymentResponse>, t: Throwable) {

                    Log.v("savedPaymentLog", "" + t.message)

                    if (swipeLayout!!.isRefreshing) {
                        swipeLayout!!.isRefreshing = false
                    }
                    showErrorLoading(getString(R.string.something_wrong))
                }

                override fun onResponse(call: Call<SavedPaymentResponse>,
                                        response: Response<SavedPaymentResponse>) {
                    Log.v("savedPaymentLog", Gson().toJson(response.body()))
                    if (response.isSuccessful) {
                        // During a pull-to-refresh the list is cleared and the spinner stopped.
                        // The list is cleared again below in either case, so each response
                        // replaces the rows rather than appending a page.
                        if (swipeLayout!!.isRefreshing) {
                            savedItemArrayList.clear()
                            swipeLayout!!.isRefreshing = false
                        }
                        if (response.body() != null) {
                            savedItemArrayList.clear()
                            val transactionsList = ArrayList<SavedItem>()
                            transactionsList.addAll(response.body()!!.data.data)
                            if (transactionsList.size >0){
                                // Example: one MANAKAMANACABLE group with 3 transactions and
                                // another group with 5 give 3 rows, each paired with its service.
                                for (i in 0 until transactionsList.size){
                                    if (transactionsList[i].service.shortName == "MANAKAMANACABLE"){
                                        for (j in 0 until transactionsList[i].transactions.size){
                                            savedItemArrayList.add(
                                                SavePaymentModel(
                                                    transactionsList[i].transactions[j],
                                                    transactionsList[i].service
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
                            swipeLayout!!.setRefreshing(false)
                        }
                        showErrorLoading(getString(R.string.something_wrong))
                    }
                }
            })
    }


    /**
     * Fetches trip types with their per-passenger rates and fills the spinner. A network failure
     * closes the screen, since nothing can be paid without rates.
     */
    fun getTripRates(){

        mBasicProgressDialog!!.show()

        val map = HashMap<String, String>()
        map["apikey"] = getString(R.string.api_key)
        map["access-token"] = UserSingleton.getInstance()
            .user.myToken

        val requestBody = HashMap<String, Any?>()
        requestBody["servicesId"] = serviceId
        requestBody["requestType"] = "mobile"


        mAPIService.getTripRateList("/api/v2/services/manakamanacable/rate",map).enqueue(object : Callback<ManakamanaCableCarResponse> {

            override fun onFailure(call: Call<ManakamanaCableCarResponse>, t: Throwable) {
                mBasicProgressDialog!!.dismiss()
                showToast("Service not available at this moment please try after some time.")

                finish()
            }

            override fun onResponse(call: Call<ManakamanaCableCarResponse>, response: Response<ManakamanaCableCarResponse>) {
                mBasicProgressDialog?.dismiss()
                if (response.isSuccessful) {

                    tripRateList.clear()
                    // Rates are used only when statusCode is 200. Otherwise tripRateList stays
                    // empty and the passenger sheet cannot be opened.
                    if (response.body()?.statusCode != null && response.body()?.statusCode == 200) {
                        response.body()?.response?.trips?.let { tripRateList.addAll(it) }

                        val tripAdapter = TripAdapter(this@ManakamanaCableCarPaymentActivity, tripRateList)
                        binding.spinnerTripType.adapter = tripAdapter

                        binding.spinnerTripType.onItemSelectedListener = object :
                            AdapterView.OnItemSelectedListener {
                            // Changing the trip discards the passengers, summary and total, since
                            // those counts were priced for the old trip. The first automatic call,
                            // for position 0, equals currentSelection and changes nothing.
                            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                                if (currentSelection != position) {
                                    currentSelection = position

                                    binding.selectPassengerEt.text = ""
                                    binding.totalAmountEt.visibility = View.GONE
                                    binding.totalAmountTv.visibility = View.GONE
                                    binding.totalAmountEt.text = "Rs. 0"
                                    passengerList.clear()


                                }
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {

                            }
                        }
                    }
                }
            }
        })

    }


    /**
     * The adapter holds savedItemArrayList itself (see updateSaveItemList in initViews), so only a
     * refresh notification is needed here. An empty list also triggers a refresh.
     */
    fun initData() {
        savedPaymentWalletAdapter!!.notifyDataSetChanged()
    }

    /**
     * Wires up all the views and listeners. It also creates mBasicProgressDialog again, replacing
     * the one made in onCreate.
     */
    fun initViews() {

        setToolbar(R.id.toolbar, R.layout.custom_wallet_toolbar)
        val availableBalanceText = findViewById<View>(R.id.walletAmountLayout) as TextView
        availableBalanceText.text = availableBalance


        // Promo controls stay hidden until the passenger sheet is confirmed.
        promoCodeUi = LayoutPromoCodeUi(this, binding.promoLayout)
        promoCodeUi.hideBoth()

        setMenuLikeBack()
        binding.utilitiesName.text = "Manakamana Cable Car"
        slidingUpPanelLayout = findViewById<SlidingUpPanelLayout>(R.id.sliding_layout)!!
        mBasicProgressDialog = BasicProgressDialog(this)

        UtilsImage.setImage("https://admin.walletservice.example//uploads/Services/Category/Icon/$serviceIcon", binding.icon, true)

        btnShow = findViewById<View>(R.id.btnShow) as ImageView
        // Rotation 180 marks the collapsed state and 0 the anchored one; the panel listener below
        // keeps this in sync when the user drags.
        btnShow!!.rotation = 180f

        // The button only toggles between COLLAPSED and ANCHORED, with the anchor set to 0.7.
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
            override fun onPanelSlide(panel: View, slideOffset: Float) {

            }

            // Any state other than ANCHORED, including EXPANDED, counts as not slid up.
            override fun onPanelStateChanged(panel: View, previousState: SlidingUpPanelLayout.PanelState, newState: SlidingUpPanelLayout.PanelState) {
                if (newState ==
                    SlidingUpPanelLayout.PanelState.ANCHORED) {
                    btnShow!!.rotation = 0f
                    isSlidedUp = true
                } else {
                    btnShow!!.rotation = 180f
                    isSlidedUp = false
                }
            }
        })

        recyclerView = findViewById<RecyclerView>(R.id.recycler_view)!!
        swipeLayout = findViewById<SwipeRefreshLayout>(R.id.swipe_container)!!


        mLayoutManager = LinearLayoutManager(this)
        mLayoutManager!!.orientation = LinearLayoutManager.VERTICAL
        recyclerView!!.layoutManager = mLayoutManager
        recyclerView!!.itemAnimator = DefaultItemAnimator()
        recyclerView!!.setHasFixedSize(true)
        savedPaymentWalletAdapter = SavePaymentAdapter(this, this)

        savedPaymentWalletAdapter!!.updateSaveItemList(savedItemArrayList)

        recyclerView!!.adapter = savedPaymentWalletAdapter

        // A refresh always starts again from page 1; with no network only an error is shown.
        swipeLayout!!.setOnRefreshListener {
            if (swipeLayout!!.isRefreshing) {
                if(isNetworkAvailable()) {
                    getSavedPayment(1)
                }else{
                    showErrorLoading(getString(R.string.no_internet_connection))
                }
            }
        }

        val swipeHelper :SwipeHelper
        swipeHelper = object : SwipeHelper(this, recyclerView){
            override fun instantiateUnderlayButton(viewHolder: RecyclerView.ViewHolder,
                                                   underlayButtons: MutableList<UnderlayButton>) {
                val color :Int = Color.parseColor("#FF3C30")
                // The swipe callback passes the row position; the id of that row goes to
                // deletePayment together with the position.
                underlayButtons.add(UnderlayButton("Delete", 0, color, UnderlayButtonClickListener {

                    Log.v("paymentDel", savedItemArrayList[it].transactionsItem.id+","+it)

                    val id = savedItemArrayList[it].transactionsItem.id
                    deletePayment(id !!, it)

                }))




            }
        }

        // The sheet opens only once trip rates have loaded.
        binding.selectPassengerEt.setOnClickListener {
            if (tripRateList.isNotEmpty()){
                passengerDetailsSheet()
            }
         }


        binding.btnProceed.setOnClickListener {

            // Validation and payment run only with a network; otherwise only a toast is shown.
            if(isNetworkAvailable()){
                checkValidation()
            }else{
                showToast("Please check your internet connection.")
            }

        }


    }


    /*When select any from saved list*/
    override fun onItemClickListner(savePatment: SavePaymentModel) {

        // Uses the trip type of the first stored passenger, so a saved payment must hold at least
        // one passenger.
        val tripType = savePatment.transactionsItem.additionalInfo.passengers[0].tripType

        for (i in 0 until tripRateList.size){
            val model = tripRateList[i]
            if (tripType == model?.tripType){
                pointer = i
                // The spinner work is posted, so it runs after the rest of this method, including
                // the clearing of selectPassengerEt below, and reads pointer at that time.
                // currentSelection is set before setSelection so that onItemSelected does not wipe
                // the passengers loaded here.
                binding.spinnerTripType.post {
                    currentSelection = pointer
                    binding.spinnerTripType.setSelection(pointer)
                    passengerList.clear()
                    passengerList.addAll(savePatment.transactionsItem.additionalInfo.passengers)
                    savePatment.transactionsItem.additionalInfo.passengers.forEach {
                        binding.selectPassengerEt.append(it.noOfPassenger.toString() +" "+ it.passengerType +",")
                    }

                    binding.totalAmountEt.visibility = View.VISIBLE
                    binding.totalAmountTv.visibility = View.VISIBLE
                    // The total comes from the saved amount and is not recomputed from the current
                    // rates.
                    binding.totalAmountEt.text =
                        "Rs. " + savePatment.transactionsItem.additionalInfo.amount
                }
            }
        }

        val additionalInfo = savePatment.transactionsItem.additionalInfo
        // Cleared here, before the posted block appends the saved passengers.
        binding.selectPassengerEt.text = ""
        binding.contactPersonEt.setText(additionalInfo.contactPerson)
        binding.contactEmailEt.setText(additionalInfo.contactEmail)
        binding.contactNumberEt.setText(additionalInfo.contactMobile)
        // Collapses the list so the filled form is visible.
        slidingUpPanelLayout!!.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED


    }

    /**
     * Saved payments reload every time the screen returns to the foreground, and the layout's
     * loaders are hidden.
     */
    override fun onResume() {
        getSavedPayment(1)
        super.onResume()
        binding.progressBar.visibility = View.INVISIBLE
        binding.fetchingBill.visibility = View.INVISIBLE
    }



    /**
     * Stores the paid request as a saved payment: the pin entry is removed and the rest is nested
     * under additionalInfo, with the service name and the amount text. Only code 1 closes the
     * screen; any other code just shows the server message.
     */
    fun savePayment(requestBody: HashMap<String, Any>,amount: String) {
        mBasicProgressDialog?.show()
        val map = HashMap<String, String>()
        map["apikey"] = getString(R.string.api_key)
        map["access-token"] = UserSingleton.getInstance()
            .user.myToken
        val additionalInfoRequestMap = HashMap<String, Any>()
        // Removes pin from the same map instance confirmPayment built, so the PIN is not part of
        // the saved payment.
        requestBody.remove("pin")
        additionalInfoRequestMap["service"] = "MANAKAMANACABLE"
        additionalInfoRequestMap["amount"] = amount
        additionalInfoRequestMap["additionalInfo"] = requestBody

        mAPIService.savedPaymentTopUp("/api/v1/favorites/",map,additionalInfoRequestMap).enqueue(object : Callback<ConfirmPaymentResponse> {

            override fun onFailure(call: Call<ConfirmPaymentResponse>, t: Throwable) {
                mBasicProgressDialog?.dismiss()
                showToast(getString(R.string.something_wrong))
                binding.btnProceed.text = "Try Again"
            }

            override fun onResponse(call: Call<ConfirmPaymentResponse>, response: Response<ConfirmPaymentResponse>) {
                mBasicProgressDialog?.dismiss()
                if (response.isSuccessful) {

                    if(response.body()!!.code==null || response.body()!!.code !=1L){
                        showToast(""+response.body()!!.data.message)

                    }else{
                        showToast(""+response.body()!!.data.message)
                        finish()
                    }

                } else {
                    showToast(getString(R.string.something_wrong))
                    binding.btnProceed.text = "Try Again"
                }
            }
        })
    }

}
