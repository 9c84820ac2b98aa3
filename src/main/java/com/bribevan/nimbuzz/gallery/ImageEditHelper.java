/*
 * Compresses a gallery image on a background task into the app's temp folder and reports progress
 * through listener callbacks. prepareImageForUpload wraps its PrepareImageListener in a
 * CompressImageListener that logs each event and relays start, error and finish, then hands the
 * file's path to compressImage. compressImage starts an ImageCompressAsyncTask only for an
 * existing, non-empty file. The task raises onStart before any work, runs SiliCompressor in the
 * background, and afterwards raises onError or onFinish with the new path on the main thread.
 */
package com.bribevan.nimbuzz.gallery;

import android.os.AsyncTask;

import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.gallery.models.GalleryFile;
import com.bribevan.nimbuzz.gallery.silicompressorr.SiliCompressor;
import com.bribevan.nimbuzz.utils.LogCS;
import com.bribevan.nimbuzz.utils.Utils;

import java.io.File;

public class ImageEditHelper {

    /**
     * Callbacks for one compression run: onStart comes first, and once the task has run exactly
     * one of onError or onFinish follows.
     */
    public interface CompressImageListener {
        void onStart();

        void onError();

        void onFinish(String path);
    }

    /**
     * Same order as CompressImageListener, except that a failed compression is reported as
     * onCompressError.
     */
    public interface PrepareImageListener {
        void onStart();

        void onCompressError();

        void onFinish(String path);
    }

    /*
    Этот метод готовит изображение для загрузки: сжимает его
     */
    public static void prepareImageForUpload(final GalleryFile galleryFile, int index, final PrepareImageListener prepareImageListener) {
        // Each callback checks prepareImageListener for null, so a caller may pass null and the
        // compression and logging still happen.
        final CompressImageListener compressImageListener = new CompressImageListener() {
            @Override
            public void onStart() {
                LogCS.w("COMPRESS LISTENER START");
                if (prepareImageListener != null) {
                    prepareImageListener.onStart();
                }
            }

            @Override
            public void onError() {
                LogCS.w("COMPRESS LISTENER ERROR");
                if (prepareImageListener != null) {
                    prepareImageListener.onCompressError();
                }
            }

            @Override
            public void onFinish(String path) {
                LogCS.w("COMPRESS LISTENER FINISH");

                if (prepareImageListener != null) {
                    prepareImageListener.onFinish(path);
                }
            }
        };

        // The index, -1 when the two-argument overload is used, travels unchanged into
        // SiliCompressor.compress.
        compressImage(galleryFile.path, index, compressImageListener);
    }

    public static void prepareImageForUpload(final GalleryFile galleryFile, final PrepareImageListener prepareImageListener) {
        prepareImageForUpload(galleryFile, -1, prepareImageListener);
    }

    public static void compressImage(String path, CompressImageListener compressImageListener) {
        compressImage(path, -1, compressImageListener);
    }

    public static void compressImage(String path, int index, CompressImageListener compressImageListener) {
        File imageFile = new File(path);
        String compressedFolder = Utils.getTempFolderPath();
        // A missing or zero-length file starts no task, so no listener callback fires at all.
        if (imageFile.exists() && imageFile.length() > 0) {
            // strings[0] carries the source path and strings[1] the output folder; execute runs
            // the task on AsyncTask's default executor.
            new ImageCompressAsyncTask(compressImageListener, index).execute(path, compressedFolder);
        }
    }

    public static void compressImage(final GalleryFile galleryFile, final CompressImageListener compressImageListener) {
        compressImage(galleryFile.path, compressImageListener);
    }

    static class ImageCompressAsyncTask extends AsyncTask<String, String, String> {
        CompressImageListener listener;
        int index;

        public ImageCompressAsyncTask(CompressImageListener listener, int index) {
            this.listener = listener;
            this.index = index;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (listener != null) {
                listener.onStart();
            }
        }

        /**
         * The result is null when compression throws. onPostExecute then raises onError instead
         * of onFinish.
         */
        @Override
        protected String doInBackground(String... strings) {
            String filePath = null;

            try {
                File file = new File(strings[1]);
                // A new compressor is built for each task from the application context.
                SiliCompressor siliCompressor = new SiliCompressor.Builder(BribevanApp.getAppContext()).build();
                filePath = siliCompressor.compress(strings[0], file, index);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return filePath;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (listener != null) {
                if (s == null) {
                    listener.onError();
                } else {
                    listener.onFinish(s);
                }
            }
            // Size logging needs an output file, so it is skipped when compression gave no path.
            if (s == null)
                return;
            // Example: 2,560,000 bytes / 1024 = 2500 KB, which is at least 1024, so it is logged
            // as 2.44140625 MB.
            float size = (new File(s).length() / 1024f);
            String value;
            if (size >= 1024)
                value = (size / 1024f) + " MB";
            else
                value = size + " KB";
            LogCS.i("Silicompressor", "Path: " + s + "\nNewSize: " + value);

        }
    }
}
