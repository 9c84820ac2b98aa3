/*
 * Runs in two halves. doInBackground works off the main thread: it reads the picture's size,
 * decodes it at a power-of-two sample, scales and rotates it through one matrix and saves it to
 * scaledPath. onPostExecute then runs on the main thread and reports the returned bitmap. The
 * target path and listener are fixed at construction, so one task serves one picture.
 */
package com.bribevan.nimbuzz.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.AsyncTask;

/**
 * Scales the picture at the path given to execute so its longer side is at most MAX_SIDE
 * pixels, turns it upright by its EXIF orientation, writes it as JPEG to the scaled path and
 * hands the result to the listener (null bitmap and false when the picture cannot be read).
 */
public class ScaleImageAsyncTask extends AsyncTask<String, Void, Bitmap> {

    public interface OnScaledFinishListener {
        void onScaledFinish(boolean isSuccess, Bitmap bitmap);
    }

    static final int MAX_SIDE = 1280;

    private final String scaledPath;
    private final OnScaledFinishListener listener;

    public ScaleImageAsyncTask(String scaledPath, OnScaledFinishListener listener) {
        this.scaledPath = scaledPath;
        this.listener = listener;
    }

    @Override
    protected Bitmap doInBackground(String... paths) {
        String originalPath = paths[0];
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // A decode with inJustDecodeBounds fills only outWidth and outHeight and allocates no
        // pixels; a file that cannot be decoded leaves them non-positive.
        BitmapFactory.decodeFile(originalPath, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        // Doubles the sample while halving again still leaves the longer side at least MAX_SIDE,
        // so the decode is never smaller than needed. For 5000x3000, sample becomes 2 and 5000/4 =
        // 1250 stops the loop, so the decode is about 2500x1500.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(originalPath, options);
        if (bitmap == null) {
            return null;
        }
        // Brings the size to MAX_SIDE exactly: a 2500-wide decode gives 1280/2500 = 0.512. The min
        // with 1 keeps a picture already within MAX_SIDE, such as 800x600, at its own size.
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postRotate(rotation(originalPath));
        Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // A failed write returns null, so the listener hears false even though a scaled bitmap was
        // made.
        if (!Utils.saveBitmapToFile(scaled, scaledPath)) {
            return null;
        }
        return scaled;
    }

    private static int rotation(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (listener != null) {
            listener.onScaledFinish(bitmap != null, bitmap);
        }
    }
}
