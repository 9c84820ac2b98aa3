/*
 * Glide target that saves a loaded bitmap as a PNG for a lifestyle item, stamping a watermark
 * first when the item is on sale. Progress is shown when loading starts. On a successful save it
 * shows a toast, hides progress and reports a "downloadImage" action, and a failed load toasts and
 * hides progress instead.
 */
package com.bribevan.nimbuzz.lifestyle.refactored

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleItem
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class PicDownloadTarget(
    private val lifeStyleItem: LifeStyleItem,
    private val activity: LifeStyleSearchActivity
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Holds the bitmap that gets saved: either the original or the watermarked copy built
        // below.
        var resource1 = resource
        if (lifeStyleItem.getmIsSale()) {

            val width = resource.width
            val height = resource.height
            // Drawing onto a new bitmap of the same size leaves the loaded resource untouched; a
            // null config falls back to ARGB_8888.
            val result: Bitmap = Bitmap.createBitmap(width, height, resource.config ?: Bitmap.Config.ARGB_8888)

            val waterMark: Bitmap = BitmapFactory.decodeResource(
                activity.resources,
                R.drawable.watermark_nimbuzz
            )


            // Stretches the watermark to the full image width and halves its own height, e.g. a
            // 400 px tall mark on a 1080 px wide image becomes 1080 by 200.
            val customWaterMark: Bitmap = Bitmap.createScaledBitmap(
                waterMark, width, waterMark.height
                        / 2, true
            )


            val canvas = Canvas(result)
            canvas.drawBitmap(resource, 0f, 0f, null)

            val paint = Paint()
            paint.color = Color.YELLOW

            paint.alpha = 255
            paint.textSize = 20f
            paint.isAntiAlias = true
            paint.isUnderlineText = false
            // Places the band a fifth of the way down by integer division: on a 1500 px tall image
            // its top sits at y = 300.
            canvas.drawBitmap(customWaterMark, 0f, (height / 5).toFloat(), paint)
            resource1 = result
        }
        // From API 30 on, without all-files access the save goes through GeneralUtil.saveImage;
        // otherwise the file is written directly to shared external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            try {
                // A non-null return from saveImage is taken as success; the folder name and a
                // millisecond-timestamp file name are passed in.
                if (GeneralUtil.saveImage(
                        activity.activity,
                        resource1,
                        "Nimbuzz",
                        String.format("%d.png",
                            System.currentTimeMillis())
                    ) != null
                ) {
                   activity.showToastMessage("Image Downloaded successfully.")
                    activity.hideProgress()
                    activity.actionPost(lifeStyleItem, "downloadImage")
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else {
            // This branch reports success only when the write completes; if it throws, a failure
            // toast is shown and nothing is posted or scanned.
            val root = Environment.getExternalStorageDirectory()
            // Files go into a "sunport" folder at the external storage root, created when absent,
            // and each is named by the current time in milliseconds.
            val dir = File(root.absolutePath + "/sunport")
            dir.mkdirs()
            val fileName = java.lang.String.format(
                "%d.png",
                System.currentTimeMillis()
            )
            val outFile = File(dir, fileName)
            try {
                val out = FileOutputStream(outFile)
                resource1.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
                out.close()
            } catch (e: Exception) {
                e.printStackTrace()
                activity.showToastMessage("Image not Downloaded.")
                activity.hideProgress()
                return
            }
            activity.showToastMessage("Image Downloaded successfully.")
            activity.hideProgress()
            activity.actionPost(lifeStyleItem, "downloadImage")
            // Asks the media scanner to index the new file so gallery apps can see it.
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data = Uri.fromFile(outFile)
            activity.sendBroadcast(intent)
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        activity.showToastMessage("Image not Downloaded.")
        activity.hideProgress()
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        super.onLoadStarted(placeholder)
        activity.showProgress()
    }


}
