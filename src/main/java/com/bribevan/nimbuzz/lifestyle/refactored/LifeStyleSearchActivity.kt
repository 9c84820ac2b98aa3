/*
 * Shows the lifestyle feed filtered by the "search" extra of the starting intent and lets the user
 * act on each item. onCreate sets up the layout and asks for location permission, creates a
 * LifestyleViewModel with that search key and starts the first fetch, then init attaches the
 * adapter, pull-to-refresh and the LiveData observers that drive the list, the empty and
 * maintenance views, toasts and per-item updates. Location fixes overwrite activeLatLng and,
 * guarded by isDataFetched, reload the feed at most once. Adapter callbacks mostly go straight to
 * the view model; liking an icon post instead fetches a price, asks for confirmation and then a
 * fingerprint or passcode dialog. Permission results open a media chooser, and onActivityResult
 * sends chosen media either into the open poll dialog through setPollImage or into a new post.
 * Polls are validated in the companion, built by addPoll and handed to WorkManager as a
 * compress-then-upload chain.
 */
package com.bribevan.nimbuzz.lifestyle.refactored

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SearchView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.bribevan.nimbuzz.BribevanApp
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.UserDetailsActivity
import com.bribevan.nimbuzz.api.DownloadFileManager
import com.bribevan.nimbuzz.base.BaseActivity
import com.bribevan.nimbuzz.databinding.ActivityLifeStyleSearchBinding
import com.bribevan.nimbuzz.dialogs.AuthincateAppV28Dialog
import com.bribevan.nimbuzz.dialogs.BasicDialog
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog
import com.bribevan.nimbuzz.dialogs.CustomDialog
import com.bribevan.nimbuzz.dialogs.DownloadFileDialog
import com.bribevan.nimbuzz.dialogs.NotifyDialog
import com.bribevan.nimbuzz.dialogs.UploadImageDialog
import com.bribevan.nimbuzz.dialogs.WalletPinDialog
import com.bribevan.nimbuzz.gallery.GalleryActivity
import com.bribevan.nimbuzz.gallery.models.GalleryFile
import com.bribevan.nimbuzz.lifestyle.CommentsActivity
import com.bribevan.nimbuzz.lifestyle.NimbuzzIconPostActivity
import com.bribevan.nimbuzz.lifestyle.adapters.StoryImagesAdapter
import com.bribevan.nimbuzz.lifestyle.adapters.pageing.Status
import com.bribevan.nimbuzz.lifestyle.interfaces.HideShowView
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleItem
import com.bribevan.nimbuzz.lifestyle.model.Video
import com.bribevan.nimbuzz.lifestyle.model.boostcost.BoostCostResponse
import com.bribevan.nimbuzz.lifestyle.refactored.lifestyleScreen.LifestyleViewModel
import com.bribevan.nimbuzz.lifestyle.refactored.lifestyleScreen.ValueChanges
import com.bribevan.nimbuzz.lifestyle.refactored.lifestyleScreen.adapter.LifeStyleAdapterCallback
import com.bribevan.nimbuzz.lifestyle.refactored.lifestyleScreen.adapter.LifeStyleAdapterNew
import com.bribevan.nimbuzz.models.PollModel
import com.bribevan.nimbuzz.models.PollOptionModel
import com.bribevan.nimbuzz.models.UserModel
import com.bribevan.nimbuzz.singletons.UserSingleton
import com.bribevan.nimbuzz.utils.Utils
import com.bribevan.nimbuzz.utils.UtilsFile
import com.bribevan.nimbuzz.utils.views.EndlessRecyclerViewScrollListener
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils
import com.bribevan.nimbuzz.utilskuraakani.DataHolder
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil
import com.bribevan.nimbuzz.view.WrapContentLinearLayoutManager
import com.belmevan.refresh.SSPullToRefreshLayout
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

/**
 * Several fields are shared between methods rather than passed along: activeLatLng and
 * isDataFetched link the location callbacks to reloadData; selectedImgs and isVideo link capture
 * results to postOnClickListener; filePath, questionType and the poll image views link the poll
 * dialog, setPollImage and addPoll.
 */
