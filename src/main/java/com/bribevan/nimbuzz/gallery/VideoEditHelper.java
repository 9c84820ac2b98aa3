/*
 * Prepares a gallery video for upload in two chained background steps: first a thumbnail frame is
 * saved to the gallery cache, then the video is scaled and trimmed into the temp folder.
 * prepareVideoForUpload works on copyOfGalleryFile, a new GalleryFile built from the caller's, and
 * links two inner listeners. The thumbnail listener's onFinish stores the thumbnail path on that
 * copy and only then calls compressVideo, whose listener relays the result to the caller.
 * compressVideo fills in unknown dimensions from the file's metadata, derives the target size and
 * bitrate, and either finishes at once with the original path or starts a VideoCompressAsyncTask.
 */
package com.bribevan.nimbuzz.gallery;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.gallery.models.GalleryFile;
import com.bribevan.nimbuzz.gallery.silicompressorr.SiliCompressor;
import com.bribevan.nimbuzz.utils.LogCS;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsFile;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;

public class VideoEditHelper {
    /**
     * Callbacks of one compression run; onFinish carries the output path together with the
     * thumbnail path that was handed in when the run began.
     */
    public interface CompressVideoListener {
        void onStart();

        void onError();

        void onFinish(String path, String thumbPath);
    }

    /**
     * Order seen by the caller: onStart when the thumbnail task starts, onThumb once the frame
     * step ends, then onFinish or onCompressError from compression.
     */
    public interface PrepareVideoListener {
        void onStart();

        void onCompressError();

        void onThumb(String path, String thumbPath);

        void onFinish(String path, String thumbPath);
    }

    public interface SaveVideoThumbListener {
        void onStart();

        void onError();

        void onFinish(String thumbFileName, String path);
    }

    public static void prepareVideoForUpload(final GalleryFile galleryFile, int index, final PrepareVideoListener prepareVideoListener) {
        final GalleryFile copyOfGalleryFile = new GalleryFile(galleryFile);

        final CompressVideoListener compressVideoListener = new CompressVideoListener() {
            @Override
            public void onStart() {
                // Compression start is only logged, because the caller's onStart has already been
                // raised by the thumbnail step.
                LogCS.w("COMPRESS LISTENER START");
            }

            @Override
            public void onError() {
                LogCS.w("COMPRESS LISTENER ERROR");
                if (prepareVideoListener != null) {
                    prepareVideoListener.onCompressError();
                }
            }

            @Override
            public void onFinish(String path, String thumbPath) {
                LogCS.w("COMPRESS LISTENER FINISH");
                if (prepareVideoListener != null) {
                    prepareVideoListener.onFinish(path, thumbPath);
                }
            }
        };

        final SaveVideoThumbListener thumbListener = new SaveVideoThumbListener() {
            @Override
            public void onStart() {
                LogCS.w("THUMB LISTENER START");
                if (prepareVideoListener != null) {
                    prepareVideoListener.onStart();
                }
            }

            @Override
            public void onError() {
                // A thumbnail error is only logged; SaveVideoThumbAsyncTask still returns its path
                // after an exception, so onFinish below runs anyway and compression still
                // proceeds.
                LogCS.w("THUMB LISTENER ERROR");
            }

            @Override
            public void onFinish(String thumbFileName, String path) {
                LogCS.w("THUMB LISTENER FINISH");
                if (prepareVideoListener != null) {
                    prepareVideoListener.onThumb(thumbFileName, path);
                }

                copyOfGalleryFile.thumbPath = path;
                // This runs from the thumbnail task's onPostExecute, so compressVideo, including
                // its metadata reads, runs on the main thread.
                compressVideo(copyOfGalleryFile, index, compressVideoListener);
            }
        };

        // The index is captured by the thumbnail listener and used only once the thumbnail step is
        // done.
        saveFrameForThumb(copyOfGalleryFile, thumbListener);
    }

    public static void prepareVideoForUpload(final GalleryFile galleryFile, final PrepareVideoListener prepareVideoListener) {
        prepareVideoForUpload(galleryFile, -1, prepareVideoListener);
    }

    public static void compressVideo(GalleryFile galleryFile, int index, CompressVideoListener compressVideoListener) {
        File videoFile = new File(galleryFile.path);
        String compressedFolder = Utils.getTempFolderPath();
        // A missing or empty video starts nothing and raises no callback.
        if (videoFile.exists() && videoFile.length() > 0) {
            int width = galleryFile.originalWidth;
            int height = galleryFile.originalHeight;
            // Неизвестные размеры читаются из самого видео
            if (!TextUtils.isEmpty(galleryFile.path) && videoFile.length() > 0 && videoFile.exists()) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(galleryFile.path);
                Bitmap bitmap = null;

                // Metadata is tried first; a frame is decoded only when the key is missing, and a
                // frame decoded for the width is reused for the height.
                if (width <= 0) {
                    String width_str = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                    if (width_str == null) {
                        bitmap = retriever.getFrameAtTime();
                        if (bitmap != null)
                            width = bitmap.getWidth();
                    } else {
                        width = Integer.parseInt(width_str);
                    }
                }
                if (height <= 0) {
                    String height_str = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                    if (height_str == null) {
                        if (bitmap == null)
                            bitmap = retriever.getFrameAtTime();
                        if (bitmap != null)
                            height = bitmap.getHeight();
                    } else {
                        height = Integer.parseInt(height_str);
                    }
                }

                try {
                    retriever.release();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }

            // Example: 1920x1080 gives 640x360 at 2000000; a 720x1280 portrait video keeps
            // 720x1280 because only a width above 720 is scaled, yet its bitrate is 2000000
            // because its height exceeds 720.
            int targetWidth = getTargetWidth(width);
            int targetHeight = getTargetHeight(width, height);
            int targetVideoBitrate = getTargetBitrate(width, height);

            // A trimmed video still goes through the task, which cuts the trim window.
            if (targetWidth == width && targetHeight == height && galleryFile.startTime <= 0 && galleryFile.endTime <= 0) {
                if (compressVideoListener != null) {
                    compressVideoListener.onFinish(galleryFile.path, galleryFile.thumbPath);
                }
                return;
            }

            // The 720x1280 case above gets here only when trimmed, and only then is its 2000000
            // bitrate used.
            new VideoCompressAsyncTask(targetWidth, targetHeight, galleryFile.startTime, galleryFile.endTime, targetVideoBitrate, index, galleryFile.thumbPath, compressVideoListener).execute(galleryFile.path, compressedFolder);
        }
    }

