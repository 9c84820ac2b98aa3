/*
 * Binds a paged feed of posts to a RecyclerView and adds one trailing footer row that shows a
 * progress bar or a retry message, depending on the network state. PagedListAdapter supplies the
 * data rows, and the DiffUtil callback matches items by id. Each data row is drawn by the inner
 * view holder, which sets up media, poll, tags, sale and price bars, likes, reposts and boost
 * labels, and passes every tap to the LifeStyleAdapterCallback. After a server action, the host
 * calls the public on...Changed and toggle methods, which change the cached item in place and
 * refresh only that row. Two bottom dialogs offer per-post actions: one for the viewer's own posts
 * and one for other users' posts.
 */
package com.bribevan.nimbuzz.lifestyle.refactored.lifestyleScreen.adapter

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.databinding.DialogOptionLifestyleBinding
import com.bribevan.nimbuzz.databinding.DialogOptionLifestyleMyBinding
import com.bribevan.nimbuzz.databinding.ItemLifestyleBinding
import com.bribevan.nimbuzz.databinding.ItemViewFooterWithRetryBinding
import com.bribevan.nimbuzz.kkUtils.CommMethods
import com.bribevan.nimbuzz.lifestyle.BoostPostActivity
import com.bribevan.nimbuzz.lifestyle.EditPostActivity
import com.bribevan.nimbuzz.lifestyle.LifestyleBuyShippingAdressActivity
import com.bribevan.nimbuzz.lifestyle.LikedUsersListActivity
import com.bribevan.nimbuzz.lifestyle.adapters.ImageAdapter
import com.bribevan.nimbuzz.lifestyle.adapters.pageing.NetworkState
import com.bribevan.nimbuzz.lifestyle.adapters.pageing.Status
import com.bribevan.nimbuzz.lifestyle.model.Dislikes
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleItem
import com.bribevan.nimbuzz.lifestyle.model.RepostedBy
import com.bribevan.nimbuzz.lifestyle.model.Likes
import com.bribevan.nimbuzz.lifestyle.model.TagInfo
import com.bribevan.nimbuzz.lifestyle.model.User
import com.bribevan.nimbuzz.models.UserModel
import com.bribevan.nimbuzz.singletons.UserSingleton
import com.bribevan.nimbuzz.utils.AnimationUtils
import com.bribevan.nimbuzz.utils.Utils
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil

import java.io.File
import java.util.Locale
import java.util.TimeZone

import kotlin.math.min

import timber.log.Timber

/**
 * The context is used to build dialogs, run Glide, show toasts and start activities. Several paths
 * cast it with `context as Activity`, so it must be an Activity or those taps throw
 * ClassCastException. The callback receives every user action and every retry request from the
 * footer.
 */
