package com.bribevan.nimbuzz.livestreams.ui.golive

import a1.d_2
import android.graphics.Bitmap
import com.bribevan.nimbuzz.livestreams.ui.composeview.SingleItemViewFullScreen
import com.bribevan.nimbuzz.livestreams.ui.golive.SetUpRoomViewLambdas.invokeLambda2
import com.bribevan.nimbuzz.livestreams.ui.golive.SetUpRoomViewLambdas.invokeLambda4
import com.bribevan.nimbuzz.livestreams.ui.golive.SetUpRoomViewLambdas.invokeLambda5
import m9.k_2
import w1.n4_2
import w1.n_2
import w1.q_2

/**
 * Draws the full-screen view for the first participant in the current list.
 */
class GoLiveRoomSingleItem(
    private val activity: GoLiveActivity,
    private val myId: String,
    private val participants: n4_2<List<k_2>>,
    private val activeSpeakers: n4_2<List<k_2>>,
    private val imageBitmapCallback: n4_2<(bitmap: Bitmap, token: String) -> Unit>,
) : Function3<d_2, n_2, Int, Unit> {
  override operator fun invoke(
    item: d_2,
    composer: n_2,
    changed: Int,
  ) {
    // When changed masked with 0x51 equals 0x10 and composer.i() is true, the body is skipped
    // through composer.H().
    if (changed and 0x51 == 0x10 && composer.i()) {
      composer.H()
    } else {
      // Trace start and end are paired and run only while q_2.J() is true.
      if (q_2.J()) {
        q_2.S(
          -119426075,
          changed,
          -1,
          "com.bribevan.nimbuzz.livestreams.ui.golive.GoLiveActivity.setUpRoomView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GoLiveActivity.kt:1270)",
        )
      }
      // Throws on an empty participant list or a null viewModel.
      SingleItemViewFullScreen(
        participant = invokeLambda4(participants)[0],
        room = activity.viewModel!!.room,
        activeSpeakers = invokeLambda2(activeSpeakers),
        isReVisibleCallView = myId != invokeLambda4(participants)[0].h(),
        onItemClick = GoLiveRoomNoOpAction,
        imageBitmapCallback = invokeLambda5(imageBitmapCallback),
        composer = composer,
        changed = k_2.v or 25088 or (l9.n_2.B shl 3),
        mainParticipantIsLocal = 0
      )
      if (q_2.J()) {
        q_2.R()
      }
    }
  }
}
