/*
 * Callback contract for showing reply UI for a swiped list position.
 */
package com.bribevan.nimbuzz.chat.utils

interface SwipeControllerActions {
    fun showReplyUI(position: Int, direction: Int)
}
