/*
 * Shows a fetched bill (chit, biller, office, customer and amounts) that arrives through intent
 * extras, and pays it through the wallet payment API once the user passes a fingerprint or PIN
 * check. The companion startActivity packs the values as extras, and onCreate unpacks them into
 * the nullable fields and fills the views. The proceed button runs the verification and then calls
 * confirmPayment. The payment reply opens a dialog that closes the screen, sends the user to load
 * funds, or passes the same request map to savePayment to store the bill as a favorite. isProcess
 * is shared by the verification listeners and confirmPayment.
 */
package com.bribevan.nimbuzz.walletnew

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import com.bribevan.nimbuzz.BribevanApp
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.base.BaseActivity
import com.bribevan.nimbuzz.databinding.ActivityTraficDetailsBinding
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
import com.bribevan.nimbuzz.wallet.BankListActivity
import com.bribevan.nimbuzz.wallet.model.confirmpayment.ConfirmPaymentResponse
import com.bribevan.nimbuzz.walletnew.model.neapayment.NeaPaymentResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TraficDetailsActivity : BaseActivity() {
    lateinit var binding: ActivityTraficDetailsBinding
    private val mAPIService: APIServicePay = ApiUtils.getAPIServicePay()
    lateinit var mBasicProgressDialog: BasicProgressDialog
    /**
     * True from the start of confirmPayment until its callback runs; the verification listeners
     * skip confirmPayment while it is set, so a second request cannot start while one is in
     * flight.
     */
    var isProcess = false
    /**
     * Each of these comes from the intent extra with the same key in onCreate and stays null when
     * the caller passed null.
     */
    var serviceId: String? = null
    var serviceName: String? = null
    var serviceIcon: String? = null
    var chitNumber: String? = null
    var billerCode: String? = null
    var officeCode: String? = null
    var officeName: String? = null
    var customerName: String? = null
    var description: String? = null
    /**
     * amount is the bill amount used for display, promo lookup and saving, while totalAmount is
     * the figure actually charged in confirmPayment.
     */
    var amount: String? = null
    var serviceCharges: String? = null
    var totalAmount: String? = null
    var lodgeId: String? = null
    var fiscalYear: String? = null
    private var promoCodeUi: LayoutPromoCodeUi? = null
    /**
     * Stays empty until the promo layout reports a code; a null report is stored as empty, and the
     * value is always sent as promoCode.
     */
    private var promoCode = ""


    /**
     * Sends the payment and routes the reply to one of two dialogs; it relies on onCreate having
     * created mBasicProgressDialog and filled the fields.
     */
    fun confirmPayment() {
        isProcess = true
        mBasicProgressDialog.show()
        val headers = HashMap<String, String>()
        headers["apikey"] = getString(R.string.api_key)
        headers["access-token"] = UserSingleton.getInstance().user.myToken

        val postBody = HashMap<String, Any?>()
        postBody["BillerCode"] = billerCode
        postBody["Extrafield1"] = fiscalYear
        // Parsed to a number for the body, e.g. "1500.50" becomes 1500.5; a null totalAmount is
        // sent as null.
        postBody["Amount"] = totalAmount?.toDouble()
        postBody["promoCode"] = promoCode
        // The passcode stored in shared preferences goes in under pin; savePayment removes this
        // key before the same map is reused.
        postBody["pin"] = BribevanApp.getEnterpriseSharedPreferences().passcodeString
        mAPIService.confirmPaymentNeaNew(
            "/api/v4/broker/payment",
            headers,
            postBody
        )
            .enqueue(object :
                Callback<NeaPaymentResponse> {
                override fun onResponse(
                    call: Call<NeaPaymentResponse>,
                    response: Response<NeaPaymentResponse>
                ) {
                    // Cleared first so the user can retry whatever the outcome.
                    isProcess = false
                    mBasicProgressDialog.dismiss()
                    // Only HTTP success is checked here; the body status then chooses the dialog,
                    // and both dialogs can save the bill using this postBody.
                    if (response.isSuccessful) {
                        showToast(response.body()!!.message)
                        Log.v("paymenttag", "" + response.body()!!.status)
                        // -999 signals that the wallet balance is insufficient
                        if (response.body()!!.status == -999) {

                            insufficentBalanceMessage(
                                amount!!,
                                postBody,
                                response.body()!!.message
                            )
                        } else {
                            confirmSavedPaymentMessage(
                                amount!!,
                                postBody,
                                response.body()!!.message
                            )
                        }
                    } else {
                        // On an HTTP error the screen stays open and the button label invites a
                        // retry, which goes through verification again.
                        showToast(getString(R.string.something_wrong))
                        binding.btnProceed2.text = "Try Again"
                    }
                }

                // A network or parsing failure is handled like an HTTP error.
                override fun onFailure(call: Call<NeaPaymentResponse>, t: Throwable) {
                    isProcess = false
                    mBasicProgressDialog.dismiss()
                    showToast(getString(R.string.something_wrong))
                    binding.btnProceed2.text = "Try Again"
                }
            })
    }

    companion object {
        /**
         * Adds the extras and starts the screen only when the caller is a BaseActivity; for any
         * other Activity the call does nothing.
         */
        @JvmStatic
        fun startActivity(
            activity: Activity,
            serviceId: String?,
            serviceName: String?,
            serviceIcon: String?,
            chitNumber: String?,
            billerCode: String?,
            officeCode: String?,
            officeName: String?,
            customerName: String?,
            description: String?,
            amount: String?,
            serviceCharges: String?,
            totalAmount: String?,
            lodgeId: String?,
            fiscalYear: String?
        ) {
            val intent = Intent(activity, TraficDetailsActivity::class.java)
            if (activity is BaseActivity) {
                intent.putExtra("serviceId", serviceId)
                intent.putExtra("serviceName", serviceName)
                intent.putExtra("serviceIcon", serviceIcon)
                intent.putExtra("chitNumber", chitNumber)
                intent.putExtra("billerCode", billerCode)
                intent.putExtra("officeCode", officeCode)
                intent.putExtra("officeName", officeName)
                intent.putExtra("customerName", customerName)
                intent.putExtra("description", description)
                intent.putExtra("amount", amount)
                intent.putExtra("serviceCharges", serviceCharges)
                intent.putExtra("totalAmount", totalAmount)
                intent.putExtra("lodgeId", lodgeId)
                intent.putExtra("fiscalYear", fiscalYear)
                // Request code 222 is the same code that savePayment passes to finishActivity.
                activity.startActivityForResult(intent, 222)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before any view access below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trafic_details)
        serviceId = intent.getStringExtra("serviceId")
        serviceName = intent.getStringExtra("serviceName")
        serviceIcon = intent.getStringExtra("serviceIcon")
        chitNumber = intent.getStringExtra("chitNumber")
        billerCode = intent.getStringExtra("billerCode")
        officeCode = intent.getStringExtra("officeCode")
        officeName = intent.getStringExtra("officeName")
        customerName = intent.getStringExtra("customerName")
        description = intent.getStringExtra("description")
        amount = intent.getStringExtra("amount")
        serviceCharges = intent.getStringExtra("serviceCharges")
        totalAmount = intent.getStringExtra("totalAmount")
        lodgeId = intent.getStringExtra("lodgeId")
        fiscalYear = intent.getStringExtra("fiscalYear")


        promoCodeUi = LayoutPromoCodeUi(this, binding.promoLayout)
        // Passes the raw amount to the promo layout (a null amount becomes the text "null") along
        // with the service name; the selected code is kept in promoCode for confirmPayment.
        promoCodeUi!!.onPromoClicked(amount.toString(), object : PromoCodeListener {
            override fun getPromoCode(promoCode: String?) {
                this@TraficDetailsActivity.promoCode = promoCode ?: ""
            }
        }, serviceName)

        mBasicProgressDialog = BasicProgressDialog(this)

        val binding = binding

        binding.serviceChargeTv.text = serviceCharges
        binding.chitNoTv.text = chitNumber
        binding.billerCodeTv.text = billerCode
        binding.officeNameTv.text = officeName
        binding.customerNameTv.text = customerName
        binding.destriptionTv.text = description
        binding.lodgeIdTv.text = lodgeId

        // Amounts get a "Rs. " prefix, e.g. "500" shows as "Rs. 500"; this also replaces the plain
        // charge text set above.
        binding.amountTv.text = "Rs. " + amount
        binding.serviceChargeTv.text = "Rs. " + serviceCharges
        binding.totalAmountTv.text = "Rs. " + totalAmount

        // The icon URL is a fixed uploads path with serviceIcon appended; a null icon appends the
        // text "null".
        var imagePath = "https://admin.wallet.example//uploads/Services/Icon/" + serviceIcon
        UtilsImage.setImage(imagePath, binding.imageView4, true)


        binding.btnProceed2.setOnClickListener {
            // Fingerprint is offered only when it is enabled in preferences and the device runs
            // API 23 or later; otherwise only the PIN dialog appears.
            if (BribevanApp.getEnterpriseSharedPreferences()
                    .isFingerprintEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            ) {
                AuthincateAppV28Dialog.startDialog(
                    this,
                    object : AuthincateAppDialog.OnChangePasswordListener {
                        override fun onChange(dialog: Dialog?) {
                            // On every verification path, confirmPayment runs only when no payment
                            // is in flight.
                            if (!isProcess) {
                                confirmPayment()
                            }
                        }

                        // Cancelling the fingerprint check falls back to the PIN dialog, and
                        // cancelling that closes the screen without paying.
                        override fun onCancel(dialog: Dialog?) {
                            WalletPinDialog.startDialog(
                                this@TraficDetailsActivity,
                                WalletPinDialog.PasscodeType.PASSCODE_CHECK,
                                object : WalletPinDialog.OnDialogListener {
                                    override fun onChange(dialog: Dialog?) {
                                        if (!isProcess) {
                                            confirmPayment()
                                        }
                                    }

                                    override fun onCancel(dialog: Dialog?) {
                                        finish()
                                    }
                                })
                        }
                    })
            } else {
                WalletPinDialog.startDialog(
                    this@TraficDetailsActivity,
                    WalletPinDialog.PasscodeType.PASSCODE_CHECK,
                    object : WalletPinDialog.OnDialogListener {
                        override fun onChange(dialog: Dialog?) {
                            if (!isProcess) {
                                confirmPayment()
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
     * Saves the paid bill as a favorite. It changes the caller's map, dropping pin and adding
     * ChitNumber and LodgeId, so a body of BillerCode, Extrafield1, Amount and promoCode becomes
     * those four fields plus the two ids. That map is then wrapped as additionalInfo next to the
     * service name and the raw amount.
     */
    fun savePayment(requestBody: HashMap<String, Any?>, amount: String) {
        mBasicProgressDialog.show()
        val headers = HashMap<String, String>()
        headers["apikey"] = getString(R.string.api_key)
        headers["access-token"] = UserSingleton.getInstance().user.myToken
        val postData = HashMap<String, Any?>()
        requestBody.remove("pin")
        requestBody["ChitNumber"] = chitNumber
        requestBody["LodgeId"] = lodgeId
        postData["service"] = serviceName ?: ""
        postData["amount"] = amount
        postData["additionalInfo"] = requestBody
        mAPIService.savedPaymentTopUp(
            "/api/v1/favorites/", headers, postData
        )
            .enqueue(object :
                Callback<ConfirmPaymentResponse> {
                override fun onResponse(
                    call: Call<ConfirmPaymentResponse>,
                    response: Response<ConfirmPaymentResponse>
                ) {
                    mBasicProgressDialog.dismiss()
                    // Body code 1 means the bill was saved, and the screen closes; any other code
                    // on an HTTP success only shows the server message and keeps the screen open.
                    if (response.isSuccessful && response.body()!!
                            .code?.toLong() == 1L
                    ) {
                        showToast("" + response.body()!!.data.message)
                        finishActivity(222)
                        finish()
                    } else if (response.isSuccessful) {
                        showToast("" + response.body()!!.data.message)
                    } else {
                        showToast(getString(R.string.something_wrong))
                        binding.btnProceed2.text = "Try Again"
                    }
                }

                override fun onFailure(call: Call<ConfirmPaymentResponse>, t: Throwable) {
                    mBasicProgressDialog.dismiss()
                    showToast(getString(R.string.something_wrong))
                    binding.btnProceed2.text = "Try Again"
                }
            })
    }

    /**
     * Shown after any reply whose status is not -999. The cancel callback returns RESULT_OK and
     * closes the screen, while the OK callback saves the bill as a favorite.
     */
    private fun confirmSavedPaymentMessage(
        amount: String,
        postBody: HashMap<String, Any?>,
        message: String
    ) {
        val notifyDialog = NotifyDialog.startConfirm(activity, getString(R.string.app_name), message)
        notifyDialog.setTwoButtonListener(object : NotifyDialog.TwoButtonDialogListener {
            override fun onCancelClicked(notifyDialog: NotifyDialog) {
                notifyDialog.dismiss()
                setResult(Activity.RESULT_OK)
                finish()
            }

            override fun onOkClicked(notifyDialog: NotifyDialog) {
                notifyDialog.dismiss()
                savePayment(postBody, amount)
            }
        })
        notifyDialog.setButtonsText(getString(R.string.OK), getString(R.string.SAVE_CAPITAL))
    }

    /**
     * Shown for the -999 status. The cancel callback opens the bank list with serviceId under the
     * extra key servicesId and closes this screen, while the OK callback saves the bill as a
     * favorite instead.
     */
    private fun insufficentBalanceMessage(
        amount: String,
        postBody: HashMap<String, Any?>,
        message: String
    ) {
        val notifyDialog = NotifyDialog.startConfirm(activity, getString(R.string.app_name), message)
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
                savePayment(postBody, amount)
            }
        })
        notifyDialog.setButtonsText(
            getString(R.string.LOAD_FUND_CAPITAL),
            getString(R.string.SAVE_CAPITAL)
        )
    }
}
