/*
 * Glide target that saves a post's picture to the device. A progress dialog shows while the image
 * loads, and every outcome closes it before a toast reports success or failure.
 */
package com.bribevan.nimbuzz.lifestyle.refactored.lifestyleScreen

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleItem
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.IOException

/**
 * Saves a post's picture, once Glide has loaded it, into the "Nimbuzz" pictures folder and records
 * the download on the post.
 */
class DownloadPicTarget(
    private val lifeStyleItem: LifeStyleItem,
    private val fragment: LifestyleFragmentNew
) : CustomTarget<Bitmap>() {
    override fun onLoadStarted(placeholder: Drawable?) {
        fragment.mBasicProgressDialog?.show()
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        fragment.mBasicProgressDialog?.dismiss()
        // A fragment that is no longer attached has no context, so nothing is saved and no toast
        // is shown.
        val context = fragment.context ?: return
        try {
            // The file is named from the current epoch milliseconds, e.g. 1700000000000.png.
            GeneralUtil.saveImage(context, resource, "Nimbuzz", "${System.currentTimeMillis()}.png")
            fragment.showToast("Image Downloaded successfully.")
            // The download is recorded only after the save returns without an IOException.
            fragment.actionPost(lifeStyleItem, "downloadImage")
        } catch (e: IOException) {
            fragment.showToast("Image not Downloaded.")
        }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        fragment.mBasicProgressDialog?.dismiss()
        fragment.showToast("Image not Downloaded.")
    }

    /**
     * Nothing to release: the bitmap is used only inside onResourceReady.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
