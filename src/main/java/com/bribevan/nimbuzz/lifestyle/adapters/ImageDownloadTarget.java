/*
 * Receives the bitmap Glide loads for DownloadClickListener and writes it to the appgallery folder
 * on external storage. The adapter's shared progress dialog is shown in onLoadStarted and
 * dismissed in whichever of onResourceReady or onLoadFailed follows. After a successful write it
 * records the downloadImage action, shows a toast and asks the media scanner to index the file.
 */
package com.bribevan.nimbuzz.lifestyle.adapters;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileOutputStream;

class ImageDownloadTarget extends SimpleTarget<Bitmap> {
    final DownloadClickListener listener;

    ImageDownloadTarget(DownloadClickListener downloadClickListener) {
        this.listener = downloadClickListener;
    }

    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        listener.adapter.mBasicProgressDialog.dismiss();
        File exportDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "/appgallery");
        if (!exportDir.exists()) {
            // If the folder cannot be made, opening the stream below throws and the failure branch
            // handles it.
            exportDir.mkdirs();
        }
        long currentTime = System.currentTimeMillis();
        // Names the file after the current time in milliseconds, so a time of 12345 gives
        // 12345.png.
        String outPath = String.format("%d.png", new Object[]{Long.valueOf(currentTime)});
        File file = new File(exportDir, outPath);
        try {
            FileOutputStream fout = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout);
            fout.flush();
            fout.close();
        } catch (Exception e) {
            // A failed write is logged and reported; the success toast, the post action and the
            // scan broadcast below are skipped.
            e.printStackTrace();
            listener.adapter.showToast("Image not Downloaded.");
            return;
        }
        listener.adapter.actionPost(listener.lifeStyleItem, "downloadImage");
        listener.adapter.showToast("Image Downloaded successfully.");
        // The scan broadcast makes the new file visible to gallery apps without waiting for a
        // rescan.
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intent.setData(Uri.fromFile(file));
        listener.adapter.context.sendBroadcast(intent);
    }

    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        listener.adapter.showToast("Image not Downloaded.");
        listener.adapter.mBasicProgressDialog.dismiss();
    }

    public void onLoadStarted(Drawable placeholder) {
        super.onLoadStarted(placeholder);
        listener.adapter.mBasicProgressDialog.setMessage("Downloading image...");
        listener.adapter.mBasicProgressDialog.setCancelable(true);
        listener.adapter.mBasicProgressDialog.show();
    }
}
