/*
 * Shows one vendor's items in a list loaded from the shop API, and, when opened for a nearby
 * vendor, offers map navigation and a pay button. Vendor settings come first from the fragment
 * arguments and are then replaced by the host activity's intent extras, and initToolbar and the
 * click handlers act on the result. Paying parses r, t and i values out of the payment url and
 * posts them to the verify endpoint. On status 1 the response is serialized into a
 * VendorPaymentFragment shown inside a bottom sheet, which collapseBottomSheet later closes.
 */
package com.bribevan.nimbuzz.kkshops

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.bribevan.nimbuzz.BribevanApp
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.VendorPaymentFragment
import com.bribevan.nimbuzz.base.BaseFragment
import com.bribevan.nimbuzz.databinding.FragmentVendorBinding
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog
import com.bribevan.nimbuzz.kkshops.adapter.VendorAdapter
import com.bribevan.nimbuzz.kkshops.model.vendor.VendorData
import com.bribevan.nimbuzz.kkshops.model.vendor.VendorResponseNew
import com.bribevan.nimbuzz.lifestyle.LocationActivity
import com.bribevan.nimbuzz.livestreams.ui.viewlive.ViewLiveActivity
import com.bribevan.nimbuzz.singletons.UserSingleton
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils
import com.bribevan.nimbuzz.wallet.model.vendorVerify.VendorDetailResponse
import retrofit2.Call
import retrofit2.Response

class VendorFragment : BaseFragment() {

