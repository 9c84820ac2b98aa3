package com.bribevan.nimbuzz.livestreams.vms

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaRecorder
import android.os.Build
import android.os.Environment
import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.bribevan.nimbuzz.BribevanApp
import com.bribevan.nimbuzz.livestreams.api.UploadRepo
import com.bribevan.nimbuzz.showtime.utils.DebugMode
import com.bribevan.nimbuzz.singletons.UserSingleton
import com.bribevan.nimbuzz.utils.FileDownloaderUtils
import com.twilio.audioswitch.AudioDevice
import com.melvaza.whisper.WavEncoder
import com.melvaza.whisper.WhisperContext
import d9.d_2
import timber.log.Timber
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import l9.n_2
import m9.k_2
import m9.r_2
import n9.b0_2
import n9.b_2
import n9.f_2
import n9.j_2
import n9.w_2
import org.webrtc.audio.JavaAudioDeviceModule
import org.webrtc.voiceengine.WebRtcAudioUtils
import r9.e_2
import r9.g_2
import java.util.ArrayList
import java.util.HashMap

class ViewLiveViewModel(
    val url: String,
    val token: String,
    val application: Application,
    val isStreamer: Boolean,
    val _cameraPosition: b_2
) : ViewModel() {

    private var isTranscriptionRunning = false
    private var boundVideoTrack: b0_2? = null
    private var localScreencastTrack: f_2? = null
    private var streamId = ""
    var index = 0
    private var urlParticipant = ""
    private var streamIdParticipant = ""
    private val TAG = "ViewLiveViewModel"
    private var whisperContext: WhisperContext? = null


    var dataLog by mutableStateOf("")
        private set
    val samples = ArrayList<Byte>()
    var isPause: Boolean = false

    var room = getRoomInstance()
    /**
     * Both ids are fixed per ViewModel instance, so every bitmap or recording reuses and
     * overwrites the same file.
     */
    private var fileId="${WavEncoder.generateFileName()}"
    private var imageFileId="sample-${UUID.randomUUID()}.png"

    private val _imageBitmapGenerate = MutableStateFlow<((Bitmap,String) -> Unit)?>(null)
    val imageBitmapGenerate: StateFlow<((Bitmap,String) -> Unit)?> = _imageBitmapGenerate

    /**
     * Every emitted list starts with room.a0(), followed by the remote values.
     */
    val participants: Flow<List<k_2>> =
        e_2.e(room::remoteParticipants).map { remoteParticipants ->
            val list = ArrayList<k_2>()
            list.add(room.a0())
            list.addAll(remoteParticipants.values)
            return@map list
        }

    private val mutableError = MutableStateFlow<Throwable?>(null)
    val error: StateFlow<Throwable?> = mutableError.hide()

    private val mutablePrimarySpeaker = MutableStateFlow<k_2?>(null)
    val primarySpeaker: StateFlow<k_2?> = mutablePrimarySpeaker

    val activeSpeakers: StateFlow<List<k_2>> = e_2.e(room::activeSpeakers)

    private val mutableMicEnabled = MutableLiveData<Boolean>(true)
    val micEnabled: LiveData<Boolean> = mutableMicEnabled.hide()

    private val mutableCameraEnabled = MutableLiveData<Boolean>(true)
    val cameraEnabled: LiveData<Boolean> = mutableCameraEnabled.hide()

    private val mutableScreencastEnabled = MutableLiveData<Boolean>(false)
    val screenshareEnabled: LiveData<Boolean> = mutableScreencastEnabled.hide()

    private val mutableDataReceived = MutableSharedFlow<String>()
    val dataReceived: MutableSharedFlow<String> = mutableDataReceived

    private val mutablePermissionAllowed = MutableStateFlow(true)
    val permissionAllowed: StateFlow<Boolean> = mutablePermissionAllowed.hide()

    val _notLocalList = MutableStateFlow<List<k_2>>(emptyList())
    val notLocalList = _notLocalList.asStateFlow()
    var cameraPosition = _cameraPosition
    val BYTES_IN_FLOAT: Int = 4
    init {
        // Property initializers run in declaration order before this block, so room has already
        // been built by getRoomInstance() when this call runs.
        d_2.d(g_2.OFF)
        viewModelScope.launch {
            // On lower API levels no model is loaded and transcription always yields "".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // API 26
                loadBaseModel()
            }}
        viewModelScope.launch {
            launch {
                participants.collect {
                    if(isStreamer){
                        handlePrimarySpeaker(it,activeSpeakers.value,room)}
                    else{
                        handlePrimarySpeaker(it,activeSpeakers.value,room)
                    }
                }
            }
            launch {
                activeSpeakers.collect {
                    // first() suspends until participants emits once, then pairs that list with
                    // the new active speakers.
                    handlePrimarySpeaker(participants.first(),it,room)
                }
            }
            launch {
                room.events.collect {
                    when (it) {
                        // Log the stats of every newly subscribed track
                        is i9.f_2.t_2 -> {
                            launch { collectTrackStats(it) }
                        }
                        else -> {}
                    }
                }
            }
            connectToRoom()
        }

    }
    private suspend fun collectTrackStats(event: i9.f_2.t_2) {
        val trackPublication = event.c()
        // Polls every 10 seconds until the coroutine is cancelled. Each subscribed-track event
        // starts its own loop in viewModelScope.
        while (true) {
            delay(10000) // Delay for 10 seconds
            if (trackPublication.g()) {
                val trackPublicationStats = trackPublication.h()
                if (trackPublicationStats != null) {
                    val report=trackPublicationStats.f()
                    if (report!=null){
                    // The Timber.treeCount check keeps these log strings from being built when it is not
                    // positive.
                    if (Timber.treeCount > 0) {
                        Timber.v("stats for ${trackPublication.e()}:")
                    }
                    for ((key, value) in report.statsMap) {
                        if (Timber.treeCount > 0) {
                            Timber.v("$key = $value")
                        }
                    }
                }}
            }

        }

    }
    private suspend fun connectToRoom() {
        DebugMode.e(TAG,"check scheduled",BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("scheduleStreamSwitch").toString())
        // Connection is skipped only when viewLiveStreams is false and scheduleStreamSwitch is
        // true. Every other combination connects.
        if(!(BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("viewLiveStreams")==false&&(BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("scheduleStreamSwitch")==true))){
            connectToRoomInit()
        }
    }

    private fun getDefaultAudioSwitchHandler(): e9.e_2 {

        return e9.e_2(application).apply {
            o(listOf(
                AudioDevice.BluetoothHeadset::class.java,
                AudioDevice.WiredHeadset::class.java,
                AudioDevice.Speakerphone::class.java
            ))
            n(true)
        }
    }

    private fun getRoomInstance(): n_2 {

        WebRtcAudioUtils.setWebRtcBasedNoiseSuppressor(true);
        WebRtcAudioUtils.setWebRtcBasedAcousticEchoCanceler(true);
        WebRtcAudioUtils.setWebRtcBasedAutomaticGainControl(true);

        // Create an audio switch handler for custom management of device selection.
        // See the AudioSwitchHandler docs for more information on audio management.
        val audioHandler  = e9.e_2(application).apply {
            l(3)
        }


        val factory: (JavaAudioDeviceModule.Builder) -> Unit = { builder ->
            builder.setAudioSource(MediaRecorder.AudioSource.VOICE_COMMUNICATION)
            builder.setSamplesReadyCallback { result ->
                // `result` contains the audio samples and related information
                viewModelScope.launch {
                    // toList() copies the bytes at callback time, before the launched coroutine
                    // appends them.
                    samples.addAll(result.data.toList())
                }
            }

        }
        val javaAudioDeviceModule = d9.a_2(
            audioHandler = audioHandler,
            javaAudioDeviceModuleFactory = factory,
        )

        return d_2.b(
            context = application,
            listener = d9.e_2(
                audioDeviceModulee = javaAudioDeviceModule
                ),
        )
    }


    /**
     * Keeps the current primary speaker unless a rule below replaces it. An empty activeSpeakers
     * list leaves the choice made from participants unchanged.
     */
    private fun handlePrimarySpeaker(
        participants: List<k_2>,
        activeSpeakers: List<k_2>,
        currentRoom: n_2?
    ) {

        var mSpeaker: k_2? = mutablePrimarySpeaker.value

        // A current speaker of type m9.g_2 gives way to the first m9.p_2 participant, if there is
        // one.
        if (mSpeaker is m9.g_2) {
            val videoParticipant =
                participants.filterIsInstance<m9.p_2>().firstOrNull()
            if (videoParticipant != null) {
                mSpeaker = videoParticipant
            }
        }
        // This also covers a null speaker, for example after reconnect clears it or when called
        // with empty lists. Falls back to currentRoom?.a0() when no m9.p_2 participant exists.
        if(!participants.contains(mSpeaker)){
            val videoParticipant =
                participants.filterIsInstance<m9.p_2>().firstOrNull()
            if (videoParticipant != null) {
                mSpeaker = videoParticipant
            }
            else{mSpeaker=currentRoom?.a0()}
        }
        if(activeSpeakers.isEmpty()){

        }else if (!activeSpeakers.contains(mSpeaker)) {
            val videoParticipant =
                activeSpeakers.filterIsInstance<m9.p_2>().firstOrNull()
            if (videoParticipant != null) {
                mSpeaker = videoParticipant
            }
        }
        mutablePrimarySpeaker.value=mSpeaker

    }
    private suspend fun loadBaseModel() {
        withContext(Dispatchers.IO) {
            printMessage("Loading model...\n")
            val modelsDir =
                File(application.baseContext.filesDir, "models")
            val firstModel = File(modelsDir, "model.bin")
            // The model is loaded only when the file has exactly this byte length. Otherwise a
            // download is started and whisperContext stays null for this instance, so
            // transcription yields "".
            if (firstModel.exists() &&firstModel.length()== 77691713L) {
                try {
                    whisperContext =
                        WhisperContext.createContextFromFile(firstModel.absolutePath)
                } catch (e: Exception) {
                    Log.i(TAG, "Failed to load Whisper context: ", e)
                }
            } else {
                val context = application.applicationContext
                val fileDownloaderUtils = FileDownloaderUtils
                fileDownloaderUtils.fileDownloader(
                    context,
                    url = "https://production-storage.example/whisper/model.bin",
                    fileName = "model.bin",
                    folder = "models"
                )
            }
        }
    }
