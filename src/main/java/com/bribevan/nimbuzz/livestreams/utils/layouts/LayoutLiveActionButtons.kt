/*
 * Wraps the live-stream action-button layout binding and its chat list so a screen can drive them
 * through plain calls instead of touching views directly. Click handlers arrive as
 * View.OnClickListener and go straight onto the bound buttons. Streamer avatar, follow and bell
 * actions are forwarded to a LayoutItemNameImage built over bind.userInformation. Chat comments
 * live in one mutable list shared with a CommentAdapter, so each method that changes the list also
 * sends the matching adapter notification. Live, notify, gift and participation flags and two
 * amounts are only stored and read back, while isChatClickable also reconfigures the message
 * field.
 */
package com.bribevan.nimbuzz.livestreams.utils.layouts

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import coil.compose.AsyncImage
import com.bribevan.nimbuzz.databinding.LayoutLiveActionButtonsBinding
import com.bribevan.nimbuzz.kkshops.model.product.Products
import com.bribevan.nimbuzz.livestreams.sockets.OnCommentClickListener
import com.bribevan.nimbuzz.livestreams.sockets.socketModel.NewComment
import com.bribevan.nimbuzz.livestreams.sockets.socketModel.RemoveComment
import com.bribevan.nimbuzz.livestreams.utils.ViewHandler
import com.bribevan.nimbuzz.showtime.utils.DebugMode

/**
 * Needs the Context for drawable lookups and for building the adapter and LinearLayoutManager. The
 * binding must already be inflated, because construction reads bind.userInformation and
 * bind.chatRecycerView at once.
 */
class LayoutLiveActionButtons(private val context: Context, private val bind: LayoutLiveActionButtonsBinding) {
    /**
     * Holds whatever integer setIsLive passes; nothing here interprets its values.
     */
    private var isLive = 0
    private var isNotified = false
    private var participateAmt = 0
    private var payToViewAmt = 0
    /**
     * These three flags start true and change only through isGiftAble, isParticipateAble and
     * isChatClickable.
     */
    private var isGiftClickable = true
    private var isVideoParticipateAble = true
    private var isChatAble = true
    /**
     * Backing list handed to chatAdapter by reference. Change it only together with an adapter
     * notification, or the RecyclerView and the list fall out of step.
     */
    private val mComment = arrayListOf<NewComment>()
    private val chatAdapter = CommentAdapter(context, mComment)
    private val layoutImage = LayoutItemNameImage(context, bind.userInformation)

    /**
     * Runs after the field initializers above, so chatAdapter already exists when it is attached
     * here.
     */
    init {
        bind.chatRecycerView.apply {
            hasFixedSize()
            layoutManager = LinearLayoutManager(context)
            adapter = chatAdapter
        }
    }

    fun isLiveUser() = isLive
    fun setIsLive(live: Int) {
        isLive = live
    }

    fun showLive(show: Boolean) = ViewHandler.checkView(show, bind.goLiveBtn)

    /**
     * The chat container and the go-live button get opposite flags, e.g. showChat(true) passes
     * true for the chat container and false for the go-live button.
     */
    fun showChat(show: Boolean) {
        ViewHandler.checkView(show, bind.chatContainer)
        ViewHandler.checkView(show.not(), bind.goLiveBtn)
    }

    fun showChatOnly(show: Boolean) = ViewHandler.checkView(show, bind.chatContainer)