class LifeStyleSearchActivity : BaseActivity(),
    SearchView.OnQueryTextListener, LifeStyleAdapterCallback {

    var fromSearch = false
    /**
     * Stays null until onCreate creates it, and every forwarding call uses a safe call, so adapter
     * callbacks or location fixes that arrive before then do nothing.
     */
    private var mViewModel: LifestyleViewModel? = null

    private var lifestyleAdapter: LifeStyleAdapterNew? = null

    /**
     * Assigned in onCreate by DataBindingUtil before any other member touches views; any access
     * before that throws because the property is lateinit.
     */
    private lateinit var binding: ActivityLifeStyleSearchBinding
    private var rlSearch: EditText? = null
    private var scrollListenerStory: EndlessRecyclerViewScrollListener? = null

    /**
     * Whether this dialog is showing decides, in onActivityResult, if picked media goes into the
     * poll being created or becomes a new post.
     */
    var chooseCreatePollDialog: Dialog? = null
    var chooseImageDialog: Dialog? = null
    private var storyImagesAdapter: StoryImagesAdapter? = null
    /**
     * Starts from the coordinates cached in DataHolder and is overwritten by getLocation or its
     * listeners; each fetch reads it at the moment it is made.
     */
    var activeLatLng: LatLng =
        LatLng(DataHolder.lastKnownLat, DataHolder.lastKnownLng)

    /**
     * Set when the user opens the icon-post screen and cleared again each time a new paged list is
     * submitted.
     */
    var isCreatePost = false
    /**
     * Once-only guard so that a last-known location and the two update listeners together trigger
     * at most one reload; a denied location permission also sets it, so later fixes never reload.
     */
    var isDataFetched = false
    var isMyPost = false
    var isRotate = false
    var listner: HideShowView? = null

    private val mAPIServiceBanner = ApiUtils.getAPIService()
    var mAPIServicePay = ApiUtils.getAPIServicePay()
    /**
     * Used both as the unique work name and as the tag on every request, so all poll uploads from
     * this screen join one queue.
     */
    private val TAG_PROGRESS = "TAG_PROGRESS"
    /**
     * Holds every location listener that was registered so onDestroy can unregister the ones that
     * never received a fix.
     */
    private val locationListeners = ArrayList<LocationListener>()

    /**
     * Does nothing unless both fine and coarse location are granted. With neither provider enabled
     * it reloads with (0,0). Otherwise it uses the last known fix of the best enabled provider at
     * once, if there is one, and also asks GPS and network for one fresh fix each.
     */
    private fun getLocation() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val criteria = Criteria()

            // The empty Criteria sets no requirements and enabledOnly is true, so this returns an
            // enabled provider or null when none qualifies.
            val bestProvider = locationManager.getBestProvider(criteria, true)
            val isGPSEnabled = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER)

            val isNetworkEnabled = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER)

            if (!isGPSEnabled && !isNetworkEnabled) {
                activeLatLng = LatLng(0.0, 0.0)
                reloadData()
                isDataFetched = true
            } else {
                // A null provider skips both the immediate fix and the update requests, so no
                // reload starts from this method.
                if (bestProvider != null) {
                    val lastKnownLocation = locationManager.getLastKnownLocation(bestProvider)
                    // When called from onCreate this runs before the view model exists, so
                    // reloadData does nothing, but activeLatLng is already updated for the fetch
                    // that onCreate makes right after, and isDataFetched stops the listeners from
                    // fetching a second time.
                    if (lastKnownLocation != null) {
                        activeLatLng = LatLng(lastKnownLocation.latitude, lastKnownLocation.longitude)
                        reloadData()
                        isDataFetched = true
                    }
                    if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        // Updates no more often than MIN_TIME_BW_UPDATES (60000 ms) and only after
                        // 10 m of movement, per the companion constants.
                        locationManager.requestLocationUpdates(
                            LocationManager
                                .GPS_PROVIDER, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES.toFloat()
                            , object : LocationListener {
                                // Each fix replaces activeLatLng even when the feed was already
                                // loaded, then the listener removes itself, so it handles at most
                                // one fix.
                                override fun onLocationChanged(location: Location) {
                                    activeLatLng = LatLng(location.latitude, location.longitude)
                                    if (!isDataFetched) {
                                        reloadData()
                                        isDataFetched = true
                                    }
                                    locationManager.removeUpdates(this)
                                }

                                override fun onStatusChanged(
                                    provider: String,
                                    status: Int,
                                    extras: Bundle
                                ) {
                                }

                                override fun onProviderEnabled(provider: String) {}

                                override fun onProviderDisabled(provider: String) {}
                            }.also { locationListeners.add(it) })
                    }
                    if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                        // The network provider is asked for updates every 400 ms and 1000 m, with
                        // the same one-fix-then-unregister listener as the GPS one.
                        locationManager.requestLocationUpdates(
                            LocationManager
                                .NETWORK_PROVIDER, 400, 1000f, object : LocationListener {
                                override fun onLocationChanged(location: Location) {
                                    activeLatLng = LatLng(location.latitude, location.longitude)

                                    if (!isDataFetched) {
                                        reloadData()
                                        isDataFetched = true
                                    }
                                    locationManager.removeUpdates(this)
                                }

                                override fun onStatusChanged(
                                    provider: String,
                                    status: Int,
                                    extras: Bundle
                                ) {
                                }

                                override fun onProviderEnabled(provider: String) {}

                                override fun onProviderDisabled(provider: String) {}
                            }.also { locationListeners.add(it) })
                    }
                }
            }
        }
    }

    /**
     * Asks the user to confirm paying for a like on an icon post, showing the cost in the message
     * (a cost of 5 reads "Re.5 will be deducted"). On YES the payment is authorised by fingerprint
     * when enabled on API 23 and above, otherwise by the wallet passcode; both listeners receive
     * the item and its list position.
     */
    fun confirmationPost(item: LifeStyleItem, cost: Long, position: Int) {
        val notifyToLikeThis = NotifyDialog.startConfirm(
            activity,
            "Nimbuzz icon!",
            "To like this Nimbuzz Icon post, Re." + cost + " will be deducted from your wallet. Are you sure?"
        )
        notifyToLikeThis.setTwoButtonListener(object : NotifyDialog.TwoButtonDialogListener {
            override fun onCancelClicked(dialog: NotifyDialog) {
                dialog.dismiss()
            }

            override fun onOkClicked(dialog: NotifyDialog) {
                dialog.dismiss()

                if (BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled &&
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ) {
                    AuthincateAppV28Dialog.startDialog(
                        activity,
                        PasswordChangeListener(
                            this@LifeStyleSearchActivity, item,
                            position
                        )
                    )
                } else {
                    val passcode = BribevanApp.getEnterpriseSharedPreferences().passcodeString
                    // A null or empty stored passcode stops the flow with a toast, so no payment
                    // dialog opens until a passcode exists.
                    if (passcode != null && passcode.isNotEmpty()){
                    WalletPinDialog.startDialog(
                        activity,
                        WalletPinDialog.PasscodeType.PASSCODE_CHECK,
                                SecuritySetupListener(
                                    this@LifeStyleSearchActivity, item, position
                                )
                    )}else{
                        showToastMessage("please setup your passcode first in to wallet.")
                    }
                }
            }
        })
        // Relabels the two buttons to NO and YES after the listener is in place; the order of the
        // two strings follows cancel, then OK.
        notifyToLikeThis.setButtonsText(getString(R.string.NO_CAPITAL), getString(R.string.YES_CAPITAL))
    }

    /**
     * Requests only fine location and only when fine and coarse are both denied; in that case it
     * returns false and the outcome arrives later in onRequestPermissionsResult under
     * MY_PERMISSIONS_REQUEST_LOCATION.
     */
    fun checkLocationPermission(): Boolean {
        var isPermissionGranted: Boolean
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager
                .PERMISSION_GRANTED
        ) {
            isPermissionGranted = false
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                MY_PERMISSIONS_REQUEST_LOCATION
            )
        } else {
            isPermissionGranted = true
        }
        return isPermissionGranted
    }

    /**
     * Created in onCreate and shown around the icon price and icon like requests.
     */
    var mBasicProgressDialog: BasicProgressDialog? = null

    private fun hideEmptyDataView() {
        binding.tvNoDataAvailable.visibility = View.GONE
        binding.rvLifestyles.visibility = View.VISIBLE
    }

    /**
     * The same text view also shows the maintenance message, so this resets its text to the
     * no-data string each time.
     */
    private fun showEmptyDataView() {
        binding.tvNoDataAvailable.text = getString(R.string.no_data_available)
        binding.tvNoDataAvailable.visibility = View.VISIBLE
        binding.rvLifestyles.visibility = View.GONE
    }

    /**
     * Attaches the adapter and a vertical layout manager to the list, then wires pull-to-refresh
     * and the observers. It must run after mViewModel is set, because observableViewModel uses
     * safe calls and would silently attach nothing.
     */
    private fun init() {
        lifestyleAdapter = LifeStyleAdapterNew(this, this)
        binding.rvLifestyles.adapter = lifestyleAdapter
        // Built as horizontal but switched to vertical before it is attached, so the list scrolls
        // vertically.
        var layoutManager: LinearLayoutManager =
            WrapContentLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvLifestyles.layoutManager = layoutManager
        layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL

        initSwipeRefreshLayout()
        observableViewModel()

    }

    /**
     * Reloads stories, then either invalidates the current data source, which makes paging build a
     * new list that the observer receives, or, if no list exists yet, starts a first fetch with
     * the refresh flag set to true. Without an activity it only stops the refresh spinner; with no
     * view model it does nothing.
     */
    fun reloadData() {
        if (mViewModel != null) {
            mViewModel?.reloadStory()
            val items = mViewModel?.itemPagedList?.value
            if (items != null) {
                mViewModel?.itemPagedList?.value?.dataSource?.invalidate()
            } else {
                if (activity != null) mViewModel?.fetchLifestyles(
                    GeneralUtil.isNetworkAvailable(
                        activity,
                    ), activeLatLng, true
                ) else
                    binding.srlLifestyle.setRefreshing(false)
            }
        }
    }

    /**
     * The spinner started by a pull is stopped by the list, refresh-state and toast observers, not
     * here.
     */
    private fun initSwipeRefreshLayout() {
        binding.srlLifestyle.setOnRefreshListener(object : SSPullToRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                reloadData()
            }
        })
    }

    /**
     * All observers are tied to this activity's lifecycle, so they stop with it and receive the
     * latest value again when they become active.
     */
    private fun observableViewModel() {

        mViewModel?.itemPagedList?.observe(this@LifeStyleSearchActivity, Observer { items ->
            Log.d("Lifestyle test search", "observableViewModel: $items")
            binding.srlLifestyle.setRefreshing(false)
            // An empty list shows the no-data view rather than an empty RecyclerView.
            if (items != null && !items.isEmpty()) {
                hideEmptyDataView()
                setLifeStyleItems(items)
                Log.v("Lifestyle test search", "refreshed2")
            } else {
                showEmptyDataView()
            }
        })

        mViewModel?.let { lifeStyleRepository ->
            if (lifeStyleRepository.networkState() != null) {
                lifeStyleRepository.networkState()?.observe(this@LifeStyleSearchActivity) { networkState ->
                    if (!binding.rvLifestyles.isComputingLayout) {
                        if (binding.rvLifestyles.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                            lifestyleAdapter?.state = networkState
                        }
                    }
                    // Maintenance status replaces the list with the maintenance text, whatever the
                    // list observer showed before.
                    if (networkState.status == Status.MAINTENANCE) {
                        binding.tvNoDataAvailable.text = getString(R.string.maintenance_mode_text)
                        binding.tvNoDataAvailable.visibility = View.VISIBLE
                        binding.rvLifestyles.visibility = View.GONE
                    }
                }
            }
            if (lifeStyleRepository.refreshState() != null) {
                // The destructuring takes only the first component of the emitted state, its
                // status; any status other than RUNNING ends the pull-to-refresh animation.
                lifeStyleRepository.refreshState()?.observe(this@LifeStyleSearchActivity) { (status) ->
                    if (status != Status.RUNNING) {
                        binding.srlLifestyle.setRefreshing(false)
                    }
                    if (status == Status.MAINTENANCE) {
                        binding.tvNoDataAvailable.text = getString(R.string.maintenance_mode_text)
                        binding.tvNoDataAvailable.visibility = View.VISIBLE
                        binding.rvLifestyles.visibility = View.GONE
                    }
                }
            }

            lifeStyleRepository.showToastMessage?.observe(
                this@LifeStyleSearchActivity,
                androidx.lifecycle.Observer {
                    binding.srlLifestyle.setRefreshing(false)
                    // The literal "Error" is turned into the generic error string. After a message
                    // is shown the value is reset to "", so a re-delivered LiveData value (for
                    // example to a fresh observer) does not show the toast again; empty values are
                    // ignored.
                    if (it.isNotEmpty()) {
                        if (it.equals("Error")) {
                            showToast(getString(R.string.something_went_wrong))
                        } else {
                            showToast(it)
                        }
                        mViewModel?.showToastMessage?.postValue("")
                    }
                })

            lifeStyleRepository.notifyChangeValue?.observe(
                this@LifeStyleSearchActivity
            ) {
                // Each value pairs a change type with a list position, and a missing position
                // falls back to 0. The adapter updates its item for the type, and every type, POLL
                // and unmatched ones included, is followed by a redraw of that position.
                when (it.first) {
                    ValueChanges.LIKE -> {
                        lifestyleAdapter?.onLikeChanged(it.second ?: 0)
                    }
                    ValueChanges.FOLLOW -> {
                        lifestyleAdapter?.onFollowChanged(true, it.second ?: 0)
                    }
                    ValueChanges.UNFOLLOW -> {
                        lifestyleAdapter?.onFollowChanged(false, it.second ?: 0)
                    }
                    ValueChanges.WISHLIST -> {
                        lifestyleAdapter?.onAddedToWishlist(it.second ?: 0)
                    }
                    ValueChanges.SELLER_LIKE -> {
                        lifestyleAdapter?.toggleLikeSeller(true, it.second ?: 0)
                    }
                    ValueChanges.SELLER_UNLIKE -> {
                        lifestyleAdapter?.toggleLikeSeller(false, it.second ?: 0)

                    }
                    ValueChanges.TYPE -> {
                        lifestyleAdapter?.toggleIcon(it.second ?: 0)
                    }
                    ValueChanges.POLL -> {
                    }
                    else -> {
                    }
                }
                lifestyleAdapter?.notifyItemChanged(it.second ?: 0)
            }

            lifeStyleRepository.notifyChangePoll?.observe(
                this@LifeStyleSearchActivity
            ) {
                // The first element is the position (0 when null); the second is passed on to the
                // adapter unchanged.
                lifestyleAdapter?.onPollChanged(it.first ?: 0, it.second)
            }

            lifeStyleRepository.postLoading?.observe(
                this@LifeStyleSearchActivity, ObservableViewModelCallback
            )

            lifeStyleRepository.showProgressView?.observe(
                this@LifeStyleSearchActivity, {
                    // True shows the activity's progress view, false hides it.
                    if (it) {
                        showProgress()
                    } else {
                        hideProgress()
                    }
                })

        }

    }


    /**
     * Hands the paged list to the adapter, then after 500 ms signals an insert at index size, for
     * example 20 for a list of 20 items, unless the list is still computing a layout. Also clears
     * isCreatePost.
     */
    private fun setLifeStyleItems(lifeStyleItems: PagedList<LifeStyleItem>) {
        lifestyleAdapter?.submitList(lifeStyleItems)
        binding.rvLifestyles.postDelayed({
            if (!binding.rvLifestyles.isComputingLayout) {
                lifestyleAdapter?.notifyItemInserted(lifeStyleItems.size)
            }
        }, 500)
        isCreatePost = false
    }

    /**
     * Registered in onCreate for the local "COMMENT_RECEIVED" broadcast and unregistered in
     * onDestroy. Missing extras default to position 0 and a decrease.
     */
    private val commentBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val position = intent.getIntExtra("position", 0)
            val isIncreas = intent.getBooleanExtra("isIncrease", false)

            lifestyleAdapter?.onCommentChanged(isIncreas, position)
        }
    }

    var storyArrayList = ArrayList<LifeStyleItem>()

    override fun follow(item: LifeStyleItem, isFollow: Boolean, position: Int) {
        mViewModel?.follow(item, isFollow, position)
    }

    /**
     * Reset to false whenever the chooser opens and set to true only when video capture is picked;
     * postOnClickListener(caption) passes it on so the view model knows the media type.
     */
    private var isVideo = false

    /**
     * Builds a bottom-aligned chooser each time it is called. Camera starts photo capture with
     * request code 2, gallery opens mixed gallery content with request code 1, and video capture
     * uses request code 16357; all results arrive in onActivityResult.
     */
    private fun showChooseImageDialog() {
        isVideo = false
        chooseImageDialog = Dialog(this, R.style.bribevan_Dialog)

        val layoutInflater = LayoutInflater.from(activity)
        val dialogView: View = layoutInflater.inflate(R.layout.dialog_add_photo_video, null)
        val camera = dialogView.findViewById<LinearLayout>(R.id.camera)!!
        val gallery = dialogView.findViewById<LinearLayout>(R.id.gallery)!!
        val video = dialogView.findViewById<LinearLayout>(R.id.video)!!
        val remove = dialogView.findViewById<LinearLayout>(R.id.remove)!!

        camera.setOnClickListener {
            // If the camera cannot start, an info dialog explains it; the chooser is dismissed in
            // either case.
            try {
                GalleryActivity.startPhotoRecord(
                    activity,
                    true, 2
                )
            } catch (ignored: Exception) {
                ignored.printStackTrace()
                NotifyDialog.startInfo(
                    activity,
                    getString(R.string.camera_error_title),
                    getString(R.string.camera_error_camera_init)
                )
            }

            chooseImageDialog?.dismiss()
        }
        gallery.setOnClickListener {
            chooseImageDialog?.dismiss()
            GalleryActivity.startGalleryActivity(
                activity,
                GalleryActivity.GalleryContent.MIXED,
                1
            )
        }
        video.setOnClickListener {
            try {
                isVideo = true
                val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                // EXTRA_DURATION_LIMIT is given in seconds, so recording stops after 20 seconds.
                intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 20)
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)

                val f = File(Utils.getTempFolderPath())
                f.mkdirs()

                val output = File(cacheDir, "video.mp4")
                val photoUri = Uri.fromFile(output)
                // When Utils.isBuildOver(M) holds, the output is passed as a FileProvider content
                // URI with the "<package>.provider" authority, since handing a raw file URI to
                // another app throws FileUriExposedException on newer Android versions; otherwise
                // the plain file URI is used.
                intent.putExtra(
                    MediaStore.EXTRA_OUTPUT, if (Utils.isBuildOver(Build.VERSION_CODES.M))
                        FileProvider.getUriForFile(
                            this,
                            "$packageName.provider", output
                        )
                    else photoUri
                )
                // The capture app writes to cacheDir/video.mp4, and the 16357 branch of
                // onActivityResult reads that same file.
                startActivityForResult(intent, 16357)
            } catch (ignored: Exception) {
                ignored.printStackTrace()
                NotifyDialog.startInfo(
                    activity,
                    getString(R.string.camera_error_title),
                    getString(R.string.camera_error_camera_init)
                )
            }

            chooseImageDialog?.dismiss()
        }
        remove.setOnClickListener {
            chooseImageDialog?.dismiss()
        }

        chooseImageDialog?.setContentView(dialogView)

        val window = chooseImageDialog?.window
        val wlp = window?.attributes
        // The changed attributes are written back only when both the window and its attributes
        // exist; together with the transparent background and full-width layout this gives a
        // bottom sheet look.
        wlp?.gravity = Gravity.BOTTOM
        if (window != null && wlp != null) {
            window.attributes = wlp
        }
        chooseImageDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        chooseImageDialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        chooseImageDialog?.show()
    }

    /**
     * Cleared and refilled by the video capture and crop results, then read by
     * postOnClickListener(caption); only its first entry is previewed in the upload dialog.
     */
    var selectedImgs = ArrayList<String>()

    /**
     * Posts the paths collected in selectedImgs with the caption and the isVideo flag.
     */
    private fun postOnClickListener(caption: String) {
        Log.v("morgan", "" + selectedImgs.size)

        mViewModel?.postStoryImage(selectedImgs, caption, isVideo)
    }

    /**
     * Posts gallery or camera picks as they are; a null selection posts nothing.
     */
    private fun postOnClickListener(caption: String, selectedMedia: ArrayList<GalleryFile>?) {
        if (selectedMedia != null)
            mViewModel?.postStoryGallery(selectedMedia, caption)
    }

    /**
     * Order matters: the binding must exist before the title and views are used, location may
     * update activeLatLng before the first fetch, and the view model must exist before init
     * registers its observers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_life_style_search)
        // A missing extra becomes an empty key, giving the title "Searched: ".
        val searchKey = intent.getStringExtra("search") ?: ""
        binding.toolbar6.title = "Searched: $searchKey"
        binding.toolbar6.setNavigationOnClickListener {
            onBackPressed()
        }
        mBasicProgressDialog = BasicProgressDialog(activity)
        // Runs only if permission is already granted; otherwise the request result calls
        // getLocation later.
        if (checkLocationPermission()) {
            getLocation()
        }
        if (activity != null) LocalBroadcastManager.getInstance(this).registerReceiver(
            commentBroadcastReceiver,
            IntentFilter("COMMENT_RECEIVED")
        )
        // The search key is stored on the view model before the first fetch so that fetch uses it;
        // this first fetch passes false as its last argument, unlike reloadData which passes true.
        if (activity != null && mViewModel == null) {
            mViewModel = ViewModelProvider(this).get(LifestyleViewModel::class.java)
            mViewModel?.searchKey?.value = searchKey
            mViewModel?.fetchLifestyles(
                GeneralUtil.isNetworkAvailable(
                    activity
                ), activeLatLng, false
            )
        }
        init()
    }

    /**
     * Listeners that already received a fix removed themselves; the rest are removed here so no
     * location callback reaches a destroyed activity.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(commentBroadcastReceiver)
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationListeners.forEach { locationManager.removeUpdates(it) }
        locationListeners.clear()
        super.onDestroy()
    }

    /**
     * Only the author's name and id are copied into the UserModel given to the profile screen.
     */
    override fun onProfileClicked(lifeStyleItem: LifeStyleItem) {
        val user = UserModel()
        user.name = lifeStyleItem.author.name
        user._id = lifeStyleItem.author._id
        UserDetailsActivity.startActivity(activity, user)
    }

    override fun onTagClicked(userModel: UserModel, lifeStyleItem: LifeStyleItem) {
        UserDetailsActivity.startActivity(activity, userModel)
    }

    /**
     * Returning false on both query callbacks leaves SearchView to its default handling; this
     * screen filters by the intent's search key instead.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        return false
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        return false
    }

    /**
     * A missing repost author leads to an empty name and id.
     */
    override fun onRepostedNameClicked(lifeStyleItem: LifeStyleItem?) {
        val user = UserModel()
        user.name = lifeStyleItem?.getmRepostedBy()?.name ?: ""
        user._id = lifeStyleItem?.getmRepostedBy()?.Id ?: ""

        UserDetailsActivity.startActivity(activity, user)
    }

    /**
     * Media permissions form a chain: code 1001 granted leads to the storage or image permission
     * (code 1002), which leads to RECORD_AUDIO (code 1003), which opens the chooser. Each step
     * skips ahead to the chooser when its permission is already held, so a user holding all three
     * sees it straight after 1001.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 1001 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // READ_MEDIA_IMAGES replaces WRITE_EXTERNAL_STORAGE from API 33 on.
            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                Manifest.permission.READ_MEDIA_IMAGES
            else
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) == PackageManager.PERMISSION_DENIED
            ) {
                // After an earlier denial the user is shown an explanation with a shortcut to this
                // app's settings page; otherwise the permission is requested directly under code
                // 1002.
                if (shouldShowRequestPermissionRationale(permission)) {
                    val dialog = BasicDialog.startTwoButtonDialog(
                        activity,
                        getString(R.string.gallery_pemission_title),
                        getString(R.string.gallery_permission_content)
                    )
                    dialog.setButtonsText(getString(R.string.cancel), "Go to Settings")
                    dialog.setTwoButtonListener(object : BasicDialog.TwoButtonDialogListener {
                        override fun onCancelClicked(dialog: BasicDialog) {
                            dialog.dismiss()
                        }

                        override fun onOkClicked(dialog: BasicDialog) {
                            dialog.dismiss()
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            val uri = Uri.fromParts("package", packageName, null)
                            intent.data = uri
                            startActivity(intent)
                        }
                    })
                } else {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(permission),
                        1002
                    )
                }

            } else {
                showChooseImageDialog()
            }
        }
        if (requestCode == 1002 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_DENIED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.RECORD_AUDIO),
                    1003
                )
            } else {
                showChooseImageDialog()
            }
        }
        if (requestCode == 1003 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showChooseImageDialog()
        }
        // A grant starts location lookup; a denial marks data as fetched and invalidates the
        // current list, so it reloads with the coordinates activeLatLng already holds.
        if (requestCode == MY_PERMISSIONS_REQUEST_LOCATION) {

            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLocation()
            } else {
                isDataFetched = true
                mViewModel?.itemPagedList?.value?.dataSource?.invalidate()
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }


    private val handlerForSearchTyping = Handler()

    companion object {
        private const val RESULT_IMAGE_GALLERY_ZHIHU = 111

        // The minimum distance to change Updates in meters
        private const val MIN_DISTANCE_CHANGE_FOR_UPDATES = 10L // 10 meters

        // The minimum time between updates in milliseconds
        private const val MIN_TIME_BW_UPDATES: Long = 1000 * 60 // 1 minute
        // Matched in onRequestPermissionsResult to tell location results apart from the media
        // permission chain.
        const val MY_PERMISSIONS_REQUEST_LOCATION = 99

        // Validates the poll form; every validation error is shown on the question field
        private fun onCreatePollClicked(
            addQuestion: EditText,
            addOption: EditText,
            addOption2: EditText,
            activity: LifeStyleSearchActivity,
            context: Context,
            addOption3: EditText,
            addOption4: EditText,
            view: View
        ) {
            // The when stops at the first failing rule, so only one error shows at a time, checked
            // in the order question, first option, second option. Options three and four are
            // optional. Example: question "Best?" with an empty first option sets "Add first
            // option".
            var isValid = true
            // The predicate strips spaces and control characters at both ends, so whitespace-only
            // input counts as empty.
            val question = addQuestion.text.toString().trim { it <= ' ' }
            val option1 = addOption.text.toString().trim { it <= ' ' }
            val option2 = addOption2.text.toString().trim { it <= ' ' }
            val option3 = addOption3.text.toString().trim { it <= ' ' }
            val option4 = addOption4.text.toString().trim { it <= ' ' }
            when {
                question.isEmpty() -> {
                    isValid = false
                    addQuestion.error = "Select your question"
                }
                option1.isEmpty() -> {
                    isValid = false
                    addQuestion.error = "Add first option"
                }
                option2.isEmpty() -> {
                    isValid = false
                    addQuestion.error = "Add second option"
                }
            }

            if (isValid) {
                val filePath = activity.filePath
                // A chosen file gives type 1, which adds a compression step in addPoll; the poll's
                // own questionType comes from the activity field instead.
                val type = if (filePath.isNotEmpty()) 1 else 0
                activity.addPoll(
                    context,
                    question,
                    option1,
                    option2,
                    option3,
                    option4,
                    filePath,
                    type
                )
                activity.chooseCreatePollDialog?.dismiss()
            }
        }
    }

    /**
     * Builds a PollModel with the question, media path and questionType, options one and two
     * always and options three and four only when non-empty, then serialises it with Gson into the
     * worker input together with the user's id and token. The upload runs in WorkManager, so it
     * continues after this screen closes.
     */
    fun addPoll(
        context: Context?,
        addQuestion: String?,
        option1: String?,
        option2: String?,
        option3: String,
        option4: String,
        path: String?,
        type: Int
    ) {
        val user = UserSingleton.getInstance().user
        val lifeStyleItem = LifeStyleItem("testPoll")
        lifeStyleItem.setPoll(true)
        val pollModel = PollModel()
        pollModel.totalUserReacted = 0
        pollModel.question = addQuestion
        pollModel.path = path
        // Read from the field that setPollImage sets: 2 for video, 1 for image, 0 for none;
        // showCreatePollDialog resets it to 0.
        pollModel.questionType = questionType
        val option1Model = PollOptionModel()
        option1Model.option = option1
        val option2Model = PollOptionModel()
        option2Model.option = option2
        pollModel.options = ArrayList()
        pollModel.options.add(option1Model)
        pollModel.options.add(option2Model)
        if (option3.isNotEmpty()) {
            val option3Model = PollOptionModel()
            option3Model.option = option3
            pollModel.options.add(option3Model)
        }
        if (option4.isNotEmpty()) {
            val option4Model = PollOptionModel()
            option4Model.option = option4
            pollModel.options.add(option4Model)
        }
        lifeStyleItem.setPoll(pollModel)
        val dataBuilder = Data.Builder()
        val imageBuilder = Data.Builder()
        dataBuilder.putInt("postType", 3)
        dataBuilder.putString("userId", user._id)
        dataBuilder.putString("token", user.myToken)
        dataBuilder.putString("trimmedMessage", addQuestion)
        dataBuilder.putBoolean("isPublic", true)
        val jsonModel: String = Gson().toJson(pollModel)
        dataBuilder.putString("pollData", jsonModel)

        // With media, the path goes to the compression worker under "compressImgs"; without it,
        // the upload data gets an empty "selectedImgs" array.
        if (type == 1) {
            imageBuilder.putStringArray("compressImgs", arrayOf(path))
        } else {
            dataBuilder.putStringArray("selectedImgs", arrayOf())
        }


        // The upload waits until a network connection is available.
        val workerConstraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val uploadPostWorker = OneTimeWorkRequest.Builder(PostUploadWorker::class.java)
            .setConstraints(workerConstraints)
            .setInputData(dataBuilder.build())
            .addTag(TAG_PROGRESS)
            .build()
        val workManager = WorkManager.getInstance(this)
        // With media the chain is compress then upload, and WorkManager starts the upload only
        // after compression succeeds. Because compression requires charging, such a poll is not
        // uploaded until the device charges.
        val compressImage = if (type == 1) {
            val compressionConstraints = Constraints.Builder()
                .setRequiresCharging(true)
                .build()
            val compressionSaverWorker = OneTimeWorkRequest.Builder(CompressWorker::class.java)
                .setConstraints(compressionConstraints)
                .setInputData(imageBuilder.build())
                .addTag(TAG_PROGRESS)
                .build()
            // APPEND_OR_REPLACE queues this chain after any unfinished work under the same name,
            // or replaces that work if it failed or was cancelled, so polls upload one after
            // another.
            workManager
                .beginUniqueWork(
                    TAG_PROGRESS,
                    ExistingWorkPolicy.APPEND_OR_REPLACE,
                    compressionSaverWorker
                )
                .then(uploadPostWorker)
        } else {
            workManager
                .beginUniqueWork(
                    TAG_PROGRESS,
                    ExistingWorkPolicy.APPEND_OR_REPLACE,
                    uploadPostWorker
                )
        }
        compressImage.enqueue()


        chooseCreatePollDialog?.dismiss()
    }


    /**
     * Receives the copied photo or video in onActivityResult; the crop step and the video upload
     * read it from here.
     */
    var file: File? = null

    protected fun sendPollMessage(lifeStyleItem: LifeStyleItem) {
    }

    override fun actionPost(item: LifeStyleItem, typeText: String) {
        mViewModel?.actionPost(item, typeText)
    }

    /**
     * Poll dialog state: the chosen media path and type plus the preview views. setPollImage fills
     * them and addPoll reads the path and type.
     */
    var questionType = 0
    var filePath: String = ""
    var pollImageView: ImageView? = null
    var pollVideoPlayBtn: ImageView? = null

    /**
     * Resets the media state, then builds a centred full-screen poll form. Extra option rows
     * appear one at a time: the first tap on add shows row three, the second shows row four and
     * hides the add button; row four's close button brings the add button back.
     */
    fun showCreatePollDialog(context: Context) {
        filePath = ""
        questionType = 0
        chooseCreatePollDialog = Dialog(context, R.style.bribevan_Dialog)
        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.dialog_add_poll, null)
        val createPollDialogPoll = dialogView.findViewById<LinearLayout>(R.id.create)!!
        val linearLayoutPoll = dialogView.findViewById<LinearLayout>(R.id.cancel)!!
        val addOptionBtnView = dialogView.findViewById<LinearLayout>(R.id.addOptionBtnView)!!
        val addImageView = dialogView.findViewById<LinearLayout>(R.id.addimageView)!!
        val ibtnClose = dialogView.findViewById<ImageButton>(R.id.ibtnClose3)!!
        val ibtnClose4 = dialogView.findViewById<ImageButton>(R.id.ibtnClose4)!!
        val cancelBtn = dialogView.findViewById<ImageButton>(R.id.cancelBtn)!!
        val addQuestion = dialogView.findViewById<EditText>(R.id.addQuestion)!!
        val etOption1 = dialogView.findViewById<EditText>(R.id.etOption1)!!
        val addOption2 = dialogView.findViewById<EditText>(R.id.addOption)!!
        val addOption3 = dialogView.findViewById<EditText>(R.id.addOption3)!!
        val addOption4 = dialogView.findViewById<EditText>(R.id.addOption4)!!
        pollImageView = dialogView.findViewById<ImageView>(R.id.image)!!
        pollVideoPlayBtn = dialogView.findViewById<ImageView>(R.id.ivPlay)!!
        val addOptionView3 = dialogView.findViewById<LinearLayout>(R.id.addOptionView3)!!
        val addOptionView4 = dialogView.findViewById<LinearLayout>(R.id.addOptionView4)!!

        addOptionBtnView.setOnClickListener {
            if (addOptionView3.visibility == View.GONE) {
                addOptionView3.visibility = View.VISIBLE
            } else if (addOptionView4.visibility == View.GONE) {
                addOptionView4.visibility = View.VISIBLE
                addOptionBtnView.visibility = View.GONE
            }
        }
        // Opens the chooser whose results return to onActivityResult, where the open poll dialog
        // sends the first item to setPollImage.
        addImageView.setOnClickListener {
            openCameraDialog(context)
        }
        // Validation and submission run in the companion with this activity passed in, so the poll
        // is built from the current filePath.
        createPollDialogPoll.setOnClickListener { view ->
            onCreatePollClicked(
                addQuestion,
                etOption1,
                addOption2,
                this,
                context,
                addOption3,
                addOption4,
                view
            )
        }
        cancelBtn.setOnClickListener {
            chooseCreatePollDialog?.dismiss()
        }
        ibtnClose.setOnClickListener {
            addOptionView3.visibility = View.GONE
        }
        ibtnClose4.setOnClickListener {
            addOptionView4.visibility = View.GONE
            addOptionBtnView.visibility = View.VISIBLE
        }
        chooseCreatePollDialog?.setContentView(dialogView)
        val window = chooseCreatePollDialog?.window
        val wlp = window?.attributes
        wlp?.gravity = Gravity.CENTER
        if (window != null && wlp != null) {
            window.attributes = wlp
        }
        // Transparent background with MATCH_PARENT on both axes makes the form cover the whole
        // screen.
        chooseCreatePollDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        chooseCreatePollDialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        chooseCreatePollDialog?.show()
    }

    /**
     * Offers gallery image (request code 1), gallery video (request code 1) and camera (request
     * code 2); cancel has no action. The context is cast to Activity, so it must be one or the
     * casts throw.
     */
    fun openCameraDialog(context: Context) {
        val dialog = CustomDialog.startDialog(
            context,
            context.getString(R.string.choose_gallery_or_camera)
        )
        dialog.addTextAndClickListener(
            true,
            context.getString(R.string.gallery),
            ContextCompat.getColor(context as Activity, R.color.best_gray)
        ) {
            GalleryActivity.startSingleImageGalleryActivity(context as Activity, false, 1)
        }
        dialog.addTextAndClickListener(
            true,
            context.getString(R.string.video),
            ContextCompat.getColor(context, R.color.best_gray)
        ) {
            GalleryActivity.startGalleryActivity(
                context as Activity,
                GalleryActivity.GalleryContent.VIDEO,
                1,
                false
            )
        }
        dialog.addTextAndClickListener(
            true,
            context.getString(R.string.camera),
            ContextCompat.getColor(context, R.color.best_gray)
        ) {
            GalleryActivity.startPhotoRecord(context as Activity, false, 2)
        }
        dialog.addTextAndClickListener(
            false,
            context.getString(R.string.cancel),
            ContextCompat.getColor(context, R.color.red_color),
            null
        )
    }

    /**
     * Votes are sent only for items of type "poll".
     */
    override fun voteOnPoll(item: LifeStyleItem, position: Int, optionPosition: Int) {
        if (item.type.equals("poll"))
            mViewModel?.voteOnPoll(item, position, optionPosition)
    }


    override fun thumbsDownPressed(lifeStyleItem: LifeStyleItem?, position: Int) {
        mViewModel?.thumbsDownPressed(lifeStyleItem, position)
    }

    override fun repost(
        lifeStyleItem: LifeStyleItem?,
        repostClickedInterface: LifeStyleAdapterNew.RepostClickedInterface,
        isReposted: Boolean
    ) {
        mViewModel?.repost(lifeStyleItem, repostClickedInterface, isReposted)
    }

    override fun retry() {
        mViewModel?.retry()
    }

    override fun addToWishlist(item: LifeStyleItem, position: Int) {
        mViewModel?.addToWishList(item, position)
    }

    /**
     * Ordinary posts are liked through the view model. An icon post that is not yet liked goes
     * through the paid flow starting with its price; tapping an icon post that is already liked
     * does nothing.
     */
    override fun likePost(item: LifeStyleItem, position: Int) {
        if (item.type != "icon") {
            mViewModel?.likeClickListener(item, position)
        } else {
            if (!item.isLiked) {
                getNimbuzzIconPrice(item, position)
            }
        }
    }

    /**
     * Fetches the like cost with the API key and user token headers while the progress dialog is
     * shown. A successful reply that carries data leads to confirmationPost, with a missing cost
     * taken as 0; a successful reply without data only closes the progress dialog.
     */
    fun getNimbuzzIconPrice(item: LifeStyleItem, position: Int) {
        val map = HashMap<String, String>()
        map["apikey"] = getString(R.string.api_key)
        map["access-token"] = UserSingleton.getInstance().user.myToken
        mBasicProgressDialog?.show()
        mAPIServicePay.getBoostCostResponse(map, "/api/v1/lifestyle/icon/cost")
            .enqueue(object : Callback<BoostCostResponse> {
                override fun onFailure(call: Call<BoostCostResponse>, t: Throwable) {
                    mBasicProgressDialog?.dismiss()
                    showToast(getString(R.string.something_wrong))
                }

                override fun onResponse(
                    call: Call<BoostCostResponse>,
                    response: Response<BoostCostResponse>
                ) {
                    mBasicProgressDialog?.dismiss()
                    if (response.isSuccessful) {
                        if (response.body()?.data != null) {
                            val likeCost = response.body()?.data?.data?.likeCost ?: 0L
                            confirmationPost(item, likeCost, position)
                        }
                    } else {
                        showToast(getString(R.string.something_wrong))
                    }
                }
            })
    }

    /**
     * Likes an icon post for the current user. On success with a message it shows the message,
     * tells the view model to update the item at position, and stops. Other successful replies
     * show their message or a generic error. A 403 shows the "message" field of the error body;
     * other error codes only close the progress dialog.
     */
    fun IconPost(postId: String, position: Int) {
        val map = HashMap<String, String>()
        map["access-token"] = UserSingleton.getInstance().user.myToken
        map["apikey"] = getString(R.string.api_key)
        val call = mAPIServicePay.iconPostLike(map, postId, UserSingleton.getInstance().user._id)
        mBasicProgressDialog?.setCancelable(true)
        mBasicProgressDialog?.show()
        Log.v("morgan", call.toString())
        call.enqueue(object : Callback<BoostCostResponse> {
            override fun onFailure(call: Call<BoostCostResponse>, t: Throwable) {
                Log.v("morgan", t.message.toString())
                mBasicProgressDialog?.dismiss()
                showToast(getString(R.string.something_wrong))
            }

            override fun onResponse(
                call: Call<BoostCostResponse>,
                response: Response<BoostCostResponse>
            ) {
                mBasicProgressDialog?.dismiss()
                Log.v("morgan", "" + response.code())
                if (response.isSuccessful) {
                    if (response.body()?.data?.message != null &&
                        response.body()?.data?.status == "Success"
                    ) {
                        showToast(response.body()?.data?.message)
                        mViewModel?.likeUpdate(position)
                        return
                    }
                    if (response.body()?.data?.message != null) {
                        showToast(response.body()?.data?.message)
                    } else {
                        showToast(getString(R.string.something_wrong))
                    }
                } else if (response.code() == 403) {
                    try {
                        // A body that is missing or not valid JSON makes JSONObject throw, which
                        // is caught and only printed.
                        val jsonObject = JSONObject(response.errorBody()?.string() ?: "")
                        showToast(jsonObject.getString("message"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }


    /**
     * The comments screen receives the whole item as Gson JSON plus its position in the list.
     */
    override fun commentPost(item: LifeStyleItem, position: Int) {

        CommentsActivity.startActivity(activity, Gson().toJson(item), position)
    }

    override fun reportPost(item: LifeStyleItem, reportText: String) {
        mViewModel?.reportPost(item, reportText)
    }

    /**
     * Deletion goes to the view model only after the user confirms with YES.
     */
    override fun deletePost(item: LifeStyleItem, position: Int) {
        val notifyDialog = NotifyDialog.startConfirm(
            this,
            "Delete Post!",
            "Are you sure you want to delete this post?"
        )
        notifyDialog.setTwoButtonListener(object : NotifyDialog.TwoButtonDialogListener {
            override fun onCancelClicked(dialog: NotifyDialog) {
                dialog.dismiss()
            }

            override fun onOkClicked(dialog: NotifyDialog) {
                dialog.dismiss()
                mViewModel?.deletePost(item)
            }
        })
        notifyDialog.setButtonsText(getString(R.string.NO_CAPITAL), getString(R.string.YES_CAPITAL))
    }

    override fun mutePost(item: LifeStyleItem, position: Int) {
        mViewModel?.mutePost(item)
    }

    override fun blockPost(item: LifeStyleItem) {
        mViewModel?.blockPost(item)
    }

    /**
     * Chooses READ_MEDIA_IMAGES from API 33 on and WRITE_EXTERNAL_STORAGE before, and on denial
     * shows the settings explanation or requests it under code 1. Then it loads the image as a
     * bitmap with Glide into a PicDownloadTarget, which receives the item.
     */
    override fun downloadPic(imageUrl: String, lifeStyleItem: LifeStyleItem) {

        val sdkVersion = Build.VERSION.SDK_INT

        if (sdkVersion >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        }
        val permission = if (sdkVersion >= Build.VERSION_CODES.TIRAMISU)
            Manifest.permission.READ_MEDIA_IMAGES
        else
            Manifest.permission.WRITE_EXTERNAL_STORAGE

        if (ContextCompat.checkSelfPermission(
                this,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (shouldShowRequestPermissionRationale(permission)) {
                val dialog = BasicDialog.startTwoButtonDialog(
                    activity,
                    getString(R.string.gallery_pemission_title),
                    getString(R.string.gallery_permission_content)
                )
                dialog.setButtonsText(getString(R.string.cancel), "Go to Settings")
                dialog.setTwoButtonListener(object : BasicDialog.TwoButtonDialogListener {
                    override fun onCancelClicked(dialog: BasicDialog) {
                        dialog.dismiss()
                    }

                    override fun onOkClicked(dialog: BasicDialog) {
                        dialog.dismiss()
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        val uri = Uri.fromParts("package", packageName, null)
                        intent.data = uri
                        startActivity(intent)
                    }
                })
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(permission),
                    1
                )
            }
        }

        Glide.with(this).asBitmap().load(imageUrl)
            .into(PicDownloadTarget(lifeStyleItem, this))
    }

    override fun downloadVideo(lifeStyleItem: LifeStyleItem, videoFile: File) {
        // A file of more than 10 bytes at the target path counts as already downloaded, so an
        // empty or near-empty leftover file is downloaded again.
        if (videoFile.exists() && videoFile.length() > 10) {
            showToast("Video already in your gallery.")
        } else {
            val dialog = DownloadFileDialog.startDialog(activity)
            // Downloads the first entry of the item's video list; each listener callback hands its
            // work to the UI thread before touching the progress dialog or showing a toast.
            DownloadFileManager.downloadFileById(
                this, (lifeStyleItem.video[0] as Video).downloadUrl, videoFile, object :
                    DownloadFileManager.OnDownloadListenerAbstract() {
                    override fun onFinishDownload() {
                        runOnUiThread { dialog.fileDownloaded() }
                    }

                    override fun onProgress(current: Int) {
                        runOnUiThread { dialog.setCurrent(current) }
                    }

                    override fun onResponse(isSuccess: Boolean, path: String) {
                        runOnUiThread {
                            dialog.dismiss()
                            showToast(if (isSuccess) "Video Downloaded successfully on $path" else "Video not Downloaded.")
                        }
                    }

                    override fun onSetMax(max: Int) {
                        runOnUiThread { dialog.setMax(max) }
                    }

                    override fun onStart() {

                    }
                })
        }
    }

    override fun sellerLikePost(item: LifeStyleItem, isLiked: Boolean, position: Int) {
        mViewModel?.sellerLike(item, isLiked, position)
    }

    /**
     * Only public posts can take part; the item is serialised to JSON for the icon-post screen,
     * and isCreatePost is set until the next list is submitted.
     */
    override fun nimbuzzIconPost(lifeStyleItem: LifeStyleItem, position: Int) {
        isCreatePost = true
        val isPublic = lifeStyleItem.isPublic
        if (isPublic) {
            val json = Gson().toJson(lifeStyleItem)
            NimbuzzIconPostActivity.startActivity(activity, json, false)
        } else {
            showToastMessage("You can not participate on nimbuzz icon with private post.")
        }
    }

    override fun showToastMessage(message: String) {
        showToast(message)
    }

    /**
     * Only RESULT_OK results are handled. Codes 1 and 2 carry gallery or camera picks, 102 a raw
     * camera photo that is copied and cropped, 16357 a recorded video that is copied and
     * captioned, and the crop code a cropped image ready to caption.
     */
    override fun onActivityResult(
        requestCode: Int, resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        Log.d("Matisse", "mSelected: $resultCode")
        if (resultCode == RESULT_OK) {
            Log.d("Matisse", "mSelected: $requestCode")
            var selectedMedia: ArrayList<GalleryFile>? = null
            when (requestCode) {
                // Gallery picks arrive under "selectedMedia". If the poll dialog is open, only the
                // first item becomes the poll media and an empty selection is ignored; otherwise
                // all picks are posted with an empty caption.
                1 -> {
                    if (data != null) selectedMedia =
                        data.getParcelableArrayListExtra("selectedMedia")
                    val dialog = chooseCreatePollDialog
                    if (dialog != null && dialog.isShowing) {
                        if (selectedMedia!!.size <= 0) return
                        setPollImage(selectedMedia!![0]!!, this)
                        return
                    }
                    postOnClickListener("", selectedMedia)
                }
                // Camera captures come back under "PATHS_TO_UPLOAD" and follow the same
                // poll-or-post rule as gallery picks.
                2 -> {
                    if (data != null) selectedMedia =
                        data.getParcelableArrayListExtra("PATHS_TO_UPLOAD")
                    val dialog = chooseCreatePollDialog
                    if (dialog != null && dialog.isShowing) {
                        if (selectedMedia!!.size <= 0) return
                        setPollImage(selectedMedia!![0]!!, this)
                        return
                    }
                    postOnClickListener("", selectedMedia)
                }
                // Copies cacheDir/_camera.jpg to cacheDir/img<epoch millis>.jpg so each capture
                // gets its own file, then opens the cropper on the copy.
                102 -> try {
                    selectedImgs.clear()

                    val output = File(cacheDir, "_camera.jpg")
                    val photoUri = Uri.fromFile(output)
                    val uri = if (Utils.isBuildOver(Build.VERSION_CODES.M)) FileProvider.getUriForFile(
                        this,
                        "$packageName.provider", output
                    ) else photoUri
                    if (uri != null && (uri.scheme == ContentResolver.SCHEME_CONTENT || uri.scheme == ContentResolver.SCHEME_FILE)) {
                        val cal = Date()
                        val dir = File("/sdcard/bribevan/")
                        dir.mkdir()

                        val datestring = "img" + +cal.time + ".jpg"
                        val fs = FileInputStream(output.path)
                        file = File(cacheDir, datestring)
                        try {
                            val buffer_size = 1024
                            val it = FileOutputStream(file)
                            val bytes = ByteArray(buffer_size)
                            // Copies in 1024-byte chunks until read returns zero or less, which
                            // marks the end of the stream.
                            while (true) {
                                val read: Int = fs.read(bytes)
                                if (read <= 0) {
                                    break
                                }
                                it.write(bytes, 0, read)
                            }


                            fs.close()
                            it.close()
                        } catch (ignored: FileNotFoundException) {
                            Log.i(
                                "ImageLoading",
                                "Error in adding image" + ignored.message
                            )
                            ignored.printStackTrace()
                        }
                        // Fixed aspect ratio, rotation and guidelines on, flipping off; the result
                        // comes back under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                        CropImage.activity(Uri.fromFile(file))
                            .setAllowRotation(true)
                            .setGuidelines(CropImageView.Guidelines.ON)
                            .setMultiTouchEnabled(true)
                            .setAllowFlipping(false)
                            .setInitialCropWindowPaddingRatio(0f).setFixAspectRatio(true)
                            .start(this)
                    }

                } catch (ignored: Exception) {
                    Log.i(
                        "ImageLoading",
                        "Error in adding image" + ignored.message
                    )
                    ignored.printStackTrace()
                }
                // Copies the recording from cacheDir/video.mp4 to cacheDir/video<epoch
                // millis>.mp4, stores that path as the only entry of selectedImgs and asks for a
                // caption; OK posts it with isVideo, which the video option set to true.
                16357 -> try {
                    selectedImgs.clear()
                    val output = File(cacheDir, "video.mp4")
                    val photoUri = Uri.fromFile(output)
                    val uri = if (Utils.isBuildOver(Build.VERSION_CODES.M)) FileProvider.getUriForFile(
                        this,
                        "$packageName.provider", output
                    ) else photoUri
                    if (uri != null && (uri.scheme == ContentResolver.SCHEME_CONTENT || uri.scheme == ContentResolver.SCHEME_FILE)) {
                        try {
                            val cal = Date()
                            val dir = File("/sdcard/bribevan/")
                            dir.mkdir()
                            val datestring = "video" + +cal.time + ".mp4"
                            file = File(cacheDir, datestring)
                            val input = FileInputStream(output.path)
                            val out = FileOutputStream(file)
                            val buffer = ByteArray(1024)
                            var read: Int

                            // The also block stores each read count so the loop stops on the first
                            // read of zero or less and writes only the bytes actually read.
                            while (input.read(buffer).also { read = it } > 0) {
                                out.write(buffer, 0, read)
                            }
                            input.close()
                            out.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        selectedImgs.add(file!!.absolutePath)
                        UploadImageDialog.startDialog(
                            activity,
                            selectedImgs[0],
                            object : UploadImageDialog.OnDialogListener {
                                override fun ok(caption: String) {
                                    postOnClickListener(caption)
                                }

                                override fun cancel() {}
                            })

                    }
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }
                CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                    Log.v(
                        "morgan",
                        "isBACKPressed"
                    )
                    // The cropped file's path replaces whatever selectedImgs held, and the caption
                    // dialog posts it through postOnClickListener(caption).
                    val resultUri = CropImage.getActivityResult(data).uri
                    Log.v("morgan", resultUri.toString())
                    selectedImgs.clear()
                    selectedImgs.add(UtilsFile.getPath(activity, resultUri))
                    UploadImageDialog.startDialog(
                        activity,
                        selectedImgs[0],
                        object : UploadImageDialog.OnDialogListener {
                            override fun ok(caption: String) {
                                postOnClickListener(caption)
                            }

                            override fun cancel() {}
                        })
                    selectedMedia = data!!.getParcelableArrayListExtra("selectedMedia")
                    if (chooseCreatePollDialog != null && chooseCreatePollDialog!!.isShowing) {
                        if (selectedMedia!!.size <= 0) return
                        setPollImage(selectedMedia!![0]!!, this)
                        return
                    }
                    postOnClickListener("", selectedMedia)
                    return
                }
            }
        }

    }


    /**
     * Stores the media path for addPoll, loads it into the preview with Glide, and sets
     * questionType to 2 for video, 1 for image and 0 otherwise. Video also shows a play button;
     * any other type hides both views.
     */
    fun setPollImage(galleryFile: GalleryFile, context: Context) {


        filePath = galleryFile.path
        val requestBuilder: RequestBuilder<Drawable> = Glide.with(context).load(File(filePath))
        requestBuilder.into(pollImageView!!)
        pollImageView?.visibility = View.VISIBLE
        val galleryFileType = galleryFile.fileType
        if (galleryFileType == GalleryFile.Type.VIDEO) {
            questionType = 2
            pollVideoPlayBtn?.visibility = View.VISIBLE
            pollImageView?.visibility = View.VISIBLE
            pollVideoPlayBtn?.setOnClickListener {
                val videoFile = File(filePath)
                // The viewer gets a content URI under the same conditions as the capture intents,
                // and FLAG_GRANT_READ_URI_PERMISSION lets it read that URI.
                val videoUri = if (Utils.isBuildOver(Build.VERSION_CODES.M)) FileProvider.getUriForFile(
                    this,
                    "$packageName.provider", videoFile
                ) else Uri.fromFile(videoFile)
                val intent = Intent(Intent.ACTION_VIEW, videoUri)
                intent.setDataAndType(videoUri, "video/*")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context.startActivity(intent)
            }
        } else if (galleryFileType == GalleryFile.Type.IMAGE) {
            questionType = 1
            pollVideoPlayBtn?.visibility = View.GONE
            pollImageView?.visibility = View.VISIBLE
        } else {
            questionType = 0
            pollVideoPlayBtn?.visibility = View.GONE
            pollImageView?.visibility = View.GONE
        }
    }

}
