/*
 * Shows the insurance services of one category in a three-column grid and opens a payment screen
 * for the chosen service. onCreate reads the category id and balance from the launching intent,
 * builds the views, then requests the service list. The adapter holds the same servicesArrayList
 * that getServiceList refills in place, so a successful response only needs a data-change
 * notification. Pull-to-refresh repeats the request. Tapping an item passes that service as JSON,
 * along with the balance, to PaymentDetailsActivity.
 */
package com.bribevan.nimbuzz.walletnew

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.base.BaseActivity
import com.bribevan.nimbuzz.databinding.ActivityInsuranceBinding
import com.bribevan.nimbuzz.singletons.UserSingleton
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils
import com.bribevan.nimbuzz.wallet.adapter.ServiceListAdapter
import com.bribevan.nimbuzz.wallet.model.servicescategory.ServiceCategoryResponse
import com.bribevan.nimbuzz.wallet.model.servicescategory.ServicesCategory
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InsuranceActivity : BaseActivity(), ServiceListAdapter.MyOnClickListener {

    var serviceListAdapter: ServiceListAdapter? = null
    /**
     * Created in onCreate before initViews, because the adapter keeps this list instance;
     * replacing the list later would leave the adapter showing the old one.
     */
    var servicesArrayList: ArrayList<ServicesCategory>? = null
    var mLayoutManager: LinearLayoutManager? = null
    var categoryId: String? = null
    var bankId: String? = null
    var walletId: String? = null
    lateinit var binding: ActivityInsuranceBinding
    private val mAPIService: APIServicePay = ApiUtils.getAPIServicePay()
    val BALANCE = "balance"
    var availableBalance: String = ""

    fun getServiceList() {
        // The category id is put into the request path; a null id is written into the path as the
        // text "null".
        val parmas = "/api/v1/services/byCategory/$categoryId"
        val param = HashMap<String, String>()
        param["apikey"] = getString(R.string.api_key)
        val access_token: String = UserSingleton.getInstance().user.myToken
        param["access-token"] = access_token
        mAPIService.getServiceCategoryList(parmas, param).enqueue(object : Callback<ServiceCategoryResponse> {
            override fun onResponse(call: Call<ServiceCategoryResponse>, response: Response<ServiceCategoryResponse>) {
                Log.v("devlog", "" + response.code().toString() + "," + parmas)
                // The refresh spinner is stopped on every outcome, whether the call succeeds,
                // fails or returns an error code.
                if (binding.swipeLayout.isRefreshing)
                    binding.swipeLayout.setRefreshing(false)
                if (response.isSuccessful) {
                    // A successful response with an empty or null list keeps the previous items
                    // and shows no message.
                    if (response.body()!!.getData().servicesCategory != null && response.body()!!.getData().servicesCategory.size > 0) {
                        // The list is cleared and refilled in place so the adapter, which holds
                        // this same instance, sees the new items.
                        servicesArrayList?.clear()
                        servicesArrayList?.addAll(response.body()!!.getData().servicesCategory)
                        initData()
                    }
                } else {
                    if (binding.swipeLayout.isRefreshing)
                        binding.swipeLayout.setRefreshing(false)
                    // An error code closes the screen, unlike onFailure, which leaves the screen
                    // open with its current items.
                    finish()
                    showToast(getString(R.string.something_wrong))
                }
            }

            // Network or parsing failures only stop the spinner; the list and the screen stay as
            // they were.
            override fun onFailure(call: Call<ServiceCategoryResponse>, t: Throwable) {
                if (binding.swipeLayout.isRefreshing)
                    binding.swipeLayout.setRefreshing(false)
            }
        })
    }

    fun initData() {
        // Only reached after a non-empty response, so the toast branch runs only if the list was
        // emptied elsewhere.
        if (servicesArrayList!= null && servicesArrayList!!.size > 0) {
            serviceListAdapter?.notifyDataSetChanged()
        } else {
            showToast("Service list not available at this time.")
        }
    }

    fun initViews() {
        setToolbar(R.id.toolbar3, R.layout.custom_wallet_toolbar)
        (findViewById<View>(R.id.toolbarTitle) as TextView).setText("Insurance")
        (findViewById<View>(R.id.walletAmountLayout) as TextView).setText(availableBalance)
        setMenuLikeBack()
        serviceListAdapter = ServiceListAdapter(this, UserSingleton.getInstance().user._id, servicesArrayList, false).apply {
            setMyOnClickListener(this@InsuranceActivity)
        }
        // Three columns, for example seven services fill rows of 3, 3 and 1.
        mLayoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = serviceListAdapter
        binding.swipeLayout.setOnRefreshListener {
            // Refreshes only if the listener is still in the refreshing state, and only when the
            // user singleton reports an active connection.
            if (binding.swipeLayout.isRefreshing) {
                if (UserSingleton.getInstance().isActiveInternetConnection) {
                    binding.swipeLayout.setRefreshing(true)
                    getServiceList()
                } else {
                    showToast(getString(R.string.no_internet_connection))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_insurance)
        servicesArrayList = ArrayList()
        if (intent != null) {
            categoryId = intent.getStringExtra("categoryId")
            // A missing "balance" extra becomes the text "null" through toString.
            availableBalance = intent.getStringExtra("balance").toString()
        }

        initViews()
        getServiceList()
    }

    /**
     * The position indexes servicesArrayList directly, so it must match the list the adapter is
     * showing.
     */
    override fun onItemClickListner(position: Int, bankId: String?) {
        servicesArrayList?.get(position)?.shortName?.let { Log.v("devlog", it) }
        val intent = Intent(this, PaymentDetailsActivity::class.java)
        intent.putExtra("balance", availableBalance)
        val gson = Gson()
        // The whole service object is serialized with Gson, so the receiving screen must parse the
        // same model type.
        intent.putExtra("serviceCategory", gson.toJson(servicesArrayList?.get(position)))
        startActivity(intent)
    }


}
