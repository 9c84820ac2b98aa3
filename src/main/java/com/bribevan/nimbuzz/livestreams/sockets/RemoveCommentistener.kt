/*
 * Callback that delivers a RemoveComment model through onStatus.
 */
package com.bribevan.nimbuzz.livestreams.sockets

import com.bribevan.nimbuzz.livestreams.sockets.socketModel.RemoveComment

interface RemoveCommentistener {
    fun onStatus(model:RemoveComment)
}
