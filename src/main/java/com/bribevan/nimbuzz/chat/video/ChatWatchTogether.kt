/*
 * Activity whose onCreate binds the layout_chat_video_act layout through data binding. It declares
 * screenshot, subscription, dialog, payment, ExoPlayer Player.Listener and MediaPlayerControl
 * callbacks, and each overridden callback has an empty body or returns a constant 0 or false.
 */
package com.bribevan.nimbuzz.chat.video

import android.os.Bundle
import android.widget.MediaController

import androidx.databinding.DataBindingUtil

import com.google.android.exoplayer2.Player
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.adapters.SubscriptionRecyclerAdapter
import com.bribevan.nimbuzz.base.BaseActivity
import com.bribevan.nimbuzz.connect.model.subscription.Subscription
import com.bribevan.nimbuzz.databinding.LayoutChatVideoActBinding
import com.bribevan.nimbuzz.dialogs.SubscriptionRequestDialog
import com.bribevan.nimbuzz.kkUtils.ScreenshotDetectionDelegate
import com.bribevan.nimbuzz.lifestyle.cybersource.CybersourcePaymentFragment
import com.bribevan.nimbuzz.lifestyle.cybersource.CybersourcePaymentModel

class ChatWatchTogether : BaseActivity() , ScreenshotDetectionDelegate.ScreenshotDetectionListener, SubscriptionRecyclerAdapter.OnItemClickedListener
        , SubscriptionRequestDialog.OnDialogListener, CybersourcePaymentFragment.OnCompletedCyberSource , Player.Listener, MediaController.MediaPlayerControl{
    // This lateinit binding is assigned in onCreate, and reading it earlier throws
    // UninitializedPropertyAccessException.
    private lateinit var mViewBinding: LayoutChatVideoActBinding

    // These keys are instance properties rather than companion constants, so other classes need a
    // ChatWatchTogether instance to read them.
    val VIDEO_URL = "videoUrl"
    val isTrailer = "isTrailer"
    val VIDEO_SUBTITLE = "videoSubtitle"
    val VIDEO_DURATION = "videoDuration"
    val VIDEO_ID = "videoId"
    val VIDEO_ELAPSED = "videoElapsed"
    val TYPE_TO_BE_SEND = "typetobesent"
    val BIG_HD_SCREEN_PLAY = "bighdscreenplay"
    private val KEY_TRACK_SELECTOR_PARAMETERS = "track_selector_parameters"
    val VIDEO_DIRECT_URL = "videoDirectUrl"
    val USE_DIRECT_URL = "useDirectUrl"
    // These start as 0 and an empty string, and nothing in this class reassigns them.
    var useDirectUrl = 0
    var videoDirectUrl = ""


    override fun pause() {
    }

    // Through this MediaPlayerControl, a MediaController sees zero duration and position and no
    // ability to pause or seek.
    override fun getDuration(): Int {
        return 0
    }

    override fun canSeekBackward(): Boolean {
        return false
    }

    override fun getBufferPercentage(): Int {
        return 0
    }

    override fun seekTo(pos: Int) {
    }

    override fun isPlaying(): Boolean {
       return false
    }

    override fun canSeekForward(): Boolean {
        return false
    }

    override fun canPause(): Boolean {
        return false
    }

    override fun getCurrentPosition(): Int {
        return 0
    }

    override fun getAudioSessionId(): Int {
        return 0
    }

    override fun start() {
    }

    override fun onScreenCaptured(path: String?) {
    }

    override fun onScreenCapturedWithDeniedPermission() {
    }

    override fun cancel() {
    }

    override fun complete(string: CybersourcePaymentModel?) {
    }

    override fun onItemClicked(user: Subscription?) {
    }

    override fun onItemClickedButton(user: Subscription?) {
    }

    override fun ok() {
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_chat_video_act)
        // DataBindingUtil.setContentView sets the same layout again and returns its binding,
        // replacing the view tree set on the previous line.
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.layout_chat_video_act)

    }


}
