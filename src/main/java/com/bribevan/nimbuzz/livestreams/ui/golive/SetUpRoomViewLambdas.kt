package com.bribevan.nimbuzz.livestreams.ui.golive

import android.graphics.Bitmap
import androidx.compose.runtime.State
import io.livekit.android.room.participant.Participant

/**
 * Reads the current value out of each State holder.
 */
object SetUpRoomViewLambdas {
  /**
   * Each helper returns value at call time, so callers see the latest list or callback.
   */
  fun invokeLambda2(
    activeSpeakersDelegate: State<List<Participant>>,
  ): List<Participant> = activeSpeakersDelegate.value

  fun invokeLambda4(
    participantsDelegate: State<List<Participant>>,
  ): List<Participant> = participantsDelegate.value

  fun invokeLambda5(
    imageBitmapCallbackDelegate: State<(bitmap: Bitmap, token: String) -> Unit>,
  ): (bitmap: Bitmap, token: String) -> Unit = imageBitmapCallbackDelegate.value
}
