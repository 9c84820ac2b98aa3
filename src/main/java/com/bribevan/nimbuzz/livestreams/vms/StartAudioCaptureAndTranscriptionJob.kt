/*
 * Sends a finished recording and its transcript to moderation, then rotates the recording name and
 * arms a one-shot image callback. run() uploads the filesDir file named by viewModel.fileId, and
 * the upload callback posts a Verification report with the URL and the message text. The File is
 * built before fileId is replaced, so the upload keeps the old name. The stored bitmap callback
 * clears itself on first use and uploads only when the id matches the signed-in user.
 */
package com.bribevan.nimbuzz.livestreams.vms

import androidx.lifecycle.viewModelScope
import com.bribevan.nimbuzz.livestreams.api.UploadRepo
import com.bribevan.nimbuzz.singletons.UserSingleton
import com.melvaza.whisper.WavEncoder
import timber.log.Timber
import java.io.File
import kotlinx.coroutines.launch

class StartAudioCaptureAndTranscriptionJob(
    private val viewModel: ViewLiveViewModel,
    private val message: String
) {
    suspend fun run() {
        UploadRepo.uploadFile(
            viewModel.application,
            File(viewModel.application.applicationContext.filesDir, viewModel.fileId)
        ) { url ->

            val map = HashMap<String, String>()
            // The !! throws if no user is signed in when the callback runs.
            map["reportedAgainst"] = UserSingleton.getInstance().user!!._id
            map["category"] = "Verification"
            map["fileMimeType"] = "audio/wav"
            map["file"] = url
            map["transcript"] = message

            UploadRepo.moderate(viewModel.application, map)

        }
        // Later recordings go to a fresh name, so the uploaded file is not overwritten.
        viewModel.fileId = WavEncoder.generateFileName()

        viewModel._imageBitmapGenerate.value = { bitmap, id ->
            viewModel._imageBitmapGenerate.value = null
            if (UserSingleton.getInstance().user!!._id == id) {
                Timber.tag("Sharing image").d("sharing image ${bitmap!!.byteCount})")
                viewModel.bitmapToTempFile(bitmap!!)
                val imageFile =
                    File(viewModel.application.applicationContext.filesDir, viewModel.imageFileId)
                viewModel.viewModelScope.launch {
                    UploadRepo.uploadFile(viewModel.application, imageFile) { url ->
                        val map = HashMap<String, String>()
                        map["reportedAgainst"] = UserSingleton.getInstance().user!!._id
                        map["category"] = "Verification"
                        map["fileMimeType"] = "image/jpeg"
                        map["file"] = url
                        UploadRepo.moderate(viewModel.application, map)
                    }
                }
            }
        }
        viewModel.isTranscriptionRunning = true

    }
}
