/*
 * Lets a viewer watch a live stream and take part in it. When no CDN URL is given it joins a
 * LiveKit room through ViewLiveViewModel and draws the remote participants in Compose; when a CDN
 * URL is given it plays that HLS stream with ExoPlayer instead. Arguments stored by setArguments
 * are read in onCreateView, and each onResume runs initRooms, which connects the room and the
 * stream socket, sends stream_join, wires the action buttons and registers the socket observers.
 * onPause disconnects unless picture-in-picture is active, and onDestroy closes the socket, the
 * view model and the player. Buttons that minimise the stream set minimizeAction (and
 * selectedProduct) before entering picture-in-picture, and onPictureInPictureModeChanged reads
 * them to open the next screen; helper listener classes get this fragment to call back into its
 * internal members.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

import android.Manifest
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.Rational
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.bribevan.nimbuzz.BribevanApp
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.api.ServerSetting
import com.bribevan.nimbuzz.UserDetailsActivity
import com.bribevan.nimbuzz.base.BaseFragment
import com.bribevan.nimbuzz.databinding.ActivityViewLiveUserBinding
import com.bribevan.nimbuzz.databinding.LayoutBottomsheetBuyNimbucksBinding
import com.bribevan.nimbuzz.dialogs.BasicDialog
import com.bribevan.nimbuzz.kkshops.ShopsDetailActivity
import com.bribevan.nimbuzz.kkshops.model.product.Products
import com.bribevan.nimbuzz.livestreams.models.CreateLiveStream
import com.bribevan.nimbuzz.livestreams.sockets.LiveStreamSocketManager
import com.bribevan.nimbuzz.livestreams.sockets.OnCommentClickListener
import com.bribevan.nimbuzz.livestreams.sockets.socketModel.NewComment
import com.bribevan.nimbuzz.livestreams.sockets.socketModel.ParticipateModel
import com.bribevan.nimbuzz.livestreams.ui.gifts.GiftsViewModel
import com.bribevan.nimbuzz.livestreams.ui.composeview.GiftAnimation
import com.bribevan.nimbuzz.livestreams.ui.golive.LiveMinimizeAction
import com.bribevan.nimbuzz.livestreams.ui.viewlive.ViewLiveActivity
import com.bribevan.nimbuzz.livestreams.utils.AlertDialogObject
import com.bribevan.nimbuzz.livestreams.utils.ApiObserver
import com.bribevan.nimbuzz.livestreams.utils.PermissionCheck
import com.bribevan.nimbuzz.livestreams.utils.UrlEncoderUtils
import com.bribevan.nimbuzz.livestreams.utils.layouts.LayoutLiveActionButtons
import com.bribevan.nimbuzz.livestreams.utils.layouts.SocketViewUtils
import com.bribevan.nimbuzz.livestreams.vms.ViewLiveViewModel
import com.bribevan.nimbuzz.nimbucks.coupons.CouponActivity
import com.bribevan.nimbuzz.nimbucks.models.AvailableCouponModel
import com.bribevan.nimbuzz.nimbucks.models.NimbucksPricing
import com.bribevan.nimbuzz.nimbucks.utils.components.BottomSheetLayout
import com.bribevan.nimbuzz.nimbucks.utils.others.getInt
import com.bribevan.nimbuzz.nimbucks.vms.CouponViewModel
import com.bribevan.nimbuzz.showtime.utils.DebugMode
import com.bribevan.nimbuzz.singletons.UserSingleton
import com.bribevan.nimbuzz.utils.apiutils.BottomSheetInterface
import com.bribevan.nimbuzz.utils.apiutils.BottomSheetUtils
import io.livekit.android.events.RoomEvent
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.track.CameraPosition
import io.livekit.android.room.track.LocalTrackPublication
import io.livekit.android.room.track.RemoteTrackPublication
import io.livekit.android.room.track.TrackPublication
import io.livekit.android.room.track.VideoTrack
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

/**
 * Fragment hosted by ViewLiveActivity; the permission requests below cast the activity to that
 * type and catch the failure if it is a different one.
 */
class LiveUserFragments : BaseFragment() {
    lateinit var binding: ActivityViewLiveUserBinding

    /**
     * One socket manager per fragment: events go out through emitEnterpriseMessage, and incoming
     * data arrives as LiveData that socketObserver subscribes to.
     */
    internal val socket = LiveStreamSocketManager()
    internal val TAG = "LiveUserFragments"


    internal lateinit var actionLayout: LayoutLiveActionButtons