    /**
     * Widths above 720 become 640; smaller ones are rounded down to even, so 719 becomes 718 and
     * 720 stays 720.
     */
    public static int getTargetWidth(int width) {
        if (width > 720) {
            return 640;
        } else {
            return width - width % 2;
        }
    }

    /**
     * Above a width of 720 the height keeps the aspect ratio at width 640 and is rounded down to
     * even: 1280x730 gives a rate of 0.5703125, 640 * rate = 365, result 364. At a width of 720 or
     * less the height is only made even.
     */
    public static int getTargetHeight(int width, int height) {
        double rate = (double) height / width;

        if (width > 720) {
            return (int) Math.floor(640 * rate) - (int) Math.floor(640 * rate) % 2;
        } else {
            return height - height % 2;
        }
    }

    /**
     * The result goes unchanged to SiliCompressor.compressVideo, including the 0 used when neither
     * side exceeds 720.
     */
    public static int getTargetBitrate(int width, int height) {
        if (width > 720 || height > 720) {
            return 2000000;
        } else {
            return 0;
        }
    }

    private static void saveFrameForThumb(GalleryFile galleryFile, SaveVideoThumbListener thumbListener) {
        // THREAD_POOL_EXECUTOR keeps this task from queuing behind tasks started with plain
        // execute on the default serial executor.
        new SaveVideoThumbAsyncTask(galleryFile, thumbListener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    static class SaveVideoThumbAsyncTask extends AsyncTask<String, String, String> {
        String videoPath;
        String thumbFileName;
        long startTime;
        SaveVideoThumbListener thumbListener;

        public SaveVideoThumbAsyncTask(GalleryFile file, SaveVideoThumbListener listener) {
            this.thumbListener = listener;
            videoPath = file.path;
            startTime = file.startTime;
            File videoFile = new File(videoPath);
            // The name is the video's file name passed through UtilsFile.removeExtension with .jpg
            // appended; when the file does not exist, the GalleryFile's _id is used as it is.
            thumbFileName = videoFile.exists() ? UtilsFile.removeExtension(videoFile.getName()) + ".jpg" : file._id;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (thumbListener != null) {
                thumbListener.onStart();
            }
        }

        @Override
        protected String doInBackground(String... strings) {
            // The path is fixed before any work and returned even when extraction throws, so
            // onFinish receives it whether or not the file was written.
            String path = GalleryActivity.getGalleryCachePath() + "/" + thumbFileName;
            Bitmap bitmap;

            try {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(videoPath);

                // startTime is in milliseconds and getFrameAtTime takes microseconds, hence the
                // factor 1000; OPTION_NEXT_SYNC picks the first sync frame at or after that time.
                bitmap = retriever.getFrameAtTime(startTime * 1000, MediaMetadataRetriever.OPTION_NEXT_SYNC);
                Utils.saveBitmapToFile(bitmap, path);

                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
                if (thumbListener != null) {
                    // This onError runs on the background thread, before onPostExecute.
                    thumbListener.onError();
                }
            }

            return path;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (thumbListener != null) {
                // The bare file name is passed first and the full cache path second.
                thumbListener.onFinish(thumbFileName, s);
            }
        }
    }

    static class VideoCompressAsyncTask extends AsyncTask<String, String, String> {
        CompressVideoListener listener;
        /**
         * width and height are the targets computed in compressVideo, not the source size; bitrate
         * and index go to the compressor as given.
         */
        int width, height, bitrate, index;
        String thumbPath;
        long startTime, endTime;

        public VideoCompressAsyncTask(int width, int height, long startTime, long endTime, int bitrate, int index, String thumbPath, CompressVideoListener listener) {
            this.listener = listener;
            this.width = width;
            this.height = height;
            this.startTime = startTime;
            this.endTime = endTime;
            this.bitrate = bitrate;
            this.index = index;
            this.thumbPath = thumbPath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (listener != null) {
                listener.onStart();
            }
        }

        @Override
        protected String doInBackground(String... strings) {
            String filePath = null;
            try {
                SiliCompressor siliCompressor = new SiliCompressor.Builder(BribevanApp.getAppContext()).build();
                // Trim times are converted from milliseconds to microseconds; an untrimmed file
                // passes 0 for both.
                filePath = siliCompressor.compressVideo(strings[0], strings[1], width, height, startTime * 1000, endTime * 1000, bitrate, index);
            } catch (URISyntaxException e) {
                // Only URISyntaxException is caught; filePath then stays null, and onError fires
                // on the background thread.
                e.printStackTrace();
                if (listener != null) {
                    listener.onError();
                }
            }
            return filePath;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (listener != null) {
                // onFinish is called even for a null result, so after a URISyntaxException the
                // listener gets onError and then onFinish with a null path.
                listener.onFinish(s, thumbPath);
            }
            if (s == null)
                return;
            // Example: 5,242,880 bytes / 1024 = 5120 KB, which is logged as 5.0 MB.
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
