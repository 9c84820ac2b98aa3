/*
 * Controls a header row with a user's image and name plus bell and message icons. On construction
 * the bell shows its unclicked image and both icons are hidden; callers reveal the icons with
 * showBellIcon, swap the bell image with setIcon and attach click handlers for the bell, the image
 * and the message icon.
 */
package com.bribevan.nimbuzz.livestreams.utils.layouts

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bribevan.nimbuzz.BribevanApp
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.databinding.LayoutItemNameImageBinding
import com.bribevan.nimbuzz.livestreams.utils.ViewHandler

class LayoutItemNameImage(private val context: Context,private val bind: LayoutItemNameImageBinding) {
    init {
        bind.bellIcon.setImageDrawable(ContextCompat.getDrawable(BribevanApp.getAppContext(),R.drawable.ic_live_notification_unclicked))
        showBellIcon(false)
    }

    fun bellClick(onClickListener: View.OnClickListener) {
        bind.bellIcon.setOnClickListener(onClickListener)
    }

    fun onImageClicked(onClickListener: View.OnClickListener) {
        bind.userImage.setOnClickListener(onClickListener)
    }

    fun onMessage(onClickListener: View.OnClickListener) {
        bind.messageIcon.setOnClickListener(onClickListener)
    }

    fun setIcon(following: Boolean) {
        bind.bellIcon.setImageDrawable(
            ContextCompat.getDrawable(BribevanApp.getAppContext(),if (following) {
                R.drawable.ic_live_notification_clicked
            } else {
                R.drawable.ic_live_notification_unclicked
            }
        ))
    }

    fun setUsers(image: String?, name: String?) {
        // The image skips both the disk and memory caches, so each call loads it again and a
        // changed picture at the same address shows at once.
        Glide.with(context)
            .load(image)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true).into(bind.userImage)
        bind.userName.text = name
    }

    /**
     * One flag drives both icons, so the bell and the message icon are always shown or hidden
     * together.
     */
    fun showBellIcon(show: Boolean) {
        ViewHandler.checkView(show,bind.bellIcon)
        ViewHandler.checkView(show,bind.messageIcon)
    }
}