/**
 * dataLog is Compose state, so writes are moved to the main thread that the UI reads it from.
 */
private suspend fun printMessage(msg: String)
{
    withContext(Dispatchers.Main) {
       dataLog += msg
    }
}

    private suspend fun startAudioCaptureAndTranscription() =
        withContext(Dispatchers.IO) {
            Log.d("TAG", "inside start audio capture")

            samples.clear()
            isTranscriptionRunning = true
            var messageFormat=""

            try {
                val fileActual=WavEncoder.decodeWaveFile(File(application.applicationContext.filesDir,fileId))
                val cc= Timber.tag("WhisperContext")
                cc.d(fileActual.size.toString())
               // A null whisperContext gives "", which is still sent from the finally block.
               messageFormat=whisperContext?.transcribeData(fileActual) ?: ""
                val c= Timber.tag("WhisperContext")
                c.d("the messag is:" + messageFormat)

            } finally {
                isTranscriptionRunning = false
                viewModelScope.launch{
                    sendData(messageFormat)
                }

            }
        }


    @SuppressLint("MissingPermission")
    suspend fun connectToRoomInit() {
        try {
            room.a0().B0(
                n9.k_2(
                    position = cameraPosition,
                ),

            )
            room.a0().C0(
                r_2(
                    videoCodec = w_2.VP8.codecName,
                )
            )
            // room.P is called only when both url and token are non-empty. Otherwise setup
            // continues without it.
            if (url.isNotEmpty() && token.isNotEmpty()) {
                room.P(
                    url,
                    token,
                )
            }
        } catch (e: Throwable) {
            // Any failure before or during room.P stores the error and skips the mic, camera and
            // speaker steps.
            mutableError.value = e
            return
        }
        // The streamer turns w0/u0 on and a viewer turns them off. The LiveData takes the value
        // read back from t()/s() rather than the requested one.
        if(isStreamer) {
            try{
                room.a0().w0(true)
                mutableMicEnabled.value = room.a0().t()
                room.a0().u0(true)
                mutableCameraEnabled.value = room.a0().s()
                handlePrimarySpeaker(emptyList(), emptyList(),room)}
            catch(e: Throwable) {
                mutableError.value = e
                return
            }
        }
        else{
            try{
                room.a0().w0(false)
                mutableMicEnabled.value = room.a0().t()
                room.a0().u0(false)
                mutableCameraEnabled.value = room.a0().s()}
            catch(e: Throwable) {
                mutableError.value = e
                return
            }
        }
        try {

            val deviceHandler = room.T() as e9.e_2
            if (Timber.treeCount > 0) {
                Timber.v(
                    "available devices ${deviceHandler.g()}"
                )
            }
            // first() throws NoSuchElementException when no device is named "Speakerphone". That
            // case is ignored and the current device is kept. A failed cast or any other error is
            // stored in error.
            val speakerDevice =
                deviceHandler.g().first { it.name == "Speakerphone" }
            deviceHandler.h(
                speakerDevice
            )

        } catch (e: NoSuchElementException) {
        } catch (e: Throwable) {
            mutableError.value = e
        }
    }
    fun getImageBitmapFile(uploadFileLink:(String)->Unit) {
        _imageBitmapGenerate.value =imageBitmap@{bitmap:Bitmap,id:String->
            if(UserSingleton.getInstance().getUser()._id==id){
                val cc = Timber.tag("Sharing image")
                cc.d("sharing image " + bitmap.byteCount + ")")
                bitmapToTempFile(bitmap)
                    val file=File(application.applicationContext.filesDir,imageFileId)
                    viewModelScope.launch{
                        uploadFileLink(file.toString())
                    }
                }

            }

        }



    class ViewModelFactory(
        private val url: String,
        private val token: String,
        private val application: Application,
        private val isStreamer: Boolean,
        private val cameraPosition: b_2
    ) :
        ViewModelProvider.Factory {
        /**
         * modelClass is not checked. A ViewLiveViewModel is built for any requested class.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ViewLiveViewModel(
            url = url,
            token = token,
            application = application,
            isStreamer = isStreamer,
            _cameraPosition = cameraPosition
        ) as T
    }

    private fun createTextFile(): File {
        // Create a directory in the external storage
        val directory = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "MyDirectory")
        if (!directory.exists()) {
            directory.mkdirs()
        }

        // Create a file in the directory
        val file = File(directory, "example.txt")
        try {
            // Write content to the file
            val outputStream = FileOutputStream(file)
            outputStream.write("Hello, this is some sample content for the text file.".toByteArray())
            outputStream.close()
            return file
        } catch (e: IOException) {
            return File.createTempFile("", "")
        }
    }



    fun sendData(message: String) {
        viewModelScope.launch {
            room.a0().p0(message.toByteArray())

        }
    }
    fun bitmapToTempFile(bitmap: Bitmap): File {
        // Create the file in the app's files directory
        val file = File(application.applicationContext.filesDir,imageFileId)

        // Convert the bitmap to byte array
        val outputStream = ByteArrayOutputStream()
        // The bytes are JPEG at quality 70, which matches the "image/jpeg" type set in
        // reportChatMessage.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, outputStream)
        val byteArray = outputStream.toByteArray()

        // Write the byte array to the file
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(file)
            fos.write(byteArray)
            fos.flush()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // The same File is returned whether or not the write succeeded. Write errors are only
            // printed.
            fos?.close()
        }

        return file
    }
    /**
     * readSize is a byte count. Only readSize/2 floats are written, an odd trailing byte is
     * ignored, and floatArray must hold at least readSize/2 entries.
     */
    fun byteArrayToFloatArray(byteArray:ByteArray, floatArray: FloatArray, readSize:Int):FloatArray{
        var i=0
        while(i<readSize/2){
            // Reads little-endian signed 16-bit samples. The byte at 2i+1 is the high byte and
            // keeps its sign through toInt(). The byte at 2i is masked with 0xFF so its sign does
            // not spread. Dividing by 32768 maps the result into [-1, 1): bytes 0x00,0x80 give
            // -32768, which is -1.0f, and 0xFF,0x7F give 32767/32768 ≈ 0.99997.
            val leftSide=byteArray[i*2+1].toInt()
            val rightSide=byteArray[i*2].toInt()
                floatArray[i] = ((leftSide shl 8) or (rightSide and 0xFF)) / (32768.0f)


            i++
        }
        return floatArray
    }

    fun close() {onCleared()}

    @SuppressLint("MissingPermission")
    fun dismissError() {
        mutableError.value = null
    }

    fun flipCamera() {
        val track = room.a0().p( n9.s_2.c_2.CAMERA)?:return
        (track.h() as? j_2)?.H()
    }

    fun leaveAsParticipant(){
        viewModelScope.launch {
            for (pub in room.a0().r()){
                room.a0().D0(pub.second!!,true)
            }
            for (pub in room.a0().e()){
                room.a0().D0(pub.second!!,true)
            }
        }
    }
    fun leaveParticipant(){
        room.Q()
        room.t0()
    reconnect()}
    override fun onCleared() {
        super.onCleared()
        room.Q()
        room.t0()
    }

    fun reconnect() {
        if (Timber.treeCount > 0) {
            Timber.v("Reconnecting.")
        }

        // Clearing the speaker makes the next handlePrimarySpeaker call pick one anew.
        // connectToRoom checks the preference flags again.
        mutablePrimarySpeaker.value = null
        room.Q()
        viewModelScope.launch{
            connectToRoom()
        }
    }

    fun reportChatMessage(context:Context, postBody: HashMap<String,String>, fileLink:String){
        // Writes into the caller's map and replaces any existing "file" or "fileMimeType" entries.
        postBody["file"]=fileLink
        postBody["fileMimeType"]="image/jpeg"
        UploadRepo.moderate(context,postBody)

    }

    fun setCameraEnabled(enabled: Boolean) {
        // viewModelScope runs on the main dispatcher, which setting MutableLiveData.value
        // requires.
        viewModelScope.launch {
            room.a0().u0(enabled)
            mutableCameraEnabled.value = enabled
        }
    }

    fun setMicEnabled(enabled: Boolean) {
        DebugMode.e(TAG,"MICROPHONE ENABLED -> $enabled")
        viewModelScope.launch {
            room.a0().w0(enabled)
            mutableMicEnabled.value = enabled
        }
    }

    fun simulateMigration() {
        room.u0(n_2.c_2.MIGRATION)
    }

    fun simulateNodeFailure() {
        room.u0(n_2.c_2.NODE_FAILURE)
    }

    fun startScreenCapture(mediaProjectionPermissionResultData: Intent) {
        val localParticipant = room.a0()

        viewModelScope.launch {
            localScreencastTrack = localParticipant.createScreencastTrack(
                mediaProjectionPermissionResultData = mediaProjectionPermissionResultData
            )
            localScreencastTrack?.let { localParticipant.publishVideoTrack(it) }
            // Reports false when no screencast track was created.
            mutableScreencastEnabled.value = localScreencastTrack?.p() ?: false
        }
    }

    fun stopScreenCapture() {
        viewModelScope.launch {
            localScreencastTrack?.let { localScreencastTrack ->
                localScreencastTrack.n()
                room.a0().E0(localScreencastTrack)
                mutableScreencastEnabled.value = localScreencastTrack.p()
            }
        }
    }

    fun toFloatArray(byteArray: ByteArray): FloatArray {
        // Trailing bytes that don't fill a whole float are dropped: 10 bytes give 2 floats.
        val floatArray = FloatArray(byteArray.size / BYTES_IN_FLOAT)
        // ByteBuffer.wrap starts in big-endian order, so each 4 bytes are read as a big-endian
        // float.
        ByteBuffer.wrap(byteArray).asFloatBuffer().get(floatArray)
        return floatArray
    }
    fun toggleSubscriptionPermissions() {
        // Flips first, then passes the new value to A0.
        mutablePermissionAllowed.value = !mutablePermissionAllowed.value
        room.a0().A0(mutablePermissionAllowed.value)
    }


    fun updateNotLocalList(list: List<k_2>) {
        _notLocalList.value = list
    }
}

// Exposes the read-only view of a mutable holder
private fun <T> LiveData<T>.hide(): LiveData<T> = this

private fun <T> StateFlow<T>.hide(): StateFlow<T> = this
