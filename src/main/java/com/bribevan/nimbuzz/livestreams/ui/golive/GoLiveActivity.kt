/*
 * Runs a live stream from the host's device. It starts with a CameraX front-camera preview and a
 * settings sheet whose choices go to shared preferences and to currentSettings. goLive posts those
 * settings through vm.postStream, and GoLiveStreamObserver handles the reply. Once connectToRoom
 * creates the room view model, the preview gives way to the room's video surface, and startStreams
 * opens the live socket for chat, gifts and join requests. streamId must already hold the server's
 * id before any socket message, because every payload carries it.
 */
package com.bribevan.nimbuzz.livestreams.ui.golive

import android.app.PictureInPictureParams
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.Rational
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.Gson
import com.bribevan.nimbuzz.BribevanApp
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.base.BaseActivity
import com.bribevan.nimbuzz.databinding.ActivityGoLiveBinding
import com.bribevan.nimbuzz.kkshops.model.product.Products
import com.bribevan.nimbuzz.livestreams.sockets.LiveStreamSocketManager
import com.bribevan.nimbuzz.livestreams.sockets.OnCommentClickListener
import com.bribevan.nimbuzz.livestreams.sockets.socketModel.LiveSettingsModel
import com.bribevan.nimbuzz.livestreams.sockets.socketModel.NewComment
import com.bribevan.nimbuzz.livestreams.ui.composeview.requestNeededPermissions
import com.bribevan.nimbuzz.livestreams.ui.gifts.GiftsViewModel
import com.bribevan.nimbuzz.livestreams.ui.livesettings.BottomSheetSettings
import com.bribevan.nimbuzz.livestreams.utils.AlertDialogObject
import com.bribevan.nimbuzz.livestreams.utils.ApiObserver
import com.bribevan.nimbuzz.livestreams.utils.layouts.ActivityLiveSettingsUi
import com.bribevan.nimbuzz.livestreams.utils.layouts.LayoutBottomsheetUserDetail
import com.bribevan.nimbuzz.livestreams.utils.layouts.LayoutLiveActionButtons
import com.bribevan.nimbuzz.livestreams.utils.layouts.SocketViewUtils
import com.bribevan.nimbuzz.livestreams.vms.LiveStreamVM
import com.bribevan.nimbuzz.livestreams.vms.ViewLiveViewModel
import com.bribevan.nimbuzz.models.UserModel
import com.bribevan.nimbuzz.nimbucks.coupons.CouponActivity
import com.bribevan.nimbuzz.nimbucks.models.AvailableCouponModel
import com.bribevan.nimbuzz.singletons.UserSingleton
import com.bribevan.nimbuzz.utils.apiutils.BottomSheetSettingsListener
import com.bribevan.nimbuzz.utils.apiutils.BottomSheetUtils
import io.livekit.android.events.RoomEvent
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.track.CameraPosition
import io.livekit.android.room.track.LocalTrackPublication
import io.livekit.android.room.track.RemoteTrackPublication
import io.livekit.android.room.track.TrackPublication
import io.livekit.android.room.track.VideoTrack
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Like flatMapLatest, but a `null` upstream value is passed on as a single `null`
 * instead of being handed to [transform].
 */
private inline fun <T, R> Flow<T?>.flatMapLatestOrNull(crossinline transform: suspend (value: T) -> Flow<R>): Flow<R?> =
    transformLatest { emitAll(if (it != null) transform(it) else flowOf(null)) }

/** Shows the view when [visible] is true, otherwise makes it [View.INVISIBLE] so it keeps its space. */
private fun View.visibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * The live-stream host screen: camera preview, stream settings (features, payment, schedule,
 * featured product), going live through the server and the live room, the comments, gifts and
 * join requests of the live socket, and ending the stream.
 */
class GoLiveActivity : BaseActivity() {

