/*
 * Runs the viewer's screen for a live stream. onCreate reads the stream url, id and token and a
 * CreateLiveStream from the intent's "bundle" extra. It then joins a LiveKit room through
 * ViewLiveViewModel with mic and camera off, and joins the stream's socket channel by emitting
 * stream_join. Socket observers drive the chat box, the mute state, the end-of-stream dialog and
 * participation requests. Any non-null value put into participateModel starts startStreams, which
 * shows the live buttons. The action buttons send comments over the socket and toggle mic and
 * camera through the view model. The room is left in onStop and rejoined in onStart.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.base.BaseActivity
import com.bribevan.nimbuzz.databinding.ActivityViewLiveUserBinding
import com.bribevan.nimbuzz.databinding.LayoutBottomsheetBuyNimbucksBinding
import com.bribevan.nimbuzz.dialogs.BasicDialog
import com.bribevan.nimbuzz.livestreams.models.CreateLiveStream
import com.bribevan.nimbuzz.livestreams.sockets.LiveStreamSocketManager
import com.bribevan.nimbuzz.livestreams.sockets.socketModel.ParticipateModel
import com.bribevan.nimbuzz.livestreams.ui.composeview.requestNeededPermissions
import com.bribevan.nimbuzz.livestreams.ui.gifts.GiftsViewModel
import com.bribevan.nimbuzz.livestreams.utils.AlertDialogObject
import com.bribevan.nimbuzz.livestreams.utils.ApiObserver
import com.bribevan.nimbuzz.livestreams.utils.PermissionsManager
import com.bribevan.nimbuzz.livestreams.utils.UrlEncoderUtils
import com.bribevan.nimbuzz.livestreams.utils.layouts.LayoutLiveActionButtons
import com.bribevan.nimbuzz.livestreams.utils.layouts.SocketViewUtils
import com.bribevan.nimbuzz.livestreams.utils.showDialog
import com.bribevan.nimbuzz.livestreams.vms.ViewLiveViewModel
import com.bribevan.nimbuzz.nimbucks.models.NimbucksPricing
import com.bribevan.nimbuzz.nimbucks.utils.components.BottomSheetLayout
import com.bribevan.nimbuzz.nimbucks.vms.CouponViewModel
import com.bribevan.nimbuzz.showtime.utils.DebugMode
import com.bribevan.nimbuzz.singletons.UserSingleton
import com.bribevan.nimbuzz.utils.apiutils.BottomSheetInterface
import com.bribevan.nimbuzz.utils.apiutils.BottomSheetUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import io.livekit.android.events.RoomEvent
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.track.CameraPosition
import io.livekit.android.room.track.LocalTrackPublication
import io.livekit.android.room.track.RemoteTrackPublication
import io.livekit.android.room.track.TrackPublication
import io.livekit.android.room.track.VideoTrack
import org.json.JSONObject

class LiveUserActivity : BaseActivity() {
    /**
     * Assigned by DataBindingUtil in onCreate, so no view may be touched before that call.
     */
    lateinit var binding: ActivityViewLiveUserBinding
    /**
     * Created in onCreate only after the socket join, and socketObserver and actionLayoutFunction
     * both use it, so they must run after it is built.
     */
    private lateinit var actionLayout: LayoutLiveActionButtons
    /**
     * Stays null until connectToRoom runs; every use goes through ?. so calls made before then, or
     * after a failed setup, do nothing.
     */
    internal var viewModel: ViewLiveViewModel? = null
    private val TAG = "LiveUserActivity"
    /**
     * One socket manager per activity; it is closed both by the close button and again in
     * onDestroy.
     */
    internal val socket = LiveStreamSocketManager()

    /**
     * Receives the creator's ParticipateModel in onCreate.
     */
    private val viewParticipate = arrayListOf<ParticipateModel>()
    internal val couponViewModel: CouponViewModel by viewModels()
    internal var isJoined = MutableLiveData(false)
    /**
     * Observed in socketObserver; setting it to a non-null model starts startStreams with that
     * model, while null is ignored.
     */
    internal var participateModel = MutableLiveData<ParticipateModel?>()
    /**
     * These four strings default to empty; the first three come from the bundle, and streamNow is
     * set by startStreams to the rebuilt URL.
     */
    private var streamUrl = ""
    private var streamNow = ""
    private var streamToken = ""
    private var streamId = ""
    var model: ParticipateModel? = null
    /**
     * Set true by the permission manager when every listed permission is granted, and false on
     * either denial path.
     */
    private var permissionGranted = MutableStateFlow(false)
    /**
     * Local toggle flags flipped by the mic and video buttons; the view model is always given the
     * opposite value (enabled = !flag).
     */
    private var isMute = false
    private var isVideoOff = false
    private val streamerRequiredPermissions =
        listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    private var createLiveStream: CreateLiveStream? = null

    /**
     * Asks for camera and microphone. A plain denial shows a dialog whose action runs the callback
     * supplied by the manager. A permanent denial shows a dialog with no button text ids (0, 0).
     */
    @SuppressLint("MissingPermission")
    private val permissionsManager = PermissionsManager(
        activity = this,
        permissions = streamerRequiredPermissions,
        onAllGranted = {
            permissionGranted.value = true
        },
        onDenied = { permissions, onRequiredPermissionLastTime ->
            showDialog(
                "Permissions denied",
                "Allow us to record and capture for live streaming",
                R.string.accept,
                R.string.denied
            ) {
                onRequiredPermissionLastTime()
            }
            permissionGranted.value = false
        },
        onPermissionDeniedPermanently = {
            showDialog(
                "Permissions denied",
                "You need to grant all permissions to stream",
                0,
                0
            )

            permissionGranted.value = false
        }
    )

    /**
     * Order matters: binding must exist before the room view is set up, and actionLayout must
     * exist before socketObserver and actionLayoutFunction register against it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestNeededPermissions()
        couponViewModel.setContext(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_live_user)

        // If the bundle is missing, the cast on the last line throws (null cast to a non-null
        // type) and is caught here. Fields already read keep their values, and createLiveStream
        // stays null.
        try {
            val bundle = intent.getBundleExtra("bundle")
            streamUrl = bundle?.getString("streamUrl", "") ?: ""
            streamId = bundle?.getString("streamId", "") ?: ""
            streamToken = bundle?.getString("streamToken", "") ?: ""
            createLiveStream = bundle?.getSerializable("className") as CreateLiveStream

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Because the mask equals the flags, both fullscreen and keep-screen-on are set without
        // clearing other flags.
        this.window.setFormat(PixelFormat.TRANSLUCENT)
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        );
        Log.i("Stream URL, TOKEN", "SURL $streamUrl")
        // Creates the view model and starts room events before the socket connects.
        connectToRoom(url = streamUrl, token = streamToken)
        // Hidden until releaseStreamer or startStreams makes it visible again.
        binding.viewLiveLayout.visibility = View.GONE
        socket.connectToLiveStreamSocket()
        socket.checkListeners()
        // The join payload carries the current user's _id and the stream id read from the bundle.
        val emitLogin = JSONObject()
        emitLogin.put("userId", UserSingleton.getInstance().getUser()._id)
        emitLogin.put("stream", streamId)
        socket.emitEnterpriseMessage("stream_join", emitLogin)
        actionLayout = LayoutLiveActionButtons(this, binding.actionContainer)
        actionLayout.showChat(true)

        actionLayout.setUsers(
            createLiveStream?.creator?.avatarURL,
            createLiveStream?.creator?.name
        )
        DebugMode.e(TAG, " streamurl $streamUrl  \n streamid $streamId")
        // The creator's id, avatar, stream id and URL become the first entry of viewParticipate;
        // the !! here requires createLiveStream to have been read successfully above.
        model = ParticipateModel(
            uid = createLiveStream!!.creator.id,
            profileURL = createLiveStream!!.creator.avatarURL,
            participantStreamID = createLiveStream!!.streamID,
            streamURL = createLiveStream!!.streamURL
        )
        viewParticipate.add(model!!)
        socketObserver()
        actionLayout.clearText()
        actionLayoutFunction()
        // Starts a gift fetch and an observer for its result; the gift button repeats this on
        // every tap.
        fetchGifts()
    }

    /**
     * Remote publications are subscribed; for local publications only a video track is attached,
     * drawn into binding.cameraView, and any other track type is ignored.
     */
    internal fun onTrackPublished(publication: TrackPublication, participant: Participant) {
        if (publication is RemoteTrackPublication) {
            publication.setSubscribed(true)
        } else if (publication is LocalTrackPublication) {
            val track = publication.track
            if (track is VideoTrack) {
                track.addRenderer(binding.cameraView)
            }
        }
    }

    internal fun onTrackSubscribed(event: RoomEvent.TrackSubscribed) {

    }

    /**
     * Wires every action button; the live buttons start hidden and only startStreams shows them.
     */
    private fun actionLayoutFunction() {
        actionLayout.showLiveButtons(false)
        // The close button disconnects the socket and the room before finishing the activity.
        actionLayout.closeView {
            socket.closeAndDisconnectSocket()
            viewModel?.close()
            finish()
        }
        actionLayout.sendMessage {
            // Null or empty text is ignored; otherwise the comment is sent with the user's name,
            // avatar thumb, _id and the stream id. The input is cleared only after the emit.
            if (!actionLayout.getComment().isNullOrEmpty()) {
                val commentData = JSONObject()
                commentData.put("comment", actionLayout.getComment())
                commentData.put("name", UserSingleton.getInstance().getUser().name)
                commentData.put("profileUrl", UserSingleton.getInstance().getMyUserAvatarThumb())
                commentData.put("uid", UserSingleton.getInstance().getUser()._id)
                commentData.put("stream", streamId)
                socket.emitEnterpriseMessage("add_comment", commentData)
                actionLayout.clearText()
            }
        }

        actionLayout.flip {
            viewModel?.flipCamera()
        }
        actionLayout.mic {
            // Example: isMute goes false→true, setMicEnabled(false) is called and the off icon is
            // shown; a second tap reverses all three.
            isMute = !isMute
            viewModel?.setMicEnabled(!isMute)
            if (isMute) {
                actionLayout.setMicIcon(R.drawable.ic_mic_live_off)
            } else {
                actionLayout.setMicIcon(R.drawable.ic_mic_live)
            }
        }
        actionLayout.video {
            isVideoOff = !isVideoOff
            viewModel?.setCameraEnabled(!isVideoOff)
            if (isVideoOff) {
                actionLayout.setVideoIcon(R.drawable.baseline_videocam_off_24)
            } else {
                actionLayout.setVideoIcon(R.drawable.ic_video_fill_live)
            }
        }
        // Makes viewLiveLayout visible through releaseStreamer, closes the view model and
        // finishes, without closing the socket here; onDestroy does that.
        binding.leaveBtn.setOnClickListener {
            releaseStreamer()
            viewModel?.close()
            finish()
        }
        actionLayout.gift {
            Log.i("Live User", "Gift click")
            // Refetches gifts and then sets the flag that asks for the gift view.
            fetchGifts()
            giftsViewModel.updateShowGiftView(true)
        }
    }

    /**
     * The socket is closed here even if the close button already closed it.
     */
    override fun onDestroy() {
        super.onDestroy()
        socket.closeAndDisconnectSocket()
        releaseStreamer()
    }

    override fun onStart() {
        super.onStart()
        // Permissions are requested on every start, not only the first.
        permissionsManager.requestPermissions()
        // A room left by onStop is joined again when the screen comes back.
        if (viewModel?.isPause == true) {
            viewModel?.reconnect()
            viewModel?.isPause = false
        }
    }

    override fun onStop() {
        super.onStop()
        // The room is left on every stop, not just on leave, and joined again in onStart; it is
        // released when the view model is cleared at destroy.
        viewModel?.room?.disconnect()
        viewModel?.isPause = true
    }

    /**
     * The factory gets the url, token, application, false and the front camera. ViewModelProvider
     * scopes the view model to this activity, so a recreated activity gets the same instance. Mic
     * and camera are turned off both through the view model and directly on the local participant
     * inside the coroutine.
     */
    private fun connectToRoom(url: String, token: String) {
        val factory =
            ViewLiveViewModel.ViewModelFactory(url, token, application, false, CameraPosition.FRONT)
        viewModel = ViewModelProvider(this, factory)[ViewLiveViewModel::class.java]
        viewModel?.setMicEnabled(false)
        viewModel?.setCameraEnabled(false)
        lifecycleScope.launch {
            viewModel?.room?.localParticipant?.setCameraEnabled(false)
            viewModel?.room?.localParticipant?.setMicrophoneEnabled(false)
            // Room events are collected in a child coroutine so the outer block goes on to the log
            // line without waiting.
            launch {
                collectRoomEvents()
            }
            DebugMode.e("Connecting to room", url, token)
        }
        // Runs synchronously, so the Compose content is set before the coroutine above has run.
        setUpRoomView()
    }

    private fun fetchGifts() {
        // Each call launches another observation of giftsData with a new GiftsDataListener.
        giftsViewModel.fetchGifts()
        lifecycleScope.launch {
            ApiObserver.observerApi(
                this@LiveUserActivity,
                giftsViewModel.giftsData,
                GiftsDataListener(this@LiveUserActivity)
            )
        }
    }

    /**
     * Created lazily with a factory that receives this activity. Its declaration below onCreate's
     * uses is harmless, because the view model is built on first access.
     */
    internal val giftsViewModel: GiftsViewModel by viewModels { GiftsViewModel.ViewModelFactory(this) }
    /**
     * On each recomposition the room's participants are filtered and pushed into
     * updateNotLocalList, and notLocalList is read back. Example: three participants, one local
     * and one with an empty tracksList, leave one entry, so the layout does not switch. With two
     * or more, the Compose layout is shown and surfaceView hidden; nothing here switches them
     * back.
     */
    private fun setUpRoomView() {
        binding.composeViewMoreUsersLayout.setContent {
            viewModel?.let { room ->
                val participants by room.participants.collectAsState(listOf())
                viewModel?.updateNotLocalList(
                    participants.filter { it.identity != viewModel?.room?.localParticipant?.identity && it.participantInfo.tracksList.isNotEmpty() }
                )
                val notLocalParticipants by room.notLocalList.collectAsState()
                val activeSpeakers by room.activeSpeakers.collectAsState(listOf())
                val primarySpeaker by room.primarySpeaker.collectAsState()
                if (notLocalParticipants.size > 1) {
                    binding.composeViewMoreUsersLayout.visibility = View.VISIBLE
                    binding.surfaceView.visibility = View.GONE
                }
                val giftListBanner by giftsViewModel.gifts.collectAsState()
                val showGiftView by giftsViewModel.showGiftView.collectAsState()
                val giftSent by giftsViewModel.giftSent.collectAsState()
                val selectedGiftItem by giftsViewModel.selectedGiftItem.collectAsState()
            }
        }
    }

    /**
     * The sheet receives this list as it stands when it opens.
     */
    internal var mNimbuckList = ArrayList<NimbucksPricing>()
    internal var promoCode = ""
    /**
     * Assigned only when the sheet's view is created, so it must not be read before
     * showBottomSheet has shown a sheet.
     */
    private lateinit var btnsheet: BottomSheetLayout

    /**
     * Binds the purchase layout when the sheet's view is created, attaching the promo-code,
     * purchase and close handlers to it; the purchase listener gets the dialog so it can act on
     * it.
     */
    private fun showBottomSheet() {
        val sheet = BottomSheetUtils(
            R.layout.layout_bottomsheet_buy_nimbucks,
            object :
                BottomSheetInterface {
                override fun onViewCreated(
                    view: View,
                    dialog: BottomSheetDialog
                ) {
                    val bindView = LayoutBottomsheetBuyNimbucksBinding.bind(view)
                    btnsheet = BottomSheetLayout(this@LiveUserActivity, bindView).apply {

                        haveAPromoCode(PromoCodeDialogListener(this@LiveUserActivity))
                        setData(mNimbuckList, NimbucksPurchaseListener(dialog, this@LiveUserActivity))
                        closeBtnSheet {
                            dialog.dismiss()
                        }
                    }
                }
            })
        sheet.show(supportFragmentManager, TAG)
    }


    /**
     * two-button dialog
     */
    internal fun showErrorDialog() {
        val twoButtonsDialog = BasicDialog.startTwoButtonDialog(
            activity,
            "",
            "you do not have sufficient nimbucks to transfer"
        ).apply {
            setTwoButtonListener(object : BasicDialog.TwoButtonDialogListener {
                override fun onCancelClicked(dialog: BasicDialog) {
                    dialog.dismiss()
                }

                // Buy starts a nimbucks fetch and its observer, then opens the sheet at once with
                // whatever mNimbuckList holds at that moment.
                override fun onOkClicked(dialog: BasicDialog) {

                    dialog.dismiss()
                    couponViewModel.getDataNimbucks()
                    nimbucksObserver()
                    showBottomSheet()
                    dialog.dismiss()
                }
            })
        }
        twoButtonsDialog.setButtonsText(getString(R.string.cancel), "Buy")
    }


    /**
     * Registers all socket-driven UI: shared observers from SocketViewUtils first, then stream
     * status, participation requests, participateModel and the mute list.
     */
    private fun socketObserver() {
        SocketViewUtils.socketObservers(socket, this, actionLayout)
        socket.liveStreamObserver.observe(
            this
        ) {
            // Only the exact status "ended" shows the dialog, and its single action calls
            // onBackPressed.
            if (it.status == "ended") {
                AlertDialogObject.showDialogSingle(this@LiveUserActivity,
                    "Livestream ended",
                    {
                        onBackPressed()
                    })
            }
        }
        // Every participation request opens a two-button dialog whose listener holds the request
        // model and this activity.
        socket.requestParticipate.observe(this) {
            AlertDialogObject.showDialogTwoButtn(
                this, "Requested you to join stream",
                ParticipateApprovalDialogListener(it, this)
            )
        }

        lifecycleScope.launch {
            // The observer is registered on the main thread inside the coroutine and is bound to
            // this activity's lifecycle.
            participateModel.observe(this@LiveUserActivity) {
                if (it != null) {
                    startStreams(it)
                }
            }
        }
        // Example: the list [a, b] holding the current user's userid hides the chat and the
        // keyboard; [a] without it, or an empty list, shows the chat. The live controls are hidden
        // in every case.
        socket.muteUserObserver.observe(this) { mutedUsers ->
            if (mutedUsers.isEmpty()) {
                actionLayout.showChat(true)
                actionLayout.showLive(false)
            }
            if (mutedUsers.contains(UserSingleton.getInstance().getUser().userid)) {
                actionLayout.showChat(false)
                actionLayout.showLive(false)
                hideSoftKeyboardNew()
            } else {
                actionLayout.showChat(true)
                actionLayout.showLive(false)
            }
        }
    }

    private fun hideSoftKeyboardNew() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With no focused view the token is null.
        imm.hideSoftInputFromWindow(this.currentFocus?.windowToken, 0)
    }

    /**
     * Only makes viewLiveLayout visible; it does not touch the room or the socket.
     */
    private fun releaseStreamer() {
        binding.viewLiveLayout.visibility = View.VISIBLE
    }

    /**
     * Rebuilds the stream URL. The part after the first "?" has "[streamId]" replaced by
     * participantStreamID, is passed through UrlEncoderUtils.replaceString, and is rejoined to the
     * part before it. Example: "base?id=[streamId]" with id "42" gives "base?" plus the converted
     * "id=42". streamURL must contain "?" or token[1] throws, and text after a second "?" is
     * dropped.
     */
    internal fun startStreams(model: ParticipateModel) {
        binding.viewLiveLayout.visibility = View.VISIBLE
        var sUrl = model.streamURL!!.split("?")
        val token: List<String> = model.streamURL!!.split("?")
        val replacedStringWithId =
            token[1].replace("[streamId]", model.participantStreamID!!)
        val encryptedParams = UrlEncoderUtils.replaceString(replacedStringWithId)
        sUrl = listOf(sUrl[0] + "?" + encryptedParams)
        val url = sUrl[0]
        streamNow = url
        DebugMode.e(TAG, "stream connect $url")
        // If showing the live buttons throws, viewLiveLayout is made visible and the buttons are
        // hidden again.
        lifecycleScope.launch {
            try {
                actionLayout.showLiveButtons(true)
            } catch (e: Exception) {
                DebugMode.e(TAG, "error from startStreams-> ${e.message}")
                releaseStreamer()
                actionLayout.showLiveButtons(false)
            }
        }
    }

    private fun sendGift(giftId: String) {
        val hashMap = HashMap<String, Any>()
        hashMap["stream"] = streamId
        hashMap["user"] = createLiveStream!!.creator.id
        hashMap["gift"] = giftId
        giftsViewModel.postGift(hashMap)
        lifecycleScope.launch {
            ApiObserver.observerApi(
                this@LiveUserActivity,
                giftsViewModel.postGiftData,
                SendGiftListener(this@LiveUserActivity)
            )
        }
    }

    /**
     * Uses the nimbucks package's ApiObserver, not the livestreams one; each call adds another
     * observation of getNimbucksPackage.
     */
    private fun nimbucksObserver() {
        lifecycleScope.launch {
            com.bribevan.nimbuzz.nimbucks.utils.observer.ApiObserver.observerApi(
                this@LiveUserActivity,
                couponViewModel.getNimbucksPackage,
                NimbucksDataListener(this@LiveUserActivity)
            )

        }
    }
}
