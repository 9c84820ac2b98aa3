/*
 * Click callback that receives the NewComment that was tapped.
 */
package com.bribevan.nimbuzz.livestreams.sockets

import com.bribevan.nimbuzz.livestreams.sockets.socketModel.NewComment

interface OnCommentClickListener {
    fun onClick(comment : NewComment)
}
