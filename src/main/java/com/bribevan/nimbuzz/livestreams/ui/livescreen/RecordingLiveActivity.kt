package com.bribevan.nimbuzz.livestreams.ui.livescreen

import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.gson.JsonObject
import com.bribevan.nimbuzz.livestreams.api.Resources
import com.bribevan.nimbuzz.models.UploadFileResult
import com.bribevan.nimbuzz.showtime.utils.DebugMode
import kotlinx.coroutines.launch
import timber.log.Timber

class RecordingLiveActivity : ComponentActivity() {
    private lateinit var exoPlayer: SimpleExoPlayer
    private val TAG = StringCons.TAG

    companion object {
        /**
         * Shared statics outlive this activity, so values from a previous screen stay until
         * overwritten.
         */
        var streamId:String?=null
        /**
         * Any observer attached here reacts to whatever value was posted last, including one from
         * earlier.
         */
        val response: MutableLiveData<Resources<JsonObject>> = MutableLiveData()
        var imageUri: String? = null
        var fileInformation: UploadFileResult? = null
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Released in onDestroy; each onCreate makes a new player.
        exoPlayer = ExoPlayerFactory.newSimpleInstance(application)
        setContent {
            // Without a stream_url extra nothing is shown.
            intent.getStringExtra("stream_url")?.let {
                ContentView(exoPlayer, this,
                    it,
                    intent.getStringExtra("streamId"))
                 {
                    Timber.tag("Called api").d("Called api")
                    lifecycleScope.launch {
                        // Throws if the intent has no streamId extra.
                        streamId = intent.getStringExtra("streamId")!!
                        // A missing imageUri is passed as an empty string.
                        uploadImage(this@RecordingLiveActivity, imageUri ?: "")
                        // Added each time the callback runs, so repeated calls stack observers;
                        // each response shows a toast and finishes the activity.
                        response.observe(this@RecordingLiveActivity) {
                            Timber.tag("API Message").d(it.message)
                            Toast.makeText(
                                this@RecordingLiveActivity,
                                it.message,
                                Toast.LENGTH_SHORT
                            ).show()
                            DebugMode.e(TAG, "Response on upload -> ${it.data}")
                            finish()
                        }
                    }


                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        exoPlayer.release()
    }

}