    lateinit var binding: ActivityGoLiveBinding
    lateinit var actionLayout: LayoutLiveActionButtons
    /**
     * Held as Compose snapshot state, so setUpRoomView's content recomposes once connectToRoom
     * assigns it. Until then, the flip and mic calls made through ?. do nothing, and
     * startCameraPreview still binds its own preview.
     */
    var viewModel: ViewLiveViewModel? by mutableStateOf(null)
    val vm: LiveStreamVM by viewModels()
    val giftsViewModel: GiftsViewModel by viewModels { GiftsViewModel.ViewModelFactory(this) }
    /**
     * Created together with the activity but connected only in startStreams. endStream and
     * onDestroy both close it.
     */
    val socket = LiveStreamSocketManager()

    /**
     * Sent as "stream" in the join, comment, coupon and settings messages, so it must hold the
     * server's id before any of them is sent.
     */
    var streamId = ""
    var streamUrl = ""
    var streamToken = ""
    var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>? = null

    /** Users muted in this stream, as the live socket reports them. */
    val mutedUsers = ArrayList<String>()
    val myProducts = MutableLiveData<List<Products>>()
    /**
     * Emptied each time the featured-product picker opens, just before vm.getProduct(1) is called.
     */
    val myAllProducts = ArrayList<Products>()
    /**
     * Set just before entering picture-in-picture and read in onPictureInPictureModeChanged to
     * pick which screen, if any, opens over the minimized stream.
     */
    var minimizeAction = LiveMinimizeAction.NORMAL
    /**
     * Opened in the shop detail screen when minimizeAction is PRODUCT; while it is null, no screen
     * opens.
     */
    var selectedProduct: Products? = null
    /**
     * Written by saveSettings, by goLive's fallback, and by every liveStreamSettings update from
     * the socket. goLive reads preferences only while this is null.
     */
    var currentSettings: LiveSettingsModel? = null

    /**
     * Compose state, so any composable that reads isViewersShown recomposes when the viewers
     * button sets it.
     */
    private var viewersSheetOpen by mutableStateOf(false)
    private var productSheetOpen by mutableStateOf(false)
    /**
     * Built on the first showSettings and reused afterwards; each call registers a fresh listener
     * through myVies.
     */
    private val settingsSheet by lazy { BottomSheetSettings(this) }

    fun isViewersShown() = viewersSheetOpen
    fun setViewersShown(shown: Boolean) {
        viewersSheetOpen = shown
    }

    fun isProductDialogShown() = productSheetOpen
    fun setProductDialogShown(shown: Boolean) {
        productSheetOpen = shown
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before anything below touches binding.* views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_go_live)
        vm.setContext(this)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // startCameraPreview runs as the callback of requestNeededPermissions, not directly.
        requestNeededPermissions { startCameraPreview() }

        actionLayout = LayoutLiveActionButtons(this, binding.actionContainer)
        // Pre-live layout: only the settings button and the go-live button are meant to be usable.
        // startStreams switches chat and the live buttons on.
        actionLayout.showChat(false)
        actionLayout.showLiveButtons(false)
        actionLayout.showSettingsBtn(true)
        actionLayout.showBellIcon(false)
        actionLayout.hideGift()
        actionLayout.hideVideo()
        val user = UserSingleton.getInstance().user
        actionLayout.setUsers(UserSingleton.getInstance().myUserAvatarThumb, user.name)
        actionLayout.settings { showSettings() }
        actionLayout.goLive { goLive() }
        actionLayout.closeView { endStream() }
        actionLayout.flip { viewModel?.flipCamera() }
        actionLayout.mic {
            // Toggles from the current value, where null counts as off. For example, micEnabled
            // true gives enabled false, which mutes the mic and shows ic_mic_live_off.
            val enabled = viewModel?.micEnabled?.value != true
            viewModel?.setMicEnabled(enabled)
            actionLayout.setMicIcon(if (enabled) R.drawable.ic_mic_live else R.drawable.ic_mic_live_off)
        }
        actionLayout.video {
            // Same toggle as the mic: cameraEnabled false or null gives enabled true and the
            // filled video icon.
            val enabled = viewModel?.cameraEnabled?.value != true
            viewModel?.setCameraEnabled(enabled)
            actionLayout.setVideoIcon(if (enabled) R.drawable.ic_video_fill_live else R.drawable.baseline_videocam_off_24)
        }
        actionLayout.viewLiveViewers { setViewersShown(true) }
        actionLayout.onProductSelect { setProductDialogShown(true) }
        actionLayout.postCoupon {
            // COUPON makes the picture-in-picture callback open CouponActivity; postCoupon later
            // sends the chosen coupon to viewers.
            minimizeAction = LiveMinimizeAction.COUPON
            enablePictureInPicture()
        }
        actionLayout.minimize {
            // NORMAL only shrinks the stream into picture-in-picture, with no extra screen.
            minimizeAction = LiveMinimizeAction.NORMAL
            enablePictureInPicture()
        }
        actionLayout.commentActionBtn(object : OnCommentClickListener {
            override fun onClick(comment: NewComment) {
                // Each tapped comment gets its own actions sheet, bound to that NewComment.
                BottomSheetUtils(R.layout.layout_bottomsheet_live_actions, CommentActionsBottomSheet(this@GoLiveActivity, comment))
                    .show(supportFragmentManager, "CommentActions")
            }
        })
        actionLayout.sendMessage {
            // An empty comment returns early: nothing is emitted and the field is left as it is.
            if (actionLayout.getComment().isEmpty()) return@sendMessage
            val commentData = JSONObject()
            commentData.put("comment", actionLayout.getComment())
            commentData.put("name", user.name)
            commentData.put("profileUrl", UserSingleton.getInstance().myUserAvatarThumb)
            commentData.put("uid", user._id)
            commentData.put("stream", streamId)
            // Sent as an add_comment event carrying the sender's name, avatar, uid and the current
            // streamId.
            socket.emitEnterpriseMessage("add_comment", commentData)
            actionLayout.clearText()
        }

