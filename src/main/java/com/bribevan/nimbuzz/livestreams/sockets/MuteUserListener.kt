/*
 * Callback that delivers a MuteUser model to its implementer through onStatus.
 */
package com.bribevan.nimbuzz.livestreams.sockets

import com.bribevan.nimbuzz.livestreams.sockets.socketModel.MuteUser

interface MuteUserListener {
    fun onStatus(model:MuteUser)
}
