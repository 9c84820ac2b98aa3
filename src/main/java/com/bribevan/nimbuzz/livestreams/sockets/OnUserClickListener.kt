/*
 * Click callback that carries no data about the user clicked.
 */
package com.bribevan.nimbuzz.livestreams.sockets

interface OnUserClickListener {
    fun onClick()
}
