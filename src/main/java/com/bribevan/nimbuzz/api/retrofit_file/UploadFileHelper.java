/*
 * Builds the multipart form part named "file" for an upload. The file is wrapped in a
 * ProgressRequestBody whose callback forwards progress to an UploadProgressListener; the two
 * overloads differ only in taking a File or a path.
 */
package com.bribevan.nimbuzz.api.retrofit_file;

import okhttp3.MultipartBody;

import java.io.File;

public class UploadFileHelper {


    public static MultipartBody.Part getMultipart(File file,String fileType, final UploadProgressListener listener) {
        ProgressRequestBody fileBody = new ProgressRequestBody(file,fileType, new ProgressRequestBody.UploadCallbacks() {
            @Override
            public void onProgressUpdate(int percentage, long uploadProgress) {
                // Forwards the uploaded byte count, narrowed to int, not the percentage.
                listener.onProgress((int) uploadProgress);
                // Triggers from 99% on, so a 300000-byte file reaching 299008 bytes (99%) and then
                // 300000 (100%) calls fileFinish twice.
                if(percentage>=99){
                    listener.fileFinish();;
                }
            }

        });

        return MultipartBody.Part.createFormData("file", file.getName(), fileBody);
    }

    public static MultipartBody.Part getMultipart(String path,String fileType, final UploadProgressListener listener) {
        // A missing path only surfaces when writeTo opens the file, as a FileNotFoundException.
        File file = new File(path);
        ProgressRequestBody fileBody = new ProgressRequestBody(file,fileType, new ProgressRequestBody.UploadCallbacks() {
            @Override
            public void onProgressUpdate(int percentage, long uploadProgress) {

                listener.onProgress((int) uploadProgress);
                if(percentage>=99){
                    listener.fileFinish();;
                }
            }

        });

        return MultipartBody.Part.createFormData("file", file.getName(), fileBody);
    }

    public interface UploadProgressListener{
        void onProgress(int uploadProgress);
        void fileFinish();
    }


}