    /**
     * Applies one flag to seven controls: four go through private helpers to ViewHandler, and the
     * coupon, minimize and product buttons are set directly to VISIBLE or GONE.
     */
    fun showLiveButtons(show: Boolean) {
        showReadyBtn(show)
        showMicBtn(show)
        showCameraBtn(show)
        showFlipBtn(show)
        bind.couponButton.visibility = if (show) View.VISIBLE else View.GONE
        bind.minimizeButton.visibility = if (show) View.VISIBLE else View.GONE
        bind.productButton.visibility = if (show) View.VISIBLE else View.GONE
    }
    /**
     * An empty list hides the compose view and leaves its earlier content in place. A non-empty
     * list shows the view and replaces its content with a horizontal row of product cards.
     */
    fun setProductsView(products : List<Products>, onProductSelect: (Products)->Unit) {
        if (products.isNotEmpty()) {

            bind.productDetailComposeView.visibility = View.VISIBLE
            bind.productDetailComposeView.setContent {
                LazyRow {
                    // Each card is 100 dp square, and a click anywhere on it passes that product
                    // to onProductSelect.
                    items(products.size) { index ->
                        Row(Modifier
                            .clickable { onProductSelect(products[index]) }
                            .size(100.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically) {
                            // The image address is built by appending featuredImg to a fixed
                            // 100x100 path prefix.
                            AsyncImage(model = "https://storage.example/100x100/${products[index].featuredImg}",
                                contentDescription = "avatar",
                                modifier = Modifier
                                    .clip(RoundedCornerShape(10.dp))
                                    .size(60.dp))
                            Spacer(modifier = Modifier.width(10.dp))
                            Text(products[index].title,
                                color = Color.Black,
                                maxLines = 1,
                                softWrap = false,
                                overflow = TextOverflow.Ellipsis)
                            // The price is shown as it is after the prefix, e.g. a price of 250
                            // renders as Rs. 250.
                            Text("Rs. ${products[index].price}",
                                color = Color.Black,
                                fontSize = 10.sp,
                                softWrap = false)
                        }
                        // Emitted after every card, the last one included, which gives 20 dp gaps
                        // between cards.
                        Spacer(modifier = Modifier.width(20.dp))
                    }
                }

            }
        }else{
            bind.productDetailComposeView.visibility = View.GONE
        }
    }


    /**
     * Changes only visibility; the handler set by postCoupon stays attached.
     */
    fun toggleCouponButton(enable: Boolean) {
        bind.couponButton.visibility = if (enable) View.VISIBLE else View.GONE
    }
    fun toggleProductButton(enable: Boolean) {
        bind.productButton.visibility = if (enable) View.VISIBLE else View.GONE
    }

    private fun showFlipBtn(show: Boolean) = ViewHandler.checkView(show, bind.flipBtn)

    fun showSettingsBtn(show: Boolean) = ViewHandler.checkView(show, bind.settingBtn)

    fun showBellIcon(show : Boolean){
        layoutImage.showBellIcon(show)
    }
    fun isStreamerNotified() = isNotified
    /**
     * Only records the flag for isStreamerNotified. The bell icon changes only through
     * showBellIcon.
     */
    fun streamNotify(notify: Boolean){
        isNotified = notify
    }

    fun settings(onClickListener: View.OnClickListener) {
        bind.settingBtn.setOnClickListener(onClickListener)
    }

    private fun showMicBtn(show: Boolean) = ViewHandler.checkView(show, bind.micBtn)
    private fun showCameraBtn(show: Boolean) = ViewHandler.checkView(show, bind.videoBtn)

    private fun showReadyBtn(show: Boolean) = ViewHandler.checkView(show, bind.readyBtn)

    fun setTextReady(text: String) {
        bind.readyBtn.text = text
    }

    fun onMessageStreamerClicked(onClickListener: View.OnClickListener) {
        layoutImage.onMessage(onClickListener)
    }

    /**
     * drawable is a resource id resolved against context.
     */
    fun setVideoIcon(drawable: Int) {
        bind.videoBtn.setImageDrawable(ContextCompat.getDrawable(context, drawable))
    }

    fun setMicIcon(drawable: Int) {
        bind.micBtn.setImageDrawable(ContextCompat.getDrawable(context, drawable))
    }

    fun setGoLiveText(text: String) {
        bind.goLiveBtn.text = text
    }

    fun mic(onClickListener: View.OnClickListener) {
        bind.micBtn.setOnClickListener(onClickListener)
    }

    fun isUserFollowing(following: Boolean) {
        layoutImage.setIcon(following)
    }

    fun onBellIconClicked(onClickListener: View.OnClickListener) {
        layoutImage.bellClick(onClickListener)
    }

    fun flip(onClickListener: View.OnClickListener) {
        bind.flipBtn.setOnClickListener(onClickListener)
    }

    fun video(onClickListener: View.OnClickListener) {
        bind.videoBtn.setOnClickListener(onClickListener)
    }

    fun onShareView(onClickListener: View.OnClickListener) {
        bind.shareBtn.setOnClickListener(onClickListener)
    }

    fun hideGift() {
        bind.imageViewGift.visibility = View.GONE
    }

    fun hideVideo() {
        bind.videoBtnViewer.visibility = View.GONE
    }

    fun postCoupon(onClickListener: View.OnClickListener) {
        bind.couponButton.setOnClickListener(onClickListener)
    }

    fun onProductSelect(onClickListener: View.OnClickListener) {
        bind.productButton.setOnClickListener(onClickListener)
    }

    fun onVideoParticipate(onClickListener: View.OnClickListener) {
        bind.videoBtnViewer.setOnClickListener(onClickListener)
    }


    fun gift(onClickListener: View.OnClickListener) {
        bind.imageViewGift.setOnClickListener(onClickListener)
    }


    fun goLive(onClickListener: View.OnClickListener) {
        bind.goLiveBtn.setOnClickListener(onClickListener)
    }

    fun setUsers(image : String?, name : String?) {
        layoutImage.setUsers(image, name)
    }

    fun onImageClicked(onClickListener: View.OnClickListener) {
        layoutImage.onImageClicked(onClickListener)
    }

    fun clearText() {
        bind.chatMessage.text.clear()
    }

    fun sendMessage(onClickListener: View.OnClickListener) {
        bind.sendBtn.setOnClickListener(onClickListener)
    }

    fun getComment(): String {
        // Whitespace is trimmed, so a message of only spaces returns an empty string.
        return bind.chatMessage.text.toString().trim()
    }


    //comment
    fun showChatMessage(commentList: NewComment) {
        // Appends a single live comment and inserts only the new last index, e.g. a list of 5
        // becomes 6 and index 5 is inserted and scrolled to.
        mComment.add(commentList)
        // Notifies before scrolling so the adapter already knows the new last position.
        chatAdapter.notifyItemInserted(mComment.size - 1)
        bind.chatRecycerView.visibility = View.VISIBLE
        (bind.chatRecycerView).smoothScrollToPosition(mComment.size - 1)

    }

    /**
     * Replaces the whole list, so every row is refreshed at once.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun showChatMessage(commentList: ArrayList<NewComment>) {
        // Copies the elements into mComment rather than keeping commentList, because the adapter
        // holds the mComment reference.
        mComment.clear()
        mComment.addAll(commentList)
        chatAdapter.notifyDataSetChanged()
        bind.chatRecycerView.visibility = View.VISIBLE
        // The scroll is skipped on empty input, where size - 1 would be -1.
        if (commentList.isNotEmpty()) {
            (bind.chatRecycerView).smoothScrollToPosition(commentList.size - 1)
        }
    }

    fun commentActionBtn(onCommentClickListener: OnCommentClickListener) {
        chatAdapter.onCommentClicked(onCommentClickListener)
    }

    /**
     * Removes the comment whose id matches and notifies its position. If nothing matches, nothing
     * is removed, but the last row is still refreshed.
     */
    fun removeComment(commentList: RemoveComment) {
        var pos :Int? = null
        var remove :NewComment? = null
        // The whole list is scanned with no break, so if several entries share the id, pos ends up
        // at the last of them.
        mComment.forEachIndexed { index, newComment ->
            if (newComment.id == commentList.id) {
                remove = newComment
                pos = index
            }
        }
        if (pos != null && remove != null) {
            mComment.remove(remove!!)
            // Notifies with the index found before removal, e.g. removing index 2 of 6 comments
            // leaves 5 and reports a removal at 2.
            chatAdapter.notifyItemRemoved(pos!!)
        }


        // Redraws and scrolls to the new last row, e.g. index 4 when 5 remain. It is skipped when
        // the list is empty, so no -1 index is used.
        if (mComment.isNotEmpty()) {
            chatAdapter.notifyItemChanged(mComment.size - 1)
            (bind.chatRecycerView).smoothScrollToPosition(mComment.size - 1)
        }
    }
    fun closeView(onClickListener: View.OnClickListener){
        bind.closeText.setOnClickListener(onClickListener)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearComments() {
        mComment.clear()
        mComment.removeAll(mComment)
        chatAdapter.notifyDataSetChanged()
    }

    fun viewLiveViewers(onClickListener: View.OnClickListener) {
        bind.viewUsers.setOnClickListener(onClickListener)
    }

    /**
     * A null viewer sets null text on the view.
     */
    fun setViewer(viewer: String?) {
        bind.viewUsers.text = viewer
    }

    fun isChat() = isChatAble

    /**
     * Stores the flag for isChat and also locks or unlocks the message field. Focus, touch focus
     * and enabled state follow the flag, and the hint switches between the two texts.
     */
    fun isChatClickable(isClickable: Boolean) {
        isChatAble = isClickable
        DebugMode.e("my value is ->>>>  $isClickable")
        bind.chatMessage.apply {
            isFocusable = isClickable
            isFocusableInTouchMode = isClickable
            isEnabled = isClickable
            hint = if (isClickable.not()) "Chat disable by streamer" else "Send Message"
        }
    }

    fun isGiftAble(isClickable: Boolean) {
        isGiftClickable = isClickable
    }

    fun isGift() = isGiftClickable

    fun isParticipate() = isVideoParticipateAble

    fun isParticipateAble(isClickable: Boolean) {
        isVideoParticipateAble = isClickable
    }

    /**
     * Only calls DebugMode.toast with a message. The stored flags and the message field are
     * untouched.
     */
    fun disAbleChat() {
        DebugMode.toast("Chat is disable.")
    }

    fun disAbleGift() {
        DebugMode.toast("Gift is disable.")
    }

    fun disAbleVideo() {
        DebugMode.toast("Participate is disable.")
    }

    /**
     * Null is stored as 0, so getParticipateAmt cannot tell a missing amount from zero.
     */
    fun setParticipateAmt(amt: Int?) {
        this.participateAmt = amt ?: 0
    }

    fun getParticipateAmt() = participateAmt

    /**
     * Null is stored as 0 here as well, so getPayToViewAmt returns 0 for both.
     */
    fun setPayToViewAmt(amt: Int?) {
        this.payToViewAmt = amt ?: 0
    }

    fun getPayToViewAmt() = payToViewAmt

    fun minimize(onClickListener: View.OnClickListener) {
        bind.minimizeButton.setOnClickListener(onClickListener)
    }


}
