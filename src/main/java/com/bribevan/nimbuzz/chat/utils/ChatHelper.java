/*
 * Uploads chat attachments as multipart requests and turns a picked file Uri into a local path.
 * Each upload method picks a MIME type from a numeric file type or the path, wraps the file in a
 * ProgressRequestBody so byte progress reaches a listener or dialog, enqueues a Retrofit call and
 * routes CustomResponse callbacks to the caller's listener. On onNewToken each upload method
 * starts itself again with the same arguments. The instance upload can first encrypt the file end
 * to end with a public key, and it flags the request when it did. getFile feeds onFileSelected,
 * which either hands the path to a PathSelected listener or shows an error dialog.
 */
package com.bribevan.nimbuzz.chat.utils;

import okhttp3.MultipartBody;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.ServerSetting;
import com.bribevan.nimbuzz.api.retrofit.CustomResponse;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.api.retrofit_file.ProgressRequestBody;
import com.bribevan.nimbuzz.api.retrofit_file.UploadRetrofitInterface;
import com.bribevan.nimbuzz.dialogs.NotifyDialog;
import com.bribevan.nimbuzz.dialogs.UploadFileDialog;
import com.bribevan.nimbuzz.encryption.FileUtils;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.models.UploadFileResult;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.BuildTempFileAsync;
import com.bribevan.nimbuzz.utils.LogCS;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.cryptor.Cryptor;

