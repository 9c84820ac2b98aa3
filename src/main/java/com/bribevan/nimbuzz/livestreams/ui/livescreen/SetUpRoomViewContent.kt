/*
 * Lays out a live room's participants in a lazy vertical list, picking the tile layout from the
 * participant count. Instances are composable function objects whose invoke reads the participant,
 * active-speaker and bitmap-callback State holders passed in by the caller. One participant goes
 * to SetUpRoomViewItemContent, two go to a vertical pair, and any other count goes to rows of
 * pairs.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribevan.nimbuzz.livestreams.ui.composeview.SingleItemView
import com.bribevan.nimbuzz.livestreams.ui.composeview.TwoItemsViewVertically
import com.bribevan.nimbuzz.livestreams.ui.composeview.ViewsSideBySide
import com.bribevan.nimbuzz.showtime.utils.DebugMode
import io.livekit.android.room.participant.Participant

class SetUpRoomViewContent(
    private val fragments : LiveUserFragments,
    private val participants: State<List<Participant>>,
    private val activeSpeakers: State<List<Participant>>,
    private val imageBitmapCallback: State<(Bitmap, String) -> Unit>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LazyColumn(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The count taken here picks the branch; an empty list falls through to the last
            // branch and emits no items.
            val trackList = participants.value

            if (trackList.size == 1) {
                item {
                    // The item content is built as a function object and called straight away with
                    // this LazyItemScope as its receiver.
                    SetUpRoomViewItemContent(fragments,participants,activeSpeakers, imageBitmapCallback)(this)
                }
            }
            else if (trackList.size == 2) {
                DebugMode.e(fragments.TAG, "Participant is in 2")
                item {
                    // The host name falls back to an empty string; the lambda only logs the
                    // participantInfo of the value it receives.
                    TwoItemsViewVertically(participants.value, fragments.viewModel!!.room,
                        activeSpeakers.value, fragments.createLiveStream?.creator?.originalUser ?: "",
                        {
                            DebugMode.e(fragments.TAG, "Video Track not available " + it.participantInfo)
                        }, imageBitmapCallback.value)
                }
            } else {
                // Example with five participants: indices 0 and 2 show the pairs (0,1) and (2,3),
                // index 4 shows alone, and indices 1 and 3 become 1dp spacers, so the list keeps
                // one item per participant.
                trackList.forEachIndexed { index, participant ->
                    item {
                        // Even rows show a pair (or a single last item); odd rows are spacers
                        if (index % 2 == 0) {
                            val individual = participants.value.getOrNull(index + 1)
                            if (individual == null) {
                                // The boolean is true when this participant's identity differs
                                // from the creator's originalUser, or from an empty string if no
                                // creator is known.
                                SingleItemView(participants.value[index],fragments.viewModel!!.room,
                                    activeSpeakers.value,participants.value[index].identity!! != (fragments.createLiveStream?.creator?.originalUser?:""),
                                    {}, imageBitmapCallback.value
                                )
                            } else {
                                ViewsSideBySide(
                                    mutableListOf(participant, participants.value[index + 1]),
                                    fragments.viewModel!!.room, activeSpeakers.value,
                                    fragments.createLiveStream?.creator?.originalUser ?: "",
                                    {}, imageBitmapCallback.value
                                )
                            }
                        }
                        else {
                            Spacer(modifier = Modifier.height(1.dp))
                        }
                    }
                }
            }
        }
    }
}
