/*
 * Shows a list of LiveKit TrackPublication items in a RecyclerView. The layout manager is chosen
 * afresh from the item count on each setLayoutItems call.
 */
package com.bribevan.nimbuzz.livestreams.utils.layouts

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bribevan.nimbuzz.databinding.LayoutLiveStreamRecyclerViewBinding
import com.bribevan.nimbuzz.livestreams.utils.listeners.ViewLiveUserListeners
import io.livekit.android.room.track.TrackPublication

class LayoutLiveStreamRecyclerView(private val contexts: Context, private val bind: LayoutLiveStreamRecyclerViewBinding){

    private val mList = ArrayList<TrackPublication>()
    /**
     * Built once around mList, which setLayoutItems refills in place instead of handing over a new
     * list.
     */
    private var myAdapter: LiveStreamLayoutAdapter = LiveStreamLayoutAdapter(mList)

    @SuppressLint("NotifyDataSetChanged")
    fun setLayoutItems(data: List<TrackPublication>, viewLiveUserListeners: ViewLiveUserListeners){
        mList.clear()
        mList.addAll(data)
        // layout depends on how many streams are shown
        val manager: RecyclerView.LayoutManager = when (mList.size) {
            1, 2 -> {
                LinearLayoutManager(contexts, LinearLayoutManager.VERTICAL, false)
            }
            3 -> {
                LinearLayoutManager(contexts, LinearLayoutManager.HORIZONTAL, false).apply {
                    reverseLayout = true
                }
            }
            else -> {
                GridLayoutManager(contexts, 2)
            }
        }
        bind.chatRecyclerView.apply {
            hasFixedSize()
            layoutManager = manager
            adapter = myAdapter
            myAdapter.notifyDataSetChanged()
        }
        // Passed to the adapter on every call, after the list, layout manager and notification are
        // done.
        myAdapter.onViewChanged(viewLiveUserListeners)
    }
}
