/*
 * Composable extension on GoLiveActivity that draws the live room. Participant video tiles go in a
 * lazy column, and up to three panels are drawn after it: a gift animation, a viewers sheet and a
 * product picker sheet. Inputs arrive as State objects read through .value, so a change to any of
 * them recomposes the content. The activity's own flags decide which sheets show, and each sheet's
 * close callback clears its flag. Picking products writes them into currentSettings and sends the
 * whole settings object over the socket.
 */
package com.bribevan.nimbuzz.livestreams.ui.golive

import android.graphics.Bitmap
import android.view.View
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.gson.Gson
import com.bribevan.nimbuzz.livestreams.ui.composeview.GiftAnimation
import com.bribevan.nimbuzz.livestreams.ui.composeview.SingleItemView
import com.bribevan.nimbuzz.livestreams.ui.composeview.ViewsSideBySide
import com.bribevan.nimbuzz.livestreams.ui.gifts.GiftReceived
import com.bribevan.nimbuzz.showtime.utils.DebugMode
import io.livekit.android.room.participant.Participant
import org.json.JSONObject
import timber.log.Timber

@Composable
fun GoLiveActivity.SetUpRoomViewContent(
    participants: State<List<Participant>>,
    myId: String?,
    activeSpeakers: State<List<Participant>>,
    imageBitmapCallback: State<(Bitmap, String) -> Unit>,
    isGiftReceived: State<Boolean>,
    receivedGift: State<GiftReceived>
) {
    Surface(
        modifier = Modifier.fillMaxSize().fillMaxHeight()
    ) {
        participants.value.size
        // Compose takes over from the surface view only when more than one participant is present.
        // With one or none, both visibilities are left as they are.
        if (participants.value.size > 1) {
            binding.composeView.visibility = View.VISIBLE
            binding.surfaceView.visibility = View.GONE
        }

        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // The tile layout is chosen by participant count. One gives a single tile, two give
            // one side-by-side row, and any other count, zero included, goes to the pairing
            // branch. An empty list adds no items there.
            when (participants.value.size) {
                1 -> {
                    item {
                        // The fourth argument is the result of comparing myId with this
                        // participant's identity.
                        SingleItemView(
                            participants.value[0],
                            viewModel!!.room,
                            activeSpeakers.value,
                            (myId != participants.value[0].identity),
                            {},
                            (imageBitmapCallback.value)
                        )
                    }

                }

                2 -> {
                    item {
                        // myId is force-unwrapped here and in the pairing branch, so it must be
                        // non-null when two or more participants are shown.
                        ViewsSideBySide(
                            participants.value,
                            viewModel!!.room,
                            activeSpeakers.value,
                            myId!!,
                            {},
                            imageBitmapCallback.value
                        )
                    }

                }

                else -> {
                    // One item is added per participant. For five participants the items are
                    // pair(0,1), spacer, pair(2,3), spacer, single(4).
                    participants.value.forEachIndexed { index, participant ->
                        item {
                            // Even rows show a pair (or the last participant alone); odd rows only add a small gap.
                            if (index % 2 == 0) {
                                // An even index with no following participant means an odd count;
                                // the last one gets a single tile.
                                if (participants.value.getOrNull(index + 1) == null) {
                                    SingleItemView(
                                        participants.value[index],
                                        viewModel!!.room,
                                        activeSpeakers.value,
                                        (myId != participants.value[index].identity),
                                        {},
                                        (imageBitmapCallback.value)
                                    )
                                } else {
                                    // Builds a two-element list so the pair can reuse
                                    // ViewsSideBySide.
                                    val participantList: ArrayList<Participant> = ArrayList()
                                    participantList.add(participant)
                                    participantList.add(participants.value[index + 1])

                                    ViewsSideBySide(
                                        participantList,
                                        viewModel!!.room,
                                        activeSpeakers.value,
                                        myId!!,
                                        {},
                                        imageBitmapCallback.value
                                    )

                                }
                            } else {
                                Spacer(modifier = Modifier.height(1.dp))
                            }

                        }
                    }
                }

            }
        }
    }

    // The gift, its animation, the sending user and that user's name and avatarUrl are all
    // force-unwrapped, so each must be set whenever isGiftReceived is true. Finishing the
    // animation hides it through giftsViewModel.
    if (isGiftReceived.value) {
        DebugMode.e("Gift Received", receivedGift.value.user.toString())
        GiftAnimation(
            receivedGift.value.gift!!.animation!!,
            receivedGift.value.user!!.name!!,
            receivedGift.value.user!!.avatarUrl!!
        ) {
            giftsViewModel.updateShowGiftView(false)
        }
    }

    if (isViewersShown()){
        ViewViewersSheet(
            streamId = streamId
        ) {
            setViewersShown(false)
        }
    }

    if (isProductDialogShown()) {

        Timber.tag("DevLog").d("Displaying Product Sheet")

        // A missing vendorId extra becomes an empty string. Missing settings give an empty product
        // list.
        val vendorId = intent.getStringExtra("vendorId") ?: ""
        val products =
            currentSettings?.featuredProducts ?: emptyList()

        // When products are chosen, the sheet closes and the chosen list replaces
        // featuredProducts. The whole settings object is then serialised with Gson and sent as a
        // "settings" message. Nothing is stored or sent if currentSettings is null.
        SelectProductSheet(vendorId, products) {
            setProductDialogShown(false)
            if (currentSettings != null) {
                currentSettings?.featuredProducts = it
                socket.emitEnterpriseMessage("settings", JSONObject(Gson().toJson(currentSettings)))
            }
        }

    }

}
