/*
 * Streams a file as an OkHttp request body in 2048-byte chunks and reports upload progress along
 * the way. writeTo copies the file into the sink and, after each chunk, posts a ProgressUpdater to
 * the main looper with the running byte count and the file length. The updater turns these into a
 * percentage for UploadCallbacks. Both contentLength and the progress total read the file's length
 * at call time.
 */
package com.bribevan.nimbuzz.api.retrofit_file;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okio.BufferedSink;

public class ProgressRequestBody extends RequestBody {

    private File mFile;
    private String mPath;

    private UploadCallbacks mListener;

    private static final int DEFAULT_BUFFER_SIZE = 2048;
    /**
     * Passed straight to MediaType.parse, so a string OkHttp cannot parse gives a null media type.
     */
    private String contentType;

    @Override
    public MediaType contentType() {
        return MediaType.parse(contentType);
    }

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage, long uploaded);
    }

    public ProgressRequestBody(final File mFile, String fileType, final  UploadCallbacks listener) {
        this.mFile = mFile;
        this.mListener = listener;
        contentType = fileType;
    }


    @Override
    public long contentLength() throws IOException {
        return mFile.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long fileLength = mFile.length();
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        FileInputStream in = new FileInputStream(mFile);
        long uploaded = 0;

        try {
            int read;


            // Because updates are posted here, listener callbacks run on the main thread, queued
            // in chunk order, after each chunk is written.
            Handler handler = new Handler(Looper.getMainLooper());
            while ((read = in.read(buffer)) != -1) {

                uploaded += read;


                sink.write(buffer, 0, read);

                // Progress is reported on the main thread
                handler.post(new ProgressUpdater(uploaded, fileLength));
            }
        } finally {
            in.close();
        }
    }




    private class ProgressUpdater implements Runnable {
        private long mUploaded;
        private long mTotal;

        public ProgressUpdater(long uploaded, long total) {
            mUploaded = uploaded;
            mTotal = total;
        }

        @Override
        public void run() {

            try {
                // The multiply happens in long before dividing, so large files do not overflow:
                // 2048 of 4096 bytes gives 100*2048/4096 = 50. An empty file makes mTotal zero, so
                // the division throws ArithmeticException and that update is dropped.
                mListener.onProgressUpdate((int) (100 * mUploaded / mTotal), mUploaded);
            } catch (ArithmeticException e) {
                e.printStackTrace();
            }
        }
    }
}
