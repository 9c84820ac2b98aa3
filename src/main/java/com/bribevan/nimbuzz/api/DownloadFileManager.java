/*
 * Downloads server files with a Retrofit call and hands the result to callers as a Bitmap, a byte
 * array or a file on disk. Every public method sends the same downloadFile request, using the
 * user's base URL from UserSingleton and the header map from NetworkHelper. When the HTTP status
 * is a success, the response body is read on AsyncTask.THREAD_POOL_EXECUTOR and the outcome is
 * given to the listener in onPostExecute on the main thread. Each variant that takes a listener
 * reports an unsuccessful status or a network failure as null or false straight from the Retrofit
 * callback. Most variants first write the body to a temporary file and only then decode, read or
 * copy it.
 */
package com.bribevan.nimbuzz.api;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.api.retrofit_file.UploadRetrofitInterface;
import com.bribevan.nimbuzz.encryption.FileUtils;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.LogCS;
import com.bribevan.nimbuzz.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds only static methods and keeps no fields, so each call builds its own request and its own
 * background task.
 */
public class DownloadFileManager {
    /**
     * Downloads location and decodes it into a Bitmap for listener. The bitmap is null when the
     * status is unsuccessful, the request fails, the temp file cannot be opened, or BitmapFactory
     * cannot decode the bytes.
     */
    @SuppressWarnings({"Convert2Lambda", "NullableProblems", "StaticFieldLeak"})
    public static void downloadFileInBackground(final Context context, String location, final OnDownloadBitmapListener listener) {
        // location is passed unchanged as the file address; the request runs asynchronously once
        // enqueued.
        Call<ResponseBody> call = RetrofitClient.getNewInstanceOfRetrofitClient().create(UploadRetrofitInterface.class).downloadFile(location, UserSingleton.getInstance().getBaseUrl(), NetworkHelper.getHeaders());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    new AsyncTask<Void, Void, Bitmap>() {
                        @Override
                        protected Bitmap doInBackground(Void... voids) {
                            try {
                                // Each download writes to its own temp file, named from the
                                // current time in milliseconds.
                                File temp = Utils.getTempFile(context, "TEMP" + System.currentTimeMillis());
                                // The body stream is read here on the worker thread, not in
                                // onResponse, so the network read stays off the main thread.
                                Utils.copyStream(response.body().byteStream(), new FileOutputStream(temp.getPath()));
                                Bitmap bitmap = BitmapFactory.decodeFile(temp.getPath());
                                // The temp file is removed once decodeFile has read it, so only
                                // the in-memory Bitmap remains.
                                temp.delete();
                                return bitmap;
                            } catch (FileNotFoundException e) {
                                // Only the FileNotFoundException from opening the temp file is
                                // caught; the listener then receives null.
                                e.printStackTrace();
                                return null;
                            }
                        }

                        @Override
                        protected void onPostExecute(Bitmap aBitmap) {
                            super.onPostExecute(aBitmap);
                            if (listener != null)
                                listener.onDownloadBitmap(aBitmap);
                        }
                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                } else {
                    // An unsuccessful status reports null right away, without starting the
                    // background task.
                    listener.onDownloadBitmap(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.onDownloadBitmap(null);
            }
        });
    }

    /**
     * Downloads location into the file to with no callback. The temp file is named when this
     * method is called, before the request is sent, rather than when the response arrives.
     */
    @SuppressWarnings({"Convert2Lambda", "NullableProblems"})
    public static void downloadFileInBackground(final Context context, String location, final File to) {
        final File temp = Utils.getTempFile(context, "TEMP" + System.currentTimeMillis());
        Call<ResponseBody> call = RetrofitClient.getNewInstanceOfRetrofitClient().create(UploadRetrofitInterface.class).downloadFile(location, UserSingleton.getInstance().getBaseUrl(), NetworkHelper.getHeaders());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    new AsyncTask<Void, Void, String>() {
                        @Override
                        protected String doInBackground(Void... voids) {
                            try {
                                Utils.copyStream(response.body().byteStream(), new FileOutputStream(temp.getPath()));
                                // The second copy moves the staged bytes into the destination. The
                                // temp file is deleted only when both streams opened; otherwise
                                // the catch skips the delete.
                                Utils.copyStream(new FileInputStream(temp), new FileOutputStream(to));
                                temp.delete();
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                            // The path of to is returned even after a caught exception.
                            return to.getPath();
                        }
                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }


    /**
     * Downloads location and delivers its whole content as one byte array through
     * listener.onDownload on the main thread. The array is null after an unsuccessful status, a
     * network failure, or a failure writing or reading the temp file.
     */
    @SuppressWarnings({"Convert2Lambda", "NullableProblems", "StaticFieldLeak"})
    public static void downloadFileBackground(final Context context, String location, final DownloadListener listener) {
        Call<ResponseBody> call = RetrofitClient.getNewInstanceOfRetrofitClient().create(UploadRetrofitInterface.class).downloadFile(location, UserSingleton.getInstance().getBaseUrl(), NetworkHelper.getHeaders());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    new AsyncTask<Void, Void, byte[]>() {
                        @Override
                        protected byte[] doInBackground(Void... voids) {
                            try {
                                File temp = Utils.getTempFile(context, "TEMP" + System.currentTimeMillis());
                                Utils.copyStream(response.body().byteStream(), new FileOutputStream(temp.getPath()));
                                try {
                                    // The temp file is deleted before the read bytes are returned.
                                    byte[] data = FileUtils.INSTANCE.readFile(temp.getPath());
                                    temp.delete();
                                    return data;
                                } catch (final Exception aEx) {
                                    aEx.printStackTrace();
                                }
                                temp.delete();
                                return null;
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                                return null;
                            }
                        }

                        @Override
                        protected void onPostExecute(byte[] bytes) {
                            super.onPostExecute(bytes);
                            if (listener != null)
                                try {
                                    // Any exception thrown by the listener is caught and dropped,
                                    // so it does not leave onPostExecute.
                                    listener.onDownload(bytes);
                                } catch (Exception e) {
                                }
                        }
                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                } else {
                    // An unsuccessful status skips the background task and reports null directly.
                    listener.onDownload(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.onDownload(null);
            }
        });
    }

    /**
     * Turns a file id into its URL with Utils.getFileUrlFromId and passes it to downloadFileByUrl,
     * which does the download and reports to listener.
     */
    public static void downloadFileById(Context context, String FileId, File destination, OnDownloadListenerAbstract listener) {
        String url = Utils.getFileUrlFromId(FileId);
        DownloadFileManager.downloadFileByUrl(context, url, destination, listener);
    }


    /**
     * Downloads location into to and reports progress and the final path through downloadListener.
     * onStart runs on the main thread before the worker starts. onSetMax runs on the worker, and
     * the listener is also handed to Utils.copyStream. onResponse then runs on the main thread
     * with true and the path, or with false and an empty path.
     */
    @SuppressWarnings({"Convert2Lambda", "NullableProblems", "StaticFieldLeak"})
    public static void downloadFileByUrl(final Context context, final String location, final File to, final OnDownloadListenerAbstract downloadListener) {
        // The service comes from RetrofitClient.upload() here, while the other methods build it
        // with getNewInstanceOfRetrofitClient.
        Call<ResponseBody> newCall = RetrofitClient.upload().downloadFile(location, UserSingleton.getInstance().getBaseUrl(), NetworkHelper.getHeaders());
        newCall.enqueue(new Callback<ResponseBody>() {

            @SuppressLint("StaticFieldLeak")
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    new AsyncTask<Void, Void, String>() {
                        @Override
                        protected String doInBackground(Void... voids) {
                            if (downloadListener != null) {

                                try {
                                    // contentLength is a long that is cast to int. OkHttp gives -1
                                    // when the length is unknown, and a length of 3,000,000,000
                                    // would become -1,294,967,296. Any exception from the listener
                                    // is ignored.
                                    downloadListener.onSetMax((int) response.body().contentLength());
                                } catch (Exception e) {
                                }
                            }

                            // The same length, uncast, goes to copyStream for progress reporting.
                            long contentLength = response.body().contentLength();
                            InputStream inputStream = response.body().byteStream();

                            OutputStream output = null;
                            // filePath stays empty unless an output target is opened below; on API
                            // 29 and later it is the path reported to the listener.
                            String filePath = "";
                            try {
                                // Android 10+ writes audio, video and images into shared media
                                // collections through MediaStore
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                                    ContentResolver resolver = context.getContentResolver();
                                    ContentValues values = new ContentValues();
                                    Log.v("debugFile0", "here");
                                    // Audio is recognised when the target path starts with the
                                    // audio folder. The display name is that path with the folder
                                    // and its slash removed, so a target of <audioFolder>/clip.wav
                                    // gives clip.wav.
                                    if (to.getPath().startsWith(Utils.getAudioFolderPath())) {
                                        Log.v("debugFile1", "here");
                                        values.put(MediaStore.MediaColumns.DISPLAY_NAME, to.getPath().replace(Utils.getAudioFolderPath() + "/", ""));
                                        // Every audio file is labelled audio/wav, whatever its
                                        // real format.
                                        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/wav");
                                        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Music/Nimbuzz/Audio");
                                        Uri uri = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
                                        // insert can return null when MediaStore refuses the row.
                                        // requireNonNull then throws, the catch below handles it,
                                        // and output stays null, so the task returns an empty
                                        // path.
                                        Objects.requireNonNull(uri);
                                        output = resolver.openOutputStream(uri);
                                        // The reported path is built as text from
                                        // getExternalFilesDir(DIRECTORY_MUSIC), the same subfolder
                                        // and the display name; it is not the content Uri the
                                        // stream writes to.
                                        filePath = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC) + "/Nimbuzz/Audio/" + to.getPath().replace(Utils.getAudioFolderPath() + "/", "");
                                        Log.v("debugFile2", filePath);
                                    } else if (to.getPath().startsWith(Utils.getVideoFolderPath())) {
                                        // Video follows the same pattern as audio, using the Video
                                        // collection, a wildcard video MIME type and a Movies
                                        // subfolder.
                                        values.put(MediaStore.MediaColumns.DISPLAY_NAME, to.getPath().replace(Utils.getVideoFolderPath() + "/", ""));
                                        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/*");
                                        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Movies/Nimbuzz");
                                        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                                        Objects.requireNonNull(uri);
                                        output = resolver.openOutputStream(uri);
                                        filePath = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) + "/Nimbuzz/" + to.getPath().replace(Utils.getVideoFolderPath() + "/", "");
                                    } else if (to.getPath().startsWith(Utils.getImageFolderPath())) {
                                        values.put(MediaStore.MediaColumns.DISPLAY_NAME, to.getPath().replace(Utils.getImageFolderPath() + "/", ""));
                                        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
                                        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "Nimbuzz/NimbuzzImagesFolder");
                                        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                                        Objects.requireNonNull(uri);
                                        output = resolver.openOutputStream(uri);
                                        // Only the image folder prefix is removed here, so the
                                        // remainder keeps its leading slash. For example,
                                        // <imageFolder>/a.jpg ends up as the image subfolder
                                        // followed by /a.jpg.
                                        filePath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "Nimbuzz/NimbuzzImagesFolder" + to.getPath().replace(Utils.getImageFolderPath(), "");
                                    } else {
                                        // Any other target, such as a document in the download
                                        // folder, is written to its own path.
                                        output = new FileOutputStream(to);
                                        filePath = to.getAbsolutePath();
                                    }
                                } else {
                                    // Before API 29, every target is written straight to its own
                                    // file.
                                    output = new FileOutputStream(to);
                                    filePath = to.getAbsolutePath();
                                }
                            } catch (Exception e) {
                                // Any failure while choosing or opening the output leaves output
                                // null instead of ending the task.
                                e.printStackTrace();
                            }
                            if (output != null) {
                                // copyStream gets the length and the listener so that it can
                                // report progress while it writes.
                                Utils.copyStream(inputStream, output, contentLength, downloadListener);
                                // On API 29 and later, filePath is returned for every branch; in
                                // the plain-file branch it equals to.getAbsolutePath().
                                return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q ? filePath : to.getAbsolutePath();
                            } else {
                                // An empty string means no output was opened, and onPostExecute
                                // treats it as a failure.
                                return "";
                            }
                        }

                        @Override
                        protected void onPreExecute() {
                            super.onPreExecute();
                            if (downloadListener != null)
                                downloadListener.onStart();
                        }

                        @Override
                        protected void onPostExecute(String path) {
                            super.onPostExecute(path);
                            Log.v("debugFile", path);
                            // A non-empty path counts as success. The file is announced to the
                            // media scanner with a broadcast before onResponse(true, path) is
                            // called.
                            if (downloadListener != null && path.length() > 0) {
                                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                File file = new File(path);
                                Uri contentUri = Uri.fromFile(file);
                                mediaScanIntent.setData(contentUri);
                                context.sendBroadcast(mediaScanIntent);
                                downloadListener.onResponse(true, path);
                            } else if (downloadListener != null) {
                                downloadListener.onResponse(false, path);
                            }
                        }
                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    // An unsuccessful HTTP status is logged and reported to the listener as a
                    // failure.
                    LogCS.w("server contact failed");
                    if (downloadListener != null)
                        downloadListener.onResponse(false, "");
                }
            }

            // Network failures are reported to the listener as a failure.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (downloadListener != null)
                    downloadListener.onResponse(false, "");
            }
        });

    }

    /**
     * Treats location as a file id, downloads the file into a randomly named temp file, copies it
     * into to, and reports onResponse with the path of to. The flag is false after an unsuccessful
     * status, a network failure, or when a file stream cannot be opened.
     */
    @SuppressWarnings({"Convert2Lambda", "NullableProblems"})
    public static void downloadFileMessageInBackground(final Context context, String location, final File to, final OnDownloadListenerAbstract downloadListener) {
        String url = Utils.getFileUrlFromId(location);
        Call<ResponseBody> call = RetrofitClient.getNewInstanceOfRetrofitClient().create(UploadRetrofitInterface.class).downloadFile(url, UserSingleton.getInstance().getBaseUrl(), NetworkHelper.getHeaders());
        call.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    new AsyncTask<Void, Void, String>() {
                        @Override
                        protected String doInBackground(Void... voids) {

                            // The temp name joins the current millisecond with 16 characters from
                            // generateRandomString. This local location hides the method parameter
                            // of the same name.
                            final String location = Utils.getTempFolderPath() + "/" + System.currentTimeMillis() + Utils.generateRandomString(16);
                            try {
                                Utils.copyStream(response.body().byteStream(), new FileOutputStream(location));
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                                // Returning null makes onPostExecute report false and skips the
                                // second copy.
                                return null;
                            }
                            try {
                                // Runs only when the first copy succeeded, and the temp file is
                                // deleted afterwards.
                                Utils.copyStream(new FileInputStream(location), new FileOutputStream(to.getPath()));
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                                return null;
                            } finally {
                                new File(location).delete();
                            }

                            return to.getPath();
                        }

                        @Override
                        protected void onPostExecute(String s) {
                            super.onPostExecute(s);
                            if (downloadListener != null) {
                                // Success is reported only when both copies succeeded.
                                downloadListener.onResponse(s != null, to.getPath());
                            }
                        }
                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    if (downloadListener != null) {
                        // The path of to is passed even on failure, whereas downloadFileByUrl
                        // passes an empty string.
                        downloadListener.onResponse(false, to.getPath());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (downloadListener != null) {
                    downloadListener.onResponse(false, to.getPath());
                }
            }
        });
    }


    /**
     * Receives the decoded bitmap, or null on any failure.
     */
    public interface OnDownloadBitmapListener {
        void onDownloadBitmap(Bitmap bitmap);
    }

    /**
     * Receives the downloaded bytes, or null on any failure.
     */
    public interface DownloadListener {
        void onDownload(byte[] data);
    }

    /**
     * Callbacks for downloads with progress. downloadFileByUrl calls onStart, onSetMax and
     * onResponse itself and passes the listener on to Utils.copyStream.
     */
    public interface OnDownloadListener {
        void onStart();

        void onSetMax(int max);

        void onProgress(int progress);

        void onFinishDownload();

        void onResponse(boolean status, String path);
    }

    /**
     * Gives an empty body for every callback, so a subclass overrides only the ones it needs.
     */
    public static abstract class OnDownloadListenerAbstract implements OnDownloadListener {

        @Override
        public void onStart() {

        }

        @Override
        public void onSetMax(int max) {

        }

        @Override
        public void onProgress(int progress) {

        }

        @Override
        public void onFinishDownload() {

        }

        @Override
        public void onResponse(boolean status, String path) {

        }
    }
}