        // Each ApiObserver ties one vm LiveData to its handler; postLiveStreams replies go to
        // GoLiveStreamObserver, which carries on after goLive.
        ApiObserver.observerApi(this, vm.postLiveStreams, GoLiveStreamObserver(this))
        ApiObserver.observerApi(this, vm.getUserDetails, UserProfileDataListener(this))
        ApiObserver.observerApi(this, vm.report, GoLiveReportObserver(this))
        ApiObserver.observerApi(this, vm.getProductInformations, GoLiveProductObserver(this))
        // Installs the Compose content now; it stays empty until viewModel is set.
        setUpRoomView()
    }

    private fun startCameraPreview() {
        // Without any camera, no preview is bound and the screen stays without one.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) return
        val future = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture = future
        // The listener runs on the main thread after the provider is ready, so future.get()
        // returns without blocking.
        future.addListener({
            // If connectToRoom created the room model first, the CameraX preview is not bound.
            if (viewModel != null) return@addListener
            val preview = Preview.Builder().build().also { it.setSurfaceProvider(binding.cameraPreview.surfaceProvider) }
            // Bound to this activity's lifecycle, so CameraX stops the front camera when the
            // activity is destroyed.
            future.get().bindToLifecycle(this, CameraSelector.DEFAULT_FRONT_CAMERA, preview)
        }, ContextCompat.getMainExecutor(this))
    }

    /** The settings sheet: features, payment, schedule and featured product; DONE stores them. */
    private fun showSettings() {
        settingsSheet.myVies(object : BottomSheetSettingsListener {
            override fun onViewCreated(view: ActivityLiveSettingsUi) {
                // The sheet's controls are reset to their defaults every time it opens.
                view.toggleSettings.setDefaultValues()
                view.paymentSettings.setDefaultAmount()
                view.scheduleSettings.setChecked()
                // The date and time views open their pickers; the picks are read back through values.
                val picked = object : com.bribevan.nimbuzz.livestreams.utils.DataRetrieve { override fun selectedData(stringData: String, anyData: Any) {} }
                view.scheduleSettings.onDateClicked(picked)
                view.scheduleSettings.onTimeClicked(picked)
                view.featureSettings.setChecked()
                view.featureSettings.onSelectProduct {
                    myAllProducts.clear()
                    BottomSheetUtils(R.layout.layout_select_product_list, ProductSelectBottomSheet(this@GoLiveActivity, view))
                        .show(supportFragmentManager, "SelectProduct")
                    // The result of vm.getProduct(1) reaches GoLiveProductObserver through the
                    // observer registered in onCreate.
                    vm.getProduct(1)
                }
                view.mToolbar.onActionClick {
                    // Settings are read from the views before the sheet closes.
                    saveSettings(view)
                    settingsSheet.closeBottomSheet()
                }
            }
        })
        settingsSheet.showBottomSheet(supportFragmentManager)
    }

    private fun saveSettings(view: ActivityLiveSettingsUi) {
        // The preferences outlive this activity. goLive reads them back only when currentSettings
        // is still null, that is, when DONE was not pressed on this screen.
        val prefs = BribevanApp.getEnterpriseSharedPreferences()
        prefs.setCustomInt("enableChat", view.toggleSettings.enableChat.isChecked)
        prefs.setCustomInt("enableParticipate", view.toggleSettings.enableParticipants.isChecked)
        prefs.setCustomInt("enableGifts", view.toggleSettings.enableGifts.isChecked)
        prefs.setCustomInt("enableRecordings", view.toggleSettings.enableRecordings.isChecked)
        prefs.setCustomInt("postAuto", view.toggleSettings.postAuto.isChecked)
        prefs.setCustomInt("payView", view.paymentSettings.viewAmt)
        prefs.setCustomInt("payParticipate", view.paymentSettings.partAmt)
        prefs.setCustomString("scheduledAt", view.scheduleSettings.values.toString())
        prefs.setCustomString("featuredProductId", view.featureSettings.productId)
        prefs.setCustomString("featuredProductUrl", view.featureSettings.imageUrl)
        currentSettings = LiveSettingsModel(
            canChat = view.toggleSettings.enableChat.isChecked,
            canParticipate = view.toggleSettings.enableParticipants.isChecked,
            canGift = view.toggleSettings.enableGifts.isChecked,
            isRecordingEnabled = view.toggleSettings.enableRecordings.isChecked,
            isAutoPostRecordingToLifestyle = view.toggleSettings.postAuto.isChecked,
            productID = view.featureSettings.productId,
            productURL = view.featureSettings.imageUrl,
            jointAmount = view.paymentSettings.partAmt,
            viewAmount = view.paymentSettings.viewAmt,
            scheduledAt = view.scheduleSettings.values,
            featuredProducts = view.featureSettings.model?.let { listOf(it) } ?: emptyList()
        )
    }

    /** Asks the server for a stream with the stored settings; GoLiveStreamObserver goes on. */
    private fun goLive() {
        val prefs = BribevanApp.getEnterpriseSharedPreferences()
        // When nothing was saved here, chat, participation and gifts default to 1 if their keys
        // were never stored; the other fields take whatever getCustomInt returns.
        val settings = currentSettings ?: LiveSettingsModel(
            canChat = if (prefs.hasPreferences("enableChat")) prefs.getCustomInt("enableChat") else 1,
            canParticipate = if (prefs.hasPreferences("enableParticipate")) prefs.getCustomInt("enableParticipate") else 1,
            canGift = if (prefs.hasPreferences("enableGifts")) prefs.getCustomInt("enableGifts") else 1,
            isRecordingEnabled = prefs.getCustomInt("enableRecordings"),
            isAutoPostRecordingToLifestyle = prefs.getCustomInt("postAuto"),
            jointAmount = prefs.getCustomInt("payParticipate"),
            viewAmount = prefs.getCustomInt("payView"),
        )
        // Stored back so that startStreams later sends these same settings over the socket.
        currentSettings = settings
        val body = HashMap<String, Any>()
        // Fields that are still null, which can happen after a socket update, get defaults: 1 for
        // chat, participate and gift, 0 for the rest. For example, canChat null is sent as 1.
        body["canChat"] = settings.canChat ?: 1
        body["canParticipate"] = settings.canParticipate ?: 1
        body["canGift"] = settings.canGift ?: 1
        body["isRecordingEnabled"] = settings.isRecordingEnabled ?: 0
        body["isAutoPostRecordingToLifestyle"] = settings.isAutoPostRecordingToLifestyle ?: 0
        body["jointAmount"] = settings.jointAmount ?: 0
        body["viewAmount"] = settings.viewAmount ?: 0
        body["scheduledAt"] = settings.scheduledAt ?: 0L
        // Product id and url are added only when non-empty, so the server gets no key rather than
        // an empty string.
        settings.productID?.takeIf { it.isNotEmpty() }?.let { body["productId"] = it }
        settings.productURL?.takeIf { it.isNotEmpty() }?.let { body["productUrl"] = it }
        // The vendor comes from the launching intent's "vendorId" extra and is left out when that
        // extra is absent.
        intent.getStringExtra("vendorId")?.let { body["vendor"] = it }
        vm.postStream(body)
    }

    /** Joins the live room as its streamer: camera and microphone on. */
    fun connectToRoom(url: String, token: String) {
        val factory = ViewLiveViewModel.ViewModelFactory(url, token, application, true, CameraPosition.FRONT)
        // ViewModelProvider keeps one instance per activity, so a second call returns the existing
        // model and ignores the new url and token.
        viewModel = ViewModelProvider(this, factory)[ViewLiveViewModel::class.java]
        // The collection is launched in lifecycleScope and is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            GoLiveConnectToRoomCollect(this@GoLiveActivity).invokeSuspend()
        }
    }

    internal fun onTrackPublished(publication: TrackPublication, participant: Participant) {
        if (publication is RemoteTrackPublication) {
            // Remote publications are subscribed so that their tracks are delivered.
            publication.setSubscribed(true)
        } else if (publication is LocalTrackPublication) {
            // The streamer's own camera is drawn into the full-screen surface.
            (publication.track as? VideoTrack)?.let {
                // The renderer is initialised before the track is attached; then the CameraX
                // preview is hidden and the room surface shown in its place.
                viewModel?.room?.initVideoRenderer(binding.surfaceView)
                it.addRenderer(binding.surfaceView)
                binding.cameraPreview.visibility = View.GONE
                binding.surfaceView.visibility = View.VISIBLE
            }
        }
    }

    internal fun onTrackSubscribed(event: RoomEvent.TrackSubscribed) {}

    /** The stream is live: the live socket carries comments, gifts, settings and join requests. */
    fun startStreams() {
        // Order matters: connect, register listeners, then emit stream_join for this user and
        // streamId.
        socket.connectToLiveStreamSocket()
        socket.checkListeners()
        val join = JSONObject()
        join.put("userId", UserSingleton.getInstance().user._id)
        join.put("stream", streamId)
        socket.emitEnterpriseMessage("stream_join", join)
        // Sends a copy whose stream is set to streamId; currentSettings itself keeps its own
        // stream value.
        currentSettings?.let { socket.emitEnterpriseMessage("settings", JSONObject(Gson().toJson(it.copy(stream = streamId)))) }
        // Switches the buttons to the live layout, the reverse of onCreate's pre-live state.
        actionLayout.showSettingsBtn(false)
        actionLayout.showChat(true)
        actionLayout.showLiveButtons(true)
        actionLayout.setTextReady("LIVE")
        SocketViewUtils.socketObservers(socket, this, actionLayout)
        socket.muteUserObserver.observe(this) {
            // The muted list is replaced in full on every update, not merged.
            mutedUsers.clear()
            mutedUsers.addAll(it)
        }
        socket.paidToView.observe(this) {
            // Each paid join request opens its own two-button dialog; ParticipantRequestListener
            // handles the answer for that user.
            AlertDialogObject.showDialogTwoButtn(this, "${it.name} wants to join your live.", ParticipantRequestListener(it, this), "Join request")
        }
        socket.onGiftReceivedObserver.observe(this) {
            // The gift is set before the view is shown, so the composable below reads the new gift
            // when it appears.
            giftsViewModel.updateSelectedGiftItem(it)
            giftsViewModel.updateShowGiftView(true)
        }
        // Server-side changes overwrite the local settings.
        socket.liveStreamSettings.observe(this) { currentSettings = it }
    }

    private fun setUpRoomView() {
        binding.composeView.setContent {
            // Reading viewModel here subscribes this content to it, so it redraws once the room
            // exists and is empty until then.
            val model = viewModel ?: return@setContent
            val participants by model.participants.collectAsState(emptyList())
            val activeSpeakers by model.activeSpeakers.collectAsState(emptyList())
            // When no bitmap callback has been emitted, a no-op (Bitmap, String) lambda is passed
            // instead.
            val imageBitmap by model.imageBitmapGenerate.collectAsState()
            val isGiftReceived by giftsViewModel.showGiftView.collectAsState()
            val receivedGift by giftsViewModel.selectedGiftItem.collectAsState()
            // Each value is wrapped with rememberUpdatedState, so SetUpRoomViewContent always
            // reads the latest collected value.
            SetUpRoomViewContent(
                rememberUpdatedState(participants),
                UserSingleton.getInstance().user._id,
                rememberUpdatedState(activeSpeakers),
                rememberUpdatedState(imageBitmap ?: { _: Bitmap, _: String -> }),
                rememberUpdatedState(isGiftReceived),
                rememberUpdatedState(receivedGift)
            )
        }
    }

    fun showUserProfile(user: UserModel) {
        // Inflates the user-detail sheet, fills it with user, and dismisses the dialog from its
        // close button; UserProfileDataListener calls this method.
        BottomSheetUtils(R.layout.layout_bottomsheet_userdetail, object : com.bribevan.nimbuzz.utils.apiutils.BottomSheetInterface {
            override fun onViewCreated(view: View, dialog: com.google.android.material.bottomsheet.BottomSheetDialog) {
                LayoutBottomsheetUserDetail(this@GoLiveActivity, com.bribevan.nimbuzz.databinding.LayoutBottomsheetUserdetailBinding.bind(view)).apply {
                    setLayout(user)
                    onClose { dialog.dismiss() }
                }
            }
        }).show(supportFragmentManager, "UserDetail")
    }

    /** A coupon picked in the coupon screen while this stream is minimized goes to the viewers. */
    fun postCoupon(coupon: AvailableCouponModel) {
        // Same fields as a typed comment, plus kind "coupon" and the whole coupon serialised by
        // Gson as a nested JSON object.
        val commentData = JSONObject()
        commentData.put("comment", coupon.description)
        commentData.put("name", UserSingleton.getInstance().user.name)
        commentData.put("profileUrl", UserSingleton.getInstance().myUserAvatarThumb)
        commentData.put("uid", UserSingleton.getInstance().user._id)
        commentData.put("stream", streamId)
        commentData.put("kind", "coupon")
        commentData.put("coupon", JSONObject(Gson().toJson(coupon)))
        socket.emitEnterpriseMessage("add_comment", commentData)
    }

    fun enablePictureInPicture() {
        // Picture-in-picture needs API 26 (O); older devices return without minimizing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        // A 9:16 portrait window.
        val params = PictureInPictureParams.Builder().setAspectRatio(Rational(9, 16)).build()
        (application as BribevanApp).setCurrentPiPActivity(this)
        enterPictureInPictureMode(params)
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        val app = application as BribevanApp
        // Leaving picture-in-picture clears that registration and opens nothing.
        if (!isInPictureInPictureMode) {
            app.setCurrentPiPActivity(null)
            return
        }
        // On entering the mode, COUPON opens CouponActivity, and PRODUCT opens shop details with
        // selectedProduct as JSON under "product"; NORMAL and MESSAGE open nothing.
        when (minimizeAction) {
            LiveMinimizeAction.COUPON -> startActivity(Intent(this, CouponActivity::class.java))
            LiveMinimizeAction.PRODUCT -> selectedProduct?.let {
                startActivity(Intent(this, com.bribevan.nimbuzz.kkshops.ShopsDetailActivity::class.java).putExtra("product", Gson().toJson(it)))
            }
            else -> {}
        }
    }

    /** Ends the stream: leaving the live socket and the room tells the server it is over. */
    private fun endStream() {
        // The socket is closed first, then the room model, then the activity finishes.
        socket.closeAndDisconnectSocket()
        viewModel?.close()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also closes the socket when the activity ends by a route other than endStream.
        socket.closeAndDisconnectSocket()
    }

    /** Brings the screen back from picture-in-picture to the front, full size. */
    fun exitPip() {
        // FLAG_ACTIVITY_REORDER_TO_FRONT brings the running instance forward instead of creating a
        // new one.
        startActivity(Intent(this, GoLiveActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
    }
}
