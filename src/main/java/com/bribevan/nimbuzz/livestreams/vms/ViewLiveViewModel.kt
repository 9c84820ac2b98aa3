/*
 * Drives a live-stream screen: it builds one LiveKit Room with a customized audio module, connects
 * it, and exposes its state to the UI as flows and LiveData. The init block starts model loading
 * and three collectors for participants, active speakers and room events, then connects, so the
 * primary speaker is recomputed on each change. Microphone sample buffers go to
 * processAudioSamples, and text transcribed from the current WAV file is published to the room as
 * data. onCleared, also reached through close(), disconnects and releases the room.
 */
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
import io.livekit.android.AudioOptions
import io.livekit.android.LiveKit
import io.livekit.android.LiveKitOverrides
import io.livekit.android.audio.AudioSwitchHandler
import io.livekit.android.events.RoomEvent
import io.livekit.android.events.collect
import io.livekit.android.room.Room
import io.livekit.android.room.participant.LocalParticipant
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.participant.RemoteParticipant
import io.livekit.android.room.participant.VideoTrackPublishDefaults
import io.livekit.android.room.track.CameraPosition
import io.livekit.android.room.track.LocalScreencastVideoTrack
import io.livekit.android.room.track.LocalVideoTrack
import io.livekit.android.room.track.LocalVideoTrackOptions
import io.livekit.android.room.track.Track
import io.livekit.android.room.track.VideoCodec
import io.livekit.android.room.track.VideoTrack
import io.livekit.android.util.LoggingLevel
import io.livekit.android.util.flow
import org.webrtc.audio.JavaAudioDeviceModule
import org.webrtc.voiceengine.WebRtcAudioUtils
import java.util.ArrayList
import java.util.HashMap

/**
 * Built through ViewModelFactory; isStreamer decides whether connecting turns microphone and
 * camera on, and _cameraPosition seeds cameraPosition for the capture defaults.
 */