class LifeStyleAdapterNew(
    context: Context, notify: LifeStyleAdapterCallback
) : PagedListAdapter<LifeStyleItem, RecyclerView.ViewHolder>(object :
    DiffUtil.ItemCallback<LifeStyleItem>() {
    /**
     * Rows are matched by post id. A page reload that returns the same post therefore keeps the
     * same row and animates a content change instead of a remove followed by an insert.
     */
    override fun areItemsTheSame(
        oldItem: LifeStyleItem,
        newItem: LifeStyleItem
    ): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Compares with ==, which calls LifeStyleItem.equals. The on...Changed methods below change
     * the very object the list already holds, so they do not depend on this diff and call
     * notifyItemChanged themselves.
     */
    override fun areContentsTheSame(
        oldItem: LifeStyleItem,
        newItem: LifeStyleItem
    ): Boolean {
        return oldItem == newItem
    }
}) {

    // getItemViewType returns this type for every position inside the paged data.
    // onCreateViewHolder uses it to inflate the post layout.
    private val DATA_VIEW_TYPE = 1
    // Returned for any position at or after the data count, which can only be the single footer
    // slot.
    private val LOADING_VIEW_TYPE = 2

    // Assigned in the init block from the constructor argument. Dialogs, Glide requests inside the
    // holder, toasts and activity starts all use this context.
    var context: Context
    // Binding of the most recently opened dialog for other users' posts. It is inflated again on
    // every opening, so it never carries state from an earlier dialog.
    var dialogOptionLifestyleBinding: DialogOptionLifestyleBinding? = null
    // Binding of the most recently opened own-post dialog. Like the other binding, it is replaced
    // on each opening.
    var dialogOptionLifestyleMyBinding: DialogOptionLifestyleMyBinding? = null
    // Host callback that receives downloads, reports, follows, likes, reposts, comments, votes,
    // retries and toasts. The adapter only updates its own rows when the host calls back into the
    // public methods.
    var notify: LifeStyleAdapterCallback
    // Holds whichever dialog was built last. Every dismiss in the click handlers goes through this
    // field, so they close the most recently shown dialog.
    var chooseDialog: Dialog? = null
    // Snapshot of the signed-in user, taken once when the adapter is built. Poll own-vote
    // highlighting, the owner check in bind and repost attribution read this snapshot; other
    // checks read UserSingleton again at call time.
    var userModel: UserModel = UserSingleton.getInstance().user
    // Starts as LOADING. Example: with 20 data rows, going from RUNNING to a non-running,
    // non-failed status removes the footer, so notifyItemRemoved(20) runs. Going from RUNNING to
    // FAILED keeps the footer, so only notifyItemChanged(20) runs.
    var state = NetworkState.LOADING
        set(value) {
            val hadFooter = hasFooter()
            field = value
            // The footer, when present, sits at index super.getItemCount(), one past the last data
            // row, so this inserts or removes that slot as the footer comes or goes, else refreshes it.
            if (hadFooter != hasFooter()) {
                if (hadFooter) notifyItemRemoved(super.getItemCount()) else notifyItemInserted(super.getItemCount())
            } else if (hadFooter) notifyItemChanged(super.getItemCount())
        }

    // Puts the text on the system clipboard as a labelled plain-text clip, replacing the current
    // primary clip. Callers show their own "Text Copied." toast.
    private fun copyTextToClipboard(text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val copyTextClip = ClipData.newPlainText("Copied Text", text)
        clipboard.setPrimaryClip(copyTextClip)
    }

    // Maps a pager page to a file. Images take the first pages and videos follow them. Example:
    // with 3 images, page 1 downloads image 1 through downloadPic, and page 4 downloads video 4 −
    // 3 = 1. A post without images uses the page directly as the video index. A post with neither
    // images nor videos does nothing.
    private fun downloadPost(lifeStyleItem: LifeStyleItem, currentPosition: Int) {
        if (lifeStyleItem.getImage() != null && lifeStyleItem.getImage().size > 0) {
            // The page is one of the images only while it is at most the last image index.
            if (currentPosition <= lifeStyleItem.getImage().size - 1) {
                val imageUrl = lifeStyleItem.getImage()[currentPosition]
                notify.downloadPic(imageUrl.picture.path, lifeStyleItem)
            } else {
                // Subtracts the image count to get the position inside the video list, because the
                // pager lists images before videos.
                val videoPosition = currentPosition - lifeStyleItem.getImage().size
                // The "downloadVideo" action is reported before the target file is built and
                // handed to downloadVideo. The same order is used in the video-only branch below.
                notify.actionPost(lifeStyleItem, "downloadVideo")
                // The destination is the app video folder joined with the video's server file
                // name, so the same video always maps to the same local path.
                val filetoDownload = File(
                    Utils.getVideoFolderPath() + "/" + lifeStyleItem.getVideo().get(videoPosition)
                        .nameOnServer
                )
                notify.downloadVideo(lifeStyleItem, filetoDownload)
            }
        } else if (lifeStyleItem.getVideo() != null && lifeStyleItem.getVideo().size > 0) {
            notify.actionPost(lifeStyleItem, "downloadVideo")
            val filetoDownload = File(
                Utils.getVideoFolderPath() + "/" + lifeStyleItem.getVideo().get(currentPosition)
                    .nameOnServer
            )
            notify.downloadVideo(lifeStyleItem, filetoDownload)
        }
    }

    // The footer row is only shown while a page is loading or after a failed load.
    private fun hasFooter(): Boolean {
        // A list with no data rows never gets a footer, so getItemCount stays 0 while the first
        // page is loading or has failed.
        return super.getItemCount() != 0 && (state.status == Status.RUNNING || state.status == Status.FAILED)
    }

    // Builds and shows the bottom options sheet for another user's post. The pager is passed so
    // that download reads its current page when tapped, not when the dialog opens. The row
    // position is forwarded to the follow and mute callbacks so the host can refresh that row.
    private fun showChooseDialog(
        lifeStyleItem: LifeStyleItem,
        vpLifestyle: ViewPager2,
        position: Int
    ) {
        // A new Dialog is created on each call and stored in chooseDialog. Handlers set up below
        // dismiss it through that field.
        chooseDialog = Dialog(context, R.style.bribevan_Dialog)
        val inflater = LayoutInflater.from(context)
        val window: Window?
        var attributes: WindowManager.LayoutParams? = null
        dialogOptionLifestyleBinding = DataBindingUtil.inflate<DialogOptionLifestyleBinding>(
            inflater,
            R.layout.dialog_option_lifestyle,
            null,
            false
        )
        // The remove option only closes the sheet and sends nothing to the host.
        dialogOptionLifestyleBinding?.remove?.setOnClickListener { v2: View? ->
            chooseDialog!!.dismiss()
        }
        // Toggles the report sub-panel. While opening it, the block option is made visible when
        // the viewer's phone number, with the prefix removed by replace, appears in the post's
        // phone list. Otherwise the block option keeps its visibility from the layout, because the
        // binding is new for each dialog.
        dialogOptionLifestyleBinding?.report?.setOnClickListener { v2: View? ->
            if (dialogOptionLifestyleBinding?.reportSubView?.visibility == View.GONE) {
                if (lifeStyleItem.getPhoneNo() != null && lifeStyleItem.getPhoneNo().size > 0) {
                    val phone: String = UserSingleton.getInstance().user.phoneNumber
                    val phoneNo = phone.replace("+977", "")
                    Log.v("lsdebug", phoneNo)
                    // Stops at the first match. One hit is enough to show the block option.
                    for (block in lifeStyleItem.getPhoneNo()) {
                        if (block == phoneNo) {
                            dialogOptionLifestyleBinding?.block?.visibility = View.VISIBLE
                            break
                        }
                    }
                }
                (context as Activity).runOnUiThread {
                    AnimationUtils.animateViewToOpenCollapse(
                        true,
                        dialogOptionLifestyleBinding?.reportSubView,
                        context
                    )
                    dialogOptionLifestyleBinding?.expand?.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_up_arrow)
                    )
                }
            } else {
                (context as Activity).runOnUiThread {
                    AnimationUtils.animateViewToOpenCollapse(
                        false,
                        dialogOptionLifestyleBinding?.reportSubView,
                        context
                    )
                    dialogOptionLifestyleBinding?.expand?.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_arrow_down_white_36)
                    )
                }
            }
        }
        // Blocking hands the whole item to the host and closes the sheet. The adapter does not
        // remove the row itself.
        dialogOptionLifestyleBinding?.block?.setOnClickListener { v2: View? ->
            notify.blockPost(lifeStyleItem)
            chooseDialog!!.dismiss()
        }
        // Each report option sends a fixed reason string to reportPost and then closes the sheet.
        // Both this option and the harassment option send "harassment".
        dialogOptionLifestyleBinding?.offensive?.setOnClickListener { v2: View? ->
            notify.reportPost(lifeStyleItem, "harassment")
            chooseDialog!!.dismiss()
        }
        dialogOptionLifestyleBinding?.sInappropriate?.setOnClickListener { v2: View? ->
            notify.reportPost(lifeStyleItem, "nudity")
            chooseDialog!!.dismiss()
        }
        dialogOptionLifestyleBinding?.violence?.setOnClickListener { v2: View? ->
            notify.reportPost(lifeStyleItem, "voilence")
            chooseDialog!!.dismiss()
        }
        dialogOptionLifestyleBinding?.falseNews?.setOnClickListener { v2: View? ->
            notify.reportPost(lifeStyleItem, "false news")
            chooseDialog!!.dismiss()
        }
        dialogOptionLifestyleBinding?.harassment?.setOnClickListener { v2: View? ->
            notify.reportPost(lifeStyleItem, "harassment")
            chooseDialog!!.dismiss()
        }
        // Reads vpLifestyle.currentItem at tap time, so the page the user swiped to is the one
        // downloaded.
        dialogOptionLifestyleBinding?.downloadImage?.setOnClickListener { v2: View? ->
            downloadPost(lifeStyleItem, vpLifestyle.currentItem)
            chooseDialog!!.dismiss()
        }
        // The follow label is set from the author's following flag when the sheet opens. It does
        // not change while the sheet is open.
        val isFollowing = lifeStyleItem.getAuthor().getmIsFollowing()
        dialogOptionLifestyleBinding?.follow?.text = if (isFollowing) "Un-Follow" else "Follow"
        // Shares a plain-text post link built from the item id through ACTION_SEND, started from
        // the tapped view's context, and then reports "share". The sheet stays open afterwards.
        dialogOptionLifestyleBinding?.sharePost?.setOnClickListener { view: View ->
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(
                Intent.EXTRA_TEXT,
                "https://web.zentro.example/lifestyle/" + lifeStyleItem.id
            )
            intent.type = "text/plain"
            view.context.startActivity(intent)
            notify.actionPost(lifeStyleItem, "share")
        }
        // Reads the following flag again at tap time and asks the host for the opposite. The row
        // shows the new state only after the host calls onFollowChanged.
        dialogOptionLifestyleBinding?.follow?.setOnClickListener { v2: View? ->
            val isCurrentlyFollowing = lifeStyleItem.getAuthor().getmIsFollowing()
            notify.follow(lifeStyleItem, !isCurrentlyFollowing, position)
            chooseDialog!!.dismiss()
        }
        // Mute is handed to the host together with the row position. The adapter has no mute state
        // of its own.
        dialogOptionLifestyleBinding?.mute?.setOnClickListener { v2: View? ->
            notify.mutePost(lifeStyleItem, position)
            chooseDialog!!.dismiss()
        }
        // Copies the same link text that sharing sends, then closes the sheet.
        dialogOptionLifestyleBinding?.copyLink?.setOnClickListener { v2: View? ->
            copyTextToClipboard("https://web.zentro.example/lifestyle/" + lifeStyleItem.id)
            notify.showToastMessage("Text Copied.")
            chooseDialog!!.dismiss()
        }
        // The content view is set before the window is adjusted, so the later setLayout applies to
        // the inflated sheet.
        dialogOptionLifestyleBinding?.root?.let { chooseDialog?.setContentView(it) }
        // The window and its attributes are null-checked step by step here. Gravity BOTTOM anchors
        // the sheet to the screen's lower edge.
        window = chooseDialog?.window
        if (window != null) {
            attributes = window.attributes
        }
        if (attributes != null) {
            attributes.gravity = Gravity.BOTTOM
        }
        if (window != null) {
            window.attributes = attributes
        }
        // A transparent window background lets the layout's own background shape show. Full width
        // with wrap-content height gives a bottom-sheet look.
        chooseDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        chooseDialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        chooseDialog?.show()
    }

    // Builds the options sheet for the viewer's own post. Boost, edit, delete, share and copy are
    // offered, and the icon option is wired only for posts that have video.
    private fun showChooseDialogMy(lifeStyleItem: LifeStyleItem, position: Int) {
        chooseDialog = Dialog(context, R.style.bribevan_Dialog)
        val inflater = LayoutInflater.from(context)
        dialogOptionLifestyleMyBinding = DataBindingUtil.inflate<DialogOptionLifestyleMyBinding>(
            inflater, R.layout.dialog_option_lifestyle_my, null, false
        )
        // The icon option is set up only when the post has videos, and it is hidden once the post
        // is already of type "icon". For posts without video, the option keeps its layout
        // visibility and has no click handler.
        if (lifeStyleItem.getVideo() != null && lifeStyleItem.getVideo().size > 0) {
            dialogOptionLifestyleMyBinding?.nimbuzzIconView?.visibility =
                if (lifeStyleItem.type != "icon") View.VISIBLE else View.GONE
            dialogOptionLifestyleMyBinding?.nimbuzzIconPost?.setOnClickListener { v: View? ->
                if (lifeStyleItem.isPublic) {
                    chooseDialog!!.dismiss()
                    notify.nimbuzzIconPost(lifeStyleItem, position)
                } else {
                    notify.showToastMessage("You can not participate on zentro icon with private post.")
                }
            }
        }

        dialogOptionLifestyleMyBinding?.remove?.setOnClickListener { v2: View? ->
            chooseDialog?.dismiss()
        }
        // Boosting a public post serializes the whole item to JSON with Gson and passes it to
        // BoostPostActivity. A private post gets a toast and the sheet stays open.
        dialogOptionLifestyleMyBinding?.boostPost?.setOnClickListener { v2: View? ->
            if (lifeStyleItem.isPublic) {
                chooseDialog!!.dismiss()
                val gson = Gson()
                val json = gson.toJson(lifeStyleItem)
                BoostPostActivity.startActivity(context as Activity, json, false)
            } else {
                notify.showToastMessage("You can not boost private post.")
            }
        }
        // Posts of type "icon" cannot be edited. The tap then does nothing and the sheet stays
        // open. Other posts are passed to EditPostActivity as JSON under the "lifestyleData"
        // extra.
        dialogOptionLifestyleMyBinding?.edit?.setOnClickListener { v2: View? ->
            if (lifeStyleItem.type != "icon") {
                chooseDialog!!.dismiss()
                val gson = Gson()
                val json = gson.toJson(lifeStyleItem)
                val intent = Intent(context, EditPostActivity::class.java)
                intent.putExtra("lifestyleData", json)
                context.startActivity(intent)
            }
        }
        dialogOptionLifestyleMyBinding?.share?.setOnClickListener { view: View ->
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(
                Intent.EXTRA_TEXT,
                "https://web.zentro.example/lifestyle/" + lifeStyleItem.id
            )
            intent.type = "text/plain"
            view.context.startActivity(intent)
            notify.actionPost(lifeStyleItem, "share")
        }
        // Icon posts cannot be deleted either. For other posts, the host receives the item and
        // position, and the sheet closes after the request is handed over.
        dialogOptionLifestyleMyBinding?.delete?.setOnClickListener { v2: View? ->
            if (lifeStyleItem.type != "icon") {
                notify.deletePost(lifeStyleItem, position)
                chooseDialog!!.dismiss()
            }
        }
        dialogOptionLifestyleMyBinding?.copyLink?.setOnClickListener { v2: View? ->
            copyTextToClipboard("https://web.zentro.example/lifestyle/" + lifeStyleItem.id)
            notify.showToastMessage("Text Copied.")
            chooseDialog!!.dismiss()
        }
        dialogOptionLifestyleMyBinding?.root?.let { chooseDialog?.setContentView(it) }
        // Unlike the other sheet, this path asserts the window with !!, so a dialog without a
        // window throws here.
        val window = chooseDialog!!.window
        val attributes = window!!.attributes
        attributes.gravity = Gravity.BOTTOM
        window.attributes = attributes
        chooseDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        chooseDialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        chooseDialog?.show()
    }

    // Adds one slot for the footer when hasFooter is true. Example: 20 loaded posts while a page
    // loads gives 21.
    override fun getItemCount(): Int {
        return super.getItemCount() + (if (hasFooter()) 1 else 0)
    }

    // Any position at or after the paged data count is treated as the footer. hasFooter guarantees
    // there is at most one such slot.
    override fun getItemViewType(position: Int): Int {
        return if (position < super.getItemCount()) DATA_VIEW_TYPE else LOADING_VIEW_TYPE
    }

    // Flips the cached wishlist flag after the host has handled addToWishlist, then redraws the
    // row. A null placeholder item is ignored and no refresh is sent.
    fun onAddedToWishlist(position: Int) {
        val lifeStyleItem: LifeStyleItem? = getItem(position)
        if (lifeStyleItem != null) {
            lifeStyleItem.wishList = !lifeStyleItem.wishList
            notifyItemChanged(position)
        }
    }

    // Data holders bind only when the item at this position is loaded. For a null placeholder, the
    // recycled holder keeps whatever it showed before. The footer holder always receives the
    // current state.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LifestyleNewViewHolder) {
            if (getItem(position) != null) {
                holder.bind(getItem(position)!!, position)
            }
        } else {
            (holder as FooterViewHolder).onBind(state)
        }
    }

    // Adjusts the cached comment count by one and redraws the row. Example: 3 becomes 4 on an
    // increase. On a decrease, a null count stays null through the safe call.
    fun onCommentChanged(isIncrease: Boolean, position: Int) {
        // Every open feed hears the comment broadcast; a feed without that row has nothing to change.
        if (position >= super.getItemCount()) return
        val item = getItem(position)
        if (item != null && isIncrease) {
            item.setCommentCount(item.getCommentCount() + 1)
        } else if (!isIncrease && null != item) {
            val temp = item.getCommentCount()
            item.setCommentCount(temp?.minus(1))
        }
        // Sent even when the item was a null placeholder. In that case it only rebinds the same
        // row.
        notifyItemChanged(position)
    }

    // Both layouts are inflated against the parent without attaching, as RecyclerView requires.
    // The footer holder receives the callback so its retry text can reach the host.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == DATA_VIEW_TYPE) {
            val headerItemBinding =
                ItemLifestyleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            LifestyleNewViewHolder(headerItemBinding)
        } else {
            val footerItemBinding = ItemViewFooterWithRetryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            FooterViewHolder(footerItemBinding, notify)
        }
    }

    // Flips the cached dislike flag and redraws the row. If the flag is null, nothing changes and
    // no refresh is sent. A null item throws on the !! and the exception is only printed.
    fun onDislikeChanged(position: Int) {
        try {
            val lifeStyleItem: LifeStyleItem? = getItem(position)
            if (lifeStyleItem!!.isDisliked != null) {
                val isDisliked = lifeStyleItem.isDisliked
                if (isDisliked == true) {
                    lifeStyleItem.isDisliked = false
                } else {
                    lifeStyleItem.isDisliked = true
                    val likes = Dislikes()
                    val user = User()
                    user.set_id(UserSingleton.getInstance().user._id)
                    user.name = (UserSingleton.getInstance().user.name)
                    user.setAvatar(UserSingleton.getInstance().user.avatar)
                    likes.setUser(user)
                }
                notifyItemChanged(position)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Updates the following flag only on this row's author object. Other rows by the same author
    // show their own flag until they are rebound with fresh data.
    fun onFollowChanged(isFollow: Boolean, position: Int) {
        val item: LifeStyleItem? = getItem(position)
        item?.getAuthor()?.setmIsFollowing(isFollow)
        notifyItemChanged(position)
    }

    // Keeps count, flag and liker list in step. Unliking subtracts one and removes every like
    // whose user id is the viewer's. Liking adds one and appends a like built from the signed-in
    // user. A null item throws on the !! and the exception is printed.
    fun onLikeChanged(position: Int) {
        try {
            val lifeStyleItem: LifeStyleItem? = getItem(position)
            val isLiked = lifeStyleItem!!.isLiked

            if (isLiked) {
                lifeStyleItem.setLikeCount(lifeStyleItem.getLikeCount() - 1)
                lifeStyleItem.isLiked = false

                // Compares by user id, so every like entry by the viewer is removed, not only the
                // first one.
                lifeStyleItem.getmLikesList().removeAll { like ->
                    like.user.get_id() == UserSingleton.getInstance().user._id
                }
            } else {
                lifeStyleItem.setLikeCount(lifeStyleItem.getLikeCount() + 1)
                lifeStyleItem.isLiked = true

                val likes = Likes()
                val user = User()
                user.set_id(UserSingleton.getInstance().user._id)
                user.name = (UserSingleton.getInstance().user.name)
                user.setAvatar(UserSingleton.getInstance().user.avatar)
                likes.setUser(user)
                // The like is appended at the end. setLikesAndDislikes names the last entry, so
                // after liking a post with count 4 and four entries, the text becomes "Liked by
                // <viewer> + 4".
                lifeStyleItem.getmLikesList().add(likes)
            }
            notifyItemChanged(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Copies only the poll from the server's item into the cached one. Percentages are recomputed
    // on the next bind. A null placeholder skips the copy but the row is still refreshed.
    fun onPollChanged(position: Int, lifeStyleItem: LifeStyleItem) {
        val item: LifeStyleItem? = getItem(position)
        item?.setPoll(lifeStyleItem.getPoll())
        notifyItemChanged(position)
    }

    // Sets the post type to "icon". On the next bind this shows the icon banner, and in the
    // own-post sheet it hides the icon option and blocks edit and delete.
    fun toggleIcon(position: Int) {
        val item: LifeStyleItem? = getItem(position)
        item?.type = "icon"
        notifyItemChanged(position)
    }

    // Seller likes belong to the author, so every loaded row by the same author gets its seller
    // like or dislike count raised by one and its matching flag set. Only rows whose count is
    // non-null are touched. Just the row at position is refreshed; the others show the change when
    // they are next bound.
    fun toggleLikeSeller(isLike: Boolean, position: Int) {
        val item = getItem(position)
        // Loops over paged data positions only, so the footer slot is never read.
        for (i in 0 until super.getItemCount()) {
            if (getItem(i)?.getAuthor()?.get_id() == item?.getAuthor()?.get_id()) {
                if (isLike) {
                    if (getItem(i)?.getSeller() != null) {
                        if (getItem(i)?.getSeller()?.getLike() != null) {
                            var likes: Long? = getItem(i)?.getSeller()?.getLike()
                            likes = likes?.plus(1)
                            getItem(i)?.getSeller()?.like = likes
                            getItem(i)?.getSeller()?.setIsLike(true)
                        }
                    }
                } else {
                    if (getItem(i)?.getSeller() != null) {
                        if (getItem(i)?.getSeller()?.getDislike() != null) {
                            var disLikes: Long? = getItem(i)?.getSeller()?.getDislike()
                            disLikes = disLikes?.plus(1)
                            getItem(i)?.getSeller()?.dislike = disLikes
                            getItem(i)?.getSeller()?.setIsDislike(true)
                        }
                    }
                }
            }
        }
        notifyItemChanged(position)
    }

    // Footer row. Tapping the error text asks the host to retry the failed page load. The holder
    // keeps no state beyond its binding and callback.
    class FooterViewHolder(
        var binding: ItemViewFooterWithRetryBinding,
        var retryCallBack: LifeStyleAdapterCallback
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.errorMessageTextView.setOnClickListener { v2: View? ->
                retryCallBack.retry()
            }
        }

        /**
         * The error text shows only for FAILED and the progress bar only for RUNNING. INVISIBLE is
         * used instead of GONE, so the footer keeps its height while switching.
         */
        fun onBind(networkState: NetworkState) {
            binding.errorMessageTextView.visibility =
                if (networkState.status === Status.FAILED) View.VISIBLE else View.INVISIBLE
            binding.pbFooter.visibility =
                if (networkState.status === Status.RUNNING) View.VISIBLE else View.INVISIBLE
        }
    }

    // Passed to the host together with a repost request. The host calls repostClickedCallback once
    // the repost or undo has succeeded, and the holder's implementation then updates the cached
    // item and the row.
    interface RepostClickedInterface {
        fun repostClickedCallback()
    }

    companion object {
        /**
         * Wraps the first occurrence of the label in a ClickableSpan. A tap restores the full text
         * kept in the view's tag and runs makeTextViewResizable again in the opposite mode. If the
         * label is not in the text, the copy is returned without a span.
         */
        internal fun addClickablePartTextViewResizable(
            strSpanned: Spanned, tv: TextView,
            maxLine: Int, spanableText: String, viewMore: Boolean
        ): SpannableStringBuilder {
            val str = strSpanned.toString()
            val ssb = SpannableStringBuilder(strSpanned)
            if (str.contains(spanableText)) {
                ssb.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // Setting the same layout params again requests a new layout. That new
                            // layout pass fires the global-layout listener registered by
                            // makeTextViewResizable right after.
                            tv.layoutParams = tv.layoutParams
                            tv.setText(tv.tag.toString(), TextView.BufferType.SPANNABLE)
                            tv.invalidate()
                            // viewMore means the text was collapsed, so the tap expands to the
                            // full text (maxLine −1) with "View Less". Otherwise it collapses back
                            // to 3 lines with "View More".
                            if (viewMore) {
                                makeTextViewResizable(tv, -1, "View Less", false)
                            } else {
                                makeTextViewResizable(tv, 3, "View More", true)
                            }
                        }
                    }, str.indexOf(spanableText),
                    str.indexOf(spanableText) + spanableText.length, 0
                )
            }
            return ssb
        }

        /**
         * The original full text is saved in the tag only the first time, so later collapse and
         * expand cycles always start from it. The work waits for a global-layout callback, because
         * line count and layout exist only after the view has been laid out.
         */
        fun makeTextViewResizable(
            tv: TextView,
            maxLine: Int,
            expandText: String,
            viewMore: Boolean
        ) {
            if (tv.tag == null) {
                tv.tag = tv.text
            }
            val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself first, so every call handles exactly one layout
                    // pass. If the view has no layout yet, nothing happens.
                    tv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val layout = tv.layout ?: return
                    val text: String = if (maxLine > 0 && tv.lineCount > maxLine) {
                        val lineEndIndex = layout.getLineEnd(maxLine - 1)
                        tv.text.subSequence(0, maxOf(0, lineEndIndex - expandText.length - 1))
                            .toString() + " " + expandText
                    } else if (maxLine > 0) {
                        return
                    } else {
                        // A non-positive maxLine means expanded mode: the full tagged text is
                        // followed by the label.
                        tv.tag.toString() + " " + expandText
                    }
                    // LinkMovementMethod is what delivers taps to ClickableSpans. Without it the
                    // label would be plain text.
                    tv.movementMethod = LinkMovementMethod.getInstance()
                    tv.setText(
                        addClickablePartTextViewResizable(
                            SpannableString(text), tv, maxLine, expandText, viewMore
                        ),
                        TextView.BufferType.SPANNABLE
                    )
                }
            }
            tv.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
    }

    // Runs after the property initializers above it, so userModel and state are already set when
    // context and notify are assigned.
    init {
        this.context = context
        this.notify = notify
    }

    // Inner class, so the holder can reach the adapter's context, callback, userModel, dialogs and
    // notifyItemChanged. Holders are recycled, so bind must set every view and listener it relies
    // on. Anything a branch leaves untouched keeps the previous post's value.
    inner class LifestyleNewViewHolder(var binding: ItemLifestyleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Copies the first image entry and the title on two lines (trimIndent drops the template's
         * indentation and blank edges) when the post has images and a title. Otherwise only the
         * title is copied. A null title goes through the string template as "null".
         */
        private fun copyClipOnClickListener(lifeStyleItem: LifeStyleItem) {
            binding.ivCopyClip.setOnClickListener {
                val copyText: String?
                copyText = if (lifeStyleItem.getImage() != null && lifeStyleItem.getImage().size > 0 && lifeStyleItem.getTitle() != null) {
                    """
                         ${lifeStyleItem.getImage().get(0)}
                         ${lifeStyleItem.getTitle()}
                         """.trimIndent()
                } else {
                    "${lifeStyleItem.getTitle()}"
                }
                copyTextToClipboard(copyText)
                notify.showToastMessage("Text Copied.")
            }
        }

        /**
         * The page is read when the icon is tapped, so the picture or video on screen is the one
         * downloaded.
         */
        private fun dowloadOnClickListener(lifeStyleItem: LifeStyleItem) {
            binding.ivDownload.setOnClickListener {
                downloadPost(lifeStyleItem, binding.vpLifestyle.currentItem)
            }
        }

        /**
         * All five avatar slots are hidden first, because the holder may carry avatars from
         * another post. Then the first five likes are shown in list order. Example: 7 likes fill
         * slots 1–5 with likes 0–4.
         */
        private fun populateLikeView(likesList: List<Likes>) {
            binding.likeView1.visibility = View.GONE
            binding.likeView2.visibility = View.GONE
            binding.likeView3.visibility = View.GONE
            binding.likeView4.visibility = View.GONE
            binding.likeView5.visibility = View.GONE
            val bindCount = min(likesList.size, 5)
            var requestBuilder: RequestBuilder<Drawable>
            for (j in 0 until bindCount) {
                val view = when (j) {
                    0 -> binding.likeView1
                    1 -> binding.likeView2
                    2 -> binding.likeView3
                    3 -> binding.likeView4
                    else -> binding.likeView5
                }
                view.visibility = View.VISIBLE
                // A like whose avatar has a non-empty thumbnail path loads through the lifestyle
                // avatar URL. Any other like shows the default profile drawable. The same drawable
                // is the placeholder while loading.
                requestBuilder = if (likesList[j].getUser().getAvatar() != null
                    && likesList[j].getUser().getAvatar().thumbnail.path.isNotEmpty()
                ) {
                    Glide.with(context)
                        .load(Utils.getAvatarUrlLifestyle(likesList[j].getUser().getAvatar()))
                } else {
                    Glide.with(context)
                        .load(R.drawable.ic_profile_pic)
                }
                requestBuilder.apply(RequestOptions.placeholderOf(R.drawable.ic_profile_pic))
                    .into(view)
            }
        }

        /**
         * A zero count shows the "be first" string and any other count shows "N Comment". A null
         * count leaves the text from the previous bind. The text and the icon both open comments
         * at the bind-time position.
         */
        private fun setComments(lifeStyleItem: LifeStyleItem, context: Context, position: Int) {
            if (lifeStyleItem.getCommentCount() != null) {
                if (lifeStyleItem.getCommentCount() == 0L) {
                    binding.ctvComments.text = context.getString(R.string.be_first_to_comment)
                } else binding.ctvComments.text = "${lifeStyleItem.getCommentCount()} Comment"
            }
            binding.ctvComments.setOnClickListener {
                notify.commentPost(lifeStyleItem, position)
            }
            binding.ivComments.setOnClickListener {
                notify.commentPost(lifeStyleItem, position)
            }
        }

        /**
         * Sale posts show the seller's like and dislike counters. Other posts show the repost
         * banner and button, the clap counter and the thumbs-down state. Each branch sets its own
         * listeners on the views it uses.
         */
        private fun setLikesAndDislikes(lifeStyleItem: LifeStyleItem, context: Context) {
            if (lifeStyleItem.getmIsSale()) {
                // A sale row has no repost banner, also when it is bound to a row that showed one.
                binding.repost.visibility = View.GONE
                if (lifeStyleItem.getSeller() != null && lifeStyleItem.getSeller()
                        .getLike() != null
                ) {
                    // The like icon is filled when the viewer has already liked this seller, and
                    // dimmed otherwise.
                    binding.ctvLike.text = "${lifeStyleItem.getSeller().getLike()}"
                    if (lifeStyleItem.getSeller().getIsLike()) {
                        binding.ivLike.setImageResource(R.drawable.ic_likebtn)
                    } else binding.ivLike.setImageResource(R.drawable.ic_thumb_up_deem)
                }
                if (lifeStyleItem.getSeller() != null && lifeStyleItem.getSeller()
                        .getDislike() != null
                ) {
                    binding.ctvdeslike.text = "${lifeStyleItem.getSeller().getDislike()}"
                    binding.ivdislike.setImageResource(R.drawable.ic_deslike)
                }

                // Opens the list of users who liked this seller, keyed by the author's id. The two
                // true flags select likes in seller mode. A count of 0 shows a toast instead.
                binding.ctvLike.setOnClickListener {
                    if (lifeStyleItem.getSeller().getLike() > 0) {
                        LikedUsersListActivity.startActivity(
                            context as Activity?,
                            lifeStyleItem.getAuthor().get_id(),
                            true,
                            true
                        )
                    } else {
                        Toast.makeText(
                            context,
                            "No user has liked this seller yet.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                // Same list screen with the first flag false, which selects dislikes of the
                // seller. A count of 0 gets its own toast.
                binding.ctvdeslike.setOnClickListener {
                    if (lifeStyleItem.getSeller().getDislike() > 0) {
                        LikedUsersListActivity.startActivity(
                            context as Activity?,
                            lifeStyleItem.getAuthor().get_id(),
                            false,
                            true
                        )
                    } else {
                        Toast.makeText(
                            context,
                            "No user has disliked this seller yet.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            } else {
                // A null reposted flag shows the repost button and hides the banner; a false flag
                // hides the banner and leaves the button as it was.
                if (lifeStyleItem.getmIsReposted() != null) {
                    if (lifeStyleItem.getmIsReposted()) {
                        binding.repost.visibility = View.VISIBLE
                        binding.tvRepost.text = "${lifeStyleItem.getmRepostedUser()} reposted"
                        binding.repost.setOnClickListener {
                            notify.onRepostedNameClicked(lifeStyleItem)
                        }
                    } else binding.repost.visibility = View.GONE
                } else {
                    binding.ivRepostImage.visibility = View.VISIBLE
                    binding.repost.visibility = View.GONE
                }
                // A post the viewer has reposted shows the banner only while a reposter is
                // recorded, and it gets the reposted icon. Otherwise the plain repost icon is
                // shown.
                val alreadyReposted = lifeStyleItem.getmIsRepostedByMe()
                if (alreadyReposted != null && alreadyReposted) {
                    if (lifeStyleItem.getmRepostedBy() != null) {
                        binding.repost.visibility = View.VISIBLE
                    } else {
                        binding.repost.visibility = View.GONE
                    }
                    binding.ivRepostImage.setImageResource(R.drawable.ic_reposted)
                } else {
                    binding.ivRepostImage.setImageResource(R.drawable.ic_repost)
                }

                binding.ivRepostImage.setOnClickListener {
                    // shouldRepost holds the viewer's current repost state, with null counted as
                    // false. So true here means an undo is requested, and the host receives that
                    // value along with the callback.
                    var shouldRepost = false

                    if (lifeStyleItem.getmIsRepostedByMe() != null) {
                        shouldRepost = lifeStyleItem.getmIsRepostedByMe()
                    }

                    notify.repost(
                        lifeStyleItem,
                        object : RepostClickedInterface {
                            override fun repostClickedCallback() {
                                // On undo, the viewer's repost flags are cleared and the reposter
                                // record is dropped.
                                if (shouldRepost) {
                                    binding.ivRepostImage.setImageResource(R.drawable.ic_repost)
                                    lifeStyleItem.setmIsRepostedByMe(false)
                                    lifeStyleItem.setmIsReposted(false)
                                    lifeStyleItem.setmRepostedBy(null)
                                } else {
                                    binding.ivRepostImage.setImageResource(R.drawable.ic_reposted)
                                    lifeStyleItem.setmIsRepostedByMe(true)
                                    lifeStyleItem.setmIsReposted(true)
                                    // The new reposter record takes the id and name from the
                                    // adapter's userModel snapshot.
                                    lifeStyleItem.setmRepostedBy(RepostedBy(Id = userModel._id, name = userModel.name))
                                }
                                // adapterPosition is read when the host calls back, so the refresh
                                // reaches this row even if rows moved after bind.
                                notifyItemChanged(adapterPosition)
                            }
                        },
                        shouldRepost
                    )
                }

                // A zero count clears the text and shows the plain clap icon. With more than one
                // like entry, the last entry is named plus the rest of the count: count 12 gives
                // "Liked by <name> + 11". One entry gives "Liked by <name>". No list shows only
                // the number. A null count leaves the previous text and icon.
                if (lifeStyleItem.getLikeCount() != null) {
                    if (lifeStyleItem.getLikeCount() == 0L) {
                        binding.ctvLikeFav.text = ""
                        binding.ivLikeDislike.setImageResource(R.drawable.ic_icon_clap)
                    } else {
                        val likes = lifeStyleItem.getmLikesList()
                        val likeText: String
                        likeText = if (likes != null && likes.size > 1) {
                            "Liked by ${likes[likes.size - 1].getUser().getName()} + ${lifeStyleItem.getLikeCount() - 1}"
                        } else if (likes != null && likes.size == 1) {
                            "Liked by ${
                                likes[likes.size - 1].getUser().getName()
                            }"
                        } else {
                            "${lifeStyleItem.getLikeCount()}"
                        }
                        binding.ctvLikeFav.text = likeText
                        if (lifeStyleItem.getIsLiked()) {
                            binding.ivLikeDislike.setImageResource(R.drawable.ic_icon_clap_selected)
                        } else {
                            binding.ivLikeDislike.setImageResource(R.drawable.ic_icon_clap)
                        }
                    }
                }
                // The thumbs-down icon is filled when disliked. A null flag leaves the icon from
                // the previous bind.
                if (lifeStyleItem.getIsDisliked() != null) {
                    if (lifeStyleItem.getIsDisliked()) {
                        binding.ivThumbsDown.setImageResource(R.drawable.ic_baseline_thumb_down_24)
                    } else binding.ivThumbsDown.setImageResource(R.drawable.ic_thumb_down)
                }
                // Opens the likers list keyed by the post id when the count is above zero.
                // Otherwise a toast invites the user to like first.
                binding.ctvLikeFav.setOnClickListener {
                    if (lifeStyleItem.getLikeCount() > 0L) {
                        LikedUsersListActivity.startActivity(
                            context as Activity?,
                            lifeStyleItem.getId()
                        )
                    } else {
                        Toast.makeText(
                            context,
                            "No user has liked this post yet. Click on like to be first",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }

        /**
         * A new ImageAdapter is built on every bind and forwards its actions to the host. The
         * pager and a freshly attached dot indicator are shown when the post has images or videos.
         * Dots appear only for more than one item. When images are present, only the image count
         * decides this.
         */
        private fun setPostImage(lifeStyleItem: LifeStyleItem, context: Context) {
            val imageAdapter = ImageAdapter(fun(lifeStyleItem, s) {
                notify.actionPost(lifeStyleItem, s)
            }, lifeStyleItem)
            if (lifeStyleItem.getImage() != null && lifeStyleItem.getImage().size > 0) {
                binding.rlImages.visibility = View.VISIBLE
                binding.vpLifestyle.adapter = imageAdapter
                // The tab configuration lambda is empty, so each tab serves only as a page dot.
                var tabLayoutMediator = TabLayoutMediator(
                    binding.circleindicator,
                    binding.vpLifestyle
                ) { tab, position -> }
                tabLayoutMediator.attach()

                if (lifeStyleItem.getImage().size > 1) {
                    binding.circleindicator.visibility = View.VISIBLE
                } else {
                    binding.circleindicator.visibility = View.GONE
                }
            } else if (lifeStyleItem.getVideo().isNotEmpty() && lifeStyleItem.getVideo().size > 0) {
                binding.rlImages.visibility = View.VISIBLE
                binding.vpLifestyle.adapter = imageAdapter
                val tabLayoutMediator = TabLayoutMediator(
                    binding.circleindicator,
                    binding.vpLifestyle
                ) { tab, position -> }
                tabLayoutMediator.attach()

                if (lifeStyleItem.getVideo().size > 1) {
                    binding.circleindicator.visibility = View.VISIBLE
                } else {
                    binding.circleindicator.visibility = View.GONE
                }
            } else {
                // Posts without media hide both the pager area and the dots, so a recycled holder
                // drops the previous post's media.
                binding.rlImages.visibility = View.GONE
                binding.circleindicator.visibility = View.GONE
            }
        }

        /**
         * Shows the price bar for sale posts and fills its texts. The buy button reports
         * "otherClick" and opens the shipping-address screen with the post id, author id and
         * author avatar path. Example: price 500, available 3 of 10, delivered, delivery price 0.0
         * gives "Rs. 500 (3/10)" and "Free Delivery".
         */
        private fun setPriceAndBuyBtnVisibility(lifeStyleItem: LifeStyleItem) {
            if (lifeStyleItem.getmIsSale()) {
                binding.llPriceBar.visibility = View.VISIBLE
                binding.productPrice.visibility = View.VISIBLE
                binding.deliveryNotice.visibility = View.VISIBLE
                binding.ivBuyButton.setOnClickListener {
                    // The sale flag is read again at tap time to choose between the full call with
                    // author details and the short one.
                    if (lifeStyleItem.getmIsSale()) {
                        notify.actionPost(lifeStyleItem, "otherClick")
                        LifestyleBuyShippingAdressActivity.startActivity(
                            context as Activity?,
                            lifeStyleItem.getId(),
                            true,
                            false,
                            lifeStyleItem.getAuthor().get_id(),
                            lifeStyleItem.getAuthor().getAvatar().thumbnail.path
                        )
                    } else {
                        notify.actionPost(lifeStyleItem, "otherClick")
                        LifestyleBuyShippingAdressActivity.startActivity(
                            context as Activity?,
                            lifeStyleItem.getId(),
                            true
                        )
                    }
                }
                // Delivered items drop the stock suffix when available is null. Any delivery price
                // other than exactly 0.0 is shown as a charge.
                if (lifeStyleItem.getIsDelivered()) {
                    val price = lifeStyleItem.getDelivery().getPrice()
                    binding.productPrice.text =
                        if (lifeStyleItem.getAvailable() != null) "Rs. ${lifeStyleItem.getPrice()} (${lifeStyleItem.getAvailable()}/${lifeStyleItem.getQuantity()})" else "Rs. ${lifeStyleItem.getPrice()}"
                    binding.deliveryNotice.text =
                        if (price == 0.0) "Free Delivery" else " Delivery charge Rs. $price"
                } else {
                    binding.productPrice.text =
                        "Rs. " + lifeStyleItem.getPrice() + " (" + lifeStyleItem.getAvailable() + "/" + lifeStyleItem.getQuantity() + ")"

                    binding.deliveryNotice.text =
                        "Delivery not available"
                }

                // The seller never sees a buy button on their own sale post.
                if (UserSingleton.getInstance().user._id == lifeStyleItem.getAuthor().get_id()) {
                    binding.ivBuyButton.visibility = View.GONE
                } else {
                    binding.ivBuyButton.visibility = View.VISIBLE
                }
            } else {
                // Every price view is hidden for non-sale posts, so a recycled holder does not
                // keep a price from an earlier sale post.
                binding.llPriceBar.visibility = View.GONE
                binding.productPrice.visibility = View.GONE
                binding.deliveryNotice.visibility = View.GONE
                binding.ivBuyButton.visibility = View.GONE
            }
        }

        /**
         * Sale posts swap the post like/dislike group for the seller group and show the sale tag.
         * The two groups are never visible together.
         */
        private fun setSaleVisibility(lifeStyleItem: LifeStyleItem) {
            if (lifeStyleItem.getmIsSale()) {
                binding.ivOnSaleTag.visibility = View.VISIBLE
                binding.postLikeDeslikeView.visibility = View.GONE
                binding.sellerLikeDeslikeView.visibility = View.VISIBLE
            } else {
                binding.ivOnSaleTag.visibility = View.GONE
                binding.postLikeDeslikeView.visibility = View.VISIBLE
                binding.sellerLikeDeslikeView.visibility = View.GONE
            }
        }

        /**
         * Shows up to four poll options with their share of all voters. Example: 7 voters, 3 on an
         * option gives 42.857…, shown as "42.9%" with progress 42, since toInt truncates. Options
         * the viewer voted for get the own-vote bar. A tap sends the option index to the host.
         * Options after the fourth are not shown.
         */
        private fun setUpPollView(currentItem: LifeStyleItem, position: Int) {
            if (currentItem.getType() == "poll" && currentItem.getPoll() != null) {
                Log.d("TAG Lifestyle", "bind: " + Gson().toJson(currentItem.getPoll()))
                var total = currentItem.getPoll().totalUserReacted
                // With no voters, the divisor becomes 1 so every option reads 0.0% instead of a
                // not-a-number result from 0/0.
                if (total == 0L) total = 1L
                val finalTotal = total
                binding.pollView.visibility = View.VISIBLE
                binding.option1Layout.visibility = View.GONE
                binding.option2Layout.visibility = View.GONE
                binding.option3Layout.visibility = View.GONE
                binding.option4Layout.visibility = View.GONE

                if (currentItem.getPoll().options.size > 0) {
                    binding.option1Layout.visibility = View.VISIBLE
                    val currentPercentage: Float =
                        (currentItem.getPoll().options.get(0).users.size.toFloat() / finalTotal) * 100
                    val progress =
                        String.format(Locale.US, "%.1f%%", (currentPercentage))
                    binding.option1Tv.text = currentItem.getPoll().options.get(0).option
                    binding.option1Percent.text = progress
                    binding.progressOption1.progress = currentPercentage.toInt()
                    if (currentItem.getPoll().options.get(0).users.contains(userModel._id)) {
                        binding.progressOption1.progressDrawable =
                            ContextCompat.getDrawable(context, R.drawable.poll_progress_own_bar)
                    } else binding.progressOption1.progressDrawable =
                        ContextCompat.getDrawable(context, R.drawable.poll_progress_bar)
                    binding.option1Layout.setOnClickListener {
                        notify.voteOnPoll(
                            currentItem, position, 0
                        )
                    }
                }

                if (currentItem.getPoll().options.size > 1) {
                    binding.option2Layout.visibility = View.VISIBLE
                    val currentPercentage: Float =
                        (currentItem.getPoll().options.get(1).users.size.toFloat() / finalTotal) * 100
                    val progress =
                        String.format(Locale.US, "%.1f%%", (currentPercentage))
                    binding.option2Tv.text = currentItem.getPoll().options.get(1).option
                    binding.option2Percent.text = progress
                    binding.progressOption2.progress = currentPercentage.toInt()
                    if (currentItem.getPoll().options.get(1).users.contains(userModel._id)) {
                        binding.progressOption2.progressDrawable =
                            ContextCompat.getDrawable(context, R.drawable.poll_progress_own_bar)
                    } else binding.progressOption2.progressDrawable =
                        ContextCompat.getDrawable(context, R.drawable.poll_progress_bar)
                    binding.option2Layout.setOnClickListener {
                        notify.voteOnPoll(
                            currentItem, position, 1
                        )
                    }
                }

                if (currentItem.getPoll().options.size > 2) {
                    binding.option3Layout.visibility = View.VISIBLE
                    val currentPercentage: Float =
                        (currentItem.getPoll().options.get(2).users.size.toFloat() / finalTotal) * 100
                    val progress =
                        String.format(Locale.US, "%.1f%%", (currentPercentage))
                    binding.option3Tv.text = currentItem.getPoll().options.get(2).option
                    binding.option3Percent.text = progress
                    binding.progressOption3.progress = currentPercentage.toInt()
                    if (currentItem.getPoll().options.get(2).users.contains(userModel._id)) {
                        binding.progressOption3.progressDrawable =
                            ContextCompat.getDrawable(context, R.drawable.poll_progress_own_bar)
                    } else binding.progressOption3.progressDrawable =
                        ContextCompat.getDrawable(context, R.drawable.poll_progress_bar)
                    binding.option3Layout.setOnClickListener {
                        notify.voteOnPoll(
                            currentItem, position, 2
                        )
                    }
                }

                if (currentItem.getPoll().options.size > 3) {
                    binding.option4Layout.visibility = View.VISIBLE
                    val currentPercentage: Float =
                        (currentItem.getPoll().options.get(3).users.size.toFloat() / finalTotal) * 100
                    val progress =
                        String.format(Locale.US, "%.1f%%", (currentPercentage))
                    binding.option4Tv.text = currentItem.getPoll().options.get(3).option
                    binding.option4Percent.text = progress
                    binding.progressOption4.progress = currentPercentage.toInt()
                    if (currentItem.getPoll().options.get(3).users.contains(userModel._id)) {
                        binding.progressOption4.progressDrawable =
                            ContextCompat.getDrawable(context, R.drawable.poll_progress_own_bar)
                    } else binding.progressOption4.progressDrawable =
                        ContextCompat.getDrawable(context, R.drawable.poll_progress_bar)
                    binding.option4Layout.setOnClickListener {
                        notify.voteOnPoll(
                            currentItem, position, 3
                        )
                    }
                }
            } else binding.pollView.visibility = View.GONE
        }

        /**
         * Builds one ClickableSpan per tag, each holding a UserModel with that tag's name and id,
         * and hands the trimmed title, caption view, tags and spans to GeneralUtil.getDescription.
         * An index error from that call is logged and the caption is left as it was.
         */
        private fun setUpTag(lifeStyleItem: LifeStyleItem) {
            if (lifeStyleItem.getmTagInfo() != null && lifeStyleItem.getmTagInfo().size > 0) {
                val clickableSpans = arrayOfNulls<ClickableSpan>(lifeStyleItem.getmTagInfo().size)
                for (i in lifeStyleItem.getmTagInfo().indices) {
                    // This local UserModel shadows the adapter's userModel field, and each span
                    // holds its own instance.
                    val userModel = UserModel()
                    val tagInfo: TagInfo =
                        lifeStyleItem.getmTagInfo().get(i) as TagInfo
                    userModel.name =
                        (lifeStyleItem.getmTagInfo().get(i) as TagInfo).getTagName()
                    userModel._id = (lifeStyleItem.getmTagInfo().get(i) as TagInfo).getTagId()
                    clickableSpans[i] = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            notify.onTagClicked(userModel, lifeStyleItem)
                        }
                    }
                }
                try {
                    Log.v(
                        "lsdebugT",
                        "" + lifeStyleItem.getTitle() + "," + lifeStyleItem.getmTagInfo()
                            .toString() + "," + lifeStyleItem.getmTagInfo().size
                    )
                    GeneralUtil.getDescription(
                        lifeStyleItem.getTitle().trim { it <= ' ' },
                        binding.tvCaption,
                        lifeStyleItem.getmTagInfo(),
                        clickableSpans
                    )
                } catch (e: ArrayIndexOutOfBoundsException) {
                    Timber.e(e)
                }
            } else {
                // Without tags, the caption is built without spans, but only when the trimmed
                // title has text. A blank title leaves the caption text from the previous bind.
                if (lifeStyleItem.getTitle().trim { it <= ' ' }.isNotEmpty()) {
                    try {
                        GeneralUtil.getDescription(
                            lifeStyleItem.getTitle().trim { it <= ' ' },
                            binding.tvCaption,
                            null,
                            null
                        )
                    } catch (e: ArrayIndexOutOfBoundsException) {
                        Timber.e(e)
                    }
                }
            }
        }

        /**
         * Sends a plain-text post link through ACTION_SEND, started from the tapped view's
         * context, then reports "share". The row and sheet share actions send the same text.
         */
        private fun shareOnClickListener(lifeStyleItem: LifeStyleItem) {
            binding.ivShare.setOnClickListener { view: View ->
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    "https://web.zentro.example/lifestyle/" + lifeStyleItem.id
                )
                intent.type = "text/plain"
                view.context.startActivity(intent)
                notify.actionPost(lifeStyleItem, "share")
            }
        }

        /**
         * Only sale posts update the bookmark icon. Non-sale rows keep the icon from their
         * previous bind. Comparing with true treats a null flag as not wishlisted.
         */
        private fun toggleWishlist(lifeStyleItem: LifeStyleItem) {
            if (lifeStyleItem.getmIsSale()) {
                val wishlist = lifeStyleItem.wishList
                binding.ivFavorite.setImageResource(if (wishlist == true) R.drawable.ic_bookmark_selected else R.drawable.ic_bookmark)
            }
        }

        /**
         * Decides which options sheet the menu opens by comparing the author id with the userModel
         * snapshot. Then it binds the badges, poll, avatar, caption, media, price, time, counters
         * and listeners. Every listener captures this item and the bind-time position.
         */
        fun bind(lifeStyleItem: LifeStyleItem, position: Int) {
            if (userModel._id == lifeStyleItem.getAuthor().get_id()) {
                binding.ivReportToBribevan.setOnClickListener { view: View? ->
                    showChooseDialogMy(lifeStyleItem, position)
                }
            } else {
                binding.ivReportToBribevan.setOnClickListener { view: View? ->
                    showChooseDialog(lifeStyleItem, binding.vpLifestyle, position)
                }
            }
            // The verified badge needs an author, a verifiedSeller object and a true status. Any
            // missing piece hides it.
            if (lifeStyleItem.getAuthor() != null && lifeStyleItem.getAuthor().verifiedSeller != null && lifeStyleItem.getAuthor().verifiedSeller.status) {
                binding.ivVerifiedSeller.visibility = View.VISIBLE
            } else binding.ivVerifiedSeller.visibility = View.GONE
            Log.v("lsdebugIcon", "" + lifeStyleItem.type)
            // Posts of type "icon" show the icon banner, and every other type hides it.
            if (lifeStyleItem.type == "icon") binding.llNimbuzzIcon.visibility =
                View.VISIBLE else binding.llNimbuzzIcon.visibility = View.GONE
            setUpPollView(lifeStyleItem, position)
            Glide.with(binding.profilePic.context)
                .load(Utils.getAvatarUrlLifestyle(lifeStyleItem.getAuthor().getAvatar()))
                .apply(RequestOptions.placeholderOf(R.drawable.ic_profile_pic))
                .into(binding.profilePic)

            // The avatar and the user-info block both open the author's profile and report
            // "otherClick".
            binding.profilePic.setOnClickListener {
                notify.onProfileClicked(lifeStyleItem)
                notify.actionPost(lifeStyleItem, "otherClick")
            }

            binding.llUserInfo.setOnClickListener {
                notify.onProfileClicked(lifeStyleItem)
                notify.actionPost(lifeStyleItem, "otherClick")
            }

            binding.userName.text = lifeStyleItem.getAuthor().getName()
            if (lifeStyleItem.getLocationName() != null && lifeStyleItem.getLocationName().isNotEmpty()) {
                binding.location.text = "${lifeStyleItem.getLocationName()}"
                binding.location.visibility = View.VISIBLE
            } else binding.location.visibility = View.GONE
            setSaleVisibility(lifeStyleItem)
            setUpTag(lifeStyleItem)
            // Visibility is based on the untrimmed title, so a title of only spaces keeps the
            // caption visible.
            if (lifeStyleItem.getTitle().isNotEmpty()) binding.tvCaption.visibility =
                View.VISIBLE else binding.tvCaption.visibility = View.GONE
            setPostImage(lifeStyleItem, context)
            setPriceAndBuyBtnVisibility(lifeStyleItem)
            // The posted date is parsed with the given pattern, shifted to local time and
            // formatted by Utils with a "dd/MM/yy" fallback. A null date leaves the time text and
            // boost label from the previous bind.
            if (lifeStyleItem.getPostedDate() != null) {
                val time = CommMethods.getTimestamp(
                    lifeStyleItem.getPostedDate(),
                    "yyyy-MM-dd HH:mm:ss"
                )
                // The parsed timestamp is shifted by the device zone's offset at that date, daylight
                // saving included only when it is in effect, before formatting.
                val timeOffset = (time
                        + TimeZone.getDefault().getOffset(time))
                val postTime = Utils.getDateWithMinHoursAndYesterday(
                    timeOffset,
                    "dd/MM/yy",
                    binding.userName.context.resources
                )
                binding.postedTime.text = postTime
                // For boosted posts, the author sees " | Boost Active" or " | Boosted" after the
                // time, depending on whether the boost has expired. Other viewers see " |
                // Sponsored". Example: "<time> | Sponsored".
                if (lifeStyleItem.getIsBoosted() != null && lifeStyleItem.getIsBoosted() == true) {
                    binding.boostPostText.text = "Boost Again"
                    if (UserSingleton.getInstance().user._id == lifeStyleItem.getAuthor()
                            .get_id()
                    ) {
                        if (!lifeStyleItem.getBoostExpired()) binding.postedTime.append(" | Boost Active") else binding.postedTime.append(
                            " | Boosted"
                        )
                    } else binding.postedTime.append(" | Sponsored")
                } else {
                    binding.boostPostText.text = "Boost Post"
                }
            }
            shareOnClickListener(lifeStyleItem)
            dowloadOnClickListener(lifeStyleItem)
            // The download icon shows only on posts with images or videos by another user. Own
            // posts and text-only posts hide it.
            if (lifeStyleItem.getImage() != null && lifeStyleItem.getImage().size > 0) {
                if (UserSingleton.getInstance().user._id != lifeStyleItem.getAuthor().get_id()) binding.ivDownload.visibility =
                    View.VISIBLE else binding.ivDownload.visibility = View.GONE
            } else if (lifeStyleItem.getVideo() != null && lifeStyleItem.getVideo().size > 0) {
                if (UserSingleton.getInstance().user._id != lifeStyleItem.getAuthor().get_id()) binding.ivDownload.visibility =
                    View.VISIBLE else binding.ivDownload.visibility = View.GONE
            } else binding.ivDownload.visibility = View.GONE
            copyClipOnClickListener(lifeStyleItem)
            setLikesAndDislikes(lifeStyleItem, context)
            setComments(lifeStyleItem, context, position)
            // A null likes list skips populateLikeView, so the avatar slots keep their state from
            // the previous bind.
            if (null != lifeStyleItem.getmLikesList()) {
                val likesList = lifeStyleItem.getmLikesList()
                populateLikeView(likesList)
            }
            toggleWishlist(lifeStyleItem)
            // The clap and thumbs-down taps only notify the host. The cached item changes later,
            // through onLikeChanged and onDislikeChanged.
            binding.ivLikeDislike.setOnClickListener { notify.likePost(lifeStyleItem, position) }
            binding.ivThumbsDown.setOnClickListener {
                notify.thumbsDownPressed(
                    lifeStyleItem, position
                )
            }
            // The long-press listener is set only when a dislike count exists. It opens the
            // dislikers list only when the count is above zero and the viewer has disliked the
            // post.
            if (lifeStyleItem.getDislikeCount() != null) {
                binding.ivThumbsDown.setOnLongClickListener {
                    if (lifeStyleItem.getDislikeCount().toLong() > 0L && lifeStyleItem.isDisliked) {
                        LikedUsersListActivity.startActivityDislike(
                            context as Activity, lifeStyleItem.id, lifeStyleItem
                            .isDisliked
                        )
                    } else {
                        Toast.makeText(
                            context,
                            "No user has disliked this post yet. Click on like to be first",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                    true
                }
            }
            // A seller can be liked only if the viewer has neither liked nor disliked them. The
            // host's result comes back through toggleLikeSeller, which updates all of that
            // author's loaded rows.
            binding.ivLike.setOnClickListener {
                val seller = lifeStyleItem.getSeller()
                if (!seller.getIsLike()) {
                    if (!seller.getIsDislike()) {
                        notify.sellerLikePost(lifeStyleItem, true, position)
                    } else {
                        notify.showToastMessage("You have already dis-liked this seller.")
                    }
                } else {
                    notify.showToastMessage("You have already liked this seller.")
                }
            }

            // Same rule as the like button, but the host receives false to record a dislike of the
            // seller.
            binding.ivdislike.setOnClickListener {
                val seller = lifeStyleItem.getSeller()
                if (!seller.getIsLike()) {
                    if (!seller.getIsDislike()) {
                        notify.sellerLikePost(lifeStyleItem, false, position)
                    } else {
                        notify.showToastMessage("You have already des-liked this seller.")
                    }
                } else {
                    notify.showToastMessage("You have already liked this seller.")
                }
            }

            // The host stores the wishlist change and then calls onAddedToWishlist, which flips
            // the cached flag and redraws the bookmark.
            binding.ivFavorite.setOnClickListener { notify.addToWishlist(lifeStyleItem, position) }

            // The boost button is shown only to the post's author, checked against the current
            // singleton user.
            if (lifeStyleItem.getAuthor().get_id() == UserSingleton.getInstance().user._id) {
                binding.ivBoostButton.visibility = View.VISIBLE
            } else {
                binding.ivBoostButton.visibility = View.GONE
            }

            // Same boost rule as the own-post sheet: public posts are sent to BoostPostActivity as
            // Gson JSON, and private posts get a toast.
            binding.ivBoostButton.setOnClickListener {
                if (lifeStyleItem.getIsPublic()) {
                    val gson = Gson()
                    val json = gson.toJson(lifeStyleItem)
                    BoostPostActivity.startActivity(context as Activity, json, false)
                } else {
                    notify.showToastMessage("You can not boost private post.")
                }
            }
        }
    }

}