import timber.log.Timber;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ChatHelper {

    /**
     * Receives the chosen file: path is the local file to upload and realName its display name;
     * getFile calls it once a file is ready.
     */
    public interface PathSelected {
        void onPath(String path, String realName);
    }

    /**
     * Gets the upload percentage from the instance uploadFile overloads.
     */
    public interface UploadProgress {
        void onProgress(int val);
    }

    /**
     * Outcome of an instance upload: a parsed result, a failed request, or a call that was
     * canceled.
     */
    public interface ResponseUpload {
        void onResponseWithData(UploadFileResult result);

        void onResponseError();

        void onCanceled();
    }

    /**
     * Used by the static uploads: onResponseError gets back the path that failed, and onProgress
     * receives the uploaded byte count first and the percentage second.
     */
    public interface ResponseUploadWithProgress {
        void onResponseWithData(UploadFileResult result);

        void onResponseError(String filePath);

        void onProgress(int val, int total);
    }

    /**
     * Upload with no Message attached, so the call is neither stored on a message nor registered
     * with UploadFileManager.
     */
    public void uploadFile(int fileType, String publicKey, String pathForUpload, Activity activity
            , UploadProgress progressListener, ResponseUpload listener) {
        uploadFile(null, publicKey, fileType, pathForUpload, activity, progressListener, listener);
    }

    /**
     * Type codes as handled below: 4 and 5 are images (5 also marks the upload as voice), 2 is
     * video and 1 is audio; any other code takes its MIME type from the path. A null publicKey
     * sends the file as is; otherwise an encrypted copy is sent and the secret flag is 1.
     */
    public void uploadFile(Message message, String publicKey, int fileType, String pathForUpload, Activity activity
            , UploadProgress progressListener, ResponseUpload listener) {

        String mimeType;
        // Images are typed only by extension: "photo.png" gives image/png, while "photo.gif" or
        // "photo.jpg" falls through to image/jpeg.
        if (fileType == 4 || fileType == 5) {
            if (pathForUpload.endsWith(".png"))
                mimeType = "image/png";
            else
                mimeType = "image/jpeg";
        } else if (fileType == 2) {
            mimeType = "video/mp4";
        } else if (fileType == 1) {
            mimeType = "audio/wav";
        } else {
            // Other types use the lookup result, falling back to application/octet-stream when it
            // yields nothing.
            mimeType = Utils.getMimeType(pathForUpload);
            if (TextUtils.isEmpty(mimeType))
                mimeType = "application/octet-stream";
        }
        // Sent as the voice flag, 1 or 0, in the upload request.
        boolean isVoice = fileType == 5;


        File file = new File(pathForUpload);
        // Starts true and is cleared when no key is given or when anything in the encryption block
        // throws, so 1 reaches the server only after the encrypted copy has replaced file.
        boolean isSecreat = true;

        if (publicKey != null) {
            try {
                // The whole file is read into memory and encrypted in one piece, so memory use
                // grows with the file size.
                byte[] bytes = FileUtils.INSTANCE.readFile(pathForUpload);
                byte[] updatedArray = Cryptor.getInstance().encryptDataEnd2End(bytes, publicKey);
                String fileName = file.getName();
                // The encrypted copy goes into the app's files directory under the original file
                // name; FileOutputStream truncates any earlier file of that name, so a later
                // upload with the same name overwrites it.
                File tempFile = new File(activity.getFilesDir(), fileName);
                if (!tempFile.exists())
                    tempFile.createNewFile();

                FileOutputStream fos = new FileOutputStream(tempFile);
                fos.write(updatedArray);
                fos.flush();
                fos.close();
                // Only from here on is the encrypted copy uploaded; if a step above throws, file
                // still points at the original path.
                file = tempFile;
                Timber.tag("Encryption").i("Encrypted file being attached");
            } catch (Exception e) {
                e.printStackTrace();
                isSecreat = false;
            }
        } else
            isSecreat = false;

        ProgressRequestBody fileBody = new ProgressRequestBody(file, mimeType, new ProgressRequestBody.UploadCallbacks() {
            @Override
            public void onProgressUpdate(int percentage, long upLoadedBytes) {
                if (progressListener != null)
                    progressListener.onProgress(percentage);
            }
        });

        // The form field is "file", and the part's file name comes from the file actually sent,
        // which after encryption is the copy with the same name.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file"
                , file.getName(), fileBody);

        Call<UploadFileResult> call = RetrofitClient.upload().uploadFile(filePart
                , isSecreat ? 1 : 0
                , isVoice ? 1 : 0
                , NetworkHelper.getHeaders());

        // Storing the Call on the message and registering the message under its room id makes this
        // upload reachable for cancelling; a canceled call ends in onCanceled below.
        if (message != null) {
            message.retrofitCall = call;
            UploadFileManager.getInstance().addMessageWithChatId(message, message.roomID);
        }

        call.enqueue(new CustomResponse<UploadFileResult>(activity, false, false) {
            @Override
            public void onCustomFailed(Call<UploadFileResult> call, Response<UploadFileResult> response) {
                super.onCustomFailed(call, response);
                if (listener != null) {
                    listener.onResponseError();
                }
            }

            @Override
            public void onCustomSuccess(Call<UploadFileResult> call, Response<UploadFileResult> response) {
                super.onCustomSuccess(call, response);
                if (response.body() != null && listener != null) {
                    listener.onResponseWithData(response.body());
                }
            }

            @Override
            public void onNewToken() {
                // Restarts the whole upload after a token refresh, reading and, with a key,
                // re-encrypting from the original path.
                uploadFile(fileType, publicKey, pathForUpload, activity, progressListener, listener);
            }

            @Override
            public void onFailure(Call<UploadFileResult> call, Throwable t) {
                super.onFailure(call, t);
                if (listener != null) {
                    // isCanceled separates a deliberate cancel from a network error, so the
                    // listener gets onCanceled instead of onResponseError.
                    if (call.isCanceled())
                        listener.onCanceled();
                    else
                        listener.onResponseError();
                }
            }
        });
    }

    /**
     * Here only type 4 maps to an image MIME type, and type 3 asks Utils with the same fallback;
     * any type outside 1 to 4, such as 5, keeps the application/octet-stream default.
     */
    public static void uploadFile(final String filePath, int fileType, final ResponseUploadWithProgress listener, final Context context) {
        String mimeType = "application/octet-stream";
        if (fileType == 4) {
            if (filePath.endsWith(".png"))
                mimeType = "image/png";
            else
                mimeType = "image/jpeg";
        } else if (fileType == 2) {
            mimeType = "video/mp4";
        } else if (fileType == 1) {
            mimeType = "audio/wav";
        } else if (fileType == 3) {
            mimeType = Utils.getMimeType(filePath);
            if (TextUtils.isEmpty(mimeType))
                mimeType = "application/octet-stream";
        }
        uploadFile(filePath, mimeType, listener, context);
    }

    /**
     * Sends the file unencrypted with both flags 0, through a Retrofit instance built per call
     * from the user's base URL and the shared interceptor. listener must be non-null, because
     * progress updates call it without a check.
     */
    public static void uploadFile(final String filePath, final String contentType, final ResponseUploadWithProgress listener, final Context context) {
        File file = new File(filePath);
        ProgressRequestBody fileBody = new ProgressRequestBody(file, contentType, new ProgressRequestBody.UploadCallbacks() {
            @Override
            public void onProgressUpdate(int percentage, long upLoadedBytes) {
                // The uploaded byte count is narrowed to int, so values past Integer.MAX_VALUE
                // wrap; the percentage goes in the second argument.
                listener.onProgress((int) upLoadedBytes, percentage);
            }
        });
        // Retrofit.Builder.baseUrl throws IllegalArgumentException for a URL it cannot use; the
        // catch below then ends the method with no call enqueued and no listener callback.
        try {

            MultipartBody.Part filePart = MultipartBody.Part.createFormData("file"
                    , file.getName(), fileBody);


            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(UserSingleton.getInstance().getBaseUrl())
                    .client(new OkHttpClient.Builder().addInterceptor(ServerSetting.INTERCEPTOR).build())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            UploadRetrofitInterface uploadRetroInterface = retrofit.create(UploadRetrofitInterface.class);
            Call<UploadFileResult> call = uploadRetroInterface.uploadFile(filePart, 0, 0, NetworkHelper.getHeaders());

            call.enqueue(new CustomResponse<UploadFileResult>(context, false, false) {

                @Override
                public void onCustomFailed(Call<UploadFileResult> call, Response<UploadFileResult> response) {
                    super.onCustomFailed(call, response);
                    if (listener != null)
                        listener.onResponseError(filePath);
                }

                @Override
                public void onCustomSuccess(Call<UploadFileResult> call, Response<UploadFileResult> response) {
                    super.onCustomSuccess(call, response);
                    if (response.body() != null) {
                        if (listener != null)
                            listener.onResponseWithData(response.body());
                    }
                }

                @Override
                public void onNewToken() {
                    // Retries with the same path and content type after the token is renewed.
                    uploadFile(filePath, contentType, listener, context);
                }

                @Override
                public void onFailure(Call<UploadFileResult> call, Throwable t) {
                    super.onFailure(call, t);
                    if (listener != null)
                        listener.onResponseError(filePath);
                }

                @Override
                public void onTryAgain(Call<UploadFileResult> call, Response<UploadFileResult> response) {
                    super.onTryAgain(call, response);
                    // A try-again response starts a fresh upload rather than reusing the old call.
                    uploadFile(filePath, contentType, listener, context);
                }
            });
        } catch (IllegalArgumentException e) {
        }
    }

    /**
     * RESULT_OK forwards the path and name; any other code shows the file-not-found dialog, and
     * the listener is not called.
     */
    private void onFileSelected(int resultCode, String realName, String path, Activity activity, PathSelected listener) {
        if (resultCode == Activity.RESULT_OK) {
            listener.onPath(path, realName);
        } else {
            showUploadErrorDialog(3, activity);
        }
    }

    /**
     * Type 3 shows file_not_found and 1 shows no_internet_connection; 2 or any other value shows
     * error_unknown. Every message appears under the common error title.
     */
    private static void showUploadErrorDialog(int type, Activity activity) {
        String errorMessage = activity.getResources().getString(R.string.error_unknown);
        if (type == 3)
            errorMessage = activity.getResources().getString(R.string.file_not_found);
        else if (type == 1)
            errorMessage = activity.getResources().getString(R.string.no_internet_connection);
        else if (type == 2)
            errorMessage = activity.getResources().getString(R.string.error_unknown);

        NotifyDialog.startInfo(activity, activity.getString(R.string.error), errorMessage);
    }

    /**
     * Reads until read returns -1, copying up to 1024 bytes per pass into a growing buffer; the
     * stream is left open for the caller to close.
     */
    public byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }

        return byteBuffer.toByteArray();
    }

    /**
     * Only content and file Uris are handled, and any other scheme returns without calling the
     * listener. For content Uris the listener runs later, after the background copy finishes.
     */
    public void getFile(Intent data, final Activity activity, String chatId, final PathSelected listener) {

        Uri returnUri = data.getData();
        String path, name;
        int resultCode;
        // A content Uri gives no direct file path, so its display name is queried and its bytes
        // are copied into a temp file by BuildTempFileAsync on the thread pool.
        if (returnUri.getScheme().equals("content")) {
            String[] projection = {MediaStore.Images.Media.DISPLAY_NAME};
            Cursor cursor = activity.getContentResolver().query(returnUri, projection, null, null, null);
            cursor.moveToFirst();

            int nameIndex = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);
            cursor.getColumnIndex(MediaStore.Images.Media.DATA);

            name = cursor.getString(nameIndex);
            path = "";

            try {
                // The copy callback maps an empty temp path to RESULT_CANCELED, which shows the
                // file-not-found dialog, and otherwise passes the temp path and name on.
                new BuildTempFileAsync(activity, name, (tempFilePath, name1) -> {
                    if (TextUtils.isEmpty(tempFilePath)) {
                        onFileSelected(Activity.RESULT_CANCELED, null, null, activity, listener);
                    } else {
                        onFileSelected(Activity.RESULT_OK, name1, tempFilePath, activity, listener);
                    }
                })
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, activity.getContentResolver().openInputStream(returnUri));
                // The cursor is no longer needed once the name has been read, and the task reads
                // from its own InputStream.
                cursor.close();
                return;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                cursor.close();
                // path is still empty at this point, so the canceled branch is taken and the
                // file-not-found dialog follows.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(path)) {
                    name = null;
                    path = null;
                    resultCode = Activity.RESULT_CANCELED;
                } else {
                    resultCode = Activity.RESULT_OK;
                }
            }
        } else if (returnUri.getScheme().equals("file")) {
            // The file Uri is turned into a java.io.File to get its name and absolute path.
            File file = new File(URI.create(returnUri.toString()));
            name = file.getName();
            path = file.getAbsolutePath();
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(path)) {
                name = null;
                path = null;
                resultCode = Activity.RESULT_CANCELED;
            } else {
                resultCode = Activity.RESULT_OK;
            }
        } else {
            return;
        }
        onFileSelected(resultCode, name, path, activity, listener);
    }

    /**
     * Infers the type from the path, checking image before video before audio and using 3 for
     * everything else, then uploads through the message-tracking overload.
     */
    public void uploadFileForResend(Message message, String pathForUpload, Activity activity
            , UploadProgress progressListener, ResponseUpload listener) {

        int fileType;
        if (Utils.isPathImage(pathForUpload))
            fileType = 4;
        else if (Utils.isPathVideo(pathForUpload))
            fileType = 2;
        else if (Utils.isPathAudio(pathForUpload))
            fileType = 1;
        else
            fileType = 3;

        uploadFile(message, "", fileType, pathForUpload, activity, progressListener, listener);
    }

    /**
     * Shows an UploadFileDialog whose maximum is the body length and whose current value follows
     * the uploaded bytes. The file is sent unencrypted with both flags 0, and the dialog is
     * dismissed on success, on a custom failure and on a network failure.
     */
    public void uploadFileWithDialog(final int type, final String pathForUpload, Activity activity, ResponseUpload listener) {
        final UploadFileDialog dialog = UploadFileDialog.startDialog(activity);

        String mimeType;
        if (type == 4) {
            if (pathForUpload.endsWith(".png"))
                mimeType = "image/png";
            else
                mimeType = "image/jpeg";
        } else if (type == 2) {
            mimeType = "video/mp4";
        } else if (type == 1) {
            mimeType = "audio/wav";
        } else {
            mimeType = Utils.getMimeType(pathForUpload);
            if (TextUtils.isEmpty(mimeType))
                mimeType = "application/octet-stream";
        }

        File file = new File(pathForUpload);

        ProgressRequestBody fileBody = new ProgressRequestBody(file, mimeType, new ProgressRequestBody.UploadCallbacks() {
            @Override
            public void onProgressUpdate(int percentage, long upLoadedBytes) {
                dialog.setCurrent((int) upLoadedBytes);
            }
        });
        try {
            // contentLength is narrowed to int for the dialog; if reading the length throws,
            // setMax is skipped.
            dialog.setMax((int) fileBody.contentLength());
        } catch (IOException e) {
            e.printStackTrace();
        }

        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), fileBody);

        Call<UploadFileResult> call = RetrofitClient.upload().uploadFile(filePart, 0, 0, NetworkHelper.getHeaders());

        LogCS.logCallRetro(call);

        call.enqueue(new CustomResponse<UploadFileResult>(activity, true, true) {
            @Override
            public void onCustomSuccess(Call<UploadFileResult> call, Response<UploadFileResult> response) {
                super.onCustomSuccess(call, response);
                dialog.dismiss();
                // The uploaded file is copied into a local media folder chosen by type or path and
                // named from the server's file id and name. For example, id "42" and name "a.mp4"
                // give "42_a.mp4" in the video folder, while image names join id and name without
                // the underscore.
                File resultFile;
                if (type == 4 || Utils.isPathImage(pathForUpload))
                    resultFile = new File(Utils.getImageFolderPath() + "/" + response.body().data.file.id + response.body().data.file.name);
                else if (type == 2 || Utils.isPathVideo(pathForUpload))
                    resultFile = new File(Utils.getVideoFolderPath() + "/" + response.body().data.file.id + "_" + response.body().data.file.name);
                else if (type == 1 || Utils.isPathAudio(pathForUpload))
                    resultFile = new File(Utils.getAudioFolderPath() + "/" + response.body().data.file.id + "_" + response.body().data.file.name);
                else
                    resultFile = new File(Utils.getDownloadFolderPath() + "/" + response.body().data.file.id + "_" + response.body().data.file.name);
                try {
                    // A missing source file is only logged; the listener still gets the result
                    // below.
                    Utils.copyStream(new FileInputStream(pathForUpload), new FileOutputStream(resultFile));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                if (response.body() != null && listener != null)
                    listener.onResponseWithData(response.body());
            }

            @Override
            public void onCustomFailed(Call<UploadFileResult> call, Response<UploadFileResult> response) {
                super.onCustomFailed(call, response);
                dialog.dismiss();
                // Type 2 selects error_unknown.
                showUploadErrorDialog(2, activity);
                // After a failed upload the source is still copied into the temp folder, named
                // from System.currentTimeMillis plus the original file extension.
                String tempFileName = Utils.getTempFolderPath()
                        + "/" + System.currentTimeMillis() + "." + Utils.getFileExt(pathForUpload);
                try {
                    Utils.copyStream(new FileInputStream(pathForUpload), new FileOutputStream(tempFileName));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                if (listener != null) {
                    listener.onResponseError();
                }
            }

            @Override
            public void onFailure(Call<UploadFileResult> call, Throwable t) {
                super.onFailure(call, t);
                dialog.dismiss();
                if (listener != null) {
                    listener.onResponseError();
                }
            }

            @Override
            public void onNewToken() {
                // Restarts with the same arguments, which opens a new dialog.
                uploadFileWithDialog(type, pathForUpload, activity, listener);
            }

            @Override
            public void onTryAgain(Call<UploadFileResult> call, Response<UploadFileResult> response) {
                super.onTryAgain(call, response);
                // Like onNewToken, this starts over with a new dialog and a new call.
                uploadFileWithDialog(type, pathForUpload, activity, listener);
            }
        });
    }
}