    private val viewParticipate = ArrayList<ParticipateModel>()
    internal val couponViewModel: CouponViewModel by viewModels()
    internal var exoPlayer: SimpleExoPlayer? = null
    internal var isJoined = MutableLiveData(false)
    /**
     * Local toggle flags for the participant controls; the mic and video handlers flip them and
     * pass the inverse to the view model.
     */
    private var isMute = false
    private var isVideoOff = false

    /**
     * Observed in socketObserver; a value whose participantStreamID is non-empty starts the
     * participant stream through startStreams.
     */
    private var participateModel = MutableLiveData<ParticipateModel>()
    private var model: ParticipateModel? = null
    /**
     * Filled from the fragment arguments in onCreateView; a non-empty cdnPlayerUrl selects the
     * ExoPlayer path instead of the room.
     */
    internal var streamUrl = ""
    private var streamNow = ""
    internal var streamToken = ""
    internal var streamId: String = ""
    internal var cdnPlayerUrl = ""

    private var permissionGranted = MutableStateFlow(false)
    /**
     * Checked both when the viewer asks to participate and when the host invites the viewer; both
     * are needed to publish camera and audio.
     */
    private val streamerRequiredPermissions = listOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO
    )
    internal var createLiveStream: CreateLiveStream? = null
    internal var selectedProduct: Products? = null
    internal var viewModel: ViewLiveViewModel? = null

    /**
     * Remote publications are subscribed so their media is received; for a local publication only
     * a video track is drawn, and any other kind is ignored.
     */
    internal fun onTrackPublished(publication: TrackPublication, participant: Participant) {
        if (publication is RemoteTrackPublication) {
            publication.setSubscribed(true)
        } else if (publication is LocalTrackPublication) {
            // Render the published video track into the camera view
            val videoTrack = publication.track as? VideoTrack
            if (videoTrack != null) {
                videoTrack.addRenderer(binding.cameraView)
            }
        }
    }

    internal fun onTrackSubscribed(event: RoomEvent.TrackSubscribed) {}

    /**
     * Disconnects the socket, then closes the room view model, then hides the participant layout;
     * onDestroy calls it.
     */
    private fun closeSockets() {
        socket.closeAndDisconnectSocket()
        viewModel?.close()
        DebugMode.e(TAG, "onPause  viewmodel --> $viewModel")
        releaseStreamer()
    }

    /**
     * ViewModelProvider.get hands back the instance already stored for this fragment when there is
     * one, so the factory with this url and token is used only on the first call, and later calls
     * reuse the first room. setUpRoomView runs on both the room path and the CDN path.
     */
    internal fun connectToRoom(url: String, token: String) {

        if (cdnPlayerUrl.isEmpty()) {
            DebugMode.e(TAG, "isViewModel null??? -> $viewModel $url $token")

            val application = requireActivity().application
            viewModel = ViewModelProvider(
                this, ViewLiveViewModel.ViewModelFactory(
                    url, token, application, false,
                    CameraPosition.FRONT
                )
            ).get(ViewLiveViewModel::class.java)
            viewModel?.setMicEnabled(false)
            viewModel?.setCameraEnabled(false)

            // The nested launch runs connectToRoomEvents in its own child coroutine, so the outer
            // block goes on without waiting for it.
            lifecycleScope.launch {
                // Start with the local microphone and camera turned off
                viewModel?.room?.localParticipant?.setCameraEnabled(false)
                viewModel?.room?.localParticipant?.setMicrophoneEnabled(
                    false
                )
                launch {
                    connectToRoomEvents()
                }
                DebugMode.e(TAG, "connecting to Room $url", token)


            }
            DebugMode.e(TAG, "Before seting up room isViewModel null??? -> $viewModel")

        }
        setUpRoomView()

    }

    /**
     * Uses a portrait 9:16 ratio with no actions. The activity is registered as the current PiP
     * activity before entering, so onPause sees it and skips teardown. Callers set minimizeAction
     * first so that onPictureInPictureModeChanged knows what to open.
     */
    internal fun enablePictureInPicture() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            TODO("VERSION.SDK_INT < O")
        }
        val params = PictureInPictureParams.Builder()
            .setAspectRatio(Rational(9, 16))
            .setActions(emptyList())
            .build()
        (requireActivity().application as BribevanApp).setCurrentPiPActivity(activity)
        requireActivity().enterPictureInPictureMode(params)
    }

    /**
     * Only hides the participant layout; the room and the player are handled by the callers.
     */
    private fun releaseStreamer() {
        binding.viewLiveLayout.visibility = View.GONE
    }


    /**
     * Runs on every onResume, so each pass builds a new LayoutLiveActionButtons over the same
     * container, reconnects the socket and sends stream_join again with the current user's id as
     * both uid and userId.
     */
    private fun initRooms() {
        val context = requireContext()
        val actionContainer = binding.actionContainer
        actionLayout = LayoutLiveActionButtons(context, actionContainer)

        connectToRoom(streamUrl, streamToken)

        binding.viewLiveLayout.visibility = View.GONE
        socket.connectToLiveStreamSocket()
        socket.checkListeners()
        val jsonObject = JSONObject()
        jsonObject.put("uid", UserSingleton.getInstance().getUser()._id)
        jsonObject.put("userId", UserSingleton.getInstance().getUser()._id)
        jsonObject.put("stream", streamId)
        // Only the first element of a non-empty ack is logged.
        socket.emitEnterpriseMessage("stream_join", jsonObject) { ack ->
            Gson()
            if (ack.isNotEmpty()) {
                DebugMode.e(TAG, "User Join Streams " + ack[0])
            }
        }


        actionLayoutFunction()

        actionLayout.showChat(true)
        actionLayout.showChatOnly(false)
        actionLayout.showBellIcon(true)
        // Sets the Compose state flag isViewersShown.
        actionLayout.viewLiveViewers {
            Timber.tag("ViewViewersSheet").d("Will show modal")
            isViewersShown = true
        }
        val thumb = createLiveStream?.creator?.avatarURL
        val name = createLiveStream?.creator?.name
        actionLayout.setUsers(thumb, name)
        actionLayout.clearComments()
        DebugMode.e(TAG, " streamurl $streamUrl  \n streamid $streamId")
        socketObserver()
        actionLayout.clearText()
        fetchGifts()
        actionLayout.onShareView {
            val shareText = createLiveStream?.shareArtifact
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.setType("text/plain")
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
            startActivity(shareIntent)
        }
        // Only asks the server to toggle following; the bell and notify state change later through
        // the isFollowing observer.
        actionLayout.onBellIconClicked {
            val jsonObject = JSONObject()
            jsonObject.put("uid", UserSingleton.getInstance().getUser()._id)
            jsonObject.put("stream", streamId)
            socket.emitEnterpriseMessage("toggle_follow_streamer", jsonObject)
        }
        // The MESSAGE action makes the PiP callback open the creator's user details over the
        // minimised stream.
        actionLayout.onMessageStreamerClicked {
            minimizeAction = LiveMinimizeAction.MESSAGE
            enablePictureInPicture()
        }

        // A tapped comment that carries a coupon replaces selectedCoupon; comments without one
        // leave it unchanged.
        actionLayout.commentActionBtn(object : OnCommentClickListener {
            override fun onClick(comment: NewComment) {
                if (comment.coupon != null) {
                    selectedCoupon = comment.coupon
                }
            }
        })

        // With both permissions granted, an enabled participate button opens a confirmation dialog
        // handled by ViewerJoinDialogListener, and a disabled one calls disAbleVideo. Without
        // them, permissions are requested on API 23 and above, and nothing else happens on this
        // tap.
        actionLayout.onVideoParticipate {

            if (PermissionCheck.arePermissionsGranted(requireContext(), streamerRequiredPermissions)) {
                //show the buttons to join
                if (actionLayout.isParticipate()) {

                    AlertDialogObject.showDialogTwoButtn(
                        requireActivity(),
                        "You are requesting to join the live as participant.",
                        ViewerJoinDialogListener(this), "Request to join"
                    )
                } else {
                    actionLayout.disAbleVideo()
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        (requireActivity() as ViewLiveActivity).permissionsManager.requestPermissions()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        }
        // Opens the live actions bottom sheet with BottomSheetActions as its callback.
        actionLayout.onImageClicked {
            val bottomSheetUtils = BottomSheetUtils(R.layout.layout_bottomsheet_live_actions, BottomSheetActions(this))
            bottomSheetUtils.show(childFragmentManager, "BottomSheetAction")
        }
    }

    /**
     * Hides the streamer-only controls, then wires the close, chat, flip, mic, video, leave and
     * gift handlers.
     */
    private fun actionLayoutFunction() {
        actionLayout.showLiveButtons(false)
        actionLayout.showSettingsBtn(false)
        // Disconnects the socket and closes the room before finishing; closeSockets in onDestroy
        // later repeats these calls.
        actionLayout.closeView {
            socket.closeAndDisconnectSocket()
            viewModel?.close()
            requireActivity().finish()
        }
        // When chat is allowed, an empty comment is ignored; otherwise the comment goes out with
        // the sender's name, avatar thumb, uid and stream id, and the input is cleared only after
        // the emit.
        actionLayout.sendMessage {
            if (actionLayout.isChat()) {
                if (actionLayout.getComment().isNullOrEmpty()) return@sendMessage

                val jsonObject = JSONObject()
                jsonObject.put("comment", actionLayout.getComment())
                jsonObject.put("name", UserSingleton.getInstance().getUser().name)
                jsonObject.put("profileUrl", UserSingleton.getInstance().getMyUserAvatarThumb())
                jsonObject.put("uid", UserSingleton.getInstance().getUser()._id)
                jsonObject.put("stream", streamId)
                socket.emitEnterpriseMessage("add_comment", jsonObject)
                actionLayout.clearText()
            } else {
                actionLayout.disAbleChat()
            }
        }
        actionLayout.flip {
            viewModel?.flipCamera()
        }
        // Example: on the first tap isMute becomes true, setMicEnabled(false) is called and the
        // mic-off icon is shown; a second tap reverses all three.
        actionLayout.mic {
            isMute = !isMute
            viewModel?.setMicEnabled(!isMute)

            val icon = if (isMute) R.drawable.ic_mic_live_off else R.drawable.ic_mic_live
            actionLayout.setMicIcon(icon)
        }
        actionLayout.video {
            isVideoOff = !isVideoOff
            viewModel?.setCameraEnabled(!isVideoOff)

            val icon = if (isVideoOff) R.drawable.baseline_videocam_off_24 else R.drawable.ic_video_fill_live
            actionLayout.setVideoIcon(icon)
        }
        // Turns the camera and mic off before leaving as a participant, then hides the participant
        // layout.
        binding.leaveBtn.setOnClickListener {
            viewModel?.setCameraEnabled(false)
            viewModel?.setMicEnabled(false)
            viewModel?.leaveAsParticipant()
            binding.viewLiveLayout.visibility = View.GONE
        }
        // When gifting is allowed, gifts are fetched again and showGiftView is set, which the
        // Compose content reads to show the sheet.
        actionLayout.gift {
            Log.i("Live User", "Gift click")
            if (actionLayout.isGift()) {
                fetchGifts()
                giftsViewModel.updateShowGiftView(true)
            } else {
                actionLayout.disAbleGift()
            }
        }
    }

    /**
     * Releases any previous player and builds a new one on each call, then sets new Compose
     * content. The content picks one branch: the room UI when the view model exists, a reconnect
     * when there is no view model and no CDN URL, or HLS playback otherwise.
     */
    private fun setUpRoomView() {
        DebugMode.e(TAG, "setUpRoomViewFunctionCall (isViewModel null?->  $viewModel)")
        exoPlayer?.release()
        exoPlayer = SimpleExoPlayer.Builder(requireContext()).build()
        binding.composeViewMoreUsersLayout.apply {
            setContent {
                if (viewModel != null) {
                    DebugMode.e(
                        TAG,
                        "compose view created  <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>"
                    )
                    // Each flow is collected with an empty starting value, so the first frame
                    // renders with no participants.
                    val participants by viewModel!!.participants.collectAsState(emptyList())
                    val notLocalList by viewModel!!.notLocalList.collectAsState()
                    val activeSpeakers by viewModel!!.activeSpeakers.collectAsState(emptyList())
                    val primarySpeaker by viewModel!!.primarySpeaker.collectAsState()
                    val imageBitmapGenerate by viewModel?.imageBitmapGenerate!!.collectAsState()
                    // Keeps only remote participants that publish tracks. Example: local, A with
                    // no tracks and B with two tracks gives [B]; the list is pushed back into the
                    // view model and then arrives through notLocalList.
                    viewModel?.updateNotLocalList(
                        participants.filter { it.identity != viewModel?.room?.localParticipant?.identity && it.participantInfo.tracksList.isNotEmpty() }
                    )
                    DebugMode.e(TAG, "onReturn participate size " + notLocalList.size)
                    notLocalList.size
                    // The Compose layout replaces the surface view whenever the room UI is drawn.
                    binding.composeViewMoreUsersLayout.visibility = View.VISIBLE
                    binding.surfaceView.visibility = View.GONE
                    val gifts by giftsViewModel.gifts.collectAsState()
                    val showGiftView by giftsViewModel.showGiftView.collectAsState()
                    val giftSent by giftsViewModel.giftSent.collectAsState()
                    val selectedGiftItem by giftsViewModel.selectedGiftItem.collectAsState()
                    Timber.tag("CDN_URL").d(cdnPlayerUrl)
                    MaterialTheme {
                        Box {
                            // SetUpRoomViewContent returns a composable that is invoked at once. A
                            // null imageBitmapGenerate is replaced with a no-op lambda so the
                            // content always gets a callable.
                            SetUpRoomViewContent(
                                this@LiveUserFragments,
                                rememberUpdatedState(notLocalList),
                                rememberUpdatedState(activeSpeakers),
                                rememberUpdatedState(imageBitmapGenerate ?: { _, _ -> })
                            )()
                            // The gifts sheet is drawn above the room content only while
                            // showGiftView is true.
                            if (showGiftView) {
                                GiftsSheet(this@LiveUserFragments, gifts)
                            }
                            val gift = selectedGiftItem.gift
                            // The animation plays only when a received gift has an animation. Its
                            // completion callback clears giftSent, so each gift plays once; a
                            // missing name or avatar becomes an empty string.
                            if (giftSent && gift?.animation != null) {
                                GiftAnimation(gift.animation, selectedGiftItem.user?.name ?: "", selectedGiftItem.user?.avatarUrl ?: "") {
                                    giftsViewModel.updateGiftSent(false)
                                }
                            }
                        }
                    }
                } else if (cdnPlayerUrl.isEmpty()) {
                    DebugMode.e(TAG, "viewmodel is null-------->> recalling ")
                    // connectToRoom creates the view model and calls setUpRoomView again, which
                    // replaces this content with the room branch.
                    connectToRoom(streamUrl, streamToken)
                } else {
                    // No room to join: play the stream from the CDN instead
                    val dataSourceFactory = DefaultDataSourceFactory(context, Util.getUserAgent(context, "Nimbuzz"))
                    exoPlayer?.prepare(
                        HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(ServerSetting.url(cdnPlayerUrl)))
                    )
                    exoPlayer?.playWhenReady = true
                    // The PlayerView comes from PlayerViewFactory, which gets this composition
                    // scope and the fragment.
                    AndroidView(
                        factory = PlayerViewFactory(this, this@LiveUserFragments),
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }

    /**
     * Setting the player to null after release means a later setUpRoomView call will not release
     * it twice.
     */
    override fun onDestroy() {
        super.onDestroy()
        DebugMode.e("onDestory")
        closeSockets()
        exoPlayer?.release()
        exoPlayer = null
    }

    /**
     * On entering PiP the activity is registered and the next screen is started from the app's
     * current activity according to minimizeAction. MESSAGE needs createLiveStream and PRODUCT
     * needs selectedProduct to be set, and NORMAL opens nothing. On leaving PiP the registration
     * is cleared, so onPause tears down normally again.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        val app = requireActivity().application as BribevanApp
        if (isInPictureInPictureMode) {
            app.setCurrentPiPActivity(activity)
            when (minimizeAction) {
                LiveMinimizeAction.COUPON -> {
                    app.getCurrentActivity().startActivity(Intent(requireActivity(), CouponActivity::class.java))
                }

                LiveMinimizeAction.MESSAGE -> {
                    UserDetailsActivity.startActivity(
                        app.getCurrentActivity(),
                        createLiveStream!!.creator.originalUser
                    )
                }

                LiveMinimizeAction.PRODUCT -> {
                    val gson = Gson()
                    val intent = Intent(requireActivity(), ShopsDetailActivity::class.java)
                    intent.putExtra("product", gson.toJson(selectedProduct!!))
                    app.getCurrentActivity().startActivity(intent)
                }

                else -> {}
            }
        } else {
            app.setCurrentPiPActivity(null)
        }
    }

    /**
     * initRooms runs on every resume. A view model marked paused by onPause reconnects its room,
     * and the flag is cleared so the next resume does not reconnect twice.
     */
    override fun onResume() {
        super.onResume()

        initRooms()

        DebugMode.e(TAG, "onResume Viewmodel--> " + viewModel?.room.toString())

        binding.viewLiveLayout.visibility = View.GONE

        if (viewModel != null) {
            lifecycleScope.launch {
                if (viewModel?.isPause!!) {
                    viewModel?.reconnect()
                    viewModel?.isPause = false
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()


    }

    override fun onStop() {
        super.onStop()
        DebugMode.e("onStop")
    }

    /**
     * When not in PiP the player stops, the room disconnects and is marked paused for onResume.
     * Posting null to requestParticipate makes that observer skip, so a pending join invitation is
     * not shown again after resuming.
     */
    override fun onPause() {
        super.onPause()
        val currentPiPActivity = (activity?.application as BribevanApp).getCurrentPiPActivity()
        // Playback and the room keep running while in picture-in-picture
        if (currentPiPActivity == null) {

            exoPlayer?.stop()
            viewModel?.room?.disconnect()
            viewModel?.isPause = true
            socket.requestParticipate.postValue(null)
            DebugMode.e(TAG, "onPause Viewmodel--> " + viewModel?.room)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DebugMode.e(TAG, "SURL $streamUrl Token $streamToken")

    }

    /**
     * Builds the buy-nimbucks sheet over mNimbuckList with promo-code and package-click listeners
     * bound to this fragment; the close button only dismisses the dialog.
     */
    private fun showBottomSheet() {
        val buyNimbucksSheet = BottomSheetUtils(R.layout.layout_bottomsheet_buy_nimbucks, object : BottomSheetInterface {
            override fun onViewCreated(view: View, dialog: BottomSheetDialog) {
                val binding = LayoutBottomsheetBuyNimbucksBinding.bind(view)
                btnsheet = BottomSheetLayout(requireActivity(), binding)
                btnsheet!!.haveAPromoCode(PromoAlertListener(this@LiveUserFragments))
                btnsheet!!.setData(mNimbuckList, NimbucksClickListener(dialog, this@LiveUserFragments))
                btnsheet!!.closeBtnSheet {
                    dialog.dismiss()
                }
            }

        })

        buyNimbucksSheet.show(parentFragmentManager, TAG)
    }


    /**
     * Shown when the balance is too low. OK requests the nimbucks packages, starts observing the
     * result and opens the purchase sheet.
     */
    internal fun showErrorDialog() {

        val basicDialog = BasicDialog.startTwoButtonDialog(
            activity, "", "you do not have sufficient nimbucks to transfer"
        )
        basicDialog.setTwoButtonListener(object : BasicDialog.TwoButtonDialogListener {
            override fun onCancelClicked(dialog: BasicDialog) {
                dialog.dismiss()
            }

            override fun onOkClicked(dialog: BasicDialog) {
                dialog.dismiss()
                couponViewModel.getDataNimbucks()
                nimbucksObserver()
                showBottomSheet()
                dialog.dismiss()
            }


        })
        basicDialog.setButtonsText(getString(R.string.cancel), "Buy")
    }

    /**
     * Uses the nimbucks ApiObserver, not the livestreams one imported above, and hands results to
     * NimbucksObserverListener.
     */
    private fun nimbucksObserver() {
        lifecycleScope.launch {
            com.bribevan.nimbuzz.nimbucks.utils.observer.ApiObserver.observerApi(
                requireActivity(), couponViewModel.getNimbucksPackage, NimbucksObserverListener(this@LiveUserFragments)
            )
        }
    }

    /**
     * Compose state, so UI that reads it redraws when a coupon comment is tapped.
     */
    private var selectedCoupon by mutableStateOf<AvailableCouponModel?>(null)
    internal var promoCode: String = ""

    private lateinit var btnsheet: BottomSheetLayout
    /**
     * Pricing list handed to the purchase sheet in showBottomSheet.
     */
    internal var mNimbuckList = ArrayList<NimbucksPricing>()

    /**
     * Stays NORMAL unless a message, product or coupon action sets it just before entering PiP.
     */
    internal var minimizeAction = LiveMinimizeAction.NORMAL

    /**
     * Guards the activity-scoped observers in socketObserver against being registered again on
     * later resumes.
     */
    private var activityObserversAdded = false

    /**
     * SocketViewUtils.socketObservers runs on every call with the current actionLayout; everything
     * after the guard is registered only once.
     */
    private fun socketObserver() {
        SocketViewUtils.socketObservers(socket, this@LiveUserFragments, actionLayout)
        if (activityObserversAdded) return
        activityObserversAdded = true

        // These observers are bound to the activity lifecycle, not the view. Although initRooms
        // runs on every resume, they are registered only once.
        socket.liveStreamObserver.observe(requireActivity()) {
            // Only the "ended" status reacts; dismissing its dialog finishes the activity.
            if (it.status == "ended") {
                AlertDialogObject.showDialogSingle(
                    requireActivity(), "Livestream ended", { dialog ->
                        dialog.dismiss()
                        requireActivity().finish()
                    }
                )
            }
        }
        // giftSent is set before the item is stored; the Compose content shows the animation only
        // when both are present.
        socket.onGiftReceivedObserver.observe(requireActivity()) {
            giftsViewModel.updateGiftSent(true)
            giftsViewModel.updateSelectedGiftItem(it)
            Timber.tag("helo").d(giftsViewModel.selectedGiftItem.value!!.toString())

        }
        // getInt below 1 means free viewing. Example: "0" hides the pay button and turns on
        // chat-only mode, while "50" shows the button, whose dialog takes the captured amount to
        // PayToViewDialogListener.
        socket.payToView.observe(requireActivity()) {
            actionLayout.setPayToViewAmt(it.amountToPay)
            if (it.amountToPay.getInt() < 1) {
                binding.payToView.visibility = View.GONE
                actionLayout.showChatOnly(true)
            } else {
                val amountToPay = it.amountToPay
                binding.payToView.visibility = View.VISIBLE
                actionLayout.showChatOnly(false)
                binding.payToView.setOnClickListener {
                    AlertDialogObject.showDialogTwoButtn(
                        requireContext(),
                        "Pay $amountToPay nimbucks to view the stream",
                        PayToViewDialogListener(amountToPay, this),
                        "Pay to View"
                    )
                }
            }


        }

        socket.requestParticipate.observe(requireActivity()) {
            //show dialog to allow or not allow
            if (it == null) return@observe
            // Permissions are requested, but the invitation dialog below is still shown in the
            // same pass.
            if (!PermissionCheck.arePermissionsGranted(requireContext(), streamerRequiredPermissions)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        (requireActivity() as ViewLiveActivity).permissionsManager.requestPermissions()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Example: a participate amount of 20 gives "Pay 20 nimbucks to join."; an amount of 0
            // gives the plain invitation.
            val meg =
                if (actionLayout.getParticipateAmt() > 0) "You are requested to join the live. Pay ${actionLayout.getParticipateAmt()} nimbucks to join." else "You are requested to join the live."
            AlertDialogObject.showDialogTwoButtn(requireContext(), meg, ParticipateApprovalListener(it, this), "Requested to join")
        }

        // Values without a participant stream id are ignored, and failures while starting the
        // stream are caught and printed.
        lifecycleScope.launch {
            participateModel.observe(requireActivity()) {
                val streamId = it.participantStreamID
                if (!streamId.isNullOrEmpty()) {
                    try {
                        startStreams(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        // The value lists muted user ids. If the current user is in it, chat is hidden and the
        // keyboard closed; otherwise chat is shown, with chat-only mode when no pay-to-view amount
        // is set. An empty list takes the first block and then the else branch, applying the same
        // calls twice.
        socket.muteUserObserver.observe(requireActivity()) {
            if (it.isEmpty()) {
                actionLayout.showChat(true)
                actionLayout.showLive(false)
                actionLayout.showChatOnly(if (actionLayout.getPayToViewAmt() > 0) false else true)
            }
            if (it.contains(UserSingleton.getInstance().getUser()._id)) {
                actionLayout.showChat(false)
                actionLayout.showLive(false)
                hideSoftKeyboardNew()
            } else {
                actionLayout.showChat(true)
                actionLayout.showLive(false)
                actionLayout.showChatOnly(if (actionLayout.getPayToViewAmt() > 0) false else true)
            }
        }

        // Each flag equal to 1 enables its button. A null product list is shown as empty, and a
        // product tap stores it, sets PRODUCT and enters PiP so the shop detail opens.
        socket.liveStreamSettings.observe(requireActivity()) {
            actionLayout.isChatClickable(it.canChat == 1)
            actionLayout.isParticipateAble(it.canParticipate == 1)
            actionLayout.isGiftAble(it.canGift == 1)
            actionLayout.setParticipateAmt(it.jointAmount)
            actionLayout.setProductsView(it.featuredProducts ?: emptyList()) { product ->
                selectedProduct = product
                minimizeAction = LiveMinimizeAction.PRODUCT
                enablePictureInPicture()
            }
        }

        // A non-null value means the viewer follows the streamer and drives both the follow and
        // notify indicators.
        socket.isFollowing.observe(requireActivity()) {
            actionLayout.isUserFollowing(it != null)
            actionLayout.streamNotify(it != null)
        }
    }

    /**
     * Shows the participant layout and builds streamNow from the model's URL. Example:
     * "base?key=[streamId]" with id "abc" becomes "base?" plus replaceString("key=abc"). The URL
     * must contain a '?', and anything after a second '?' is dropped.
     */
    internal fun startStreams(model: ParticipateModel) {

        binding.viewLiveLayout.visibility = View.VISIBLE


        // Put the participant's stream id into the query part of the stream URL
        @Suppress("NAME_SHADOWING") val streamNow =
            model.streamURL?.split("?")!![0] + "?" + UrlEncoderUtils.replaceString(
                model.streamURL?.split("?")!![1]!!.replace(
                    "[streamId]",
                    model.participantStreamID!!
                )
            )

        this.streamNow = streamNow
        DebugMode.e(TAG, "stream connect $streamNow")


        // On failure the layout stays visible but the live buttons are hidden again.
        lifecycleScope.launch {
            try {
                actionLayout.showLiveButtons(true)

            } catch (e: Exception) {
                DebugMode.e(TAG, "error from startStreams-> " + e.message)
                binding.viewLiveLayout.visibility = View.VISIBLE
                actionLayout.showLiveButtons(false)
            }
        }
    }

    /**
     * Missing string arguments become empty strings. If "className" is missing or has another
     * type, the cast fails, the error is logged, createLiveStream stays null and the values
     * already read are kept.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityViewLiveUserBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        couponViewModel.setContext(requireContext())

        try {
            DebugMode.e(TAG, "This is arguements  -> new ->" + arguments)
            streamUrl = arguments?.getString("streamUrl", "") ?: ""
            streamId = arguments?.getString("streamId", "") ?: ""
            streamToken = arguments?.getString("streamToken", "") ?: ""
            cdnPlayerUrl = arguments?.getString("cdnPlayerUrl", "") ?: ""
            val createLiveStreamModel = arguments?.getSerializable("className")
            createLiveStream = createLiveStreamModel as CreateLiveStream
        } catch (e: Exception) {
            e.printStackTrace()
            DebugMode.e(TAG, "la error aayo " + e.message)
        }
        return binding.root
    }

    /**
     * Must run before the fragment is attached; its keys match the ones read in onCreateView.
     */
    fun setArguments(streamID: String, link: String, token: String, stream: CreateLiveStream, cdnPlayerUrl: String) {
        val bundle = Bundle()
        bundle.putString("streamId", streamID)
        bundle.putString("streamUrl", link)
        bundle.putString("streamToken", token)
        bundle.putSerializable("className", stream)
        bundle.putString("cdnPlayerUrl", cdnPlayerUrl)
        arguments = bundle
        DebugMode.e(TAG, "This is arguements $arguments")
    }

    fun getModel(): ParticipateModel? {
        return model
    }

    fun setModel(model: ParticipateModel?) {
        this.model = model
    }

    /**
     * With no focused view the token is null.
     */
    private fun hideSoftKeyboardNew() {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = requireActivity().currentFocus
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * Sends the gift to the stream creator, so createLiveStream must be set. The result of
     * postGiftData goes to SendGiftListener.
     */
    internal fun sendGift(giftId: String) {
        val queryMap = HashMap<String, Any>()
        queryMap["stream"] = streamId
        queryMap["user"] = createLiveStream!!.creator.id
        queryMap["gift"] = giftId
        giftsViewModel.postGift(queryMap)

        lifecycleScope.launch {
            ApiObserver.observerApi(
                requireActivity(), giftsViewModel.postGiftData, SendGiftListener(this@LiveUserFragments)
            )
        }

    }

    /**
     * Created with a factory that takes the fragment's context, so it can only be first used once
     * the fragment is attached.
     */
    internal val giftsViewModel: GiftsViewModel by viewModels { GiftsViewModel.ViewModelFactory(requireContext()) }
    /**
     * Called from initRooms and on each gift tap; every call starts a new observation of giftsData
     * handled by FetchGiftsListener.
     */
    private fun fetchGifts() {
        giftsViewModel.fetchGifts()

        lifecycleScope.launch {
            ApiObserver.observerApi(
                requireActivity(), giftsViewModel.giftsData, FetchGiftsListener(this@LiveUserFragments)
            )
        }
    }


    /**
     * Compose state set when the viewers list is opened from the action layout.
     */
    private var isViewersShown by mutableStateOf(false)


}
