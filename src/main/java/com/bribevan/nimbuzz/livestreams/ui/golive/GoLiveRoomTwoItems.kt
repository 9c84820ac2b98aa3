package com.bribevan.nimbuzz.livestreams.ui.golive

import a1.d_2
import android.graphics.Bitmap
import com.bribevan.nimbuzz.livestreams.ui.composeview.TwoItemsViewVertically
import com.bribevan.nimbuzz.livestreams.ui.golive.SetUpRoomViewLambdas.invokeLambda2
import com.bribevan.nimbuzz.livestreams.ui.golive.SetUpRoomViewLambdas.invokeLambda4
import com.bribevan.nimbuzz.livestreams.ui.golive.SetUpRoomViewLambdas.invokeLambda5
import m9.k_2
import w1.n4_2
import w1.n_2
import w1.q_2

/**
 * Draws two participants stacked vertically from the current list.
 */
class GoLiveRoomTwoItems(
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
    // The same skip rule as the single view: changed masked with 0x51 equal to 0x10 while
    // composer.i() is true.
    if (changed and 0x51 == 0x10 && composer.i()) {
      composer.H()
    } else {
      if (q_2.J()) {
        q_2.S(
          -548107748,
          changed,
          -1,
          "com.bribevan.nimbuzz.livestreams.ui.golive.GoLiveActivity.setUpRoomView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GoLiveActivity.kt:1284)",
        )
      }
      // Passes the whole list and myId, and throws if viewModel is null.
      TwoItemsViewVertically(
        participants = invokeLambda4(participants),
        room = activity.viewModel!!.room,
        activeSpeakers = invokeLambda2(activeSpeakers),
        myIdString = myId,
        onItemClick = GoLiveRoomItemClick,
        imageBitmapCallback = invokeLambda5(imageBitmapCallback),
        composer = composer,
        changed = 25096 or (l9.n_2.B shl 3),
        mainParticipantIsLocal = 0
      )
      if (q_2.J()) {
        q_2.R()
      }
    }
  }
}
