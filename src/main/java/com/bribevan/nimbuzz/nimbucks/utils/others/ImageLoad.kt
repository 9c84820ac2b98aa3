/*
 * Renders a QR BitMatrix into a Bitmap off the main thread and hands the result, or null, to a
 * ShareQRListener. doInBackground paints each matrix cell as one black or white pixel, and
 * onPostExecute then delivers the bitmap on the UI thread. As with any AsyncTask, an instance can
 * be executed only once.
 */
package com.bribevan.nimbuzz.nimbucks.utils.others

import android.graphics.Bitmap
import android.graphics.Color
import android.os.AsyncTask
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.bribevan.nimbuzz.nimbucks.utils.listeners.ShareQRListener

class ImageLoad(
    private val bitMatrix: BitMatrix?,
    private val shareQRListener: ShareQRListener
) :
    AsyncTask<Void?, Void?, Bitmap?>() {

    /**
     * A null matrix yields a null bitmap, since Bitmap.createBitmap throws
     * IllegalArgumentException for zero size.
     */
    override fun doInBackground(vararg params: Void?): Bitmap? {
        if (bitMatrix == null) return null
        return try {
            val width = bitMatrix?.width ?: 0
            val height = bitMatrix?.height ?: 0
            // RGB_565 stores no alpha and uses two bytes per pixel, which is enough for black and
            // white. A 200x200 matrix takes about 80,000 bytes.
            val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            for (i in 0 until width) {
                for (j in 0 until height) {
                    // BitMatrix is indexed as (x, y), so i walks columns and j walks rows, and the
                    // image is exactly as large as the matrix.
                    bmp.setPixel(i, j, if (bitMatrix!![i, j]) Color.BLACK else Color.WHITE)
                }
            }

            bmp
        } catch (e: WriterException) {
            e.printStackTrace()
            null
        }
    }

    override fun onPostExecute(bitmap: Bitmap?) {
        super.onPostExecute(bitmap)
        // This runs on the main thread, so the listener may update views directly.
        shareQRListener.onShare(bitmap)
    }
}
