/*
 * Looks up a traffic fine and hands it to the payment screen. startActivity packs the service's
 * id, name, icon and balance as extras, and onCreate reads them back. onCreate then adds chit
 * number and fiscal year fields and a Proceed button to the layout's root at runtime.
 * getFineDetails posts both fields with the service id. A reply whose code is "000" passes the
 * fine's fields and the fiscal year to TraficDetailsActivity. The screen closes only when a result
 * with request code 222 and RESULT_OK comes back.
 */
package com.bribevan.nimbuzz.walletnew

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.base.BaseActivity
import com.bribevan.nimbuzz.databinding.ActivityTrafficFineBinding
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog
import com.bribevan.nimbuzz.singletons.UserSingleton
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils
import com.bribevan.nimbuzz.walletnew.model.trafficPayment.TrafficFineResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Traffic fine lookup: the chit number (and fiscal year) of a fine is looked up on the wallet
 * server, and a found fine ("000") opens TraficDetailsActivity to pay it. A paid fine closes this
 * screen too.
 */
class TrafficFineActivity : BaseActivity() {
    lateinit var binding: ActivityTrafficFineBinding
    private val mAPIService: APIServicePay = ApiUtils.getAPIServicePay()
    lateinit var mBasicProgressDialog: BasicProgressDialog
    lateinit var chitNumber: EditText
    lateinit var fiscalYear: EditText
    /**
     * serviceId, serviceName and serviceIcon come from the extras and are passed on unchanged to
     * the details screen. serviceId is also sent in the request as servicesId.
     */
    var serviceId: String? = null
    var serviceName: String? = null
    var serviceIcon: String? = null
    var availableBalance: String? = null

    companion object {
        fun startActivity(context: Context, serviceId: String?, serviceName: String?, serviceIcon: String?, balance: String?) {
            val intent = Intent(context, TrafficFineActivity::class.java)
            intent.putExtra("serviceId", serviceId)
            intent.putExtra("serviceName", serviceName)
            intent.putExtra("serviceIcon", serviceIcon)
            intent.putExtra("balance", balance)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_traffic_fine)
        serviceId = intent.getStringExtra("serviceId")
        serviceName = intent.getStringExtra("serviceName")
        serviceIcon = intent.getStringExtra("serviceIcon")
        availableBalance = intent.getStringExtra("balance")
        mBasicProgressDialog = BasicProgressDialog(this)
        // The layout's root must be a LinearLayout, or this cast throws. The three views are
        // appended after whatever the layout already holds.
        val root = binding.root as LinearLayout
        chitNumber = EditText(this).apply { hint = "Chit Number" }
        fiscalYear = EditText(this).apply { hint = "Fiscal Year" }
        val proceed = Button(this).apply { text = getString(R.string.proceed) }
        root.addView(chitNumber)
        root.addView(fiscalYear)
        root.addView(proceed)
        proceed.setOnClickListener {
            // Only the chit number is checked; an empty fiscal year is sent as an empty string.
            if (chitNumber.text.toString().trim().isEmpty()) {
                chitNumber.error = "Chit Number is required"
            } else {
                getFineDetails()
            }
        }
    }

    private fun getFineDetails() {
        mBasicProgressDialog.show()
        val headers = HashMap<String, String>()
        headers["apikey"] = getString(R.string.api_key)
        headers["access-token"] = UserSingleton.getInstance().user.myToken
        val body = HashMap<String, Any>()
        body["ChitNumber"] = chitNumber.text.toString().trim()
        body["FiscalYear"] = fiscalYear.text.toString().trim()
        body["servicesId"] = serviceId ?: ""
        mAPIService.getTrafficFineDetails("/api/v4/trafficfine/details", headers, body)
            .enqueue(object : Callback<TrafficFineResponse> {
                override fun onResponse(call: Call<TrafficFineResponse>, response: Response<TrafficFineResponse>) {
                    mBasicProgressDialog.dismiss()
                    // This is null when the HTTP body or its nested response object is missing,
                    // and that case is handled the same as a failed call.
                    val fine = response.body()?.response
                    if (!response.isSuccessful || fine == null) {
                        showToast(getString(R.string.something_wrong))
                    } else if (fine.code != "000") {
                        showToast(fine.message ?: getString(R.string.something_wrong))
                    } else {
                        // The fiscal year is read from the field again when the reply arrives, not
                        // taken from the request body.
                        TraficDetailsActivity.startActivity(
                            this@TrafficFineActivity, serviceId, serviceName, serviceIcon,
                            fine.chitNumber, fine.billerCode, fine.officeCode, fine.officeName,
                            fine.customerName, fine.description, fine.amount, fine.serviceCharge,
                            fine.totalAmount, fine.lodgeId, fiscalYear.text.toString().trim()
                        )
                    }
                }

                override fun onFailure(call: Call<TrafficFineResponse>, t: Throwable) {
                    mBasicProgressDialog.dismiss()
                    showToast(getString(R.string.something_wrong))
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 222 must match the request code that the details screen's result comes back with. Any
        // other code, or a cancelled result, leaves this screen open for another lookup.
        if (requestCode == 222 && resultCode == Activity.RESULT_OK) finish()
    }
}
