package com.bribevan.nimbuzz.livestreams.ui.golive

import android.graphics.Bitmap
import m9.k_2
import w1.n4_2

/**
 * Reads the current value out of each n4_2 holder.
 */
object SetUpRoomViewLambdas {
  /**
   * Each helper returns value at call time, so callers see the latest list or callback.
   */
  fun invokeLambda2(
    activeSpeakersDelegate: n4_2<List<k_2>>,
  ): List<k_2> = activeSpeakersDelegate.value

  fun invokeLambda4(
    participantsDelegate: n4_2<List<k_2>>,
  ): List<k_2> = participantsDelegate.value

  fun invokeLambda5(
    imageBitmapCallbackDelegate: n4_2<(bitmap: Bitmap, token: String) -> Unit>,
  ): (bitmap: Bitmap, token: String) -> Unit = imageBitmapCallbackDelegate.value
}
