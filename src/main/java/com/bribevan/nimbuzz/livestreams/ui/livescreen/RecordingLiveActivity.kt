/*
 * Plays an HLS stream, saves the current video frame as a PNG when Publish is pressed, and after a
 * Yes confirmation uploads that image and posts it with the stream id. ContentView's Publish
 * button passes the PlayerView that AndroidView stored to captureFrameFromExoPlayerView. That
 * function uses captureView (PixelCopy on a background thread) to write the file, puts its path in
 * the companion imageUri, and opens the dialog. Confirming runs onRecord, which sets streamId,
 * calls uploadImage and observes the companion response LiveData. uploadImage sends the file, then
 * posts the stream id and image result into response, or writes an error there; the observer shows
 * a toast and finishes.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.gson.JsonObject
import com.bribevan.nimbuzz.livestreams.api.Resources
import com.bribevan.nimbuzz.models.UploadFileResult
import com.bribevan.nimbuzz.showtime.utils.DebugMode
import kotlinx.coroutines.launch
import timber.log.Timber
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.HandlerThread
import android.view.PixelCopy
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.AlertDialog
import androidx.compose.material.IconButton
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.bribevan.nimbuzz.BribevanApp
import com.bribevan.nimbuzz.api.ServerSetting
import com.bribevan.nimbuzz.api.NetworkHelper
import com.bribevan.nimbuzz.api.retrofit.CustomResponse
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient
import com.bribevan.nimbuzz.api.retrofit_file.UploadFileHelper
import com.bribevan.nimbuzz.dialogs.UploadFileDialog
import com.bribevan.nimbuzz.livestreams.api.LiveRepo
import com.bribevan.nimbuzz.livestreams.utils.listeners.CalenderPickers
import com.bribevan.nimbuzz.utils.apiutils.ImageCaptured
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import retrofit2.Call
import retrofit2.Response

/**
 * Owns one ExoPlayer, built in onCreate and released in onDestroy; ContentView is shown only when
 * the intent carries a "stream_url" extra, otherwise the content stays empty.
 */
class RecordingLiveActivity : ComponentActivity() {
    private lateinit var exoPlayer: SimpleExoPlayer
    private val TAG = StringCons.TAG

