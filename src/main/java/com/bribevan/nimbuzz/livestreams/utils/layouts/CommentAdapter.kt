/*
 * Feeds a RecyclerView from a list of NewComment items, inflating one chat-message row per item
 * and filling it with the commenter's image, name and text. Taps on a row's user area go to a
 * listener set through onCommentClicked; until one is set, those taps do nothing.
 */
package com.bribevan.nimbuzz.livestreams.utils.layouts

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bribevan.nimbuzz.databinding.LayoutChatItemMessageBinding
import com.bribevan.nimbuzz.livestreams.sockets.OnCommentClickListener
import com.bribevan.nimbuzz.livestreams.sockets.socketModel.NewComment

// Adapter for showing comments
class CommentAdapter(private val context: Context,
                    private val mList: ArrayList<NewComment>) :
    RecyclerView.Adapter<CommentAdapter.CommentViewHolder>() {
    /**
     * The click lambda reads this field when the tap happens, so a listener set after binding
     * still gets clicks on rows already shown.
     */
    private var onCommentClickListener: OnCommentClickListener? = null
    inner class CommentViewHolder(item: LayoutChatItemMessageBinding) :
        RecyclerView.ViewHolder(item.root) {
        val bind = item
    }
    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        // The adapter reads the caller's list directly, so whoever changes mList must also notify
        // the adapter.
        val comment = mList[position]
        Glide.with(context).load(comment.profileUrl).into(holder.bind.userImage)
        holder.bind.userName.text = comment.name
        holder.bind.userMessage.text = comment.comment
        holder.bind.userInformation.setOnClickListener {
            onCommentClickListener?.onClick(comment)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        return CommentViewHolder(
            LayoutChatItemMessageBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }
    override fun getItemCount(): Int {
        return mList.size
    }

    fun onCommentClicked(onCommentClickListener: OnCommentClickListener) {
        this.onCommentClickListener = onCommentClickListener
    }
}