class ViewLiveViewModel(
    val url: String,
    val token: String,
    val application: Application,
    val isStreamer: Boolean,
    val _cameraPosition: CameraPosition
) : ViewModel() {

    /**
     * Set true by startAudioCaptureAndTranscription and by the upload job; only the finally block
     * in startAudioCaptureAndTranscription sets it back to false.
     */
    internal var isTranscriptionRunning = false
    private var boundVideoTrack: VideoTrack? = null
    /**
     * Written by startScreenCapture and StartScreenCaptureJob; stopScreenCapture acts on whatever
     * track is stored here and does nothing while it is null.
     */
    internal var localScreencastTrack: LocalScreencastVideoTrack? = null
    private var streamId = ""
    var index = 0
    private var urlParticipant = ""
    private var streamIdParticipant = ""
    internal val TAG = "ViewLiveViewModel"
    /**
     * Stays null until loadBaseModel finds a model file of the checked size; while null,
     * transcription yields an empty string.
     */
    internal var whisperContext: WhisperContext? = null


    /**
     * Compose state appended to by printMessage on the main thread, so readers recompose on each
     * append.
     */
    var dataLog by mutableStateOf("")
        private set
    val samples = ArrayList<Byte>()
    var isPause: Boolean = false

    /**
     * Must stay above participants and activeSpeakers, whose initializers read room; property
     * initializers run top to bottom.
     */
    var room = getRoomInstance()
    /**
     * WAV file in filesDir that transcription decodes and the upload job sends; the job replaces
     * the name after each upload.
     */
    internal var fileId="${WavEncoder.generateFileName()}"
    /**
     * Fixed for the ViewModel's lifetime, so every bitmap written by bitmapToTempFile overwrites
     * the same file.
     */
    internal var imageFileId="sample-${UUID.randomUUID()}.png"

    /**
     * Pending callback for the next captured bitmap and the user id it belongs to; null means no
     * capture is requested.
     */
    internal val _imageBitmapGenerate = MutableStateFlow<((Bitmap,String) -> Unit)?>(null)
    val imageBitmapGenerate: StateFlow<((Bitmap,String) -> Unit)?> = _imageBitmapGenerate

    /**
     * Every emitted list starts with room.localParticipant, followed by the remote values.
     */
    val participants: Flow<List<Participant>> =
        room::remoteParticipants.flow.map { remoteParticipants ->
            val list = ArrayList<Participant>()
            // localParticipant is read at each emission, and a new list is built each time, so
            // collectors never share one list.
            list.add(room.localParticipant)
            list.addAll(remoteParticipants.values)
            return@map list
        }

    /**
     * Holds the latest failure from connecting or audio-device setup; dismissError resets it to
     * null.
     */
    internal val mutableError = MutableStateFlow<Throwable?>(null)
    val error: StateFlow<Throwable?> = mutableError.hide()

    /**
     * Written only by handlePrimarySpeaker, except that reconnect clears it to null.
     */
    private val mutablePrimarySpeaker = MutableStateFlow<Participant?>(null)
    val primarySpeaker: StateFlow<Participant?> = mutablePrimarySpeaker

    /**
     * Its current value is read synchronously by the participants collector in init.
     */
    val activeSpeakers: StateFlow<List<Participant>> = room::activeSpeakers.flow

    /**
     * Starts true and is replaced during connectToRoomInit by the state read back from the
     * participant.
     */
    private val mutableMicEnabled = MutableLiveData<Boolean>(true)
    val micEnabled: LiveData<Boolean> = mutableMicEnabled.hide()

    private val mutableCameraEnabled = MutableLiveData<Boolean>(true)
    val cameraEnabled: LiveData<Boolean> = mutableCameraEnabled.hide()

    internal val mutableScreencastEnabled = MutableLiveData<Boolean>(false)
    val screenshareEnabled: LiveData<Boolean> = mutableScreencastEnabled.hide()

    internal val mutableDataReceived = MutableSharedFlow<String>()
    val dataReceived: MutableSharedFlow<String> = mutableDataReceived

    /**
     * Starts true; toggleSubscriptionPermissions flips it and passes it to the room.
     */
    private val mutablePermissionAllowed = MutableStateFlow(true)
    val permissionAllowed: StateFlow<Boolean> = mutablePermissionAllowed.hide()

    /**
     * Replaced wholesale by updateNotLocalList; nothing here derives it from participants.
     */
    val _notLocalList = MutableStateFlow<List<Participant>>(emptyList())
    val notLocalList = _notLocalList.asStateFlow()
    /**
     * Read when connectToRoomInit sets the capture defaults, so a change takes effect the next
     * time that runs, for example after reconnect.
     */
    var cameraPosition = _cameraPosition
    /**
     * Used by toFloatArray to size its output.
     */
    val BYTES_IN_FLOAT: Int = 4
    init {
        // LiveKit.loggingLevel is global, so this silences LiveKit logging for the whole process.
        LiveKit.loggingLevel = LoggingLevel.OFF
        viewModelScope.launch {
            // Below API 26 the model is never loaded and whisperContext stays null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // API 26
                loadBaseModel()
            }}
        viewModelScope.launch {
            launch {
                participants.collect {
                    // Streamer and viewer are handled alike: each participant-list change
                    // recomputes the speaker with the current active speakers.
                    if(isStreamer){
                        handlePrimarySpeaker(it,activeSpeakers.value,room)}
                    else{
                        handlePrimarySpeaker(it,activeSpeakers.value,room)
                    }
                }
            }
            launch {
                activeSpeakers.collect {
                    // participants.first() takes one emission of the participant flow, pairing
                    // each active-speaker change with the current list.
                    handlePrimarySpeaker(participants.first(),it,room)
                }
            }
            launch {
                room.events.collect {
                    when (it) {
                        // Log the stats of every newly subscribed track
                        is RoomEvent.TrackSubscribed -> {
                            // Each subscription starts its own stats loop in this scope; the loop
                            // ends only when that scope is cancelled.
                            launch { collectTrackStats(it) }
                        }
                        else -> {}
                    }
                }
            }
            // The collectors above are launched before connecting, so collection is set up for the
            // events the connection produces.
            connectToRoom()
        }

    }
    /**
     * Every 10 s, while the publication is still subscribed and has a track with an RTC report,
     * logs each stats entry at verbose level. An unsubscribed publication, null track or null
     * report just skips that round.
     */
    internal suspend fun collectTrackStats(event: RoomEvent.TrackSubscribed) {
        val trackPublication = event.publication
        while (true) {
            delay(10000) // Delay for 10 seconds
            if (trackPublication.subscribed) {
                val trackPublicationStats = trackPublication.track
                if (trackPublicationStats != null) {
                    val report=trackPublicationStats.getRTCStats()
                    if (report!=null){
                    // The Timber.treeCount check keeps these log strings from being built when it is not
                    // positive.
                    if (Timber.treeCount > 0) {
                        Timber.v("stats for ${trackPublication.sid}:")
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
    /**
     * Connects unless the enterprise preferences hold viewLiveStreams equal to false together with
     * scheduleStreamSwitch equal to true. Example: false and true skips connecting; true and true,
     * or false and false, connect.
     */
    private suspend fun connectToRoom() {
        DebugMode.e(TAG,"check scheduled",BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("scheduleStreamSwitch").toString())
        if(!(BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("viewLiveStreams")==false&&(BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("scheduleStreamSwitch")==true))){
            connectToRoomInit()
        }
    }

    /**
     * Builds a handler preferring Bluetooth headset, then wired headset, then speakerphone, with
     * logging on; getRoomInstance builds its own handler instead.
     */
    private fun getDefaultAudioSwitchHandler(): AudioSwitchHandler {

        return AudioSwitchHandler(application).apply {
            preferredDeviceList = (listOf(
                AudioDevice.BluetoothHeadset::class.java,
                AudioDevice.WiredHeadset::class.java,
                AudioDevice.Speakerphone::class.java
            ))
            loggingEnabled = true
        }
    }

    /**
     * Sets the WebRTC noise suppression, echo cancellation and gain control flags before
     * LiveKit.create, so the audio module built there picks them up. The customizer selects the
     * voice-communication source and forwards each ready sample buffer to processAudioSamples in
     * its own viewModelScope coroutine.
     */
    private fun getRoomInstance(): Room {

        WebRtcAudioUtils.setWebRtcBasedNoiseSuppressor(true);
        WebRtcAudioUtils.setWebRtcBasedAcousticEchoCanceler(true);
        WebRtcAudioUtils.setWebRtcBasedAutomaticGainControl(true);

        // Create an audio switch handler for custom management of device selection.
        // See the AudioSwitchHandler docs for more information on audio management.
        val audioHandler  = AudioSwitchHandler(application).apply {
            audioMode = 3
        }


        val factory: (JavaAudioDeviceModule.Builder) -> Unit = { builder ->
            builder.setAudioSource(MediaRecorder.AudioSource.VOICE_COMMUNICATION)
            builder.setSamplesReadyCallback { result ->
                // `result` contains the audio samples and related information
                viewModelScope.launch {
                    // Buffers the samples and transcribes each full chunk.
                    processAudioSamples(result)
                }
            }

        }
        val javaAudioDeviceModule = AudioOptions(
            audioHandler = audioHandler,
            javaAudioDeviceModuleCustomizer = factory,
        )

        return LiveKit.create(
            appContext = application,
            overrides = LiveKitOverrides(
                audioOptions = javaAudioDeviceModule
                ),
        )
    }


    /**
     * Starts from the current speaker and narrows it with three rules in order. Example: speaker
     * null, participants [local, A, B], activeSpeakers [B]; the membership rule picks A, then the
     * active-speaker rule replaces it with B. With both lists empty, as connectToRoomInit passes
     * for a streamer, the result is currentRoom's local participant.
     */
    internal fun handlePrimarySpeaker(
        participants: List<Participant>,
        activeSpeakers: List<Participant>,
        currentRoom: Room?
    ) {

        var mSpeaker: Participant? = mutablePrimarySpeaker.value

        // A current speaker that is the local participant gives way to the first remote
        // participant, if there is one.
        if (mSpeaker is LocalParticipant) {
            val videoParticipant =
                participants.filterIsInstance<RemoteParticipant>().firstOrNull()
            if (videoParticipant != null) {
                mSpeaker = videoParticipant
            }
        }
        // This also covers a null speaker, for example after reconnect clears it or when called
        // with empty lists. Falls back to currentRoom?.localParticipant when no remote participant
        // exists.
        if(!participants.contains(mSpeaker)){
            val videoParticipant =
                participants.filterIsInstance<RemoteParticipant>().firstOrNull()
            if (videoParticipant != null) {
                mSpeaker = videoParticipant
            }
            else{mSpeaker=currentRoom?.localParticipant}
        }
        // An empty active-speaker list keeps the choice; a non-empty list without the speaker
        // switches to its first remote member, and a list with no remote member changes nothing.
        if(activeSpeakers.isEmpty()){

        }else if (!activeSpeakers.contains(mSpeaker)) {
            val videoParticipant =
                activeSpeakers.filterIsInstance<RemoteParticipant>().firstOrNull()
            if (videoParticipant != null) {
                mSpeaker = videoParticipant
            }
        }
        mutablePrimarySpeaker.value=mSpeaker

    }
    /**
     * On the IO dispatcher, loads models/model.bin from filesDir into whisperContext only when it
     * exists with exactly the byte length checked below. Any other length, such as a shorter
     * partial file, starts a fresh download, and this call does not load the model afterwards. A
     * load exception is logged and leaves whisperContext null.
     */
    private suspend fun loadBaseModel() {
        withContext(Dispatchers.IO) {
            printMessage("Loading model...\n")
            val modelsDir =
                File(application.baseContext.filesDir, "models")
            val firstModel = File(modelsDir, "model.bin")
            if (firstModel.exists() &&firstModel.length()== 77691713L) {
                try {
                    whisperContext =
                        WhisperContext.createContextFromFile(firstModel.absolutePath)
                } catch (e: Exception) {
                    Log.i(TAG, "Failed to load Whisper context: ", e)
                }
            } else {
                val context = application.applicationContext
                FileDownloaderUtils.fileDownloader(
                    context,
                    fileUrl = "https://production-storage.example/whisper/model.bin",
                    outputFileName = "model.bin",
                    directoryName = "models"
                )
            }
        }
    }
/**
 * Switches to Main before appending, as dataLog is Compose state observed by the UI.
 */
private suspend fun printMessage(msg: String)
{
    withContext(Dispatchers.Main) {
       dataLog += msg
    }
}

    /**
     * On IO, decodes the WAV file named by fileId and transcribes it. The finally block always
     * resets isTranscriptionRunning and sends messageFormat, which is empty when whisperContext is
     * null or when decoding or transcription throws; the exception still reaches the caller after
     * the send is launched.
     */
    internal suspend fun startAudioCaptureAndTranscription() =
        withContext(Dispatchers.IO) {
            Log.d("TAG", "inside start audio capture")

            samples.clear()
            isTranscriptionRunning = true
            var messageFormat=""

            try {
                val fileActual=WavEncoder.decodeWaveFile(File(application.applicationContext.filesDir,fileId))
                Timber.tag("WhisperContext").d(fileActual.size.toString())
               messageFormat=whisperContext?.transcribeData(fileActual) ?: ""
                Timber.tag("WhisperContext").d("the messag is:" + messageFormat)

            } finally {
                isTranscriptionRunning = false
                viewModelScope.launch{
                    sendData(messageFormat)
                }

            }
        }


    /**
     * Sets VP8 as the publish codec and cameraPosition as the capture position before connecting,
     * so tracks created by the enable calls below use them. After the role-specific step, audio is
     * routed to the speakerphone when one is listed.
     */
    @SuppressLint("MissingPermission")
    suspend fun connectToRoomInit() {
        try {
            room.localParticipant.videoTrackCaptureDefaults =
                LocalVideoTrackOptions(
                    position = cameraPosition,
                )
            room.localParticipant.videoTrackPublishDefaults =
                VideoTrackPublishDefaults(
                    videoCodec = VideoCodec.VP8.codecName,
                )
            // room.connect is called only when both url and token are non-empty. Otherwise setup
            // continues without it.
            if (url.isNotEmpty() && token.isNotEmpty()) {
                room.connect(
                    url,
                    token,
                )
            }
        } catch (e: Throwable) {
            // Any failure before or during room.connect stores the error and skips the mic, camera and
            // speaker steps.
            mutableError.value = e
            return
        }
        // The streamer turns microphone and camera on and a viewer turns them off. The LiveData
        // takes the value read back from the participant rather than the requested one.
        if(isStreamer) {
            try{
                room.localParticipant.setMicrophoneEnabled(true)
                mutableMicEnabled.value = room.localParticipant.isMicrophoneEnabled()
                room.localParticipant.setCameraEnabled(true)
                mutableCameraEnabled.value = room.localParticipant.isCameraEnabled()
                // Empty lists force handlePrimarySpeaker to pick the local participant, so a
                // streamer is primary right after enabling the camera.
                handlePrimarySpeaker(emptyList(), emptyList(),room)}
            catch(e: Throwable) {
                mutableError.value = e
                return
            }
        }
        else{
            try{
                room.localParticipant.setMicrophoneEnabled(false)
                mutableMicEnabled.value = room.localParticipant.isMicrophoneEnabled()
                room.localParticipant.setCameraEnabled(false)
                mutableCameraEnabled.value = room.localParticipant.isCameraEnabled()}
            catch(e: Throwable) {
                mutableError.value = e
                return
            }
        }
        try {

            // A ClassCastException from this cast is stored in mutableError by the last catch.
            val deviceHandler = room.audioHandler as AudioSwitchHandler
            if (Timber.treeCount > 0) {
                Timber.v(
                    "available devices ${deviceHandler.availableAudioDevices}"
                )
            }
            // first throws NoSuchElementException when no device is named Speakerphone; that case
            // is caught below and ignored, leaving routing unchanged.
            val speakerDevice =
                deviceHandler.availableAudioDevices.first { it.name == "Speakerphone" }
            deviceHandler.selectDevice(
                speakerDevice
            )

        } catch (e: NoSuchElementException) {
        } catch (e: Throwable) {
            mutableError.value = e
        }
    }
    /**
     * Arms _imageBitmapGenerate with a callback that, for a bitmap whose id matches the current
     * user, writes it to imageFileId and passes the file path to uploadFileLink on viewModelScope.
     * Unlike the upload job's callback it does not clear itself, so it fires for every matching
     * bitmap until replaced.
     */
    fun getImageBitmapFile(uploadFileLink:(String)->Unit) {
        _imageBitmapGenerate.value =imageBitmap@{bitmap:Bitmap,id:String->
            if(UserSingleton.getInstance().getUser()._id==id){
                Timber.tag("Sharing image").d("sharing image " + bitmap.byteCount + ")")
                bitmapToTempFile(bitmap)
                    val file=File(application.applicationContext.filesDir,imageFileId)
                    viewModelScope.launch{
                        uploadFileLink(file.toString())
                    }
                }

            }

        }



    /**
     * Returns a ViewLiveViewModel for any requested class through an unchecked cast, so asking for
     * another class fails where the result is used.
     */
    class ViewModelFactory(
        private val url: String,
        private val token: String,
        private val application: Application,
        private val isStreamer: Boolean,
        private val cameraPosition: CameraPosition
    ) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ViewLiveViewModel(
            url = url,
            token = token,
            application = application,
            isStreamer = isStreamer,
            _cameraPosition = cameraPosition
        ) as T
    }

    /**
     * Writes a fixed text to MyDirectory/example.txt under the public Documents directory,
     * creating the directory first if absent; on IOException it calls File.createTempFile instead
     * of returning that file.
     */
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



    /**
     * Publishes the message as bytes in String.toByteArray's default UTF-8 in its own coroutine,
     * so callers return before the data is sent.
     */
    fun sendData(message: String) {
        viewModelScope.launch {
            room.localParticipant.publishData(message.toByteArray())

        }
    }
    /**
     * Compresses to JPEG at quality 70 in memory, then writes to imageFileId in filesDir,
     * overwriting the previous image. Write errors are printed and the same File is still
     * returned.
     */
    fun bitmapToTempFile(bitmap: Bitmap): File {
        // Create the file in the app's files directory
        val file = File(application.applicationContext.filesDir,imageFileId)

        // Convert the bitmap to byte array
        val outputStream = ByteArrayOutputStream()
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
            fos?.close()
        }

        return file
    }
    /**
     * Reads readSize bytes as little-endian signed 16-bit samples into floatArray, scaled by
     * 1/32768 to about [-1, 1). Example: bytes 0x00, 0x40 give (0x40 shl 8) or 0x00 = 16384, so
     * 0.5. The high byte keeps its sign through toInt() while the low byte is masked; floatArray
     * needs readSize/2 slots, and an odd last byte is skipped.
     */
    fun byteArrayToFloatArray(byteArray:ByteArray, floatArray: FloatArray, readSize:Int):FloatArray{
        var i=0
        while(i<readSize/2){
            val leftSide=byteArray[i*2+1].toInt()
            val rightSide=byteArray[i*2].toInt()
                floatArray[i] = ((leftSide shl 8) or (rightSide and 0xFF)) / (32768.0f)


            i++
        }
        return floatArray
    }

    /**
     * Calling onCleared directly disconnects and releases the room but does not cancel
     * viewModelScope.
     */
    fun close() {onCleared()}

    @SuppressLint("MissingPermission")
    fun dismissError() {
        mutableError.value = null
    }

    /**
     * Does nothing when there is no camera publication or its track is not a LocalVideoTrack.
     */
    fun flipCamera() {
        val track = room.localParticipant.getTrackPublication(Track.Source.CAMERA)?:return
        (track.track as? LocalVideoTrack)?.switchCamera()
    }

    /**
     * Unpublishes every local audio and video track with the second argument true, yet stays
     * connected; the !! throws for a pair whose track is null.
     */
    fun leaveAsParticipant(){
        viewModelScope.launch {
            for (pub in room.localParticipant.audioTracks){
                room.localParticipant.unpublishTrack(pub.second!!,true)
            }
            for (pub in room.localParticipant.videoTracks){
                room.localParticipant.unpublishTrack(pub.second!!,true)
            }
        }
    }
    /**
     * reconnect disconnects again, clears the speaker and reruns connectToRoom, which reapplies
     * the mic and camera state for the role.
     */
    fun leaveParticipant(){
        room.disconnect()
    reconnect()}
    /**
     * Disconnects before releasing the room created in getRoomInstance; the same room instance is
     * also the one reconnect reuses.
     */
    override fun onCleared() {
        super.onCleared()
        room.disconnect()
        room.release()
    }

    /**
     * Clears the primary speaker so the next handlePrimarySpeaker call starts from null.
     * connectToRoom still applies the preference check, so a reconnect can leave the room
     * disconnected.
     */
    fun reconnect() {
        if (Timber.treeCount > 0) {
            Timber.v("Reconnecting.")
        }

        mutablePrimarySpeaker.value = null
        room.disconnect()
        viewModelScope.launch{
            connectToRoom()
        }
    }

    /**
     * Mutates the caller's postBody, overwriting any existing file and fileMimeType entries,
     * before sending it to moderation.
     */
    fun reportChatMessage(context:Context, postBody: HashMap<String,String>, fileLink:String){
        postBody["file"]=fileLink
        postBody["fileMimeType"]="image/jpeg"
        UploadRepo.moderate(context,postBody)

    }

    /**
     * Unlike connectToRoomInit, stores the requested value rather than reading it back; if the
     * call throws, the coroutine fails and the LiveData keeps its old value.
     */
    fun setCameraEnabled(enabled: Boolean) {
        viewModelScope.launch {
            room.localParticipant.setCameraEnabled(enabled)
            mutableCameraEnabled.value = enabled
        }
    }

    /**
     * Same pattern as setCameraEnabled: the requested value is stored only after the call returns.
     */
    fun setMicEnabled(enabled: Boolean) {
        DebugMode.e(TAG,"MICROPHONE ENABLED -> $enabled")
        viewModelScope.launch {
            room.localParticipant.setMicrophoneEnabled(enabled)
            mutableMicEnabled.value = enabled
        }
    }

    fun simulateMigration() {
        room.sendSimulateScenario(Room.SimulateScenario.MIGRATION)
    }

    fun simulateNodeFailure() {
        room.sendSimulateScenario(Room.SimulateScenario.NODE_FAILURE)
    }

    /**
     * Unlike StartScreenCaptureJob, starts no foreground service and no capture; it only creates
     * and publishes the track and mirrors its enabled flag.
     */
    fun startScreenCapture(mediaProjectionPermissionResultData: Intent) {
        val localParticipant = room.localParticipant

        viewModelScope.launch {
            localScreencastTrack = localParticipant.createScreencastTrack(
                mediaProjectionPermissionResultData = mediaProjectionPermissionResultData
            )
            localScreencastTrack?.let { localParticipant.publishVideoTrack(it) }
            mutableScreencastEnabled.value = localScreencastTrack?.enabled ?: false
        }
    }

    /**
     * The field stays set after stopping, so a second call stops and unpublishes the same track
     * again.
     */
    fun stopScreenCapture() {
        viewModelScope.launch {
            localScreencastTrack?.let { localScreencastTrack ->
                localScreencastTrack.stop()
                room.localParticipant.unpublishTrack(localScreencastTrack)
                mutableScreencastEnabled.value = localScreencastTrack.enabled
            }
        }
    }

    /**
     * Reads floats in ByteBuffer's default big-endian order; bytes beyond a multiple of 4 are
     * dropped. Example: 10 bytes give 2 floats.
     */
    fun toFloatArray(byteArray: ByteArray): FloatArray {
        val floatArray = FloatArray(byteArray.size / BYTES_IN_FLOAT)
        ByteBuffer.wrap(byteArray).asFloatBuffer().get(floatArray)
        return floatArray
    }
    fun toggleSubscriptionPermissions() {
        // Flips first, then passes the new value on.
        mutablePermissionAllowed.value = !mutablePermissionAllowed.value
        // With false, remote participants are no longer allowed to subscribe to the local tracks.
        room.localParticipant.setTrackSubscriptionPermissions(mutablePermissionAllowed.value)
    }


    fun updateNotLocalList(list: List<Participant>) {
        _notLocalList.value = list
    }
}

/**
 * Each hide helper returns its receiver unchanged, typed as the read-only interface; no wrapper or
 * copy is made.
 */
private fun <T> LiveData<T>.hide(): LiveData<T> = this

private fun <T> Flow<T>.hide(): Flow<T> = this

private fun <T> MutableStateFlow<T>.hide(): StateFlow<T> = this
