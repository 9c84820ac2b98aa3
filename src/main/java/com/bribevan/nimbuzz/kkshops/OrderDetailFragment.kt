/*
 * Shows one sub-order held in the activity-scoped ShopViewModel: its id, local purchase time,
 * status, payment and totals, a one-item product list, and a step-by-step progress view.
 * onViewCreated and onResume both set up the toolbar and observe viewModel.orderData. Each
 * non-null value goes to setData, which fills the views and calls showOrderDataStatus to show or
 * hide status rows by keyword. When the order has a track id, setData also calls trackOrder, which
 * fetches tracking entries and adjusts the progress lines again. Tapping the return button fills
 * the compose view with a navigation host whose start screen depends on a flag in the view model.
 */
package com.bribevan.nimbuzz.kkshops

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.databinding.OrderDetailActivityLayoutBinding
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog
import com.bribevan.nimbuzz.kkUtils.CommMethods
import com.bribevan.nimbuzz.kkshops.adapter.OrderPlacedAdapter
import com.bribevan.nimbuzz.kkshops.model.Product
import com.bribevan.nimbuzz.kkshops.model.product.Products
import com.bribevan.nimbuzz.kkshops.model.suborders.Datum
import com.bribevan.nimbuzz.kkshops.model.track.TrackOrderResponse
import com.bribevan.nimbuzz.kkshops.navigation.AppNavHost
import com.bribevan.nimbuzz.notification.ParentFragment
import com.bribevan.nimbuzz.singletons.UserSingleton
import com.bribevan.nimbuzz.ui.theme.MyAppTheme
import com.bribevan.nimbuzz.utils.Utils
import com.bribevan.nimbuzz.utilskuraakani.APIServiceShop
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

class OrderDetailFragment : ParentFragment() {
    private lateinit var binding: OrderDetailActivityLayoutBinding
    private val moreProductList = ArrayList<Product>()
    private var mProgressDialog: BasicProgressDialog? = null
    private val api: APIServiceShop = ApiUtils.getAPIServiceNewShop()
    private var orderData: Datum? = null
    private var isEllipseSet = false
    /**
     * The view model is shared with the host activity, so order data set there is seen here, and
     * return-flow state written by the compose screens outlives this fragment.
     */
    val viewModel: ShopViewModel by activityViewModels()
    /**
     * Held in a field so every observe call passes the same instance; null values are ignored and
     * leave the views unchanged.
     */
    private val orderDataObserver = Observer<Datum?> { it?.let { setData(it) } }

    private fun initClickListener() {
        binding.returnTv.setOnClickListener {
            // Compose content is set only on tap, so none of the return flow is composed until the
            // user asks for it.
            binding.composeView.setContent {
                MyAppTheme {
                    val navController: NavHostController = rememberNavController()
                    // With the flag set, the current order is first added to the view model's
                    // return list and the host starts at the product screen; the !! requires
                    // orderData to hold a value at tap time, or it throws.
                    val startDestination=  if (viewModel.isNavigateFromReturnProductScreen) {
                        viewModel.addReturnProduct(viewModel.orderData.value!!)
                        "returnProductScreen"
                    } else {
                        "returnReasonsScreen"
                    }
                    AppNavHost(
                        viewModel,
                        navController,
                        startDestination = startDestination,
                        onDismiss = {
                            activity?.finish()
                        })
                }
            }
        }
    }