    companion object {
        /**
         * Read by uploadImage's success callback when it builds the post body, so it has to be set
         * before the upload finishes.
         */
        var streamId:String?=null
        /**
         * One channel for the whole publish outcome: LiveRepo's post result and the upload failure
         * callbacks all land here, and the observer in onCreate reacts to it.
         */
        val response: MutableLiveData<Resources<JsonObject>> = MutableLiveData()
        /**
         * Path of the last saved frame, written by captureFrameFromExoPlayerView and read when the
         * user confirms.
         */
        var imageUri: String? = null
        /**
         * Its data goes into the post as "image"; a success callback with a null response leaves
         * the earlier value in place.
         */
        var fileInformation: UploadFileResult? = null
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built before setContent so that ContentView and onDestroy use the same instance.
        exoPlayer = SimpleExoPlayer.Builder(application).build()
        setContent {
            intent.getStringExtra("stream_url")?.let {
                ContentView(exoPlayer, this,
                    it,
                    intent.getStringExtra("streamId"))
                 {
                    Timber.tag("Called api").d("Called api")
                    lifecycleScope.launch {
                        // Assigned before uploadImage starts, because the upload's success
                        // callback reads it from the companion.
                        streamId = intent.getStringExtra("streamId")!!
                        // When no frame was saved, an empty path is passed, and File("").length()
                        // then gives a maximum of 0.
                        uploadImage(this@RecordingLiveActivity, imageUri ?: "")
                        // Replaced each time the callback runs; a value already held from earlier
                        // is skipped, and each new response shows a toast and finishes the activity.
                        response.removeObservers(this@RecordingLiveActivity)
                        val stale = response.value
                        response.observe(this@RecordingLiveActivity) {
                            // Compared by identity, so a new Resources that equals the old one
                            // still counts as a new answer.
                            if (it === stale) return@observe
                            Timber.tag("API Message").d(it.message)
                            // A success carries no message of its own: the server's is shown (a null text throws on show).
                            Toast.makeText(
                                this@RecordingLiveActivity,
                                it.message ?: it.data?.get("message")?.asString.orEmpty(),
                                Toast.LENGTH_SHORT
                            ).show()
                            DebugMode.e(TAG, "Response on upload -> ${it.data}")
                            // Runs for errors as well as successes, so any answer closes the
                            // screen.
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

/**
 * Lays out a top bar with back and Publish, the player view, and a confirmation dialog; two
 * remembered flags drive it, and onRecord runs only from the dialog's Yes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContentView(exoPlayer: SimpleExoPlayer, ctx: Context, uri: String, streamId: String?, onRecord: () -> Unit) {


  // Set to true only from the capture callback, after the frame file has been written.
  var showDialog by remember { mutableStateOf(false) }
  // While true, Publish is replaced by a spinner; Yes sets it again and nothing here clears it, so
  // the spinner stays until the activity finishes.
  var isApiLoading by remember { mutableStateOf(false) }

  // Holds the PlayerView created by the AndroidView below
  var players: PlayerView? = null


  MaterialTheme {
    Column(
      modifier = Modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {

      CenterAlignedTopAppBar(
        title = { Text(text = "Title") },
        navigationIcon = {
          IconButton(onClick = {
            (ctx as Activity).finish()

          }) {
            LiveScreenComposables.RecordingLive.backIcon()
          }
        },
        actions = {
          if (isApiLoading) {
            CircularProgressIndicator()
          } else {
            // Only onImageCaptured clears the spinner, so if capture returns early (no view, API
            // below N, or a write error) the spinner stays.
            TextButton(onClick = {
              isApiLoading = true

              captureFrameFromExoPlayerView(ctx, players, object : ImageCaptured {
                // Runs on the PixelCopy handler thread, not the main thread.
                override fun onImageCaptured(imagePath: String) {

                  isApiLoading = false
                  showDialog = true

                }

              })


            }, content = LiveScreenComposables.RecordingLive.publishLabel)
          }

        }
      )


      timber.log.Timber.tag("URIURI")
        .d(uri)

      // The media source is prepared once per uri, not again on each recomposition.
      LaunchedEffect(uri) {
        exoPlayer.prepare(
          HlsMediaSource.Factory(
            DefaultDataSourceFactory(
              ctx,
              Util.getUserAgent(
                ctx,
                "Nimbuzz"
              )
            )
          ).createMediaSource(
            MediaItem.fromUri(ServerSetting.url(uri))
          )
        )

        // Playback begins as soon as the source is ready, without a tap.
        exoPlayer.playWhenReady = true
      }



      // The factory creates the view once; update runs on later recompositions and points the
      // fresh local players at the same view.
      AndroidView(
        factory = {
          PlayerView(ctx).apply {

            // Attach the player to the PlayerView
            player = exoPlayer

            // Adjust layout parameters if needed
            layoutParams = FrameLayout.LayoutParams(
              FrameLayout.LayoutParams.MATCH_PARENT,
              FrameLayout.LayoutParams.MATCH_PARENT
            )

            players = this
          }
        },
        modifier = Modifier.fillMaxSize(),
        update = {
          players = it
        }
      )

    }

    if (showDialog) {

      // The empty dismiss handler means back or an outside tap does not close it; only Yes or No
      // does.
      AlertDialog(onDismissRequest = {

      }, confirmButton = {

        TextButton(onClick = {
          isApiLoading = true
          showDialog = false
          onRecord()
        }) {

          Text(text = "Yes")

        }

      }, dismissButton = {
        TextButton(onClick = {
          showDialog = false
        }) {
          Text(text = "No")

        }

      }, title = {
        Text(text = "Confirm")
      }, text = {
        Text(text = "Do you want to continue?")
      }

      )

    }
  }
}

/**
 * Unlike ContentView, this prepares the player on every composition, with no LaunchedEffect, and
 * returns whatever view the factory or update has assigned by then, or null.
 */
@Composable
fun ExoPlayerView(exoPlayer: SimpleExoPlayer, ctx: Context, uri: String, forExo: Boolean): PlayerView? {

  var _playerView: PlayerView? = null
  timber.log.Timber.tag("URIURI")
    .d(uri)

  exoPlayer.prepare(
    HlsMediaSource.Factory(
      DefaultDataSourceFactory(
        ctx,
        Util.getUserAgent(
          ctx,
          "Nimbuzz"
        )
      )
    ).createMediaSource(
      MediaItem.fromUri(ServerSetting.url(uri))
    )
  )

  exoPlayer.playWhenReady = true


  AndroidView(
    factory = {
      PlayerView(ctx).apply {

        // Attach the player to the PlayerView
        player = exoPlayer

        // Adjust layout parameters if needed
        layoutParams = FrameLayout.LayoutParams(
          FrameLayout.LayoutParams.MATCH_PARENT,
          FrameLayout.LayoutParams.MATCH_PARENT
        )

        _playerView = this
      }
    },
    modifier = Modifier.fillMaxSize(),
    update = {
      _playerView = it
    }
  )

  return _playerView
}

/**
 * Copies the SurfaceView's current pixels into an ARGB_8888 bitmap of the view's size and passes
 * it to the callback, or null on failure; PixelCopy needs API 24, which the caller checks.
 */
fun captureView(view: SurfaceView, callback: (Bitmap?) -> Unit) {
  // Create a bitmap and request a pixel copy of the surface view
  val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)

  try {
    // A new thread for each capture receives the PixelCopy result and is stopped after the
    // callback runs.
    val handlerThread = HandlerThread("PixelCopier")
    handlerThread.start()
    PixelCopy.request(
      view,
      bitmap,
      { copyResult ->
        if (copyResult == PixelCopy.SUCCESS) {
          callback(bitmap)
        } else {
          // Any other PixelCopy result is a failure too: null is passed, as for an invalid surface.
          callback(null)
        }
        handlerThread.quitSafely()
      },
      Handler(handlerThread.looper)
    )
  } catch (e: IllegalArgumentException) {
    callback(null) // Pass null to indicate failure
    e.printStackTrace()
  }
}

/**
 * Returns without calling back when the view is null or the API is below N; the cast throws if the
 * player's video surface is not a SurfaceView.
 */
fun captureFrameFromExoPlayerView(context: Context, player: PlayerView?, imageCaptured: ImageCaptured) {
  DebugMode.e("RecordingLiveActivity", "playerview -> $player")
  val playerView = player ?: return
  val surfaceView = playerView.videoSurfaceView as SurfaceView

  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
    captureView(surfaceView) { bitmap: Bitmap? ->
      val timestamp = CalenderPickers.getCurrentDateInMillis()
      val file =
        File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "captured_frame_$timestamp.png")
      try {
        // The path is stored and the callback fires even when bitmap is null, and then the file is
        // left empty.
        FileOutputStream(file).use { out ->
          bitmap?.compress(Bitmap.CompressFormat.PNG, 100, out)
          RecordingLiveActivity.imageUri = file.path
          imageCaptured.onImageCaptured(file.path)
        }
        DebugMode.e("Image captured hai. ${file.path}")
      } catch (e: IOException) {
        e.printStackTrace()
      }
    }
  }
}


/**
 * Shows a progress dialog, picks the MIME type from the extension (a .png path gives image/png,
 * .gif gives image/gif, anything else image/jpeg), and uploads the file as multipart. It then
 * sends the post-recording request, whose result, like each failure, ends up in the companion
 * response.
 */
internal fun uploadImage(context: Context, path: String) {

  val uploadFileDialog = UploadFileDialog.startDialog(context)
  val type = if (path.endsWith(".png")) "image/png" else if (path.endsWith(".gif")) "image/gif" else "image/jpeg"

  DebugMode.e("RecordingLiveActivity", "Path $path")

  val file = File(path)
  // The dialog's maximum is the file size in bytes, cut to Int.
  uploadFileDialog.setMax(file.length().toInt())
  val call = RetrofitClient.upload().uploadFile(UploadFileHelper.getMultipart(path, type,
    object : UploadFileHelper.UploadProgressListener{
      override fun onProgress(progress: Int) {
        uploadFileDialog.setCurrent(progress)
      }

      override fun fileFinish() {
        if (uploadFileDialog.progressPb.visibility != View.INVISIBLE) uploadFileDialog.fileUploaded()
      }

    }),0,0, NetworkHelper.getHeaders())

  // The call runs asynchronously; CustomResponse sends each outcome to one of the overrides below.
  call.enqueue(
    object : CustomResponse<UploadFileResult?>(BribevanApp.getAppContext(), true, true) {
      // The post is sent even when the body is null; the "image" key is then left out and only
      // streamId goes.
      override fun onCustomSuccess(call: Call<UploadFileResult?>?, response: Response<UploadFileResult?>?) {
        super.onCustomSuccess(call, response)
        if (null != response) {

          DebugMode.e("RecordingLiveActivity",
            "response onSuccess-> $response", response.body().toString())

          RecordingLiveActivity.fileInformation = response.body()
        }
        uploadFileDialog.dismiss()

        val input = java.util.HashMap<String, Any>()
        // A missing stream id is sent as an empty string.
        input.put("streamId", RecordingLiveActivity.streamId ?: "")
        RecordingLiveActivity.fileInformation?.data?.let { input.put("image", it) }
        LiveRepo().postMethod(context,"api/v3/livestream/post-recording", input,
          apiListener = RecordingLiveActivity.response
        )

      }

      // Only closes the dialog; nothing is written to response, so the screen keeps waiting.
      override fun onNewToken() {
        uploadFileDialog.dismiss()

      }



      override fun onCustomFailed(
        call: Call<UploadFileResult?>?,
        response: Response<UploadFileResult?>
      ) {
        super.onCustomFailed(call, response)
        DebugMode.e("RecordingLiveActivity", "response onFailed-> $response")
        uploadFileDialog.dismiss()
        // The screen waits on this answer: without it the Publish spinner stays for good.
        RecordingLiveActivity.response.value = Resources.error(context.getString(com.bribevan.nimbuzz.R.string.something_wrong), null)
      }

      override fun onFailure(call: Call<UploadFileResult?>?, t: Throwable?) {
        super.onFailure(call, t)
        uploadFileDialog.dismiss()
        RecordingLiveActivity.response.value = Resources.error(context.getString(com.bribevan.nimbuzz.R.string.something_wrong), null)
      }

      // Closes this dialog and starts the whole upload again with the same path, which opens a new
      // dialog; nothing here limits the number of retries.
      override fun onTryAgain(call: Call<UploadFileResult?>?, response: Response<UploadFileResult?>?) {
        super.onTryAgain(call, response)
        uploadFileDialog.dismiss()

        DebugMode.e("RecordingLiveActivity", "response onTryAgain-> $response")

        uploadImage(context, path)
      }



    })


}
