/*
 * Handles the create-live-stream request: progress shows while loading and hides on failure or
 * response. A response is parsed as BaseData<CreateLiveStream>, and its stream id, URL and token
 * are stored on the activity before the action layout is marked live. The activity then connects
 * to the room with that URL and token, shows the creator's avatar and name, and calls startStreams
 * last.
 */
package com.bribevan.nimbuzz.livestreams.ui.golive

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.bribevan.nimbuzz.livestreams.models.BaseData
import com.bribevan.nimbuzz.livestreams.models.CreateLiveStream
import com.bribevan.nimbuzz.livestreams.utils.DataListener
import com.bribevan.nimbuzz.showtime.utils.DebugMode

class GoLiveStreamObserver(private val activity: GoLiveActivity) : DataListener {
  override fun onFailure(message: String) {
    activity.hideProgress()
  }

  override fun onLoading() {
    activity.showProgress()
  }

  override fun onResponse(response: JsonObject) {
    activity.hideProgress()
    // GoLiveStreamDataType supplies the full generic type; a plain class literal would lose the
    // CreateLiveStream parameter.
    val liveStream = Gson().fromJson<BaseData<CreateLiveStream>>(response, GoLiveStreamDataType().type)
    // When cameraProviderFuture is null the unbinding is skipped; otherwise get() waits for the
    // provider and then unbinds all its use cases.
    activity.cameraProviderFuture?.get()?.unbindAll()
    DebugMode.e(javaClass.simpleName, "I am here $liveStream")
        DebugMode.e(javaClass.simpleName, "I am here ${liveStream.data.streamURL}")

    val convertedStreamURL = liveStream.data.streamURL.split("?")[0]

    activity.streamId = liveStream.data.streamID
    activity.streamUrl = liveStream.data.streamURL
    activity.streamToken = liveStream.data.token
    activity.actionLayout.setIsLive(1)

    activity.connectToRoom(liveStream.data.streamURL, liveStream.data.token)

    DebugMode.e(javaClass.simpleName, "converted url -> ${activity.streamUrl}")
    DebugMode.e(javaClass.simpleName, "streamId -> ${activity.streamId}")

    activity.actionLayout.setUsers(liveStream.data.creator.avatarURL, liveStream.data.creator.name)

    activity.startStreams()
  }
}
