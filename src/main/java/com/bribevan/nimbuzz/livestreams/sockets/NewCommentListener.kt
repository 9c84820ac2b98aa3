/*
 * Callback that delivers a single NewComment model through onStatus.
 */
package com.bribevan.nimbuzz.livestreams.sockets

import com.bribevan.nimbuzz.livestreams.sockets.socketModel.NewComment

interface NewCommentListener {
    fun onStatus(model: NewComment)
}
