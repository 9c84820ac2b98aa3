/*
 * Binds CreateLiveStream items from mlist to RecyclerView rows. onCreateViewHolder inflates
 * LayoutLiveUserItemsBinding and the holder keeps it, so onBindViewHolder can fill the avatar and
 * caption and set the row click. Clicks go to the listener given through onClickListener, and
 * until one is set they do nothing.
 */
package com.bribevan.nimbuzz.livestreams.ui.viewlive

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bribevan.nimbuzz.databinding.LayoutLiveUserItemsBinding
import com.bribevan.nimbuzz.livestreams.models.CreateLiveStream
import com.bribevan.nimbuzz.livestreams.utils.listeners.ViewLiveListeners

class ViewLiveAdapter(private val context: Context, private val mlist: ArrayList<CreateLiveStream>) :
    RecyclerView.Adapter<ViewLiveAdapter.ViewLiveViewHolder>() {
    inner class ViewLiveViewHolder(item: LayoutLiveUserItemsBinding) :
        RecyclerView.ViewHolder(item.root) {
        val bind = item

    }

    private var viewLiveListeners: ViewLiveListeners? = null


    override fun onBindViewHolder(holder: ViewLiveViewHolder, position: Int) {

        val itemList: CreateLiveStream = mlist[position]



        // With disk caching off for avatars, each bind loads the image without using Glide's disk
        // cache.
        Glide.with(context)
            .load(itemList.creator.avatarURL)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(holder.bind.userImage)

        holder.bind.userName.text = itemList.creator.name + " is live now. Click to view."


        // The listener is read when the click happens, so a listener set after binding still gets
        // clicks on rows already shown.
        holder.bind.mainContainer.setOnClickListener {

            viewLiveListeners?.onClick(itemList)

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewLiveViewHolder {
        val binding: LayoutLiveUserItemsBinding =
            LayoutLiveUserItemsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewLiveViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mlist.size
    }

    fun onClickListener(viewLiveListeners: ViewLiveListeners) {
        this.viewLiveListeners = viewLiveListeners
    }


}
