/*
 * Saves a Glide-loaded bitmap to external storage and drives the activity's shared progress dialog
 * through the load. onLoadStarted shows the dialog, and either onResourceReady or onLoadFailed
 * closes it. After a successful write it shows a success toast, records the "downloadImage" action
 * through actionPost and broadcasts a media scan for the new file.
 */
package com.bribevan.nimbuzz.lifestyle;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Glide target that writes the loaded bitmap as a PNG into a "bribevan" folder under external
 * storage, then asks the media scanner to index it.
 */
class BitmapSaveTarget extends SimpleTarget<Bitmap> {
    /**
     * The listener that started the load; the activity and the item being saved are reached
     * through it.
     */
    final DownloadClickListener parent;

    BitmapSaveTarget(DownloadClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResourceReady(final Bitmap bitmap, Transition<? super Bitmap> transition) {
        // Dismissed before the write, so the dialog closes whether the write then succeeds or
        // fails.
        parent.activity.mBasicProgressDialog.dismiss();
        File path = Environment.getExternalStorageDirectory();
        File dir = new File(path.getAbsolutePath() + "/bribevan");
        // The result is ignored; if the folder could not be made, opening the stream below throws
        // and the failure toast is shown.
        dir.mkdirs();
        // Files are named by the current time in milliseconds, e.g. a time of 1234567890123 gives
        // 1234567890123.png, so two saves in the same millisecond would share one name.
        String fileName = String.format("%d.png", System.currentTimeMillis());
        File outFile = new File(dir, fileName);
        try {
            FileOutputStream outputStream = new FileOutputStream(outFile);
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Returning here skips the success toast, actionPost and the media scan.
            parent.activity.showToast("Image not Downloaded.");
            return;
        }
        parent.activity.showToast("Image Downloaded successfully.");
        parent.activity.actionPost(parent.lifeStyleItem, "downloadImage");
        // Asking the media scanner to index the file lets gallery apps list it.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(outFile);
        intent.setData(uri);
        parent.activity.sendBroadcast(intent);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        parent.activity.showToast("Image not Downloaded.");
        parent.activity.mBasicProgressDialog.dismiss();
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        super.onLoadStarted(placeholder);
        parent.activity.mBasicProgressDialog.setMessage("Downloading image...");
        // Cancelling only closes the dialog; the load itself is not cancelled, so a later
        // onResourceReady still saves the image.
        parent.activity.mBasicProgressDialog.setCancelable(true);
        parent.activity.mBasicProgressDialog.show();
    }

}