    private fun observeOrderData() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and the latest
        // value is delivered once the view becomes active.
        viewModel.orderData.observe(viewLifecycleOwner, orderDataObserver)
    }

    @SuppressLint("SetTextI18n")
    private fun setData(order: Datum) {
        binding.orderId.text = "Order #" + order.mIdentifier

        // The pattern has no zone designator, so the parsed value is then shifted by the device's
        // zone offset in effect at that instant, including DST only when it applies.
        val dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS"
        // Shift the parsed timestamp by the local zone offset
        var todayStr = CommMethods.getTimestamp(order.orderDate, dateFormat)
        // getOffset works in epoch millis; in a zone at UTC+5:30 it returns 19,800,000, so the
        // timestamp grows by five and a half hours.
        val offsetFromUTC = TimeZone.getDefault().getOffset(todayStr)
        todayStr += offsetFromUTC
        Utils.getDateWithMinHoursAndYesterday(todayStr, "dd/MM/yy", resources)
        // The shifted millis are what gets formatted for display.
        binding.purchaseDate.text = GeneralUtil.convertDateAndTimeOrderListSection(todayStr)
        binding.status.text = order.status

        val linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // A fixed size suits this list, which never holds more than the one product added below.
        binding.recyclerView.setHasFixedSize(true)

        // The list holds only this order's single product.
        val orderList = ArrayList<Products>().also {
            it.add(order.product)
        }


        // Needs the UserSingleton user to be set, since its id is read here without a null check.
        val adp = OrderPlacedAdapter(requireContext(), UserSingleton.getInstance().user._id, orderList, mBribevanApp)
        binding.recyclerView.adapter = adp

        // The tracking reply arrives asynchronously after showOrderDataStatus has run, so it can
        // overwrite the status text and reveal further lines.
        if (order.trackId != null) {
            val trackId = order.trackId
            trackOrder(trackId)
        }

        showOrderDataStatus(order)
    }

    private fun setupToolBar() {
        // The toolbar from this fragment's layout becomes the activity's action bar.
        val toolbar = binding.root.findViewById<Toolbar>(R.id.toolbar)
        (requireActivity() as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        // observeOrderData also runs from onViewCreated; it registers the same observer instance
        // on viewLifecycleOwner, so repeated calls add no further observer.
        observeOrderData()
        // A new dialog replaces any previous one on each resume.
        mProgressDialog = BasicProgressDialog(requireContext())
        val actionBar = (requireActivity() as AppCompatActivity?)!!.supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun showOrderDataStatus(mResult: Datum) {
        binding.txvQty.text = mResult.quantity.toString()
        binding.txvDeliveryCost.text = "Rs." + mResult.singleDeliveryCost
        // Locale.ROOT capitalises the first letter the same way on every device, e.g. "paid"
        // becomes "Paid"; the same text fills both the method and status fields.
        val paymentStatus = mResult.order.payment.status.capitalize(Locale.ROOT)
        binding.txvPaymentMethod.text = paymentStatus
        binding.txvPaymentStatus.text = paymentStatus
        binding.txvTotalAmount.text = "Rs." + mResult.itemTotal

        // Matching is on the lower-cased status, and the first keyword found wins. Rows a branch
        // does not name keep their layout or earlier visibility, and a status matching no keyword
        // changes nothing.
        if (mResult.status.lowercase(Locale.getDefault()).contains("pending")) {
            binding.lltOrderCancel.visibility = View.GONE
            binding.lltAcknowledged.visibility = View.GONE
            binding.lltOrderProcessed.visibility = View.GONE
            binding.llrOrderDelivered.visibility = View.GONE
        } else if (mResult.status.lowercase(Locale.getDefault()).contains("cancelled")) {
            binding.lltOrderCancel.visibility = View.VISIBLE
            binding.lltOrderConfirmed.visibility = View.GONE
            binding.lltAcknowledged.visibility = View.GONE
            binding.lltOrderProcessed.visibility = View.GONE
            binding.llrOrderDelivered.visibility = View.GONE
        } else if (mResult.status.lowercase(Locale.getDefault()).contains("ship")) {
            binding.llrOrderDelivered.visibility = View.GONE
            binding.lltOrderCancel.visibility = View.GONE
        } else if (mResult.status.lowercase(Locale.getDefault()).contains("delivered")) {
            binding.returnTv.visibility = View.VISIBLE
            binding.lltOrderCancel.visibility = View.GONE
        } else if (mResult.status.lowercase(Locale.getDefault()).contains("completed")) {
            binding.lltOrderCancel.visibility = View.GONE
        }
    }

    private fun trackOrder(id: String) {
        // For id "42" this gives "suborders/42/track", passed to api.track as the request path.
        val request = "suborders/" + id + "/track"
        val map = HashMap<String, String>()

        // The API key comes from resources and the access token from the current user; both go
        // into the map passed with the request.
        map["apikey"] = getString(R.string.api_key)
        map["access-token"] = UserSingleton.getInstance().user.myToken


        Log.v("ShopDebug", request)

        // enqueue runs the call off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, where the views are updated.
        api.track(map, request).enqueue(object : Callback<TrackOrderResponse> {
            override fun onResponse(
                call: Call<TrackOrderResponse>, response: Response<TrackOrderResponse>
            ) {
                Log.v("ShopDebug", response.code().toString() + "")
                if (response.isSuccessful) {
                    if (response.body()?.data != null) {
                        // Entries are applied in order, so the status text ends as the last
                        // entry's activity1 while visibility changes from all entries add up.
                        for (datum in response.body()?.data!!) {
                            binding.status.text = datum.activity1
                            // Matching is exact and case-sensitive: "Cancelled" is capitalised
                            // while the others are lower-case, and any other value only updates
                            // the status text.
                            when (datum.activity1) {
                                "Cancelled" -> {
                                    // A cancellation shows its activity and comment in the
                                    // delivery text and hides the lines after the confirm step.
                                    binding.deliveryText.text = datum.activity1
                                    binding.deliveryTextInfo.text = datum.comment.toString()
                                    binding.postConfirmLine.visibility = View.GONE
                                    binding.previousDeliveryLine.visibility = View.GONE
                                }

                                "delivered" -> {
                                    binding.postAcknowledgeLine.visibility = View.VISIBLE
                                    binding.previousConfirmLine.visibility = View.VISIBLE
                                    binding.orderLinePost.visibility = View.VISIBLE
                                    binding.previousAcknowledgeLine.visibility = View.VISIBLE
                                    binding.previousDeliveryLine.visibility = View.VISIBLE
                                }

                                "ready_to_ship" -> {
                                    binding.orderLinePost.visibility = View.VISIBLE
                                    binding.previousAcknowledgeLine.visibility = View.VISIBLE
                                    // This reveals lltOrderDelivered, a different row from
                                    // llrOrderDelivered, which showOrderDataStatus hides.
                                    binding.lltOrderDelivered.visibility = View.VISIBLE
                                }

                                "shipped" -> {
                                    binding.postAcknowledgeLine.visibility = View.VISIBLE
                                    binding.previousConfirmLine.visibility = View.VISIBLE
                                    binding.orderLinePost.visibility = View.VISIBLE
                                    binding.previousAcknowledgeLine.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }

            }

            // A failure is only logged, so the views keep what showOrderDataStatus set.
            override fun onFailure(call: Call<TrackOrderResponse>, t: Throwable) {
                Log.v("ShopDebug", t.message ?: "Error")
            }


        })

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = OrderDetailActivityLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Toolbar setup runs again on every resume, after the first run in onViewCreated.
        setupToolBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This repeats the setup in setupToolBar, which onResume runs again right after this. The
        // progress dialog is therefore created at least twice; the observer is registered once.
        val toolbar = binding.root.findViewById<Toolbar>(R.id.toolbar)
        (requireActivity() as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        observeOrderData()
        mProgressDialog = BasicProgressDialog(requireContext())
        val actionBar = (requireActivity() as AppCompatActivity?)!!.supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        // The return click listener is set once per created view, so recreating the view sets it
        // again on the new binding.
        initClickListener()

    }

}