    companion object {
        private const val ARG_VENDOR_ID = "vendor_id"
        private const val ARG_VENDOR_NAME = "vendor_name"
        private const val ARG_FROM = "from"

        /**
         * Null arguments are stored as null, and onViewCreated's getString with a default reads
         * them back as empty strings.
         */
        fun newInstance(vendorId: String?, vendorName: String?, from: String?) =
            VendorFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_VENDOR_ID, vendorId)
                    putString(ARG_VENDOR_NAME, vendorName)
                    putString(ARG_FROM, from)
                }
            }
    }

    lateinit var mBribevanApp: BribevanApp
    lateinit var binding: FragmentVendorBinding
    lateinit var mBasicProgressDialog: BasicProgressDialog
    /**
     * Assigned only by initVendorPaymentBottomSheet, which runs after a verification returns
     * status 1, so expandBottomSheet and collapseBottomSheet rely on that having happened.
     */
    private lateinit var vendorPaymentBottomSheet: BottomSheetBehavior<RelativeLayout>
    private val mApiServiceShop = ApiUtils.getAPIServiceNewShop()
    /**
     * Handed to VendorAdapter in initRecyclerView and filled by getVendorData, so
     * notifyDataSetChanged there refreshes rows from this same list.
     */
    private val vendorList: MutableList<VendorData> = ArrayList()
    private var vendorId = ""
    private var comesFrom = ""
    private var vendorName = ""
    private var paymentUrl = ""
    /**
     * Read from the intent extras and used by initToolbar to hide the live icon.
     */
    private var isEmptyData = false
    private var lat = 0.0
    private var lng = 0.0
    private var discount = 0.0
    /**
     * When true, initGetIntent also reads the coordinates, paymentUrl and discount, and
     * initToolbar shows the navigate and pay buttons.
     */
    private var fromNearby = false
    private var vendorAdapter: VendorAdapter? = null
    /**
     * Holds the last status-1 verification response and is cleared again by collapseBottomSheet.
     */
    var mVendorVerifyResponse: VendorDetailResponse? = null
    private val apiServicePay = ApiUtils.getAPIServicePay()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVendorBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Arguments are read before setup(), so initGetIntent can check comesFrom before deciding
     * whether intent extras replace them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBribevanApp = requireActivity().application as BribevanApp
        arguments?.let {
            vendorId = it.getString(ARG_VENDOR_ID, "")
            vendorName = it.getString(ARG_VENDOR_NAME, "")
            comesFrom = it.getString(ARG_FROM, "")
        }
        setup()
        initClickListener()
    }

    /**
     * The toolbar's up arrow, enabled in initToolbar, arrives as android.R.id.home and is treated
     * as back.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            requireActivity().onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Acts only when handed the same behavior instance held in vendorPaymentBottomSheet; any other
     * behavior is ignored.
     */
    private fun expandBottomSheet(bottomsheetBehavior: BottomSheetBehavior<RelativeLayout>) {
        if (bottomsheetBehavior == vendorPaymentBottomSheet) {
            vendorPaymentBottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        }

    }

    /**
     * initGetIntent must run before initToolbar and getVendorData because both read the vendorId,
     * vendorName, fromNearby and isEmptyData it may overwrite.
     */
    private fun setup() {
        initGetIntent()
        initRecyclerView()
        initToolbar()
        getVendorData()
    }

    private fun initRecyclerView() {
        binding.rcvVendorAdapter.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Stays null if the fragment has no context, and then notifyDataSetChanged in
        // getVendorData does nothing.
        vendorAdapter = context?.let { VendorAdapter(it, vendorList, mBribevanApp) }
        binding.rcvVendorAdapter.adapter = vendorAdapter
    }

    /**
     * The vendor id goes into the query of the slug, for example vendorId "42" requests
     * "users/settings?vendor=42", with the api key and the user's token as headers.
     */
    private fun getVendorData() {
        val slug = "users/settings?vendor=${vendorId}"
        val headers: HashMap<String, String> = HashMap()
        headers["apikey"] = getString(R.string.api_key)
        headers["access-token"] = UserSingleton.getInstance().user.myToken
        mApiServiceShop.getVendorData(headers, slug)
            .enqueue(object : retrofit2.Callback<VendorResponseNew> {
                override fun onResponse(
                    call: Call<VendorResponseNew>,
                    response: Response<VendorResponseNew>
                ) {
                    val vendorResponse = response.body()
                    // Items are appended rather than replacing what is there, and a missing body
                    // or null data adds nothing while the adapter is still notified.
                    vendorResponse?.data?.let { vendorList.addAll(it) }
                    vendorAdapter?.notifyDataSetChanged()
                }

                // On a network failure the list is left as it was, with no message shown.
                override fun onFailure(call: Call<VendorResponseNew>, t: Throwable) {
                }
            })
    }

    /**
     * Sets the activity's support action bar to this fragment's toolbar, titled with vendorName.
     */
    private fun initToolbar() {
        binding.tlbToolbar.title = vendorName
        val activity = activity
        if (activity is AppCompatActivity) {
            activity.setSupportActionBar(binding.tlbToolbar)
        }
        // Opened from LiveUserFragment, the toolbar gets no home or up arrow.
        if (comesFrom != "LiveUserFragment") {
            val activity = this.activity
            if (activity is AppCompatActivity) {
                val actionBar = activity.supportActionBar
                actionBar?.setHomeButtonEnabled(true)
            }
            val activity1 = this.activity
            if (activity1 is AppCompatActivity) {
                val actionBar = activity1.supportActionBar
                actionBar?.setDisplayHomeAsUpEnabled(true)
            }
        }
        mBasicProgressDialog = BasicProgressDialog(context)
        binding.btnNavigate.visibility = if (fromNearby) View.VISIBLE else View.GONE
        binding.btnPay.visibility = if (fromNearby) View.VISIBLE else View.GONE
        binding.liveIcon.visibility = if (isEmptyData) View.GONE else View.VISIBLE
        mBasicProgressDialog = BasicProgressDialog(context)
        // The branches below decide the final visibility, overriding the defaults just set: nearby
        // shows pay and navigate and hides the live icon, a non-live origin follows isEmptyData,
        // and the live origin always shows the icon.
        if (fromNearby){
            binding.btnNavigate.visibility = View.VISIBLE
            binding.btnPay.visibility = View.VISIBLE
            binding.liveIcon.visibility = View.GONE
            binding.btnPay.setOnClickListener {
                checkVendorDetail(paymentUrl)
            }
            binding.btnNavigate.setOnClickListener {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "http://maps.google.com/maps?q=loc:" + lat.toString() + "," + (lng) + ""
                    )
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The maps app is targeted by explicit class and package only if it is installed;
                // otherwise LocationActivity shows the same coordinates in-app.
                if (isPackageExisted(requireContext(),"com.google.android.apps.maps")){
                    intent.setClassName(
                        "com.google.android.apps.maps",
                        "com.google.android.maps.MapsActivity"
                    )
                    intent.setPackage("com.google.android.apps.maps")
                    startActivity(intent)
                }else{
                    LocationActivity.startShowLocationActivity(requireContext(),lat,lng)
                }
            }
        }else if (comesFrom != "LiveUserFragment"){
            if (isEmptyData) binding.liveIcon.visibility = View.GONE else binding.liveIcon.visibility = View.VISIBLE
        }else{
           binding.liveIcon.visibility = View.VISIBLE
        }
    }

    /**
     * Ties the dimming overlay to the sheet: it is shown on expand, hidden on collapse, and left
     * as it is for other states.
     */
    private fun initBottomSheets(bottomSheetBehavior: BottomSheetBehavior<RelativeLayout>) {
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Checks the behavior's current state rather than newState, which holds the same
                // value when this callback runs.
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    binding.viewTransparentLayout.visibility = View.VISIBLE
                } else if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.viewTransparentLayout.visibility = View.GONE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Overlay alpha follows the slide offset only below half way: an offset of 0.3
                // gives alpha 0.3, while at 0.7 the alpha keeps its last value.
                if (slideOffset < 0.5f) {
                    val alpha = slideOffset
                    binding.viewTransparentLayout.alpha = alpha
                    binding.viewTransparentLayout.visibility =
                        View.VISIBLE
                }
            }
        })
    }

    private fun initVendorPaymentBottomSheet(){
        vendorPaymentBottomSheet = BottomSheetBehavior.from(binding.rtlProdBottomSheet)
        initBottomSheets(vendorPaymentBottomSheet)
    }


    /**
     * Skipped when the arguments said LiveUserFragment; otherwise any extras present overwrite the
     * argument values, and missing keys give "", false or 0.0.
     */
    private fun initGetIntent(){
        val extras = requireActivity().intent.extras
        if (comesFrom != "LiveUserFragment" && extras != null){
            isEmptyData = extras.getBoolean("isEmptyData")
            vendorId = extras.getString("vendorId")?:""
            comesFrom = extras.getString("from")?:""
            vendorName = extras.getString("vendorName")?:""
            fromNearby = extras.getBoolean("fromNearby")
            // Coordinates, payment url and discount are read only for nearby vendors, so they stay
            // 0.0 or "" otherwise.
            if (fromNearby){
                lat = extras.getDouble("lat")
                lng = extras.getDouble("lng")
                paymentUrl = extras.getString("paymentUrl")?:""
                discount = extras.getDouble("discount")
            }
        }
    }

    /**
     * Opens the live view for the current vendorId, tagged as coming from VendorActivity.
     */
    private fun initClickListener(){
        binding.liveIcon.setOnClickListener {
            val intent = Intent(context, ViewLiveActivity::class.java)
            intent.putExtra("from", "VendorActivity")
            intent.putExtra("vendorId", vendorId)
            startActivity(intent)
        }
    }

    /**
     * Called by the pay button with the paymentUrl from the intent extras.
     */
    fun checkVendorDetail(paymentUrl: String) {
        // The dialog is shown before the url is parsed; a url without the r or t value dismisses
        // it below, and every callback path dismisses it first.
        mBasicProgressDialog.show()
        Log.d("TAG","inside payment url is on pay"+paymentUrl)
        val headers: HashMap<String, String> = HashMap()
        headers["apikey"] = getString(R.string.api_key)
        headers["access-token"] = UserSingleton.getInstance().user.myToken
        // Pull the r, t and i query values out of the payment url
        val rValue = queryValue(paymentUrl, "r=")
        val tValue = queryValue(paymentUrl, "t=")
        if (rValue == null || tValue == null) {
            mBasicProgressDialog.dismiss()
            showToast(getString(R.string.something_wrong))
            return
        }
        // Takes everything after the first "i=" to the end of the url: for "p?r=ab&t=cd&i=7", r is
        // "ab", t is "cd" and i is "7".
        val iValue = paymentUrl.substring(paymentUrl.indexOf("i=") + 2)
        val requestBody = JsonObject()
        requestBody.addProperty("r", rValue)
        requestBody.addProperty("t", tValue)
        requestBody.addProperty("i", iValue)
        // The three values are sent as a JSON object body such as {"r":"ab","t":"cd","i":"7"}.
        val body: RequestBody =
            requestBody.toString().toRequestBody("application/json".toMediaType())
        apiServicePay.verifyVendorDetails("/api/v4/vendor/qr/verify", headers, body)
            .enqueue(object : retrofit2.Callback<VendorDetailResponse> {
                override fun onResponse(
                    call: Call<VendorDetailResponse>,
                    response: Response<VendorDetailResponse>
                ) {
                    mBasicProgressDialog.dismiss()
                    // The dialog is dismissed first, but the UI is left alone once the fragment is
                    // detached or its view is gone, because requireActivity and binding would then
                    // fail.
                    if (!isAdded || view == null) return
                    if (response.isSuccessful) {
                        Log.d("TAG","inside success url is on pay"+paymentUrl)
                        val status = response.body()!!.status
                        when {
                            // Status 1 means the vendor verified; any other status shows the
                            // server's message.
                            status == 1L -> {
                                mVendorVerifyResponse = response.body()
                                val dynamicDetail: String = Gson().toJson(response.body())
                                var isFulfilled = false
                                // An already fulfilled payment ends the host activity instead of
                                // opening the payment sheet.
                                if (response.body()!!.data.isFulfilled) isFulfilled = true
                                if (isFulfilled){
                                    showToast(getString(R.string.fulfilled_payment))
                                    requireActivity().finish()
                                    return
                                }
                                // The sheet behavior is created and the callback attached before
                                // the fragment is placed, so expandBottomSheet below finds
                                // vendorPaymentBottomSheet assigned.
                                initVendorPaymentBottomSheet()
                                binding.viewTransparentLayout.visibility = View.VISIBLE
                                val bundle = Bundle()
                                // The whole response goes to VendorPaymentFragment as a JSON
                                // string together with the discount from the extras.
                                bundle.putString("DYNAMIC_VENDOR_DETAIL", dynamicDetail)
                                bundle.putDouble("discount", discount)
                                val fragment = VendorPaymentFragment()
                                fragment.setArguments(bundle)
                                val fragmentManager = requireActivity().supportFragmentManager
                                val fragmentTransaction = fragmentManager.beginTransaction()
                                fragmentTransaction.replace(R.id.frlContainer, fragment)
                                fragmentTransaction.commit()
                                expandBottomSheet(vendorPaymentBottomSheet)
                            }

                            else -> {
                                Log.d("TAG","ss payment url is on pay"+paymentUrl)
                                showToast(response.body()!!.message)
                            }
                        }
                    }else{
                        Log.d("TAG","inside else url is on pay"+paymentUrl)
                        showToast(getString(R.string.something_wrong))
                    }
                }

                override fun onFailure(call: Call<VendorDetailResponse>, t: Throwable) {
                    mBasicProgressDialog.dismiss()
                    if (!isAdded || view == null) return
                    showToast(getString(R.string.something_wrong))
                }
            })
    }


    /**
     * Closes the payment sheet and forgets the verified vendor, but only while this fragment's
     * view exists.
     */
    fun collapseBottomSheet() {
        if (view != null) {
            vendorPaymentBottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
            mVendorVerifyResponse = null
        }
    }

    /**
     * A null message shows nothing; otherwise the text is shown in the app's own long toast layout
     * across the bottom of the screen.
     */
    override fun showToast(message: String?) {
        message?.let {
            val inflater = LayoutInflater.from(requireContext())
            val layout = inflater.inflate(R.layout.toast_layout, binding.root, false)
            val text: TextView = layout.findViewById<TextView>(R.id.txtToast)
            text.text = message
            val toast = Toast(requireContext())
            toast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.BOTTOM, 0, 0)
            toast.duration = Toast.LENGTH_LONG
            toast.view = layout
            toast.show()
        }
    }
    /**
     * getPackageInfo throws NameNotFoundException for a package it cannot find, which is reported
     * as false.
     */
    private fun isPackageExisted(context: Context, targetPackage: String): Boolean {
        val pm: PackageManager = context.packageManager
        try {
            pm.getPackageInfo(targetPackage, PackageManager.GET_META_DATA)
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
        return true
    }

    /**
     * Returns the text between the key and the next "&", or to the end of the url: for
     * "p?r=ab&t=cd", key "t=" starts at 7, no later "&" exists, so the value is "cd"; an absent
     * key returns null.
     */
    private fun queryValue(url: String, key: String): String? {
        val start = url.indexOf(key)
        if (start < 0) return null
        val end = url.indexOf("&", start).let { if (it < 0) url.length else it }
        return url.substring(start + key.length, end)
    }
}
