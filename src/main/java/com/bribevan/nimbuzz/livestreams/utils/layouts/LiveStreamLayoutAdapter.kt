/*
 * Recycler adapter over a list of LiveKit track publications. Rows are only inflated here; filling
 * each row is handed to a ViewLiveUserListeners set through onViewChanged. The list is kept by
 * reference, so the caller changes it and must notify the adapter.
 */
package com.bribevan.nimbuzz.livestreams.utils.layouts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bribevan.nimbuzz.databinding.LayoutChatParticipateUiBinding
import com.bribevan.nimbuzz.livestreams.utils.listeners.ViewLiveUserListeners
import io.livekit.android.room.track.TrackPublication

class LiveStreamLayoutAdapter(private val mList: ArrayList<TrackPublication>) :
    RecyclerView.Adapter<LiveStreamLayoutAdapter.LiveStreamLayoutHolder>() {
    private var viewLiveUserListeners: ViewLiveUserListeners? = null

    inner class LiveStreamLayoutHolder( val bind: LayoutChatParticipateUiBinding) : RecyclerView.ViewHolder(bind.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveStreamLayoutHolder {
        val binding = LayoutChatParticipateUiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LiveStreamLayoutHolder(binding)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * With no listener set, the row stays as inflated; setting one later affects only rows bound
     * after that.
     */
    override fun onBindViewHolder(holder: LiveStreamLayoutHolder, position: Int) {
        val message = mList[position]
        viewLiveUserListeners?.onView(holder.bind, message)
    }

    fun onViewChanged(viewLiveUserListeners: ViewLiveUserListeners){
        this.viewLiveUserListeners=viewLiveUserListeners
    }
}
