/*
 * Runs a two-step insurance payment on one screen. onCreate parses the serviceCategory extra into
 * service and builds one EditText per requiredFields entry, keyed in inputs by the field's name.
 * The Proceed button branches on amount. While amount is null, checkDetails posts the fields to
 * the check endpoint; on statusCode 1 it lists the reply and stores the premium in amount. Once
 * amount is set, askPin asks for the wallet PIN, and pay posts the same fields again with amount
 * and pin. inputs, service and amount are the state these steps share.
 */
package com.bribevan.nimbuzz.walletnew

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.bribevan.nimbuzz.BribevanApp
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.base.BaseActivity
import com.bribevan.nimbuzz.databinding.ActivityPaymentDetailsBinding
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog
import com.bribevan.nimbuzz.dialogs.WalletPinDialog
import com.bribevan.nimbuzz.singletons.UserSingleton
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils
import com.bribevan.nimbuzz.wallet.model.confirmpayment.ConfirmPaymentResponse
import com.bribevan.nimbuzz.walletnew.model.insurance.InsuranceCheckResponse
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Pays one insurance service (picked on InsuranceActivity, passed as the "serviceCategory" JSON):
 * the user fills the service's required fields, the policy is looked up (its premium shown), and
 * after the wallet PIN the premium is paid.
 */
class PaymentDetailsActivity : BaseActivity() {
    lateinit var binding: ActivityPaymentDetailsBinding
    private val mAPIService: APIServicePay = ApiUtils.getAPIServicePay()
    lateinit var mBasicProgressDialog: BasicProgressDialog
    private lateinit var service: JsonObject
    /**
     * The map keeps insertion order, which follows requiredFields, so body() checks and marks the
     * fields top to bottom. A repeated name leaves only the later EditText in the map.
     */
    private val inputs = LinkedHashMap<String, EditText>()
    /**
     * This is null until a check succeeds with a premium or bill amount. While it is null, Proceed
     * looks the policy up; afterwards Proceed asks for the PIN.
     */
    private var amount: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_details)
        mBasicProgressDialog = BasicProgressDialog(this)
        // A missing extra falls back to "{}", an empty object. The title is then blank, no fields
        // are built, and body() holds only an empty servicesId.
        service = JsonParser.parseString(intent.getStringExtra("serviceCategory") ?: "{}").asJsonObject
        binding.serviceName.text = service.get("name")?.asString ?: ""
        service.getAsJsonArray("requiredFields")?.forEach {
            val field = it.asJsonObject
            val input = EditText(this).apply { hint = field.get("label")?.asString }
            inputs[field.get("name").asString] = input
            binding.detailsLayout.addView(input)
        }
        binding.btnProceed.setOnClickListener {
            if (amount == null) checkDetails() else askPin()
        }
    }

    private fun headers(): HashMap<String, String> {
        val headers = HashMap<String, String>()
        headers["apikey"] = getString(R.string.api_key)
        headers["access-token"] = UserSingleton.getInstance().user.myToken
        return headers
    }

    /** The filled fields and the service id; null (with the first empty field marked) when a field is empty. */
    private fun body(): HashMap<String, String>? {
        val body = HashMap<String, String>()
        for ((name, input) in inputs) {
            val value = input.text.toString().trim()
            if (value.isEmpty()) {
                // The message reuses the hint: a label "Policy Number" gives "Policy Number is
                // required". Later empty fields are not marked until the next tap, because the
                // loop stops at the first one.
                input.error = "${input.hint} is required"
                return null
            }
            body[name] = value
        }
        body["servicesId"] = service.get("_id")?.asString ?: ""
        return body
    }

    private fun checkDetails() {
        val body = body() ?: return
        mBasicProgressDialog.show()
        mAPIService.checkPaymentDetails("/api/v4/insurance/check", headers(), body)
            .enqueue(object : Callback<InsuranceCheckResponse> {
                override fun onResponse(call: Call<InsuranceCheckResponse>, response: Response<InsuranceCheckResponse>) {
                    mBasicProgressDialog.dismiss()
                    val details = response.body()
                    if (!response.isSuccessful || details == null || details.statusCode != 1) {
                        showToast(details?.response?.get("Message")?.toString() ?: getString(R.string.something_wrong))
                        return
                    }
                    details.response?.forEach { (key, value) ->
                        binding.optionLayout.addView(TextView(this@PaymentDetailsActivity).apply { text = "$key: $value" })
                    }
                    // totalPremium wins over billAmount; for example, totalPremium "1500" makes
                    // the button read "Pay Rs. 1500". If both are null, amount stays null, so the
                    // next tap checks again and adds the reply lines a second time.
                    amount = details.totalPremium ?: details.billAmount
                    binding.optionLayout.visibility = View.VISIBLE
                    binding.btnProceed.text = "Pay Rs. $amount"
                }

                override fun onFailure(call: Call<InsuranceCheckResponse>, t: Throwable) {
                    mBasicProgressDialog.dismiss()
                    showToast(getString(R.string.something_wrong))
                }
            })
    }

    private fun askPin() {
        // pay runs only from onChange. onCancel does nothing, so amount is kept and the next
        // Proceed tap asks for the PIN again.
        WalletPinDialog.startDialog(this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, object : WalletPinDialog.OnDialogListener {
            override fun onChange(dialog: Dialog?) {
                pay()
            }

            override fun onCancel(dialog: Dialog?) {
            }
        })
    }

    private fun pay() {
        // The fields are read again here, so edits made after the check are what gets paid for. An
        // empty field stops the payment before any request is sent.
        val body = body() ?: return
        body["amount"] = amount ?: ""
        body["pin"] = BribevanApp.getEnterpriseSharedPreferences().passcodeString
        mBasicProgressDialog.show()
        mAPIService.makeInsurancePayment("/api/v4/insurance/payment", headers(), body)
            .enqueue(object : Callback<ConfirmPaymentResponse> {
                override fun onResponse(call: Call<ConfirmPaymentResponse>, response: Response<ConfirmPaymentResponse>) {
                    mBasicProgressDialog.dismiss()
                    val result = response.body()
                    if (!response.isSuccessful || result == null) {
                        showToast(getString(R.string.something_wrong))
                        return
                    }
                    showToast(result.data?.message ?: "")
                    // Only code 1 closes the screen. Any other code shows the server's message and
                    // keeps amount, so the next Proceed tap asks for the PIN again.
                    if (result.code == 1L) finish()
                }

                override fun onFailure(call: Call<ConfirmPaymentResponse>, t: Throwable) {
                    mBasicProgressDialog.dismiss()
                    showToast(getString(R.string.something_wrong))
                }
            })
    }
}
