/*
 * Shows a broker payment for confirmation, checks the user with a fingerprint or the wallet PIN,
 * sends the payment, and then offers to save it as a favourite. The values arrive as string extras
 * written by the companion's startActivity, are copied into fields in onCreate, and are reused
 * when the request bodies are built. The proceed button leads through the check dialogs to
 * confirmPayment. Its response picks either the insufficient-balance dialog or the confirmation
 * dialog, and both dialogs can call savePayment with the same request map. isProcess is set while
 * the payment request is in flight, so repeated confirmations do not send it twice.
 */
package com.bribevan.nimbuzz.walletnew

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.databinding.DataBindingUtil

import com.bribevan.nimbuzz.BribevanApp
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.base.BaseActivity
import com.bribevan.nimbuzz.databinding.ActivityBrokerConfirmPaymentBinding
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
import com.bribevan.nimbuzz.wallet.BankListActivity
import com.bribevan.nimbuzz.wallet.model.confirmpayment.ConfirmPaymentResponse
import com.bribevan.nimbuzz.walletnew.model.neapayment.NeaPaymentResponse

import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BrokerConfirmPaymentActivity : BaseActivity() {


    /**
     * Filled in onCreate from intent extras with the same names. Each may be null if the caller
     * passed null or left that extra out.
     */
    var serviceId:String?=null
    var serviceName:String?=null
    var serviceIcon:String?=null
    var brokerName:String?=null
    var brokerCode:String?=null
    var clientId:String?=null
    var name:String?=null
    var mobile:String?=null
    var remarks:String?=null
    var amount:String?=null
    var serviceCharges:String?=null
    /**
     * Set by the promo layout's listener, and a null code is stored as empty. confirmPayment
     * always sends this value as promoCode.
     */
    private var promoCode: String = ""
    var activity1: Activity?=null

    private val mAPIService = ApiUtils.getAPIServicePay()
    /**
     * Set true at the start of confirmPayment and cleared in both of its callbacks. Every PIN and
     * fingerprint listener checks it before calling confirmPayment.
     */
    var isProcess = false
    /**
     * Created in onCreate, so confirmPayment and savePayment must only run after onCreate.
     */
    lateinit var mBasicProgressDialog: BasicProgressDialog
    lateinit var binding:ActivityBrokerConfirmPaymentBinding
    private var promoCodeUi: LayoutPromoCodeUi? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_broker_confirm_payment)
        serviceId = intent.getStringExtra("serviceId")
        serviceName = intent.getStringExtra("serviceName")
        serviceIcon = intent.getStringExtra("serviceIcon")
        brokerName = intent.getStringExtra("brokerName")
        brokerCode = intent.getStringExtra("brokerCode")
        clientId = intent.getStringExtra("clientId")
        name = intent.getStringExtra("name")
        mobile = intent.getStringExtra("mobile")
        remarks = intent.getStringExtra("remarks")
        amount = intent.getStringExtra("amount")
        serviceCharges = intent.getStringExtra("serviceCharges")

        mBasicProgressDialog = BasicProgressDialog(this)

        // amount.toString() on a null amount passes the text "null", because toString on a
        // nullable receiver returns that text.
        promoCodeUi = LayoutPromoCodeUi(this, binding.promoLayout).apply {
            onPromoClicked(amount.toString(), object : PromoCodeListener {

                @SuppressLint("SetTextI18n")
                override fun getPromoCode(code: String?) {
                    promoCode = code ?: ""
                }
            }, serviceName)
        }
        var binding = binding
        binding.serviceChargeTv.text = serviceCharges
        binding.nameTv.text = name
        binding.clientIdTv.text = clientId
        binding.brokerTv.text = brokerName
        binding.mobileNoTv.text = mobile
        binding.remarksTv.text = remarks
        // String templates print null as "null", so a missing amount shows as "Rs. null".
        binding.amountTv.text = "Rs. ${amount}"
        binding.serviceChargeTv.text = "Rs. ${serviceCharges}"
        // serviceIcon is appended to a fixed upload path, so the icon extra is read as a file
        // name.
        UtilsImage.setImage(
            "https://admin.payments.example//uploads/Services/Icon/" + serviceIcon,
            binding.imageView4, true
        )
        // Each tap starts a fresh check. On API M and above with fingerprint enabled in
        // preferences, the fingerprint dialog runs; otherwise the PIN dialog runs.
        binding.btnProceed2.setOnClickListener { view: View? ->
            if (BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                // Cancelling the fingerprint prompt does not abort the payment; it falls back to
                // the PIN dialog. Success goes straight to confirmPayment.
                AuthincateAppV28Dialog.startDialog(
                    this,
                    object : AuthincateAppDialog.OnChangePasswordListener {
                        override fun onCancel(dialog: Dialog) {
                            WalletPinDialog.startDialog(
                                this@BrokerConfirmPaymentActivity,
                                WalletPinDialog.PasscodeType.PASSCODE_CHECK, object : WalletPinDialog.OnDialogListener {
                                    override fun onCancel(dialog: Dialog) {
                                        // Cancelling the PIN check closes the screen without any
                                        // request being sent.
                                        finish()
                                    }

                                    override fun onChange(dialog: Dialog) {
                                        if (!isProcess)
                                            confirmPayment()
                                    }
                                })                        }

                        override fun onChange(dialog: Dialog) {
                            if (!isProcess)
                                confirmPayment()
                        }

                    })
            }else{
                // With fingerprint disabled, or on API levels below M, only the PIN check is
                // offered.
                WalletPinDialog.startDialog(
                    this@BrokerConfirmPaymentActivity,
                    WalletPinDialog.PasscodeType.PASSCODE_CHECK, object : WalletPinDialog.OnDialogListener {
                        override fun onCancel(dialog: Dialog) {
                            finish()
                        }

                        override fun onChange(dialog: Dialog) {
                            if (!isProcess)
                                confirmPayment()
                        }
                    })
            }
        }
    }

    /**
     * Builds the payment body from the fields, the promo code and the stored passcode, then posts
     * it. The server status decides which follow-up dialog appears, and both dialogs get this same
     * postBody map.
     */
    fun confirmPayment() {
        isProcess = true
        mBasicProgressDialog.show()
        val headers: HashMap<String, String> = HashMap()
        headers["apikey"] = getString(R.string.api_key)
        // Both headers come from shared app state: the API key resource and the signed-in user's
        // token. savePayment builds the same pair.
        headers["access-token"] = UserSingleton.getInstance().user.myToken
        var postBody: HashMap<String, Any?> = HashMap()
        postBody["BrokerCode"] = brokerCode
        postBody["ClientId"] = clientId
        postBody["Name"] = name
        postBody["Mobile"] = mobile
        postBody["Remarks"] = remarks
        postBody["ServiceCharge"] = serviceCharges?.toDouble()
        postBody["Amount"] = amount?.toDouble()
        postBody["promoCode"] = promoCode
        // The stored wallet passcode goes in this body under "pin". savePayment later removes this
        // key from the same map.
        postBody["pin"] = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString()


        // The call runs asynchronously. Each callback first clears isProcess and dismisses the
        // progress dialog, so a later tap can try again.
        mAPIService.confirmPaymentNeaNew("/api/v4/broker/payment", headers, postBody
                ).enqueue(object : Callback<NeaPaymentResponse> {
                    @SuppressLint("SetTextI18n")
                    override fun onFailure(call: Call<NeaPaymentResponse>, t: Throwable) {
                        isProcess = false
                        mBasicProgressDialog.dismiss()
                        showToast(getString(R.string.something_wrong))
                        // The button stays enabled and is relabelled, so the user can restart the
                        // whole check-and-pay flow.
                        binding.btnProceed2.text = "Try Again"
                    }

                    @SuppressLint("SetTextI18n")
                    override fun onResponse(
                        call: Call<NeaPaymentResponse>,
                        response: Response<NeaPaymentResponse>
                    ) {
                        isProcess = false
                        mBasicProgressDialog.dismiss()
                        if (response.isSuccessful) {
                            showToast(response.body()!!.message)
                            Log.v("paymenttag",""+response.body()!!.status!!.toInt() )
                            // -999 is answered with the insufficient balance dialog
                            if (response.body()!!.status!!.toInt() == -999) {
                                insufficentBalanceMessage(amount!!, postBody, response.body()!!.message!!)
                            }else{
                                // Every status other than -999 comes here, for example 0 or 1.
                                // Disabling the button stops the same payment from being sent
                                // again while the confirmation dialog is open.
                                binding.btnProceed2.isEnabled = false
                                confirmSavedPaymentMessage(amount!!, postBody, response.body()!!.message!!)
                            }
                        } else {
                            showToast(getString(R.string.something_wrong))
                            binding.btnProceed2.text = "Try Again"
                        }
                    }
                })
    }

    /**
     * Shown when the payment status is -999. One button leads to funding through the bank list,
     * and the other saves this payment as a favourite.
     */
    private fun insufficentBalanceMessage(
        amount: String,
        requestbody: HashMap<String, Any?>,
        message: String
    ) {
        val dialog = NotifyDialog.startConfirm(activity,
            getString(R.string.app_name),
            message)
        dialog.setTwoButtonListener(object : NotifyDialog.TwoButtonDialogListener{
            override fun onCancelClicked(dialog: NotifyDialog) {
                dialog.dismiss()
                // Opens the bank list with the service id under the key "servicesId", then closes
                // this screen, so the payment is not retried here.
                val intent=Intent(activity, BankListActivity::class.java)
                intent.putExtra("servicesId",serviceId)
                startActivity(intent)
                finish()
            }

            override fun onOkClicked(dialog: NotifyDialog) {
                dialog.dismiss()
                savePayment(requestbody,amount)
            }

        })
        dialog.setButtonsText(getString(R.string.LOAD_FUND_CAPITAL), getString(R.string.SAVE_CAPITAL))

    }

    /**
     * Shown for every other successful HTTP response. The user either just closes the screen or
     * saves the payment as a favourite first.
     */
    private fun confirmSavedPaymentMessage(
        amount: String,
        requestbody: HashMap<String, Any?>,
        message: String
    ) {
        val dialog = NotifyDialog.startConfirm(activity,
            getString(R.string.app_name),
            message)
        dialog.setTwoButtonListener(object : NotifyDialog.TwoButtonDialogListener{
            override fun onCancelClicked(dialog: NotifyDialog) {
                dialog.dismiss()
                // RESULT_OK reaches the caller, which started this screen with request code 222.
                setResult(RESULT_OK)
                finish()
            }

            override fun onOkClicked(dialog: NotifyDialog) {
                dialog.dismiss()
                savePayment(requestbody,amount)
            }

        })
        dialog.setButtonsText(getString(R.string.OK), getString(R.string.SAVE_CAPITAL))

    }

    /**
     * Saves a favourite from the earlier payment body, keyed by service name and amount. The
     * result is only shown as a toast, and the screen finishes when the server code is 1.
     */
    fun savePayment(requestBody: HashMap<String, Any?>, amount: String) {

        mBasicProgressDialog.show()
        val headers: HashMap<String, String> = HashMap()
        headers["apikey"] = getString(R.string.api_key)
        headers["access-token"] = UserSingleton.getInstance().user.myToken
        var postBody: HashMap<String, Any> = HashMap()
        // requestBody is the map built in confirmPayment, so this removal also changes that map.
        // The favourite's additionalInfo is stored without the passcode.
        requestBody.remove("pin")
        // An empty name is sent when no service name came in with the intent.
        postBody["service"] = serviceName ?: ""
        postBody["amount"] = amount
        postBody["additionalInfo"] = requestBody

        mAPIService.savedPaymentTopUp(
            "/api/v1/favorites/",
            headers,
            postBody
        )
            .enqueue(object : Callback<ConfirmPaymentResponse> {
                override fun onFailure(call: Call<ConfirmPaymentResponse>, t: Throwable) {
                    mBasicProgressDialog.dismiss()
                    showToast(getString(R.string.something_wrong))
                    binding.btnProceed2.text = "Try Again"
                }

                override fun onResponse(
                    call: Call<ConfirmPaymentResponse>,
                    response: Response<ConfirmPaymentResponse>
                ) {
                    mBasicProgressDialog.dismiss()
                    if (response.isSuccessful) {
                        // For example, code 1 shows the server message and closes the screen. Code
                        // 0, or any other value, shows the message and leaves the screen open.
                        when (response.body()!!.code) {
                            1L -> {
                                showToast("" + response.body()!!.data.message)
                                finishActivity(222)
                                finish()
                            }
                            else -> {
                                showToast("" + response.body()!!.data.message)
                            }
                        }
                    } else {
                        showToast(getString(R.string.something_wrong))
                        binding.btnProceed2.text = "Try Again"
                    }
                }
            })
    }

    companion object {
        /**
         * Puts each argument into the extra that onCreate reads back, then starts the screen for a
         * result with request code 222. If the caller is not a BaseActivity, nothing is started.
         */
        @JvmStatic
        fun startActivity(activity: Activity, serviceId: String?, serviceName: String?, serviceIcon: String?, brokerName: String?, brokerCode: String?, clientId: String?, name: String?, mobile: String?, remarks: String?, amount: String?, serviceCharges: String?) {
            val intent = Intent(activity, BrokerConfirmPaymentActivity::class.java)
            if (activity is BaseActivity) {
                intent.putExtra("serviceId",serviceId)
                intent.putExtra("serviceName",serviceName)
                intent.putExtra("serviceIcon",serviceIcon)
                intent.putExtra("brokerName",brokerName)
                intent.putExtra("brokerCode",brokerCode)
                intent.putExtra("clientId",clientId)
                intent.putExtra("name",name)
                intent.putExtra("mobile",mobile)
                intent.putExtra("remarks",remarks)
                intent.putExtra("amount",amount)
                intent.putExtra("serviceCharges",serviceCharges)


                activity.startActivityForResult(intent, 222)
            }
        }
    }
}
