/*
 * Shows a swipeable pager of live streams and loads them page by page from LiveStreamVM. onCreate
 * starts the result observer and issues the first request, which is a vendor query or a stream
 * query depending on the "from" extra. It then attaches the ViewPager2 adapter to mList. Each
 * successful response refills localList, moves the page counters and appends localList to mList
 * through addNewData. The scroll callback asks for the next page once the last item is reached,
 * and it shares currentPage and previousPage with the response handler to avoid duplicate or
 * useless requests.
 */
package com.bribevan.nimbuzz.livestreams.ui.viewlive

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.bribevan.nimbuzz.BribevanApp
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.base.BaseActivity
import com.bribevan.nimbuzz.databinding.ActivityViewLiveBinding
import com.bribevan.nimbuzz.databinding.ActivityViewLiveNewBinding
import com.bribevan.nimbuzz.livestreams.models.BaseDataArray
import com.bribevan.nimbuzz.livestreams.models.CreateLiveStream
import com.bribevan.nimbuzz.livestreams.sockets.LiveStreamSocketManager
import com.bribevan.nimbuzz.livestreams.ui.composeview.requestNeededPermissions
import com.bribevan.nimbuzz.livestreams.ui.livescreen.LiveStreamViewPager
import com.bribevan.nimbuzz.livestreams.utils.ApiObserver
import com.bribevan.nimbuzz.livestreams.utils.DataListener
import com.bribevan.nimbuzz.livestreams.utils.PermissionsManager
import com.bribevan.nimbuzz.livestreams.utils.PowerManagerUtils
import com.bribevan.nimbuzz.livestreams.utils.ViewHandler
import com.bribevan.nimbuzz.livestreams.utils.showDialog
import com.bribevan.nimbuzz.livestreams.vms.LiveStreamVM
import com.bribevan.nimbuzz.showtime.utils.DebugMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ViewLiveActivity : BaseActivity() {


    private val TAG  = "ViewLiveActivity"

    private val vm: LiveStreamVM by viewModels()

    private  val streamerRequiredPermissions = listOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO
    )

    lateinit var binding2 : ActivityViewLiveNewBinding

    private lateinit var adapters: LiveStreamViewPager

    lateinit var binding: ActivityViewLiveBinding
     /**
      * Next page number to request; it starts at 1 and advances only after a response with at
      * least one item. If it equals previousPage, no further page is requested. For example, after
      * a first page with data, currentPage is 2 and previousPage is 1, so reaching the end asks
      * for page 2.
      */
     var currentPage = 1
    var previousPage = 1

    private  var permissionGranted = MutableStateFlow(false)
    private val socket = LiveStreamSocketManager()

    /**
     * Every item shown by the pager; it only grows, through addNewData appending localList.
     */
    private var mList  = ArrayList<CreateLiveStream>()
    /**
     * Holds only the latest response's items; it is cleared and refilled on each response before
     * being appended to mList.
     */
    val localList = ArrayList<CreateLiveStream>()

    private var streamID = ""

    /**
     * Of the three callbacks, the first sets permissionGranted to true and the other two show a
     * dialog and set it to false; in the second, the dialog's positive button invokes the callback
     * it was handed.
     */
    val permissionsManager = PermissionsManager(
        this,
        streamerRequiredPermissions,
        { permissionGranted.value = true },
        { _, onRequiredPermissionLastTime ->
            this.showDialog(
                title = "Permissions denied",
                message = "Allow us to record and capture for live streaming",
                positiveButtonText = R.string.accept,
                negativeButtonText = R.string.denied,
                onPositiveButtonClick = { onRequiredPermissionLastTime() },
            )
            permissionGranted.value = false
        },
        { _ ->
            this.showDialog(
                title = "Permissions denied",
                message = "You need to grant all permissions to stream",
                positiveButtonText = 0,
                negativeButtonText = 0,
            )
            permissionGranted.value = false
        }
    )




    /**
     * Notifies only the inserted range, starting at the old size. With 5 items in mList and 3 in
     * localList, positions 5 to 7 are reported as inserted. localList.size is still the appended
     * count because nothing here changes localList.
     */
    fun addNewData(){
       val oldsize = mList.size
       mList.addAll(localList)
        DebugMode.e("MY DATA IS " + mList.size)

        adapters.notifyItemRangeInserted(oldsize,localList.size)

    }

    /**
     * The pager and the empty-state view get opposite conditions, so which one applies follows
     * whether mList has items.
     */
    fun checkUI() {
        ViewHandler.checkView(mList.isNotEmpty(), binding2.liveUserList)
        ViewHandler.checkView(mList.isEmpty(), binding2.noData.root)
    }

    private fun liveStreamObserver() {
        lifecycleScope.launch {
            ApiObserver.observerApi(this@ViewLiveActivity, vm.getLiveStreams, object : DataListener {

                // Example: if page 2 was requested (previousPage set to 2) and fails, previousPage
                // drops to 1, so currentPage 2 differs again and the next scroll to the end
                // retries page 2. A failed first request leaves both counters at 1, so scrolling
                // retries nothing.
                override fun onFailure(message: String) {

                    hideProgress()
                    // Lets the scroll callback request the same page again.
                    if (currentPage > 1) previousPage = currentPage - 1
                    checkUI()
                }

                override fun onLoading() {
                    showProgress()
                }

                @SuppressLint("NotifyDataSetChanged")
                override fun onResponse(response: JsonObject) {
                    hideProgress()
                    DebugMode.e(TAG, "listResponse $response")
                    // The TypeToken keeps the generic element type, so Gson builds
                    // CreateLiveStream objects inside BaseDataArray instead of untyped maps.
                    val obj = Gson().fromJson(
                        response,
                        object : TypeToken<BaseDataArray<CreateLiveStream>>() {}.type
                    ) as BaseDataArray<CreateLiveStream>


                    localList.clear()
                    localList.addAll(obj.data)
                    // previousPage catches up to the page just answered. An empty page leaves both
                    // counters equal, which stops further scroll requests.
                    previousPage = currentPage

                    if(obj.data.size>0) {
                        currentPage++
                    }


                    DebugMode.e("MY DATA IS " + localList.size)

                    // Runs before checkUI so the empty-state check sees the new items.
                    addNewData()

                    checkUI()

                }
            })
        }
    }


    /**
     * The observer is launched before any request is issued, and the adapter is attached to mList
     * only after the first request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding2 = DataBindingUtil.setContentView(
            this@ViewLiveActivity,
            R.layout.activity_view_live_new
        )
        vm.setContext(this)

        BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("viewLiveStreams",true)

        requestNeededPermissions()
        liveStreamObserver()

        try {
            // A missing extra leaves the stream ID empty.
            streamID = intent?.getStringExtra("STREAM_ID") ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val source = intent.getStringExtra("from")

        // Both vendor sources issue the same vendor query; if the vendorId extra is missing, no
        // initial request is made.
        if (source == "VendorActivity") {
            val vendorId = intent.getStringExtra("vendorId")
            vendorId?.let {
                Log.d("IntentDebug1", "Vendor ID from ShopsDetailActivity: $it")
                vm.getStreamsAsVendor(stream_id = vendorId)
            }
        }else if (source == "ShopsDetailActivity") {
            val vendorId = intent.getStringExtra("vendorId")
            vendorId?.let {
                Log.d("IntentDebug", "Vendor ID from ShopsDetailActivity: $it")
                vm.getStreamsAsVendor(stream_id = vendorId)
            }
        }else{
                vm.getStreams(stream_id = streamID)
        }



        // Paired with PowerManagerUtils.release in onDestroy.
        PowerManagerUtils.wakeMobile()


        localList.clear()

        adapters = LiveStreamViewPager(this@ViewLiveActivity, mList)
        binding2.liveUserList.adapter = adapters
        // Keeps one page on each side of the current page created.
        binding2.liveUserList.offscreenPageLimit = 1

        binding2.liveUserList.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                // Called when the scroll state changes
            }
            // This fires many times during a single swipe, so the page-counter check below keeps
            // the next page from being requested more than once.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Called when the current page is scrolled
                // You can get the position of the current page using the 'position' parameter


                if(position == (mList.size)-1){

                    // Load the next page only if the last request returned data
                    if(currentPage != previousPage) {

                        DebugMode.e(
                            "MY Scroll position IS " + position + " current Page " + currentPage
                        )

                        // Later pages go through getStreams with a page number, even when the
                        // first page came from a vendor query.
                        // Marks the page as requested so it is not requested again before the response.
                        previousPage = currentPage
                        // The page number goes in as a string in getStreams' first argument.
                        vm.getStreams(currentPage.toString())

                    }


                }

            }

            override fun onPageSelected(position: Int) {
                // Called when a new page has been selected
                DebugMode.e("MY Selected position IS " + position+ " current Page " + currentPage)


            }
        })

    }


    override fun onDestroy() {
        super.onDestroy()

        PowerManagerUtils.release()
    }



    override fun onResume() {
        super.onResume()
        DebugMode.e("CURRENT PAGE FROM RESUME IS " + currentPage)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }


}
