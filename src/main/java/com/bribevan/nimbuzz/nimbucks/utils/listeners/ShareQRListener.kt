/*
 * Callback contract receiving a bitmap to share, which may be null, as ImageLoad passes when there
 * is no matrix.
 */
package com.bribevan.nimbuzz.nimbucks.utils.listeners

import android.graphics.Bitmap

interface ShareQRListener {

    fun onShare(bitmap: Bitmap?)
}
