/*
 * Connects three socket streams to the live action buttons: new comments, active viewers and
 * removed comments. Each observer is tied to the given lifecycle owner, so updates reach the
 * layout only while that owner is active.
 */
package com.bribevan.nimbuzz.livestreams.utils.layouts

import androidx.lifecycle.LifecycleOwner
import com.bribevan.nimbuzz.livestreams.sockets.LiveStreamSocketManager

object SocketViewUtils {

    fun socketObservers(socket: LiveStreamSocketManager,
                        owner: LifecycleOwner,
                        actionLayout: LayoutLiveActionButtons) {
        socket.newCommentObserver.observe(owner, { message ->
            actionLayout.showChatMessage(message)
        })

        socket.activeViewer.observe(owner, { activeUsers ->
            actionLayout.setViewer(activeUsers)
        })

        socket.removeCommentObserver.observe(owner, { message ->
            actionLayout.removeComment(message)
        })

    }

}
