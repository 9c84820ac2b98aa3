/*
 * Unwraps Compose State holders into plain values for callers: active speakers, participants, and
 * a bitmap-with-token callback.
 */
package com.bribevan.nimbuzz.livestreams.ui.golive

import android.graphics.Bitmap
import androidx.compose.runtime.State
import io.livekit.android.room.participant.Participant

/**
 * Reads the current value out of each State holder.
 */
object SetUpRoomViewStates {
  /**
   * Each helper returns value at call time, so callers see the latest list or callback.
   */
  fun currentActiveSpeakers(
    activeSpeakersDelegate: State<List<Participant>>,
  ): List<Participant> = activeSpeakersDelegate.value

  /**
   * When one of these helpers is called during composition, reading value subscribes that
   * composition to later changes of the State.
   */
  fun currentParticipants(
    participantsDelegate: State<List<Participant>>,
  ): List<Participant> = participantsDelegate.value

  fun currentImageBitmapCallback(
    imageBitmapCallbackDelegate: State<(bitmap: Bitmap, token: String) -> Unit>,
  ): (bitmap: Bitmap, token: String) -> Unit = imageBitmapCallbackDelegate.value
}
